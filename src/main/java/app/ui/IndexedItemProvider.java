package app.ui;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Provides an item by index.
 */
public final class IndexedItemProvider implements Function0<Unit> {
    /**
     * The given index.
     */
    final int mIndex;

    /**
     * The actual factory method holder.
     */
    final Factory mFactory;

    /**
     * Constructor.
     * @param factory is the actual factory method
     * @param index of the item
     */
    public IndexedItemProvider(@NonNull Factory factory, int index) {
        mFactory = factory;
        mIndex = index;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Unit invoke() {
        // invoke lets this be passed where a Kotlin () -> Unit is expected.
        return provide();
    }

    /**
     * Provides the item at the given index.
     * @return the result of the factory for the index
     */
    public Unit provide() {
        // The factory runs on every call with the same index. No result is cached.
        return mFactory.create(mIndex);
    }

    /**
     * Creates the item for an index.
     */
    public interface Factory {
        /**
         * Creates an instance of {@link Unit} at the given index.
         * @param position of the item
         */
        Unit create(int position);
    }
}
