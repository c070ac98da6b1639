/*
 * Combines several LiveData sources into one MediatorLiveData holding a Pair or Triple. Each
 * source's emission replaces only its own slot and copies the other slots from the mediator's
 * current value. The tuple therefore holds the latest value seen from each source, with null for
 * any source that has not emitted yet. nonNullPair and nonNullTriple observe a zip and forward
 * only tuples that have no null element. Sources are observed only while the returned LiveData has
 * active observers. Updates go through setValue inside observer callbacks, which LiveData delivers
 * on the main thread.
 */
package app.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LiveDataZipKt {

    /** Combine two sources into a single Pair. */
    public static final <T, U> LiveData<Pair<T, U>> zip2(LiveData<T> source1, LiveData<U> source2) {
        // Raw-typed mediator holding a Pair; its current value is the state that updateFirst and
        // updateSecond read back.
        final MediatorLiveData result = new MediatorLiveData();
        // Example: source1 emits "a", giving ("a", null); source2 emits 1, giving ("a", 1); then
        // source1 emits "b", giving ("b", 1).
        result.addSource(source1, (Observer) new FunctionObserver(new Function1<T, Unit>() {
            public final Unit invoke(T t) {
                return LiveDataZipKt.updateFirst(result, t);
            }
        }));
        result.addSource(source2, (Observer) new FunctionObserver(new Function1<U, Unit>() {
            public final Unit invoke(U u) {
                return LiveDataZipKt.updateSecond(result, u);
            }
        }));
        return result;
    }


    /** Update the first element. */
    private static final Unit updateFirst(MediatorLiveData this_zip2, Object obj) {
        Pair pair = (Pair) this_zip2.getValue();
        // Before any emission the mediator has no value, so the untouched slot starts as null.
        if (pair == null) {
            pair = new Pair(null, null);
        }
        Object component2 = pair.component2();
        // A new Pair is set on every emission, even if the value is unchanged, so observers see
        // repeats.
        this_zip2.setValue(new Pair(obj, component2));
        return Unit.INSTANCE;
    }

    /** Update the second element. */
    private static final Unit updateSecond(MediatorLiveData this_zip2, Object obj) {
        Pair pair = (Pair) this_zip2.getValue();
        if (pair == null) {
            pair = new Pair((Object) null, (Object) null);
        }
        Object component1 = pair.component1();
        this_zip2.setValue(new Pair(component1, obj));
        return Unit.INSTANCE;
    }

    /** Combine three sources into a single Triple. */
    public static final <T, U, V> LiveData<Triple<T, U, V>> zip3(LiveData<T> source1, LiveData<U> source2, LiveData<V> source3) {
        // Uses the same slot-replacement scheme as zip2, with each of the three sources owning one
        // position of the Triple.
        final MediatorLiveData result = new MediatorLiveData();
        result.addSource(source1, (Observer) new FunctionObserver(new Function1<T, Unit>() {
            public final Unit invoke(T t) {
                return LiveDataZipKt.updateFirstOfTriple(result, t);
            }
        }));
        result.addSource(source2, (Observer) new FunctionObserver(new Function1<U, Unit>() {
            public final Unit invoke(U u) {
                return LiveDataZipKt.updateSecondOfTriple(result, u);
            }
        }));
        result.addSource(source3, (Observer) new FunctionObserver(new Function1<V, Unit>() {
            public final Unit invoke(V v) {
                return LiveDataZipKt.updateThirdOfTriple(result, v);
            }
        }));
        return result;
    }

    /** Update the first element. */
    private static final Unit updateFirstOfTriple(MediatorLiveData this_zip3, Object obj) {
        Triple triple = (Triple) this_zip3.getValue();
        // With no earlier emission, the other two slots start as null.
        if (triple == null) {
            triple = new Triple((Object) null, (Object) null, (Object) null);
        }
        Object component2 = triple.component2();
        Object component3 = triple.component3();
        // Example: a current value of (null, 2, 3) with source1 emitting 1 gives (1, 2, 3).
        this_zip3.setValue(new Triple(obj, component2, component3));
        return Unit.INSTANCE;
    }

    /** Update the second element. */
    private static final Unit updateSecondOfTriple(MediatorLiveData this_zip3, Object obj) {
        Triple triple = (Triple) this_zip3.getValue();
        if (triple == null) {
            triple = new Triple((Object) null, (Object) null, (Object) null);
        }
        Object component1 = triple.component1();
        Object component3 = triple.component3();
        this_zip3.setValue(new Triple(component1, obj, component3));
        return Unit.INSTANCE;
    }

    /** Update the third element. */
    private static final Unit updateThirdOfTriple(MediatorLiveData this_zip3, Object obj) {
        Triple triple = (Triple) this_zip3.getValue();
        if (triple == null) {
            triple = new Triple((Object) null, (Object) null, (Object) null);
        }
        Object component1 = triple.component1();
        Object component2 = triple.component2();
        this_zip3.setValue(new Triple(component1, component2, obj));
        return Unit.INSTANCE;
    }

    /** Create a LiveData that only emits non-null pairs. */
    public static final <T, U> LiveData<Pair<T, U>> nonNullPair(LiveData<T> source1, LiveData<U> source2) {
        final MediatorLiveData result = new MediatorLiveData();
        // Chains onto a new zip2, so partially filled pairs are built there and filtered here.
        result.addSource(zip2(source1, source2), (Observer) new FunctionObserver(new Function1<Pair<? extends T, ? extends U>, Unit>() {
            public final Unit invoke(Pair pair) {
                return LiveDataZipKt.emitNonNullPair(result, pair);
            }
        }));
        return result;
    }

    /** Emit the pair when all elements are present. */
    private static final Unit emitNonNullPair(MediatorLiveData this_nonNullPair, Pair pair) {
        Intrinsics.checkNotNull(pair);
        // Any null element ends the call with no emission: ("a", null) is dropped, while ("a", 1)
        // is passed on. A source that itself emits null therefore blocks output until it emits a
        // non-null value.
        for (Object element : (Iterable) TuplesKt.toList(pair)) {
            if (element == null) {
                return Unit.INSTANCE;
            }
        }
        Object first = pair.getFirst();
        Intrinsics.checkNotNull(first);
        Object second = pair.getSecond();
        Intrinsics.checkNotNull(second);
        // The loop already guarantees the checks above, and the values are copied into a fresh
        // Pair.
        this_nonNullPair.setValue(new Pair(first, second));
        return Unit.INSTANCE;
    }

    /** Create a LiveData that only emits non-null triples. */
    public static final <T, U, V> LiveData<Triple<T, U, V>> nonNullTriple(LiveData<T> source1, LiveData<U> source2, LiveData<V> source3) {
        final MediatorLiveData result = new MediatorLiveData();
        // Chains onto a new zip3 and filters its Triples the same way.
        result.addSource(zip3(source1, source2, source3), (Observer) new FunctionObserver(new Function1<Triple<? extends T, ? extends U, ? extends V>, Unit>() {
            public final Unit invoke(Triple triple) {
                return LiveDataZipKt.emitNonNullTriple(result, triple);
            }
        }));
        return result;
    }

    /** Emit the triple when all elements are present. */
    private static final Unit emitNonNullTriple(MediatorLiveData this_nonNullTriple, Triple triple) {
        Intrinsics.checkNotNull(triple);
        // Drops any Triple with a null slot, such as (1, null, 3), so only full triples reach
        // setValue.
        for (Object element : (Iterable) TuplesKt.toList(triple)) {
            if (element == null) {
                return Unit.INSTANCE;
            }
        }
        Object first = triple.getFirst();
        Intrinsics.checkNotNull(first);
        Object second = triple.getSecond();
        Intrinsics.checkNotNull(second);
        Object third = triple.getThird();
        Intrinsics.checkNotNull(third);
        this_nonNullTriple.setValue(new Triple(first, second, third));
        return Unit.INSTANCE;
    }
}
