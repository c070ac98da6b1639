/*
 * Immutable wrapper around one campaign FlowResult, with value equality on that field, a copy
 * method and a positional accessor.
 */
package app.ui;

import ca.teldelor.MobileBanking.models.CampaignContent;

import java.util.Objects;

public final class ExtraUserData {

public static final int SIZE = 8;

private final FlowResult<CampaignContent> campaign;

public ExtraUserData(FlowResult<CampaignContent> campaign) {
this.campaign = campaign;
}

public final FlowResult<CampaignContent> getCampaign() {
return campaign;
}

@Override
public String toString() {
return "ExtraUserData(campaign=" + campaign + ")";
}

@Override
public int hashCode() {
// campaign must be non-null here or this throws NullPointerException.
return campaign.hashCode();
}

@Override
public boolean equals(Object other) {
if (this == other) {
return true;
}
if (!(other instanceof ExtraUserData)) {
return false;
}
ExtraUserData data = (ExtraUserData) other;
if (!Objects.equals(campaign, data.campaign)) {
return false;
}
return true;
}

public final ExtraUserData copy(FlowResult<CampaignContent> campaign) {
return new ExtraUserData(campaign);
}

public final FlowResult<CampaignContent> component1() {
return campaign;
}

// Bit 0 of mask keeps the current campaign; the last parameter is unused
public static ExtraUserData copyDefault(ExtraUserData data, FlowResult campaign, int mask, Object unused) {
// Example: mask 1 returns a copy that keeps data's campaign and ignores the argument; mask 0 wraps
// the given campaign.
return data.copy((mask & 1) != 0 ? data.campaign : campaign);
}
}
