package app.ui;

/**
 * Unlike the other previews, this one builds no states and hands everything to
 * DefaultPreferenceScreen.
 */
final class ContentPreview implements igK {
    public static final ContentPreview INSTANCE = new ContentPreview();

    ContentPreview() {
    }

    @Override
    public Object invoke(Object composer, Object num) {
        Content((dsw) composer, ((Number) num).intValue());
        return ibY.INSTANCE;
    }

    public final void Content(dsw composer, int i) {
        // Same render rule: skipped only when (i & 11) == 2 and the composer call returns true.
        if ((i & 11) != 2 || !composer.addOnConfigurationChangedListener()) {
            NotificationPreferencesKt.DefaultPreferenceScreen(0, composer, 0, 1);
            return;
        }
        composer.ensureViewModelStore();
    }
}
