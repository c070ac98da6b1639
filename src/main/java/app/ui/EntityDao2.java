/*
 * Generic suspending write operations for one entity type; each takes a Kotlin continuation and
 * returns an Object result.
 */
package app.ui;

import java.util.List;
import kotlin.coroutines.Continuation;

public interface EntityDao2<T> {
    Object delete(T obj, Continuation<? super Integer> continuation);

    Object insertIgnore(T obj, Continuation<? super Long> continuation);

    Object insertIgnoreAll(List<? extends T> list, Continuation<? super List<Long>> continuation);

    Object update(T obj, Continuation<? super Integer> continuation);

}
