/*
 * Singleton registry of preview content: each static field wraps one preview singleton in a
 * composable lambda built during class initialization, with its own fixed key and false as the
 * tracking flag, and each getter returns the field's current value. TransactionPreview reads the
 * progress and validation entries from here, so those two previews appear nested inside its
 * dialog.
 */
package app.ui;
import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;


public final class SamplePreviews {
    public static final SamplePreviews INSTANCE = new SamplePreviews();

    /**
     * The fields are public, static and not final, so code that reassigns one changes what the
     * matching getter and every later reader receive.
     */
    public static Function2<Composer, Integer, Unit> emptyContent = (Function2) ComposableLambdaKt.composableLambdaInstance(-1045241885, false, EmptyPreview.INSTANCE);

    public static Function2<Composer, Integer, Unit> successContent = (Function2) ComposableLambdaKt.composableLambdaInstance(-532336902, false, SuccessPreview.INSTANCE);

    public static Function2<Composer, Integer, Unit> progressContent = (Function2) ComposableLambdaKt.composableLambdaInstance(-1632640182, false, ProgressPreview.INSTANCE);

    /**
     * Unlike the other entries, this one takes a ColumnScope receiver ahead of the composer and
     * change flags.
     */
    public static Function3<ColumnScope, Composer, Integer, Unit> validationContent = (Function3) ComposableLambdaKt.composableLambdaInstance(-1048952972, false, ValidationPreview.INSTANCE);

    public static Function2<Composer, Integer, Unit> transactionContent = (Function2) ComposableLambdaKt.composableLambdaInstance(-746834728, false, TransactionPreview.INSTANCE);

    public final Function2<Composer, Integer, Unit> getEmptyContent() {
        return emptyContent;
    }

    public final Function2<Composer, Integer, Unit> getSuccessContent() {
        return successContent;
    }

    public final Function2<Composer, Integer, Unit> getProgressContent() {
        return progressContent;
    }

    public final Function3<ColumnScope, Composer, Integer, Unit> getValidationContent() {
        return validationContent;
    }

    public final Function2<Composer, Integer, Unit> getTransactionContent() {
        return transactionContent;
    }
}
