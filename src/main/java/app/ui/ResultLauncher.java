/*
 * Forwards each launch to a contract registry and reports whichever result contract the value
 * holder currently holds. Manual registration through register() always throws instead.
 */
package app.ui;

public final class ResultLauncher<I, O> extends LauncherBase<I> {
    public static final int VERSION = 8;

    private final ContractRegistry<I> registry;
    private final ValueHolder<ResultContract<I, O>> contractState;

    public ResultLauncher(ContractRegistry<I> registry,
                          ValueHolder<? extends ResultContract<I, O>> contractState) {
        this.registry = registry;
        // The wildcard holder is cast to the exact contract type so that getValue() can return it
        // as ResultContract<I, O>.
        this.contractState = (ValueHolder<ResultContract<I, O>>) (ValueHolder) contractState;
    }

    @Override
    @DeprecatedApi(message = "Registration is automatically handled by rememberLauncherForActivityResult")
    public void register() {
        throw new UnsupportedOperationException(
                "Registration is automatically handled by rememberLauncherForActivityResult");
    }

    @Override
    public void launch(I input, LaunchOptions options) {
        registry.register(input, options);
    }

    @Override
    public ResultContract<I, ?> contract() {
        // The holder is read on every call rather than copied at construction, so a contract
        // replaced later is returned.
        return contractState.getValue();
    }
}
