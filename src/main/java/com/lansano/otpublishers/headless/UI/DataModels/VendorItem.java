/*
 * A vendor entry made of an id, a name and a consent state. consentState is the one mutable field,
 * and both equals and hashCode include it.
 */
package com.lansano.otpublishers.headless.UI.DataModels;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class VendorItem {

    @NonNull
    public final String id;

    @NonNull
    public final String name;

    /**
     * This field is not final, and changing it changes both hashCode and equals. Do not mutate an
     * item while it is held in a hash-based set or used as a map key.
     */
    @NonNull
    public ConsentState consentState;

    @NonNull
    @Override
    public String toString() {
        return "VendorItem(id=" + this.id + ", name=" + this.name + ", consentState=" + this.consentState + ")";
    }

    @Override
    public int hashCode() {
        // The id hash is multiplied by 31, then the name hash is added. That sum is multiplied by
        // 31 again before adding the consentState hash.
        return (((this.id.hashCode() * 31) + this.name.hashCode()) * 31) + this.consentState.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VendorItem)) {
            return false;
        }
        VendorItem vendorItem = (VendorItem) other;
        if (!Intrinsics.areEqual(this.id, vendorItem.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, vendorItem.name)) {
            return false;
        }
        // consentState is compared by identity with ==, not by equals().
        return this.consentState == vendorItem.consentState;
    }

    public VendorItem(@NonNull String id, @NonNull String name, @NonNull ConsentState consentState) {
        // A null id, name or consentState throws before any field is assigned.
        Intrinsics.checkNotNullParameter(id, "");
        Intrinsics.checkNotNullParameter(name, "");
        Intrinsics.checkNotNullParameter(consentState, "");
        this.id = id;
        this.name = name;
        this.consentState = consentState;
    }
}
