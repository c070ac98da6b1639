/*
 * An immutable value type for an SDK entry and its consent state. equals and hashCode cover all
 * four fields in the manner of a Kotlin data class, so two items with matching fields are
 * interchangeable as map keys or set members.
 */
package com.lansano.otpublishers.headless.UI.DataModels;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class SDKItem {

    @NonNull
    public final String id;

    @NonNull
    public final String name;

    @Nullable
    public final String description;

    @NonNull
    public final SdkConsentState consentState;

    @NonNull
    public String toString() {
        return "SDKItem(id=" + this.id + ", name=" + this.name + ", description=" + this.description + ", consentState=" + this.consentState + ")";
    }

    public int hashCode() {
        // Starts from id, then for each later field multiplies by 31 and adds that field's hash. A
        // null description adds 0, which matches equals, since equals treats two null descriptions
        // as equal.
        return (((((this.id.hashCode() * 31) + this.name.hashCode()) * 31) + (this.description == null ? 0 : this.description.hashCode())) * 31) + this.consentState.hashCode();
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SDKItem)) {
            return false;
        }
        SDKItem sdkItem = (SDKItem) obj;
        // Intrinsics.areEqual returns true for two nulls and false for exactly one. Otherwise it
        // calls equals, so comparison is by value, not identity.
        if (!Intrinsics.areEqual(this.id, sdkItem.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, sdkItem.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, sdkItem.description)) {
            return false;
        }
        // consentState is compared by identity with == rather than by equals().
        return this.consentState == sdkItem.consentState;
    }

    public SDKItem(@NonNull String id, @NonNull String name, @Nullable String description, @NonNull SdkConsentState consentState) {
        // All three non-null parameters are checked before any field is set, so a null throws and
        // no half-built item exists. Only description may be null.
        Intrinsics.checkNotNullParameter(id, "");
        Intrinsics.checkNotNullParameter(name, "");
        Intrinsics.checkNotNullParameter(consentState, "");
        this.id = id;
        this.name = name;
        this.description = description;
        this.consentState = consentState;
    }
}
