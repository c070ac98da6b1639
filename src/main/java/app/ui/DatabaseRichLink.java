/*
 * Immutable value holding a rich link: image id, title, URL, asset URL, MIME type, an optional
 * description, a name and a parent entry id. The constructor and copy reject null for every field
 * except description through Intrinsics.checkNotNullParameter, which throws before anything is
 * stored. equals and hashCode both cover all eight fields, so links with equal strings are
 * interchangeable as map or set keys. copy$default builds a new instance whose mask bits choose,
 * per field, between the existing value and the argument.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class DatabaseRichLink {
    private final String imageId;
    private final String title;
    private final String url;
    private final String assetUrl;
    private final String mimeType;
    /**
     * The only nullable field, which is why neither the constructor nor copy checks it.
     */
    private final String description;
    private final String name;
    private final String parentEntryId;

    public DatabaseRichLink(String imageId, String title, String url, String assetUrl, String mimeType, String description, String name, String parentEntryId) {
        // The checks run before any assignment, so a failed check leaves no partly built object.
        Intrinsics.checkNotNullParameter(imageId, "");
        Intrinsics.checkNotNullParameter(title, "");
        Intrinsics.checkNotNullParameter(url, "");
        Intrinsics.checkNotNullParameter(assetUrl, "");
        Intrinsics.checkNotNullParameter(mimeType, "");
        Intrinsics.checkNotNullParameter(name, "");
        Intrinsics.checkNotNullParameter(parentEntryId, "");
        this.imageId = imageId;
        this.title = title;
        this.url = url;
        this.assetUrl = assetUrl;
        this.mimeType = mimeType;
        this.description = description;
        this.name = name;
        this.parentEntryId = parentEntryId;
    }

    public final String getImageId() {
        return imageId;
    }

    public final String getTitle() {
        return title;
    }

    public final String getUrl() {
        return url;
    }

    public final String getAssetUrl() {
        return assetUrl;
    }

    public final String getMimeType() {
        return mimeType;
    }

    public final String getDescription() {
        return description;
    }

    public final String getName() {
        return name;
    }

    public final String getParentEntryId() {
        return parentEntryId;
    }

    @Override
    public String toString() {
        return "DatabaseRichLink(imageId=" + imageId + ", title=" + title + ", url=" + url + ", assetUrl=" + assetUrl + ", mimeType=" + mimeType + ", description=" + description + ", name=" + name + ", parentEntryId=" + parentEntryId + ")";
    }

    @Override
    public int hashCode() {
        // Folds each field as result * 31 + hash, starting at 0, in declaration order. A null
        // description adds 0 at its step, so equal links always hash equally.
        int result = 0;
        result = result * 31 + imageId.hashCode();
        result = result * 31 + title.hashCode();
        result = result * 31 + url.hashCode();
        result = result * 31 + assetUrl.hashCode();
        result = result * 31 + mimeType.hashCode();
        result = result * 31 + (description == null ? 0 : description.hashCode());
        result = result * 31 + name.hashCode();
        result = result * 31 + parentEntryId.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        // Identity short-cut that skips the eight field comparisons.
        if (this == other) {
            return true;
        }
        // instanceof is false for null and for other types, so both return false here.
        if (!(other instanceof DatabaseRichLink)) {
            return false;
        }
        DatabaseRichLink that = (DatabaseRichLink) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, which is what
        // allows comparison of the nullable description.
        if (!Intrinsics.areEqual(imageId, that.imageId)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(url, that.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(assetUrl, that.assetUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(mimeType, that.mimeType)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, that.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(parentEntryId, that.parentEntryId)) {
            return false;
        }
        return true;
    }

    /**
     * Re-runs the same null checks and returns a new instance, leaving this one unchanged.
     */
    public final DatabaseRichLink copy(String imageId, String title, String url, String assetUrl, String mimeType, String description, String name, String parentEntryId) {
        Intrinsics.checkNotNullParameter(imageId, "");
        Intrinsics.checkNotNullParameter(title, "");
        Intrinsics.checkNotNullParameter(url, "");
        Intrinsics.checkNotNullParameter(assetUrl, "");
        Intrinsics.checkNotNullParameter(mimeType, "");
        Intrinsics.checkNotNullParameter(name, "");
        Intrinsics.checkNotNullParameter(parentEntryId, "");
        return new DatabaseRichLink(imageId, title, url, assetUrl, mimeType, description, name, parentEntryId);
    }

    /**
     * Returns the same field as getParentEntryId, as does each Value getter below for its plain
     * counterpart.
     */
    public final String getParentEntryIdValue() {
        return parentEntryId;
    }

    public final String getNameValue() {
        return name;
    }

    public final String getDescriptionValue() {
        return description;
    }

    public final String getMimeTypeValue() {
        return mimeType;
    }

    public final String getAssetUrlValue() {
        return assetUrl;
    }

    public final String getUrlValue() {
        return url;
    }

    public final String getTitleValue() {
        return title;
    }

    public final String getImageIdValue() {
        return imageId;
    }

    // Each set bit of mask keeps the current value of the matching parameter
    public static DatabaseRichLink copy$default(DatabaseRichLink link, String imageId, String title, String url, String assetUrl, String mimeType, String description, String name, String parentEntryId, int mask, Object marker) {
        // Example: mask 6 (2 | 4) keeps this link's title and url and takes the other six from the
        // arguments, which still must be non-null except description. Mask 255 keeps every field
        // and yields an equal copy, and the marker argument is never read.
        return link.copy((mask & 1) != 0 ? link.imageId : imageId, (mask & 2) != 0 ? link.title : title, (mask & 4) != 0 ? link.url : url, (mask & 8) != 0 ? link.assetUrl : assetUrl, (mask & 16) != 0 ? link.mimeType : mimeType, (mask & 32) != 0 ? link.description : description, (mask & 64) != 0 ? link.name : name, (mask & 128) != 0 ? link.parentEntryId : parentEntryId);
    }
}
