package app.ui;

import app.ui.hZd;
import app.ui.iaw;

/**
 * Builds AddressSearchViewModel from an AddressRepository provider.
 */
public final class SingleSourceFactory implements hZd {
    private final iaw<AddressRepository> addressRepositoryProvider;

    @Override
    public Object MediaBrowserCompatCustomActionResultReceiver() {
        return newInstance();
    }

    public SingleSourceFactory(iaw<AddressRepository> provider) {
        this.addressRepositoryProvider = provider;
    }

    /**
     * Asks the provider on every call and always constructs a new view model.
     */
    public AddressSearchViewModel newInstance() {
        return new AddressSearchViewModel(this.addressRepositoryProvider.MediaBrowserCompatCustomActionResultReceiver());
    }

    public static SingleSourceFactory create(iaw<AddressRepository> provider) {
        return new SingleSourceFactory(provider);
    }

    public static AddressSearchViewModel newInstance(AddressRepository addressRepository) {
        return new AddressSearchViewModel(addressRepository);
    }
}
