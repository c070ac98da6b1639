/*
 * Builds one fixed sample OfferItem once, in a static initialiser, and getTestOffer returns that
 * same instance each time. The offer holds HTML-marked text, a titled disclaimer and three
 * buttons: accept with a URL action, decline with an internal action, and remind later with no
 * action.
 */
package app.ui;

import ca.teldelor.MobileBanking.campaigns.data.models.ActionType;
import ca.teldelor.MobileBanking.campaigns.data.models.ButtonType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TestOfferData {
  private static final OfferItem testOffer;

  static {
    TitledText titledText = new TitledText("<b><u>Disclaimer</u></b>", "<i>legal mumbo jumbo here</i>");
    // The remind-later button passes a null action, which CampaignButton allows and which stands
    // for a button that performs no action.
    CampaignButton[] buttons = new CampaignButton[]{new CampaignButton(ButtonType.ACCEPT, "Accept <strike>5.00%*</strike> <b>6.00%</b>", new CampaignActionValue(ActionType.URL, "https://google.ca")), new CampaignButton(ButtonType.DECLINE, "Decline <b>6.00%</b>", new CampaignActionValue(ActionType.INTERNAL, "https://www.bank.example/personal.html")), new CampaignButton(ButtonType.REMIND_LATER, "Remind <b>later</b>", null)};
    // listOf keeps the array order, so the buttons come out as accept, decline, remind later.
    List list = CollectionsKt.listOf(buttons);
    OfferDetails offerDetails = new OfferDetails("382", "Limited Time Offer", "https://some.image.com", "Special offer: <strike>5.00%*</strike> <b>6.00%</b> on your Business Advantage Account", "some subtitle text", "<p>Make your money work even harder for your business! Start earning the <b>6.00%</b></p><br> <p>special rate on all new deposits to your Business Advantage Account from June 11, 2024 to December 11, 2024.</p>", titledText, list);
    testOffer = new OfferItem("111", "PROMO - MARKETING - OFFER - CCLI", "", null, offerDetails);
  }

  public static final OfferItem getTestOffer() {
    return testOffer;
  }

  /**
   * Calling this static method triggers class initialisation, so the static block has built the
   * test offer by the time it returns.
   */
  public static void prepare() {
  }
}
