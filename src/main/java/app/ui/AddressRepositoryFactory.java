package app.ui;

/**
 * Each get builds a new AddressRepository and asks the provider for the service again, so no
 * repository is shared between calls.
 */
public final class AddressRepositoryFactory implements DependencyFactory {

    private final Provider2<AddressService> provider;

    @Override
    public Object get() {
        return createRepository();
    }

    public AddressRepositoryFactory(Provider2<AddressService> provider) {
        this.provider = provider;
    }

    public AddressRepository createRepository() {
        return new AddressRepository(this.provider.get());
    }

    public static AddressRepositoryFactory create(Provider2<AddressService> provider) {
        return new AddressRepositoryFactory(provider);
    }

    public static AddressRepository newInstance(AddressService addressService) {
        return new AddressRepository(addressService);
    }
}
