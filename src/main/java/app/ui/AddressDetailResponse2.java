/*
 * Wraps the list of address details that Gson reads from the JSON key Items. The list must not be
 * null when the class is built through its constructor or copy, and equality and hashing are
 * delegated to the list itself.
 */
package app.ui;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class AddressDetailResponse2 {

    @SerializedName(value = "Items")
    private final List<AddressDetail> items;
    public static final int STABLE = 8;

    /**
     * The list is stored as given, not copied, so changes made through the caller's reference are
     * seen here.
     */
    public AddressDetailResponse2(List<AddressDetail> list) {
        Intrinsics.checkNotNullParameter(list, "");
        this.items = list;
    }

    public final List<AddressDetail> getItems() {
        return this.items;
    }

    public String toString() {
        return "AddressDetailResponse(items=" + this.items + ")";
    }

    public int hashCode() {
        // Follows the list's own hash, so two responses with equal lists in the same order hash
        // alike.
        return this.items.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddressDetailResponse2)) {
            return false;
        }
        return Intrinsics.areEqual(this.items, ((AddressDetailResponse2) other).items);
    }

    // Bit 1 of i keeps the items of addressDetailResponse2 instead of the argument.
    public static AddressDetailResponse2 copy$default(AddressDetailResponse2 addressDetailResponse2, List list, int i, Object obj) {
        if ((i & 1) != 0) {
            list = addressDetailResponse2.items;
        }
        // Like the constructor, copy refuses a null list.
        return addressDetailResponse2.copy(list);
    }

    public final AddressDetailResponse2 copy(List<AddressDetail> list) {
        Intrinsics.checkNotNullParameter(list, "");
        return new AddressDetailResponse2(list);
    }

    public final List<AddressDetail> items() {
        return this.items;
    }
}
