/*
 * Composable preview body for the autodeposit form. It builds one sample account, reads the
 * Android Context from the composition, wraps both in an AutodepositFormState and renders
 * AutoDepositScreen with a new navigation controller. The object holds no state, so the single
 * INSTANCE is shared.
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


final class AutodepositFormPreviewContent implements Function2 {
    public static final AutodepositFormPreviewContent INSTANCE = new AutodepositFormPreviewContent();

    public void content (Composer composer, int $composing) {
        Object value;
        // When the change bits tested here equal 2 and the composer reports that it is skipping,
        // the earlier output is reused and the body does not run.
        if (($composing & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        } else {
            Account account = new Account("Everyday Saving", "1234567", BigDecimal.valueOf(3378.03d));
            value = "ADVA";
            account.setAccountType((String) value);
            // The available balance is set equal to the balance so the sample account shows one
            // consistent amount.
            account.setAvailableBalance(account.getBalance());
            // A one-item list makes AutodepositFormState preselect this account, because it
            // preselects only when exactly one account is given.
            List<Account> accounts = CollectionsKt.listOf(account);
            NavHostController navController = NavHostControllerKt.rememberNavController(new Navigator[0], composer, 8);
            CompositionLocal<Context> localContext = AndroidCompositionLocals_androidKt.getLocalContext();
            // The context read sits between these two marker calls; keep the three calls together and
            // in this order.
            ComposerKt.sourceInformationMarkerStart(composer, 2023513938, "CC:CompositionLocal.kt#9igjgp");
            value = composer.consume(localContext);
            ComposerKt.sourceInformationMarkerEnd(composer);
            Context context = (Context) value;
            AutoDepositScreenKt.AutoDepositScreen(navController, new AutodepositFormState(context, accounts), composer, 72);
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
