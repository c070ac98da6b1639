package app.ui;

public final class RecipientScreenKey extends BaseViewModel {
    public static final int STABILITY = 0;

    @InjectConstructor
    public RecipientScreenKey() {
    }
}
