/*
 * Singleton Compose body that shows AutoDepositScreen with a form already set to a phone contact.
 * It reads the Android Context from the composition, builds an AutodepositFormState from it and an
 * empty list, sets the contact type and phone number, and passes the form along with a remembered
 * navigation controller. AutodepositComposables wraps it as phoneFormComposable.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import ca.teldelor.MobileBanking.etransfer.autodeposit.data.models.ContactType;


final class PhoneFormComposable implements Function2 {
    public static final PhoneFormComposable INSTANCE = new PhoneFormComposable();

    PhoneFormComposable() {
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Content((Composer)composerObject, ((Number)changedObject).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(Composer $composer, int $changed) {
        // Skips only when ($changed & 11) is 2 and the composer is skipping, the same test the
        // back-icon body uses.
        if (($changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            CompositionLocal<Context> compositionLocal = (CompositionLocal) AndroidCompositionLocals_androidKt.getLocalContext();
            // This start marker and the end marker below must stay paired around the read of
            // the local Context.
            ComposerKt.sourceInformationMarkerStart($composer, 2023513938, "CC:CompositionLocal.kt#9igjgp");
            // consume returns the value LocalContext holds at this point in the composition, which
            // the form state below is built from.
            Context context = (Context)$composer.consume(compositionLocal);
            ComposerKt.sourceInformationMarkerEnd($composer);
            // Form state prefilled with a sample phone contact.
            AutodepositFormState formState = new AutodepositFormState(context, CollectionsKt.emptyList());
            formState.getContactType().setValue(ContactType.PHONE);
            formState.getPhoneField().setValue("5195551234");
            AutoDepositScreenKt.AutoDepositScreen(NavHostControllerKt.rememberNavController(new Navigator[0], $composer, 8), formState, $composer, 72);
        }
    }
}
