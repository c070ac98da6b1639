/*
 * Shows a confirmation page after a profile is created. It passes the inverted checkmark drawable,
 * a title and two action labels, one to register for Autodeposit and one to send an e-transfer, to
 * PageScreen.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import ca.teldelor.MobileBanking.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.res.PainterResources_androidKt;

final class ProfileCreatedScreen implements Function2 {
    public static final ProfileCreatedScreen INSTANCE = new ProfileCreatedScreen();

    @Override
    public Object invoke(Object $composer, Object changed) {
        invoke((Composer) $composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        if ((($changed & 0xB) != 2) || !$composer.getSkipping()) {
            // The painter is resolved inside the argument list, so it is loaded only on the
            // non-skipping path.
            PageScreenKt.PageScreen(null, PainterResources_androidKt.painterResource(R.drawable.ic_checkmark_inverted, $composer, 0), null, "Profile created successfully", null, "Register for Autodeposit", null, "Send an e-transfer", null, $composer, 0xC30C40, 0x155);
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
