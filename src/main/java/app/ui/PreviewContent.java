/*
 * Renders a sample AccountContent for previews, filled with a fixed email contact, reference
 * number, account name and number, balance and pending status.
 */
package app.ui;

import ca.teldelor.MobileBanking.etransfer.autodeposit.data.models.ContactType;
import ca.teldelor.MobileBanking.etransfer.autodeposit.data.models.RegistrationStatus;

import java.math.BigDecimal;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class PreviewContent implements Function2 {
  public static final PreviewContent INSTANCE = new PreviewContent();

  public final void Content(Composer composer, int changed) {
    // Skip when the inputs are unchanged and the composer may skip this group
    if ((changed & 11) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      ContactType type = ContactType.EMAIL;
      // The string constructor keeps the balance at exactly 1234.57, which a double literal would
      // not.
      BigDecimal decimal = new BigDecimal("1234.57");
      RegistrationStatus status = RegistrationStatus.PENDING;
      // A new LinkUiState is created on every recomposition, because nothing here remembers it.
      AutodepositDetails.AccountContent(new AccountAssociation(type, "preview.user@mail.example", "12345", "Everyday Banking", "112233", decimal, status), new LinkUiState(), null, null, null, composer, 8, 28);
    }
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    this.Content((Composer)p1, ((Number)p2).intValue());
    return Unit.INSTANCE;
  }
}
