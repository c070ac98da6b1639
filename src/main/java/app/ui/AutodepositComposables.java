/*
 * Holds two shared Compose lambdas as static fields, each built at class load by
 * composableLambdaInstance around a singleton body: one draws the filled back-arrow icon, the
 * other shows AutoDepositScreen with a form prefilled for a phone contact. The getters return
 * those same static instances.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;


public final class AutodepositComposables {
    public static final AutodepositComposables INSTANCE = new AutodepositComposables();
    public static Function2<Composer, Integer, Unit> backIconComposable = (Function2) ComposableLambdaKt.composableLambdaInstance(-1525133706, false, BackIconComposable.INSTANCE);
    public static Function2<Composer, Integer, Unit> phoneFormComposable = (Function2) ComposableLambdaKt.composableLambdaInstance(-595249136, false, PhoneFormComposable.INSTANCE);

    public final Function2<Composer, Integer, Unit> getPhoneFormComposable() {
        return phoneFormComposable;
    }

    public final Function2<Composer, Integer, Unit> getBackIconComposable() {
        return backIconComposable;
    }
}
