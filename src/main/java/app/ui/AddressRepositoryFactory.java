/*
 * Dagger factory that builds a new AddressRepository around the AddressService taken from its
 * provider on each get call; newInstance does the same with a service passed in directly.
 */
package app.ui;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class AddressRepositoryFactory implements Factory {

    private final Provider<AddressService> provider;

    @Override
    public Object get() {
        return createRepository();
    }

    public AddressRepositoryFactory(Provider<AddressService> provider) {
        this.provider = provider;
    }

    public AddressRepository createRepository() {
        // The provider is asked for a service on every call, so each repository may receive a
        // different instance.
        return new AddressRepository(this.provider.get());
    }

    public static AddressRepositoryFactory create(Provider<AddressService> provider) {
        return new AddressRepositoryFactory(provider);
    }

    public static AddressRepository newInstance(AddressService addressService) {
        return new AddressRepository(addressService);
    }
}
