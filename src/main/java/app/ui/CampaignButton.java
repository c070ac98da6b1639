/*
 * Immutable value for one campaign button, filled by Gson from the keys type, label and action. It
 * has the Kotlin data-class shape: equals, hashCode, copy and the componentN accessors all cover
 * the same three fields in the same order. type and label are null-checked in the constructor,
 * while action may be null, which is how a button with no action is represented.
 */
package app.ui;

import ca.teldelor.MobileBanking.campaigns.data.models.ButtonType;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class CampaignButton {
  public static final int $stable = 0;

  @SerializedName(value = "type")
  private final ButtonType type;

  @SerializedName(value = "label")
  private final String label;

  @SerializedName(value = "action")
  private final CampaignActionValue action;

  public CampaignButton(ButtonType type, String label, CampaignActionValue action) {
    Intrinsics.checkNotNullParameter(type, "");
    Intrinsics.checkNotNullParameter(label, "");
    this.type = type;
    this.label = label;
    this.action = action;
  }

  public final ButtonType getType() {
    return this.type;
  }

  public final String getLabel() {
    return this.label;
  }

  public final CampaignActionValue getAction() {
    return this.action;
  }

  @Override
  public String toString() {
    return "Button(type=" + this.type + ", label=" + this.label + ", action=" + this.action + ")";
  }

  @Override
  public int hashCode() {
    // Folds the fields with the usual 31 multiplier in declaration order; a null action adds 0, so
    // two buttons that both lack an action still hash alike.
    int n = this.type.hashCode();
    n = n * 31 + this.label.hashCode();
    CampaignActionValue campaignAction = this.action;
    int n2 = campaignAction == null ? 0 : campaignAction.hashCode();
    return n * 31 + n2;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) return true;
    if (!(object instanceof CampaignButton)) return false;
    CampaignButton other = (CampaignButton) object;
    // type is compared by reference, while label and action use areEqual, which treats two nulls
    // as equal.
    if (this.type != other.type) return false;
    if (!Intrinsics.areEqual(this.label, other.label)) return false;
    if (Intrinsics.areEqual(this.action, other.action)) return true;
    return false;
  }

  public final CampaignButton copy(ButtonType buttonType, String string, CampaignActionValue campaignAction) {
    Intrinsics.checkNotNullParameter(buttonType, "");
    Intrinsics.checkNotNullParameter(string, "");
    return new CampaignButton(buttonType, string, campaignAction);
  }

  /**
   * Default-argument bridge: each set bit in n reuses this button's field instead of the passed
   * value (1 is type, 2 is label, 4 is action). For example, n = 5 keeps the new label but reuses
   * the current type and action. object is ignored.
   */
  public static CampaignButton copy$default(CampaignButton campaignButton, ButtonType buttonType, String string, CampaignActionValue campaignAction, int n, Object object) {
    if ((n & 1) != 0) {
      buttonType = campaignButton.type;
    }
    if ((n & 2) != 0) {
      string = campaignButton.label;
    }
    if ((n & 4) != 0) {
      campaignAction = campaignButton.action;
    }
    return campaignButton.copy(buttonType, string, campaignAction);
  }

  /**
   * componentN methods back destructuring and return the fields in declaration order: type, label,
   * action.
   */
  public final CampaignActionValue component3() {
    return this.action;
  }

  public final String component2() {
    return this.label;
  }

  public final ButtonType component1() {
    return this.type;
  }
}
