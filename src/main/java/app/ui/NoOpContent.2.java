package app.ui;

final class NoOpContent implements Function2 {
    public static final NoOpContent instance = new NoOpContent();

    public void content(Composer composer, int changed) {
        // Draws nothing. The only work is skipping when nothing has changed.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        content((Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
