package app.ui;

final class EmptyContent implements igK {
    public static final EmptyContent INSTANCE = new EmptyContent();

    /**
     * Nothing is emitted on either branch; only the skip path touches the composer.
     */
    public final void content(dsw composer, int changed) {
        // Skip when the inputs are unchanged
        if ((changed & 11) == 2 && composer.addOnConfigurationChangedListener()) {
            composer.ensureViewModelStore();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        content((dsw) composer, ((Number) changed).intValue());
        return ibY.INSTANCE;
    }
}
