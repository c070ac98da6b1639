package app.ui;

import androidx.annotation.NonNull;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

public final class ResultMapperKt {
    /**
     * Maps a [FlowResult] of one type to another type using a provided mapping function.
     *
     * @param T The type of the input [FlowResult] data.
     * @param U The type of the output [FlowResult] data.
     * @param mapper A function that converts data of type [T] to type [U].
     * @return A [FlowResult] containing mapped data of type [U], or null when [result] is null.
     */
    public static final <T, U> FlowResult<U> mapResult(FlowResult<T> result, @NonNull Function1<? super T, ? extends U> mapper) {
        FlowResult mapped;
        // A null input gives null, and the mapper is never called.
        if (result == null) {
            mapped = null;
        } else if (result instanceof FlowResult.Data) {
            // Data always runs the mapper on its payload, even when that payload is null.
            mapped = new FlowResult.Data((U) mapper.invoke((T) ((FlowResult.Data) result).getData()));
        } else if (result instanceof FlowResult.Failure) {
            // For example, Failure(err, 5) with mapper x -> x * 2 gives Failure(err, 10).
            // Failure(err, null) stays null without calling the mapper.
            FlowResult.Failure failure = (FlowResult.Failure) result;
            // The error is kept as is; only the data is mapped.
            return (FlowResult<U>) new FlowResult.Failure<U>(
                    (DisplayableError) failure.getError(),
                    failure.getData() != null
                            ? mapper.invoke((T) failure.getData())
                            : null
            );
        } else if (result instanceof FlowResult.Success) {
            Object data = ((FlowResult.Success) result).getData();
            // Null data skips the mapper and stays null.
            mapped = new FlowResult.Success(data != null ? mapper.invoke((T) data) : null);
        } else {
            // Any FlowResult subtype not handled above throws.
            throw new NoWhenBranchMatchedException();
        }
        return (FlowResult<U>) mapped;
    }
}
