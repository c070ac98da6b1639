/*
 * Composable preview body for the autodeposit setup screen. It builds one sample account, reads
 * the Android Context from the composition, and makes an AutodepositFormState with a prefilled
 * email address. It then renders SetupScreenContent with a navigation controller, a sample display
 * name and a callback that does nothing.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import ca.teldelor.MobileBanking.accounts.data.models.Account;

import java.math.BigDecimal;
import java.util.List;


final class AutodepositSetupPreviewContent implements Function2 {
    public static final AutodepositSetupPreviewContent INSTANCE = new AutodepositSetupPreviewContent();

    public void content(Composer composer, int $composing) {
        Object value;
        // Skips the body and reuses the earlier output when the change bits tested here equal 2
        // and the composer is skipping.
        if (($composing & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        } else {
            Account account = new Account("Everyday Saving", "1234567", BigDecimal.valueOf(3378.03d));
            value = "ADVA";
            account.setAccountType((String) value);
            account.setAvailableBalance(account.getBalance());
            // With exactly one account the form state preselects it, so the preview shows a chosen
            // account.
            List<Account> accounts = CollectionsKt.listOf(account);
            CompositionLocal<Context> localContext = AndroidCompositionLocals_androidKt.getLocalContext();
            // Keep the context read between these two marker calls, in this order.
            ComposerKt.sourceInformationMarkerStart(composer, 2023513938, "CC:CompositionLocal.kt#9igjgp");
            value = composer.consume(localContext);
            ComposerKt.sourceInformationMarkerEnd(composer);
            Context context = (Context) value;
            AutodepositFormState formState = new AutodepositFormState(context, accounts);
            // The email is set after the state is built, because the constructor starts both text
            // fields empty.
            formState.getEmailField().setValue("casey.morgan@mail.example");
            NavHostController navController = NavHostControllerKt.rememberNavController(new Navigator[0], composer, 8);
            AutodepositSetupScreenKt.SetupScreenContent(navController, formState, "Jordan Lee", AutodepositSetupPreviewContent::noOp, composer, 3528);
        }
    }

    /**
     * Passed as the screen's callback so that firing it in the preview has no effect.
     */
    private static final Unit noOp() {
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
