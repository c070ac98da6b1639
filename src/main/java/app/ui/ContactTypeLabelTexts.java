/*
 * Holds two composable lambdas, created once, that draw the localized mobile and email labels
 * through MobileLabelText and EmailLabelText. The getters return these shared static instances, so
 * every caller reuses the same lambda objects.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContactTypeLabelTexts {
    public static final ContactTypeLabelTexts INSTANCE = new ContactTypeLabelTexts();

    public static Function2<Composer, Integer, Unit> mobileLabel = (Function2) ComposableLambdaKt.composableLambdaInstance(-710370229, false, MobileLabelText.INSTANCE);

    public static Function2<Composer, Integer, Unit> emailLabel = (Function2) ComposableLambdaKt.composableLambdaInstance(-357721242, false, EmailLabelText.INSTANCE);


    public final Function2<Composer, Integer, Unit> getMobileLabel() {
        return mobileLabel;
    }

    public final Function2<Composer, Integer, Unit> getEmailLabel() {
        return emailLabel;
    }
}
