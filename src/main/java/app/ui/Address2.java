/*
 * Holds one address lookup result read from JSON under the keys Id, Highlight, Text, Cursor,
 * Description and Next. Instances are immutable: the constructor and copy refuse null strings, and
 * copy$default fills any value the caller left out from an existing instance before passing
 * everything to copy. equals and hashCode both use all six fields, so two results with the same
 * values act as one key in maps and sets. Every field can be read through a get method or through
 * a plain accessor of the same name.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class Address2 {

    /**
     * Gson reads and writes each field under the key in its annotation, so the Java names can
     * change without touching the JSON; the key Text lands in addressLine1.
     */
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
     * A null string argument makes Intrinsics throw before any field is set; cursorPosition is a
     * primitive int and so needs no check.
     */
    public Address2(String itemId, String highlightText, String text, int cursorPosition, String descriptionText, String nextAction) {
        Intrinsics.checkNotNullParameter(itemId, "");
        Intrinsics.checkNotNullParameter(highlightText, "");
        Intrinsics.checkNotNullParameter(text, "");
        Intrinsics.checkNotNullParameter(descriptionText, "");
        Intrinsics.checkNotNullParameter(nextAction, "");
        this.id = itemId;
        this.highlight = highlightText;
        this.addressLine1 = text;
        this.cursor = cursorPosition;
        this.description = descriptionText;
        this.next = nextAction;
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

    public String toString() {
        // The text starts with Address( and labels the Text value as addressLine1, so logs show
        // these names rather than the class name or the JSON keys.
        return "Address(id=" + this.id + ", " + "highlight=" + this.highlight + ", " + "addressLine1=" + this.addressLine1 + ", " + "cursor=" + this.cursor + ", " + "description=" + this.description + ", " + "next=" + this.next + ")";
    }

    public int hashCode() {
        // The six fields are folded in declaration order, multiplying by 31 before each add, and
        // int overflow simply wraps; because equals compares exactly these fields, equal instances
        // always hash alike.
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
        // Fields are compared in declaration order and the first mismatch returns false; cursor,
        // being an int, is compared with != instead of areEqual.
        if (!Intrinsics.areEqual(this.id, address2.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.highlight, address2.highlight)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.addressLine1, address2.addressLine1)) {
            return false;
        }
        if (this.cursor != address2.cursor) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, address2.description)) {
            return false;
        }
        return Intrinsics.areEqual(this.next, address2.next);
    }

    // Each set bit of mask keeps the matching value of address2 instead of the argument.
    public static Address2 copy$default(Address2 address2, String itemId, String highlightText, String text, int cursorPosition, String descriptionText, String nextAction, int mask, Object marker) {
        // Bit values: 1 id, 2 highlight, 4 addressLine1, 8 cursor, 16 description, 32 next; for
        // example mask = 9 keeps id and cursor from address2.
        if ((mask & 1) != 0) {
            itemId = address2.id;
        }
        if ((mask & 2) != 0) {
            highlightText = address2.highlight;
        }
        if ((mask & 4) != 0) {
            text = address2.addressLine1;
        }
        if ((mask & 8) != 0) {
            cursorPosition = address2.cursor;
        }
        if ((mask & 16) != 0) {
            descriptionText = address2.description;
        }
        if ((mask & 32) != 0) {
            nextAction = address2.next;
        }
        // The chosen values still pass through copy, so its null checks apply to them as well.
        return address2.copy(itemId, highlightText, text, cursorPosition, descriptionText, nextAction);
    }

    /**
     * Returns a new instance and leaves this one unchanged.
     */
    public final Address2 copy(String itemId, String highlightText, String text, int cursorPosition, String descriptionText, String nextAction) {
        Intrinsics.checkNotNullParameter(itemId, "");
        Intrinsics.checkNotNullParameter(highlightText, "");
        Intrinsics.checkNotNullParameter(text, "");
        Intrinsics.checkNotNullParameter(descriptionText, "");
        Intrinsics.checkNotNullParameter(nextAction, "");
        return new Address2(itemId, highlightText, text, cursorPosition, descriptionText, nextAction);
    }

    /**
     * These accessors return the same fields as the get methods above.
     */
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
