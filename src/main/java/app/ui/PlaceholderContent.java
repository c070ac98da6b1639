package app.ui;

final class PlaceholderContent implements Function2 {
    public static final PlaceholderContent INSTANCE = new PlaceholderContent();

    PlaceholderContent() {
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The second argument is the change-flags int the composer passes in.
        Content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(Composer composer, int i) {
        // nothing changed since the last composition
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Full-width box 300 dp tall, drawn as a visible placeholder with a shimmer highlight.
            BoxFactory.box(LoadingModifiers.placeholder(FillModifiers.height(FillModifiers.fillMaxWidth(Modifier.Companion, 0.0f, 1, null), DimensionConverter.toDp(300)), true, 0L, null, ShimmerEffects.shimmer(HighlightStyle.Companion, null, composer, 8, 1), null, null, 54, null), composer, 0);
        }
    }
}
