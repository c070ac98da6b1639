package app.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.ui.icA;
import app.ui.igC;
import app.ui.igK;
import app.ui.ihA;

/**
 * Helpers that apply a transform function to each element of a [List].
 */
public final class ListMappingKt {
    /**
     * The output keeps the input order and has exactly one element for each input element.
     */
    public static final <I, O> List<O> map(List<? extends I> list, igC<? super I, ? extends O> transform) {
        ihA.IconCompatParcelizer(list, "");
        ihA.IconCompatParcelizer(transform, "");
        Collection<O> destination = new ArrayList<O>(icA.RemoteActionCompatParcelizer(list, 10));
        for (I item : list) {
            destination.add(transform.invoke(item));
        }
        return (List<O>) destination;
    }

    /**
     * The transform receives each element together with its zero-based position.
     */
    public static final <I, O> List<O> map(List<? extends I> list, igK<? super I, ? super Integer, ? extends O> transform) {
        ihA.IconCompatParcelizer(list, "");
        ihA.IconCompatParcelizer(transform, "");
        Collection<O> destination = new ArrayList<O>(icA.RemoteActionCompatParcelizer(list, 10));
        int index = 0;
        for (I item : list) {
            // The index only becomes negative if it wraps past Integer.MAX_VALUE.
            if (index < 0) {
                icA.write();
            }
            destination.add(transform.invoke(item, index));
            index++;
        }
        return (List<O>) destination;
    }

    public static final <I, O> List<O> mapNullable(List<? extends I> list, igC<? super I, ? extends O> transform) {
        ihA.IconCompatParcelizer(transform, "");
        // A null list returns before any element is transformed.
        if (list == null) return icA.IconCompatParcelizer();
        Collection<O> destination = new ArrayList<O>(icA.RemoteActionCompatParcelizer(list, 10));
        for (I item : list) {
            destination.add(transform.invoke(item));
        }
        return (List<O>) destination;
    }

    public static final <I, O> List<O> mapNotEmpty(List<? extends I> list, igC<? super I, ? extends O> transform) {
        ihA.IconCompatParcelizer(list, "");
        ihA.IconCompatParcelizer(transform, "");
        // An empty list yields null rather than an empty list, so callers must handle null.
        if (list.isEmpty()) {
            return null;
        }
        Collection<O> destination = new ArrayList<O>(icA.RemoteActionCompatParcelizer(list, 10));
        for (I item : list) {
            destination.add(transform.invoke(item));
        }
        return (List<O>) destination;
    }
}
