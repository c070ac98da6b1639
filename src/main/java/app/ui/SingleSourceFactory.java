/*
 * Dagger factory that builds an AddressSearchViewModel from an AddressRepository, either read from
 * the provider on each get() call or passed directly to the static newInstance.
 */
package app.ui;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SingleSourceFactory implements Factory {
    private final Provider<AddressRepository> addressRepositoryProvider;

    @Override
    public Object get() {
        return newInstance();
    }

    public SingleSourceFactory(Provider<AddressRepository> provider) {
        this.addressRepositoryProvider = provider;
    }

    /**
     * Constructs a new view model on every call; none is reused.
     */
    public AddressSearchViewModel newInstance() {
        return new AddressSearchViewModel(this.addressRepositoryProvider.get());
    }

    public static SingleSourceFactory create(Provider<AddressRepository> provider) {
        return new SingleSourceFactory(provider);
    }

    public static AddressSearchViewModel newInstance(AddressRepository addressRepository) {
        return new AddressSearchViewModel(addressRepository);
    }
}
