package app.ui;

import java.util.List;

/**
 * Generic writes for entity T. Each result is delivered through the continuation.
 */
public interface EntityDao2<T> {
    Object delete(T obj, Continuation3<? super Integer> continuation);

    Object insertIgnore(T obj, Continuation3<? super Long> continuation);

    Object insertIgnoreAll(List<? extends T> list, Continuation3<? super List<Long>> continuation);

    Object update(T obj, Continuation3<? super Integer> continuation);

}
