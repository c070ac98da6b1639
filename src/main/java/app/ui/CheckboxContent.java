package app.ui;

final class CheckboxContent implements igK {
    public static final CheckboxContent INSTANCE = new CheckboxContent();

    @Override
    public Object invoke(Object composer, Object changed) {
        content((dsw) composer, ((Number) changed).intValue());
        return ibY.INSTANCE;
    }

    /**
     * The new state is ignored and nothing is stored.
     */
    private static final ibY onCheckedChange(boolean checked) {
        return ibY.INSTANCE;
    }

    public final void content(dsw composer, int changed) {
        // Skip when the inputs are unchanged
        if ((changed & 11) == 2 && composer.addOnConfigurationChangedListener()) {
            composer.ensureViewModelStore();
        } else {
            // The first argument is the constant true and the callback ignores its input, so what
            // is passed here never changes between compositions.
            u56cu27d.IconCompatParcelizer(true, checked -> onCheckedChange((boolean) checked), null, false, null, null, composer, 54, 60);
        }
    }
}
