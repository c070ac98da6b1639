/*
 * Delivers one Result object to every Consumer in a shared list and then clears the list. Both
 * steps run under the list's monitor, so other code that synchronizes on the same list cannot add
 * a consumer between delivery and clearing.
 */
package app.ui;

import androidx.core.util.Consumer;

import java.util.List;

import kotlin.Result;
import kotlin.Unit;

public final class ResultDispatcher {

    public static final void dispatch(Object obj, List list) {
        deliver(obj, list);
    }

    // Hands the result to every waiting consumer, then empties the list.
    private static final <T> void deliver(Object obj, List<Consumer<Result<T>>> list) {
        synchronized (list) {
            for (Consumer<Result<T>> consumer : list) {
                // obj is cast to Result without a check, and a consumer that throws stops the loop
                // and leaves the list uncleared.
                consumer.accept((Result<T>) obj);
            }
            list.clear();
            Unit unit = Unit.INSTANCE;
        }
    }
}
