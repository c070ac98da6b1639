/*
 * Specializes BaseKeyManager for keys held directly in the platform KeyStore. Entries are read
 * with no password. Only key entries count as present, so an alias that holds just a certificate
 * is treated as missing.
 */
package app.ui;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;

import javax.crypto.SecretKey;

class CertificateKeyManager extends BaseKeyManager {
    CertificateKeyManager(KeyStoreSource keyStoreSource, PreferenceKeyStore preferenceKeyStore) {
        super(keyStoreSource, preferenceKeyStore);
    }

    @Override
    protected SecretKey loadKey(KeyStore keyStore, String alias) throws GeneralSecurityException, IOException {
        // KeyStore.getKey returns null when the alias is absent. A stored key that is not a
        // SecretKey makes the cast throw ClassCastException.
        return (SecretKey) keyStore.getKey(alias, null);
    }

    @Override
    protected boolean hasEntry(KeyStore keyStore, String alias) throws KeyStoreException {
        return keyStore.isKeyEntry(alias);
    }
}
