/*
 * Immutable value type holding an id, a description code and an int display name, with equality,
 * hashing, text form and copy over those three fields. The constructor and copy both check the two
 * strings for null. Every method lists the fields in the same order, so adding a field means
 * updating each one.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class Description {
    private final String id;
    private final String descriptionCode;
    private final int displayName;
    public static final int DEFAULT_VALUE = 0;

    public Description(String id, String descriptionCode, int displayName) {
        super();
        Intrinsics.checkNotNullParameter(id, "");
        Intrinsics.checkNotNullParameter(descriptionCode, "");
        this.id = id;
        this.descriptionCode = descriptionCode;
        this.displayName = displayName;
    }

    public final String getId() {
        return this.id;
    }

    public final String getDescriptionCode() {
        return this.descriptionCode;
    }

    public final int getDisplayName() {
        return this.displayName;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Description(id=");
        builder.append(this.id);
        builder.append(", descriptionCode=");
        builder.append(this.descriptionCode);
        builder.append(", displayName=");
        builder.append(this.displayName);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public int hashCode() {
        // Combines the field hashes with multiplier 31, wrapping on int overflow; with field
        // hashes 1, 2 and 3 the result is (1*31+2)*31+3 = 1026.
        return (this.id.hashCode() * 31 + this.descriptionCode.hashCode()) * 31 + Integer.hashCode(this.displayName);
    }

    @Override
    public boolean equals(Object object) {
        Object other = object;
        if(this == object) {
            return true;
        }

        if(!(object instanceof Description)) {
            return false;
        }

        // The instanceof check above ensures this cast succeeds; the first differing field returns
        // false.
        if(!Intrinsics.areEqual(this.id, ((Description)other).id)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.descriptionCode, ((Description)other).descriptionCode)) {
            return false;
        }

        if(this.displayName != ((Description)other).displayName) {
            return false;
        }

        return true;
    }

    public final Description copy(String id, String descriptionCode, int displayName) {
        Intrinsics.checkNotNullParameter(id, "");
        Intrinsics.checkNotNullParameter(descriptionCode, "");
        return new Description(id, descriptionCode, displayName);
    }

    public final int component3() {
        return this.displayName;
    }

    public final String component2() {
        return this.descriptionCode;
    }

    public final String component1() {
        return this.id;
    }

    /**
     * Mask bits choose which stored values replace the arguments: 1 id, 2 descriptionCode, 4
     * displayName. Mask 6 keeps descriptionCode and displayName and takes only the new id, while
     * mask 0 uses every argument.
     */
    public static Description copy$default(Description description, String id, String descriptionCode, int displayName, int mask, Object unused) {
        if((mask & 1) != 0) {
            id = description.id;
        }

        if((mask & 2) != 0) {
            descriptionCode = description.descriptionCode;
        }

        if((mask & 4) != 0) {
            displayName = description.displayName;
        }

        return description.copy(id, descriptionCode, displayName);
    }
}
