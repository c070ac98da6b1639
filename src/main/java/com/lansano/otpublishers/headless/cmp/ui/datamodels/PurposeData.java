/*
 * Describes one purpose entry for the Preference Center: flags for always-active, opt-out,
 * subgroup, IAB and illustration handling, plus its group id, purpose id and type strings. Most
 * fields are final; descriptionType and groupDescriptionPosition are public and reassignable, and
 * the constructor always sets the position to "bottom" instead of taking it as an argument. equals
 * and hashCode cover all twelve fields, including the two reassignable ones.
 */
package com.lansano.otpublishers.headless.cmp.ui.datamodels;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

/*
 * This class holds the properties of a purpose
 * required by the Preference Center UI.
 * */

public final class PurposeData {

    public final boolean isAlwaysActive;

    /**
     * Not final, though annotated non-null; hashCode calls its hashCode directly, so assigning
     * null later makes hashCode throw.
     */
    @NonNull
    public String descriptionType;

    public final boolean hasLegIntOptOut;
    public final boolean hasConsentOptOut;
    public final boolean hasSubgroups;
    public final boolean isIabPurpose;

    /**
     * Has no constructor parameter; it begins as "bottom" and changes only through a direct field
     * write.
     */
    @NonNull
    public String groupDescriptionPosition;

    /**
     * The annotation alone does not stop a null argument, and hashCode dereferences this and the
     * other non-null strings without a check, so a null surfaces there as a NullPointerException
     * while equals still works.
     */
    @NonNull
    public final String groupId;
    public final boolean showSDKListLink;

    @NonNull
    public final String purposeId;
    @NonNull
    public final String type;
    public final boolean hasIllustrations;

    public PurposeData(boolean isAlwaysActive, @NonNull String descriptionType, boolean hasLegIntOptOut, boolean hasConsentOptOut, boolean hasSubgroups, boolean isIabPurpose, @NonNull String groupId, boolean showSDKListLink, @NonNull String purposeId, @NonNull String type, boolean hasIllustrations) {
        this.isAlwaysActive = isAlwaysActive;
        this.descriptionType = descriptionType;
        this.hasLegIntOptOut = hasLegIntOptOut;
        this.hasConsentOptOut = hasConsentOptOut;
        this.hasSubgroups = hasSubgroups;
        this.isIabPurpose = isIabPurpose;
        // A fixed default set among the caller-supplied values, so each new instance starts with
        // this position whatever the arguments.
        this.groupDescriptionPosition = "bottom";
        this.groupId = groupId;
        this.showSDKListLink = showSDKListLink;
        this.purposeId = purposeId;
        this.type = type;
        this.hasIllustrations = hasIllustrations;
    }

    /**
     * Only descriptionType has a getter; the other fields are read through their public
     * declarations.
     */
    @NonNull
    public final String getDescriptionType() {
        return this.descriptionType;
    }

    @Override
    public final String toString() {
        // Prints all twelve fields, including the position default, so two instances that differ
        // only in position show it here.
        return "PurposeData(isAlwaysActive=" + this.isAlwaysActive + ", descriptionType=" + this.descriptionType + ", hasLegIntOptOut=" + this.hasLegIntOptOut + ", hasConsentOptOut=" + this.hasConsentOptOut + ", hasSubgroups=" + this.hasSubgroups + ", isIabPurpose=" + this.isIabPurpose + ", groupDescriptionPosition=" + this.groupDescriptionPosition + ", groupId=" + this.groupId + ", showSDKListLink=" + this.showSDKListLink + ", purposeId=" + this.purposeId + ", type=" + this.type + ", hasIllustrations=" + this.hasIllustrations + ")";
    }

    @Override
    public final int hashCode() {
        // Starts from the first flag: isAlwaysActive true gives 1, then 1*31 plus the description
        // type's string hash, and so on for each field in declaration order, with booleans adding
        // 1 or 0.
        int result = this.isAlwaysActive ? 1 : 0;
        result = result * 31 + this.descriptionType.hashCode();
        result = result * 31 + (this.hasLegIntOptOut ? 1 : 0);
        result = result * 31 + (this.hasConsentOptOut ? 1 : 0);
        result = result * 31 + (this.hasSubgroups ? 1 : 0);
        result = result * 31 + (this.isIabPurpose ? 1 : 0);
        // Included even though it is not a constructor argument, so reassigning the position
        // changes both the hash and equality.
        result = result * 31 + this.groupDescriptionPosition.hashCode();
        result = result * 31 + this.groupId.hashCode();
        result = result * 31 + (this.showSDKListLink ? 1 : 0);
        result = result * 31 + this.purposeId.hashCode();
        result = result * 31 + this.type.hashCode();
        result = result * 31 + (this.hasIllustrations ? 1 : 0);
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Rejects null and other types, since instanceof is false for both.
        if (!(other instanceof PurposeData)) return false;
        PurposeData purposeData = (PurposeData) other;
        if (this.isAlwaysActive != purposeData.isAlwaysActive) return false;
        // Null-safe comparison, so equals tolerates a null string that hashCode would not.
        if (!Intrinsics.areEqual(this.descriptionType, purposeData.descriptionType))
            return false;
        if (this.hasLegIntOptOut != purposeData.hasLegIntOptOut) return false;
        if (this.hasConsentOptOut != purposeData.hasConsentOptOut) return false;
        if (this.hasSubgroups != purposeData.hasSubgroups) return false;
        if (this.isIabPurpose != purposeData.isIabPurpose) return false;
        if (!Intrinsics.areEqual(this.groupDescriptionPosition, purposeData.groupDescriptionPosition))
            return false;
        if (!Intrinsics.areEqual(this.groupId, purposeData.groupId)) return false;
        if (this.showSDKListLink != purposeData.showSDKListLink) return false;
        if (!Intrinsics.areEqual(this.purposeId, purposeData.purposeId)) return false;
        if (!Intrinsics.areEqual(this.type, purposeData.type)) return false;
        if (this.hasIllustrations != purposeData.hasIllustrations) return false;
        return true;
    }
}
