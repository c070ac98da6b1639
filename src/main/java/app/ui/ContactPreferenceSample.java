package app.ui;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class ContactPreferenceSample {
    public static final ContactPreferenceSample INSTANCE = new ContactPreferenceSample();
    /**
     * Key -1717965869 differs from every other key passed to ComposableLambdaKt in these files; keep it unique.
     */
    public static Function2<Composer, Integer, Unit> lambda = (Function2) ComposableLambdaKt.composableLambdaInstance(-1717965869, false, ContactPreferenceContent.INSTANCE);

    public final Function2<Composer, Integer, Unit> getLambda() {
        return lambda;
    }
}
