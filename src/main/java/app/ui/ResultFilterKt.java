package app.ui;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import kotlin.Unit;

public final class ResultFilterKt {
    /**
     * Keeps only the data and failure results of an Observable stream of FlowResult objects.
     *
     * @param U The type of the FlowResult.
     * @param source The Observable stream to filter.
     * @return The filtered Observable stream.
     */
    @NonNull
    public static final <T, U extends FlowResult<T>> LiveData<U> keepResults(@NonNull LiveData<U> source) {
        // Data and Failure go through. Success, any other kind and null are dropped, so the
        // subject keeps its previous value.
        BehaviorSubject result = new BehaviorSubject();
        result.addSource(source, new ResultFilterObserver(nn -> {
            filterResult$lambda$0(result, (FlowResult) nn);
            return Unit.INSTANCE;
        }));
        return result;
    }

    @NonNull
    private static final Unit filterResult$lambda$0(@NonNull BehaviorSubject result, FlowResult nn) {
        // null matches neither type, so a null emission is ignored.
        if (nn instanceof FlowResult.Data
                || nn instanceof FlowResult.Failure) {
            result.setValue(nn);
        }
        return Unit.INSTANCE;
    }
}
