/*
 * Converts a LiveData stream of FlowResult values into one of ApiResult values, passing on only
 * data and failure results.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultWrapperKt {
    /**
     * Emits data and failure results wrapped in ApiResult.
     */
    @NonNull
    public static final <U, T extends U, R extends FlowResult<T>> LiveData<ApiResult<U>> toApiResults(@NonNull LiveData<R> source) {
        MediatorLiveData result = new MediatorLiveData();
        Function1 function = (Function1<FlowResult<? extends T>, Unit>) nn -> {
            emitResult$lambda$0(result, nn);
            return Unit.INSTANCE;
        };
        // ResultObserver is built with a function here, so its onChanged forwards each value to
        // that function.
        result.addSource(source, new ResultObserver(function));
        return result;
    }

    @NonNull
    private static final Unit emitResult$lambda$0(@NonNull MediatorLiveData result, FlowResult nn) {
        // A Data result becomes an ApiResult of its value and a Failure one of its error; anything
        // else, null included, sets nothing, so observers keep the previous value.
        if (nn instanceof FlowResult.Data) {
            result.setValue(new ApiResult(((FlowResult.Data) nn).getValue()));
        } else if (nn instanceof FlowResult.Failure) {
            result.setValue(new ApiResult(((FlowResult.Failure) nn).getError()));
        }
        return Unit.INSTANCE;
    }
}
