package app.ui;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import ca.teldelor.MobileBanking.accounts.data.models.Account;

import java.math.BigDecimal;
import java.util.List;

import app.ui.dsC;
import app.ui.dsH;
import app.ui.dsw;
import app.ui.dzA;
import app.ui.ibY;
import app.ui.icA;
import app.ui.igK;

final class AutodepositFormPreviewContent implements igK {
    public static final AutodepositFormPreviewContent INSTANCE = new AutodepositFormPreviewContent();

    public void content (dsw composer, int $composing) {
        Object value;
        // When ($composing & 11) equals 2 and the composer call returns true, the preview is
        // skipped and no sample data is built.
        if (($composing & 11) == 2 && composer.addOnConfigurationChangedListener()) {
            composer.ensureViewModelStore();
            return;
        } else {
            // A single sample account with its available balance set to 3378.03 as well, so the
            // form preselects it.
            Account account = new Account("Everyday Saving", "1234567", BigDecimal.valueOf(3378.03d));
            value = "ADVA";
            account.setAccountType((String) value);
            account.setAvailableBalance(account.getBalance());
            List<Account> accounts = icA.IconCompatParcelizer(account);
            dzA modifier = (dzA) dzA.if__3;
            ActionHost actionHost = (ActionHost) ComposeUtilsKt.rememberActionHost(new ComposeArgs[0], composer, 8);
            dsH<Context> localContext = (dsH) AndroidCompositionLocals_androidKt.write();
            // The context read sits between these two dsC calls; keep the three calls together and
            // in this order.
            dsC.IconCompatParcelizer(composer, 2023513938, "CC:CompositionLocal.kt#9igjgp");
            value = composer.IconCompatParcelizer(localContext);
            dsC.write(composer);
            Context context = (Context) value;
            AutodepositScreens.AutodepositScreen(modifier, actionHost, new AutodepositFormState(context, accounts), composer, 582, 0);
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        content((dsw) composer, ((Number) changed).intValue());
        return ibY.INSTANCE;
    }
}
