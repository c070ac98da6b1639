/*
 * Holds one composable lambda wrapper per screen fragment, each built once at class load by
 * composableLambdaInstance with its own integer key and matching content singleton. The
 * two-argument wrappers take a Composer and the changed flags, while the dialog and
 * withdrawal-notice wrappers take a column scope first. Other classes read them through getters on
 * the shared instance, as TransferDialogContent does for the external link.
 */
package app.ui;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

/**
 * Holds the composable lambdas used by the transfer screens.
 */
public final class TransferScreenComposables {

    /**
     * The getters are instance methods although the fields are static, so callers go through this
     * singleton.
     */
    public static final TransferScreenComposables instance = new TransferScreenComposables();

    /**
     * The integer is the key for each lambda's group in composition, and each field here uses a
     * different one; false marks the lambda as not tracked.
     */
    public static Function2<Composer, Integer, Unit> error = ComposableLambdaKt.composableLambdaInstance(675664347, false, ErrorContent.instance);

    public static Function2<Composer, Integer, Unit> loading = ComposableLambdaKt.composableLambdaInstance(-1837857241, false, LoadingContent.instance);

    public static Function2<Composer, Integer, Unit> noOp = ComposableLambdaKt.composableLambdaInstance(2024696246, false, NoOpContent.INSTANCE);

    public static Function2<Composer, Integer, Unit> progress = ComposableLambdaKt.composableLambdaInstance(-494195976, false, ProgressContent.instance);

    public static Function2<Composer, Integer, Unit> empty = ComposableLambdaKt.composableLambdaInstance(556156465, false, EmptyContent.INSTANCE);

    /**
     * Three-argument wrapper: the scope comes first, then the Composer and the flags.
     */
    public static Function3<ColumnScope2, Composer, Integer, Unit> transferDialog = ComposableLambdaKt.composableLambdaInstance(-2143515182, false, TransferDialogContent.instance);

    public static Function2<Composer, Integer, Unit> externalLink = ComposableLambdaKt.composableLambdaInstance(1856819474, false, ExternalLinkContent.instance);

    public static Function2<Composer, Integer, Unit> frequency = ComposableLambdaKt.composableLambdaInstance(430377174, false, FrequencyContent.instance);

    /**
     * The fields are public and non-final, so reassigning one changes what its getter returns
     * everywhere.
     */
    public static Function3<ColumnScope3, Composer, Integer, Unit> withdrawalNotice = ComposableLambdaKt.composableLambdaInstance(420859130, false, WithdrawalNoticeContent.instance);

    // Getters
    public Function2<Composer, Integer, Unit> error() {
        return error;
    }

    public Function2<Composer, Integer, Unit> loading() {
        return loading;
    }

    public Function2<Composer, Integer, Unit> noOp() {
        return noOp;
    }

    public Function2<Composer, Integer, Unit> progress() {
        return progress;
    }

    public Function2<Composer, Integer, Unit> empty() {
        return empty;
    }

    public Function3<ColumnScope2, Composer, Integer, Unit> transferDialog() {
        return transferDialog;
    }

    public Function2<Composer, Integer, Unit> externalLink() {
        return externalLink;
    }

    public Function2<Composer, Integer, Unit> frequency() {
        return frequency;
    }

    public Function3<ColumnScope3, Composer, Integer, Unit> withdrawalNotice() {
        return withdrawalNotice;
    }
}
