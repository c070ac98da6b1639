package app.ui;

final class MdcTestTagComposable implements Function2 {
    public static final MdcTestTagComposable INSTANCE = new MdcTestTagComposable();

    public final void content(Composer $composer, int $changed) {
        if (($changed & 0xB) != 2 || !$composer.getSkipping()) {
            // This composition value lives only for the call. It is disposed right after Host
            // returns and is recreated on each recomposition.
            CompositionValue compositionProvider = ComposeUtilsKt.createCompositionValue(new ComposeArgs[0], $composer, 8);
            PreviewHost.Host(compositionProvider, "mdc", "mdc", $composer, 440, 0);
            compositionProvider.dispose();
        } else {
            $composer.skipToGroupEnd();
        }

    }

    @Override
    public Object invoke(Object composer, Object changed) {
        this.content((Composer)composer, ((Number)changed).intValue());
        return Unit.INSTANCE;
    }
}
