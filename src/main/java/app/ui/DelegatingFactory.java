package app.ui;

public final class DelegatingFactory {
    private static final float UNUSED_VALUE = -4.2F;

    // Bit 1 of the mask means the second value was omitted and falls back to 0.
    public static ValueHolder delegate$default(ValueScope scope, float defaultValue, float secondValue, int i, Object obj) {
        if ((i & 2) != 0) {
            secondValue = 0.0f;
        }
        // The first value always passes through unchanged; only bit 1 of the mask is checked.
        return delegate(scope, defaultValue, secondValue);
    }

    /**
     * Both values go to ValueHolders.create as given.
     */
    public static final ValueHolder<Float, ValueVector> delegate(ValueScope scope, float defaultValue, float secondValue) {
        return ValueHolders.create(scope, defaultValue, secondValue);
    }
}
