// Stand-in for the chat SDK's base Room DAO (the SDK is not served by any registry): the generic
// writes every entity DAO of the chat database has, each delivering its result through the
// coroutine continuation as Room's generated code does. Written from the DAOs in app/ui.
package app.ui;

import java.util.List;
import kotlin.coroutines.Continuation;

public abstract class EntityDao<T> {
    public abstract Object insert(T obj, Continuation<? super Long> continuation);

    /** Generated DAOs implement one of the two list inserts; each forwards to the other. */
    public Object insert(List<? extends T> list, Continuation<? super List<Long>> continuation) {
        return insertAll(list, continuation);
    }

    public Object insertAll(List<? extends T> list, Continuation<? super List<Long>> continuation) {
        return insert(list, continuation);
    }

    public abstract Object delete(T obj, Continuation<? super Integer> continuation);

    public abstract Object update(T obj, Continuation<? super Integer> continuation);
}
