/*
 * Holds the mdcTestTag composable lambda, built once at class load from MdcTestTagComposable with
 * a fixed key; getMdcTestTag returns that shared instance.
 */
package app.ui;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class MdcComposables {
    public static final MdcComposables INSTANCE = new MdcComposables();
    public static Function2<Composer, Integer, Unit> mdcTestTag = (Function2) ComposableLambdaKt.composableLambdaInstance(927738091,
            false, MdcTestTagComposable.INSTANCE);

    public final Function2<Composer, Integer, Unit> getMdcTestTag() {
        return mdcTestTag;
    }
}
