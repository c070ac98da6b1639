/*
 * Immutable holder for a list of Address2 entries that Gson can fill from a JSON field named
 * "Items". It also provides value-style equality, hashing, text form and copy support. Equality
 * and hash both delegate entirely to the list, so two responses match exactly when their lists
 * match element by element.
 */
package app.ui;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AddressResponse2 {
    public static final int DEFAULT_SIZE = 8;

    @com.google.gson.annotations.SerializedName(value = "Items")
    private final List<Address2> items;

    public AddressResponse2(final List<Address2> items) {
        super();
        // A null list is rejected at construction by throwing, so later methods can call
        // items.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(items, "");
        this.items = items;
    }

    public final List<Address2> getItems() {
        return this.items;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("AddressResponse(items=");
        builder.append(this.items);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public boolean equals(Object object) {
        if(this == object) {
            return true;
        }

        if(!(object instanceof AddressResponse2)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.items, ((AddressResponse2)object).items)) {
            return false;
        }

        return true;
    }

    public final AddressResponse2 copy(List<Address2> items) {
        Intrinsics.checkNotNullParameter(items, "");
        return new AddressResponse2(items);
    }

    public final List<Address2> component1() {
        return this.items;
    }

    /**
     * When bit 1 of mask is set, this response's list is kept and the passed one is ignored; mask
     * 1, for example, yields a copy holding the same list reference.
     */
    public static AddressResponse2 copy$default(AddressResponse2 response, List items, int mask, Object unused) {
        return response.copy((mask & 1) != 0 ? response.items : items);
    }
}
