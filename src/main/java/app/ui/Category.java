/*
 * Immutable value type pairing an id and a category code with an int display name and a list of
 * description strings. Construction and copy both reject null strings or a null list. equals,
 * hashCode and toString all cover the same four fields in declaration order, so any change to the
 * fields must be mirrored in each of them.
 */
package app.ui;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Category {
    private final String id;
    private final String categoryCode;
    /**
     * Stored as an int, so equals compares it directly and hashCode feeds it through
     * Integer.hashCode.
     */
    private final int displayName;
    private final List<String> descriptionList;

    public static final int DEFAULT_SIZE = 8;

    public Category(String id, String categoryCode, int displayName, List<String> descriptionList) {
        super();
        Intrinsics.checkNotNullParameter(id, "");
        Intrinsics.checkNotNullParameter(categoryCode, "");
        Intrinsics.checkNotNullParameter(descriptionList, "");
        this.id = id;
        this.categoryCode = categoryCode;
        this.displayName = displayName;
        this.descriptionList = descriptionList;
    }

    public final String getId() {
        return this.id;
    }

    public final String getCategoryCode() {
        return this.categoryCode;
    }

    public final int getDisplayName() {
        return this.displayName;
    }

    public final List<String> getDescriptionList() {
        return this.descriptionList;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Category(id=");
        builder.append(this.id);
        builder.append(", categoryCode=");
        builder.append(this.categoryCode);
        builder.append(", displayName=");
        builder.append(this.displayName);
        builder.append(", descriptionList=");
        builder.append(this.descriptionList);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public int hashCode() {
        // Folds the four field hashes with multiplier 31, letting int overflow wrap; with field
        // hashes 1, 2, 3 and 4 the result is ((1*31+2)*31+3)*31+4 = 31810.
        return ((this.id.hashCode() * 31 + this.categoryCode.hashCode()) * 31 + Integer.hashCode(this.displayName)) * 31 + this.descriptionList.hashCode();
    }

    @Override
    public boolean equals(Object object) {
        Object other = object;
        if(this == object) {
            return true;
        }

        if(!(object instanceof Category)) {
            return false;
        }

        // The instanceof check above ensures this cast succeeds; fields are compared in order and
        // the first mismatch returns false.
        if(!Intrinsics.areEqual(this.id, ((Category)other).id)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.categoryCode, ((Category)other).categoryCode)) {
            return false;
        }

        if(this.displayName != ((Category)other).displayName) {
            return false;
        }

        if(!Intrinsics.areEqual(this.descriptionList, ((Category)other).descriptionList)) {
            return false;
        }

        return true;
    }

    public final Category copy(String id, String categoryCode, int displayName, List<String> descriptionList) {
        Intrinsics.checkNotNullParameter(id, "");
        Intrinsics.checkNotNullParameter(categoryCode, "");
        Intrinsics.checkNotNullParameter(descriptionList, "");
        return new Category(id, categoryCode, displayName, descriptionList);
    }

    /**
     * Positional accessors return the fields in constructor order, this one the fourth.
     */
    public final List<String> component4() {
        return this.descriptionList;
    }

    public final int component3() {
        return this.displayName;
    }

    public final String component2() {
        return this.categoryCode;
    }

    public final String component1() {
        return this.id;
    }

    /**
     * Each set mask bit keeps the existing value instead of the argument: 1 id, 2 categoryCode, 4
     * displayName, 8 descriptionList. Mask 5, for example, keeps id and displayName and takes the
     * new categoryCode and descriptionList.
     */
    public static Category copy$default(Category category, String id, String categoryCode, int displayName, List descriptionList, int mask, Object unused) {
        if((mask & 1) != 0) {
            id = category.id;
        }

        if((mask & 2) != 0) {
            categoryCode = category.categoryCode;
        }

        if((mask & 4) != 0) {
            displayName = category.displayName;
        }

        if((mask & 8) != 0) {
            descriptionList = category.descriptionList;
        }

        return category.copy(id, categoryCode, displayName, descriptionList);
    }
}
