package app.ui;

final class BlankTextContent implements igK {
    public static final BlankTextContent INSTANCE = new BlankTextContent();

    @Override
    public Object invoke(Object composer, Object changed) {
        content((dsw) composer, ((Number) changed).intValue());
        return ibY.INSTANCE;
    }

    /**
     * The skip needs (changed & 11) == 2 and a composer that allows skipping.
     */
    public final void content(dsw composer, int changed) {
        // Skip when the inputs are unchanged
        if ((changed & 11) == 2 && composer.addOnConfigurationChangedListener()) {
            composer.ensureViewModelStore();
        } else {
            // The text argument is an empty string, so only the other arguments decide what
            // appears.
            u282u237.IconCompatParcelizer(oQ.read(u584.if_.INSTANCE), "", null, 0L, composer, 48, 12);
        }
    }
}
