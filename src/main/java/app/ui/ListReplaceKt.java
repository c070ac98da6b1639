/*
 * Returns a new read-only list in which the first element matching the predicate is replaced by
 * the given item. The input is copied first, so the caller's list is not modified.
 */
package app.ui;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ListReplaceKt {
    public static final <T> List<T> replaceFirst(List<? extends T> list, T item, Function1<? super T, Boolean> predicate) {
        Intrinsics.checkNotNullParameter(list, "");
        Intrinsics.checkNotNullParameter(predicate, "");
        List mutable = CollectionsKt.toMutableList((Collection)list);
        Iterator iterator = mutable.iterator();
        int index = 0;

        // Find the index of the first element matching the predicate, or -1
        while(true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }

            if (predicate.invoke((T)iterator.next()).booleanValue()) {
                break;
            }

            ++index;
        }

        // Only the first match is replaced. For example, with [a, b, a] and a predicate matching
        // a, the result is [item, b, a]. A predicate that matches nothing returns a copy equal to
        // the input.
        if (index != -1) {
            mutable.set(index, item);
        }

        return CollectionsKt.toList((Iterable)mutable);
    }

}
