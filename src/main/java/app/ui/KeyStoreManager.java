/*
 * Declares encrypt, decrypt and delete operations on a keystore key, with a static factory that
 * returns the AndroidKeyStore-backed implementation bound to a context and key alias.
 */
package app.ui;

import android.content.Context;

import java.io.IOException;
import java.security.GeneralSecurityException;

public interface KeyStoreManager {

    String ANDROID_KEY_STORE = "AndroidKeyStore";

    byte[] encrypt(byte[] data);

    byte[] decrypt(byte[] encodedData);

    void delete() throws GeneralSecurityException, IOException;

    static KeyStoreManager create(Context context, String keyAlias) {
        return new AndroidKeyStoreManager(context, keyAlias);
    }
}
