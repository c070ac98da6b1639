/*
 * Mutable Gson wrapper whose campaign field is read from the campaignDetails key and may be null.
 * equals and hashCode depend only on that field, so calling setCampaign changes the object's hash.
 * An instance stored in a hash-based collection should therefore not be changed while it is there.
 */
package app.ui;

import ca.teldelor.MobileBanking.models.CampaignContent;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class CampaignResponse {
  public static final int $stable = 8;

  @SerializedName(value = "campaignDetails")
  private CampaignContent campaign;

  public CampaignResponse(CampaignContent campaignContent) {
    this.campaign = campaignContent;
  }

  public final CampaignContent getCampaign() {
    return this.campaign;
  }

  public final void setCampaign(CampaignContent campaignContent) {
    this.campaign = campaignContent;
  }

  @Override
  public String toString() {
    return "CampaignResponse(campaign=" + this.campaign + ")";
  }

  @Override
  public int hashCode() {
    CampaignContent campaignContent = this.campaign;
    // A null campaign hashes to 0, so two empty responses hash and compare alike.
    return campaignContent == null ? 0 : campaignContent.hashCode();
  }

  @Override
  public boolean equals(Object object) {
    // The same reference returns true at once; otherwise the other object must be a
    // CampaignResponse whose campaign, possibly null, is equal.
    if (this != object) {
      if (!(object instanceof CampaignResponse)) return false;
      CampaignResponse other = (CampaignResponse) object;
      if (!Intrinsics.areEqual(this.campaign, other.campaign)) return false;
      return true;
    }
    return true;
  }

  public final CampaignResponse copy(CampaignContent campaignContent) {
    return new CampaignResponse(campaignContent);
  }

  /**
   * If bit 1 of n is set, the current campaign is kept and the passed one is ignored; object is
   * unused.
   */
  public static CampaignResponse copy$default(CampaignResponse campaignResponse, CampaignContent campaignContent, int n, Object object) {
    if ((n & 1) != 0) {
      campaignContent = campaignResponse.campaign;
    }
    return campaignResponse.copy(campaignContent);
  }

  public final CampaignContent component1() {
    return this.campaign;
  }
}
