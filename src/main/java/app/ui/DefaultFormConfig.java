package app.ui;

public final class DefaultFormConfig extends BaseViewModel {

    @Injectable
    public DefaultFormConfig() {
    }

    /**
     * Fixed default of zero, available without an instance.
     */
    public static final int DEFAULT_VALUE = 0;
}
