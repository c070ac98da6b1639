/*
 * Previews PlaceholderView.placeholder with null and zero leading arguments, skipping the draw
 * when the composer allows it; ComposableSingletons2 wraps its INSTANCE.
 */
package app.ui;

final class EmptyPreview implements Function2 {
    public static final EmptyPreview INSTANCE = new EmptyPreview();

    public final void content(Composer composer, int i) {
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            PlaceholderView.placeholder(null, 0L, 0.0f, 0L, 0, composer, 0, 31);
        }
    }

    @Override
    public Object invoke(Object object, Object object2) {
        content((Composer) object, ((Number) object2).intValue());
        return Unit.INSTANCE;
    }
}
