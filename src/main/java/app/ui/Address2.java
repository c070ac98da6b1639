package app.ui;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

/**
 * Immutable entry read from the JSON keys Id, Highlight, Text, Cursor, Description and Next. Text
 * is held as addressLine1.
 */
public final class Address2 {

    @SerializedName(value = "Id")
    private final String id;
    @SerializedName(value = "Highlight")
    private final String highlight;
    @SerializedName(value = "Text")
    private final String addressLine1;
    @SerializedName(value = "Cursor")
    private final int cursor;
    @SerializedName(value = "Description")
    private final String description;
    @SerializedName(value = "Next")
    private final String next;
    public static final int STABLE = 0;

    /**
     * Throws on any null string argument. cursor is a primitive and takes any int, including zero
     * or negative values.
     */
    public Address2(String str, String str2, String str3, int i, String str4, String str5) {
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(str2, "");
        Intrinsics.checkNotNullParameter(str3, "");
        Intrinsics.checkNotNullParameter(str4, "");
        Intrinsics.checkNotNullParameter(str5, "");
        this.id = str;
        this.highlight = str2;
        this.addressLine1 = str3;
        this.cursor = i;
        this.description = str4;
        this.next = str5;
    }

    public final String getId() {
        return this.id;
    }

    public final String getHighlight() {
        return this.highlight;
    }

    public final String getAddressLine1() {
        return this.addressLine1;
    }

    public final int getCursor() {
        return this.cursor;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getNext() {
        return this.next;
    }

    /**
     * Labels the output "Address" rather than the class name.
     */
    public String toString() {
        return "Address(id=" + this.id + ", " + "highlight=" + this.highlight + ", " + "addressLine1=" + this.addressLine1 + ", " + "cursor=" + this.cursor + ", " + "description=" + this.description + ", " + "next=" + this.next + ")";
    }

    public int hashCode() {
        // Integer.hashCode returns the int itself, so cursor 5 adds exactly 5 before the next
        // multiply by 31.
        return (((((((((this.id.hashCode() * 31) + this.highlight.hashCode()) * 31) + this.addressLine1.hashCode()) * 31) + Integer.hashCode(this.cursor)) * 31) + this.description.hashCode()) * 31) + this.next.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Address2)) {
            return false;
        }
        Address2 address2 = (Address2) other;
        if (!Intrinsics.areEqual(this.id, address2.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.highlight, address2.highlight)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.addressLine1, address2.addressLine1)) {
            return false;
        }
        // cursor is a primitive and is compared by value. The other fields go through areEqual.
        if (this.cursor != address2.cursor) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, address2.description)) {
            return false;
        }
        return Intrinsics.areEqual(this.next, address2.next);
    }

    // Each set bit of i2 keeps the matching value of address2 instead of the argument.
    public static Address2 copy$default(Address2 address2, String str, String str2, String str3, int i, String str4, String str5, int i2, Object obj) {
        // Bit values: 1 id, 2 highlight, 4 addressLine1, 8 cursor, 16 description, 32 next; for
        // example i2 = 9 keeps id and cursor from address2.
        if ((i2 & 1) != 0) {
            str = address2.id;
        }
        if ((i2 & 2) != 0) {
            str2 = address2.highlight;
        }
        String str6 = str2;
        if ((i2 & 4) != 0) {
            str3 = address2.addressLine1;
        }
        String str7 = str3;
        if ((i2 & 8) != 0) {
            i = address2.cursor;
        }
        int i3 = i;
        if ((i2 & 16) != 0) {
            str4 = address2.description;
        }
        String str8 = str4;
        if ((i2 & 32) != 0) {
            str5 = address2.next;
        }
        return address2.copy(str, str6, str7, i3, str8, str5);
    }

    public final Address2 copy(String str, String str2, String str3, int i, String str4, String str5) {
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(str2, "");
        Intrinsics.checkNotNullParameter(str3, "");
        Intrinsics.checkNotNullParameter(str4, "");
        Intrinsics.checkNotNullParameter(str5, "");
        return new Address2(str, str2, str3, i, str4, str5);
    }

    public final String next() {
        return this.next;
    }

    public final String description() {
        return this.description;
    }

    public final int cursor() {
        return this.cursor;
    }

    public final String addressLine1() {
        return this.addressLine1;
    }

    public final String highlight() {
        return this.highlight;
    }

    public final String id() {
        return this.id;
    }
}
