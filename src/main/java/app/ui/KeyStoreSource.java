/*
 * Opens the AndroidKeyStore provider. Each loadKeyStore call returns a new, loaded KeyStore
 * instance, and the provider name is exposed so other code can name the same provider.
 */
package app.ui;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

class KeyStoreSource {
    private static final String PROVIDER_NAME = "AndroidKeyStore";

    KeyStore loadKeyStore() throws GeneralSecurityException, IOException {
        KeyStore keyStore = KeyStore.getInstance(PROVIDER_NAME);
        keyStore.load(null);
        return keyStore;
    }

    String getProviderName() {
        return PROVIDER_NAME;
    }
}
