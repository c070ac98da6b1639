package app.ui;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class SampleRegistry {
    public static final SampleRegistry INSTANCE = new SampleRegistry();
    /**
     * These fields are public and not final, so reassigning one changes what its getter and every
     * nesting content return. Each key passed to ComposableLambdaKt must stay distinct.
     */
    public static Function2<Composer, Integer, Unit> emptyContent = (Function2) ComposableLambdaKt.composableLambdaInstance(-2145742807, false, EmptyContent.INSTANCE);
    /**
     * Wraps NoOpContent, which emits nothing even when it does not skip.
     */
    public static Function2<Composer, Integer, Unit> noOpContent = (Function2) ComposableLambdaKt.composableLambdaInstance(1137055046, false, NoOpContent.INSTANCE);
    public static Function2<Composer, Integer, Unit> blankTextContent = (Function2) ComposableLambdaKt.composableLambdaInstance(-992864753, false, BlankTextContent.INSTANCE);
    public static Function2<Composer, Integer, Unit> twoLinesContent = (Function2) ComposableLambdaKt.composableLambdaInstance(-1233890310, false, TwoLinesContent.INSTANCE);
    /**
     * AccountLabelContent calls getTwoLinesContent while composing, so this entry depends on
     * twoLinesContent being set.
     */
    public static Function2<Composer, Integer, Unit> accountLabelContent = (Function2) ComposableLambdaKt.composableLambdaInstance(243362774, false, AccountLabelContent.INSTANCE);
    public static Function2<Composer, Integer, Unit> progressContent = (Function2) ComposableLambdaKt.composableLambdaInstance(1010574490, false, ProgressContent.INSTANCE);
    public static Function2<Composer, Integer, Unit> accountNameContent = (Function2) ComposableLambdaKt.composableLambdaInstance(-1226473684, false, AccountNameContent.INSTANCE);
    /**
     * AccountSelectContent reads accountNameContent through its getter while composing.
     */
    public static Function2<Composer, Integer, Unit> accountSelectContent = (Function2) ComposableLambdaKt.composableLambdaInstance(-1033681764, false, AccountSelectContent.INSTANCE);
    public static Function2<Composer, Integer, Unit> checkboxContent = (Function2) ComposableLambdaKt.composableLambdaInstance(1069800019, false, CheckboxContent.INSTANCE);

    /**
     * Each getter returns the current field value, not a copy, so the next caller sees any
     * reassignment.
     */
    public final Function2<Composer, Integer, Unit> getCheckboxContent() {
        return checkboxContent;
    }

    public final Function2<Composer, Integer, Unit> getAccountSelectContent() {
        return accountSelectContent;
    }

    public final Function2<Composer, Integer, Unit> getAccountNameContent() {
        return accountNameContent;
    }

    public final Function2<Composer, Integer, Unit> getProgressContent() {
        return progressContent;
    }

    public final Function2<Composer, Integer, Unit> getAccountLabelContent() {
        return accountLabelContent;
    }

    public final Function2<Composer, Integer, Unit> getTwoLinesContent() {
        return twoLinesContent;
    }

    public final Function2<Composer, Integer, Unit> getBlankTextContent() {
        return blankTextContent;
    }

    public final Function2<Composer, Integer, Unit> getNoOpContent() {
        return noOpContent;
    }

    public final Function2<Composer, Integer, Unit> getEmptyContent() {
        return emptyContent;
    }
}
