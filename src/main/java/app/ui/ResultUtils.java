/*
 * Provides one shared coroutine-suspended marker object and a helper that runs a Transform's block
 * on a single argument.
 */
package app.ui;

import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;

public final class ResultUtils {

    public static final Object suspendedResult() {
        return SUSPENDED_RESULT$delegate;
    }

    public static final <T, R> R transform(Transform<T, R> transform, T x1) {
        Intrinsics.checkNotNullParameter(transform, "");
        return new TransformCall<>(transform.block(), x1).call();
    }
    /**
     * Computed once at class initialisation, so suspendedResult returns this same object every
     * time.
     */
    private static final Object SUSPENDED_RESULT$delegate = Result.constructor_impl(CoroutineIntrinsics.getCOROUTINE_SUSPENDED());
}
