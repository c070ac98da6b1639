package app.ui;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import ca.teldelor.MobileBanking.accounts.data.models.Account;

import java.math.BigDecimal;
import java.util.List;

import app.ui.dsC;
import app.ui.dsH;
import app.ui.dsw;
import app.ui.ibY;
import app.ui.icA;
import app.ui.igK;

final class AutodepositSetupPreviewContent implements igK {
    public static final AutodepositSetupPreviewContent INSTANCE = new AutodepositSetupPreviewContent();

    public void content(dsw composer, int $composing) {
        Object value;
        // Skips building the sample data when ($composing & 11) is 2 and the composer call returns
        // true.
        if (($composing & 11) == 2 && composer.addOnConfigurationChangedListener()) {
            composer.ensureViewModelStore();
            return;
        } else {
            // A single sample account, so the form built from it starts with that account
            // selected.
            Account account = new Account("Everyday Saving", "1234567", BigDecimal.valueOf(3378.03d));
            value = "ADVA";
            account.setAccountType((String) value);
            account.setAvailableBalance(account.getBalance());
            List<Account> accounts = icA.IconCompatParcelizer(account);
            dsH<Context> localContext = (dsH) AndroidCompositionLocals_androidKt.write();
            // Keep the context read between these two dsC calls, in this order.
            dsC.IconCompatParcelizer(composer, 2023513938, "CC:CompositionLocal.kt#9igjgp");
            value = composer.IconCompatParcelizer(localContext);
            dsC.write(composer);
            Context context = (Context) value;
            AutodepositFormState formState = new AutodepositFormState(context, accounts);
            // The email field is prefilled so the setup screen renders with a completed contact
            // value.
            formState.getEmailField().setText("casey.morgan@mail.example");
            ActionHost actionHost = (ActionHost) ComposeUtilsKt.rememberActionHost(new ComposeArgs[0], composer, 8);
            AutodepositSetupScreen.AutodepositSetupScreen(actionHost, formState, "Jordan Lee", AutodepositSetupPreviewContent::noOp, composer, 3528);
        }
    }

    /**
     * Passed as the screen's callback so the preview triggers nothing.
     */
    private static final ibY noOp() {
        return ibY.INSTANCE;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        content((dsw) composer, ((Number) changed).intValue());
        return ibY.INSTANCE;
    }
}
