package app.ui;

public final class ViewModelFactory implements Factory {

    private final Provider2<MultifactorManager> provider;

    @Override
    public Object get() {
        return createViewModel();
    }

    public ViewModelFactory(Provider2<MultifactorManager> provider) {
        this.provider = provider;
    }

    public PaymentViewModel createViewModel() {
        return new PaymentViewModel(provider.get());
    }

    public static ViewModelFactory create(Provider2<MultifactorManager> provider) {
        return new ViewModelFactory(provider);
    }

    public static PaymentViewModel newPaymentViewModel(MultifactorManager multifactorManager) {
        return new PaymentViewModel(multifactorManager);
    }
}
