/*
 * Extends SuspendingRequest with a suspending load and an emptiness test. Defaults.isNull treats
 * only null as missing and ignores its source argument.
 */
package app.ui;

import kotlin.coroutines.Continuation;

public interface NullableValueSource<ResultType, ResponseType> extends SuspendingRequest<ResultType, ResponseType> {
        final class Defaults {
                public static <ResultType, ResponseType> boolean isNull(NullableValueSource<ResultType, ResponseType> source, ResultType resulttype) {
                        return resulttype == null;
                }
         }


        boolean isEmpty(ResultType value);

        Object load(Continuation<? super ResultType> continuation);
}
