/*
 * Builds two composable lambdas once, from the HelpImageComposable and QuestionComposable
 * singletons, each under its own fixed key, and hands them out through getters.
 */
package app.ui;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.RowScope;
import kotlin.Unit;

public final class PageComposables {
    public static final PageComposables INSTANCE = new PageComposables();
    /**
     * These static fields can be reassigned, so each getter returns whatever value the field holds
     * when it is called.
     */
    public static Function3<RowScope, Composer, Integer, Unit> helpImage = (Function3) ComposableLambdaKt.composableLambdaInstance(403598042, false, HelpImageComposable.INSTANCE);
    public static Function2<Composer, Integer, Unit> question = (Function2) ComposableLambdaKt.composableLambdaInstance(20647569, false, QuestionComposable.INSTANCE);

    public final Function2<Composer, Integer, Unit> getQuestion() {
        return question;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getHelpImage() {
        return helpImage;
    }
}
