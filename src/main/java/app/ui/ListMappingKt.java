/*
 * Maps a list element by element into a new ArrayList sized to the input. There are four variants:
 * plain, with the element index, one that tolerates a null list and returns an empty list, and one
 * that returns null for an empty input.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Helpers that apply a transform function to each element of a [List].
 */
public final class ListMappingKt {
    public static final <I, O> List<O> map(List<? extends I> list, Function1<? super I, ? extends O> transform) {
        Intrinsics.checkNotNullParameter(list, "");
        Intrinsics.checkNotNullParameter(transform, "");
        // collectionSizeOrDefault returns the list's size here, so the ArrayList is allocated once
        // without regrowth.
        Collection<O> destination = new ArrayList<O>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (I item : list) {
            destination.add(transform.invoke(item));
        }
        return (List<O>) destination;
    }

    public static final <I, O> List<O> map(List<? extends I> list, Function2<? super I, ? super Integer, ? extends O> transform) {
        Intrinsics.checkNotNullParameter(list, "");
        Intrinsics.checkNotNullParameter(transform, "");
        Collection<O> destination = new ArrayList<O>(CollectionsKt.collectionSizeOrDefault(list, 10));
        int index = 0;
        for (I item : list) {
            // After Integer.MAX_VALUE elements the index wraps negative, and throwIndexOverflow
            // throws rather than pass a negative index; for the list ["x", "y"] the transform sees
            // (x, 0) and (y, 1).
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            destination.add(transform.invoke(item, index));
            index++;
        }
        return (List<O>) destination;
    }

    public static final <I, O> List<O> mapNullable(List<? extends I> list, Function1<? super I, ? extends O> transform) {
        Intrinsics.checkNotNullParameter(transform, "");
        // A null list gives an empty list without calling transform, but transform itself must
        // still be non-null.
        if (list == null) return CollectionsKt.emptyList();
        Collection<O> destination = new ArrayList<O>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (I item : list) {
            destination.add(transform.invoke(item));
        }
        return (List<O>) destination;
    }

    public static final <I, O> List<O> mapNotEmpty(List<? extends I> list, Function1<? super I, ? extends O> transform) {
        Intrinsics.checkNotNullParameter(list, "");
        Intrinsics.checkNotNullParameter(transform, "");
        // An empty list returns null rather than an empty list, so callers must null-check: []
        // gives null, and [a] gives [transform(a)].
        if (list.isEmpty()) {
            return null;
        }
        Collection<O> destination = new ArrayList<O>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (I item : list) {
            destination.add(transform.invoke(item));
        }
        return (List<O>) destination;
    }
}
