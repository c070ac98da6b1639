package app.ui;

final class ProgressContent implements igK {
    public static final ProgressContent INSTANCE = new ProgressContent();

    @Override
    public Object invoke(Object composer, Object changed) {
        content((dsw) composer, ((Number) changed).intValue());
        return ibY.INSTANCE;
    }

    /**
     * The skip needs (changed & 11) == 2 and a true addOnConfigurationChangedListener().
     */
    public final void content(dsw composer, int changed) {
        // Skip when the inputs are unchanged
        if ((changed & 11) == 2 && composer.addOnConfigurationChangedListener()) {
            composer.ensureViewModelStore();
        } else {
            // Content is read through the registry getter on every composition, so a reassigned
            // accountLabelContent takes effect here.
            u49du4c0.read(null, null, 0L, 0L, null, 0.0f, SampleRegistry.INSTANCE.getAccountLabelContent(), composer, 1572864, 63);
        }
    }
}
