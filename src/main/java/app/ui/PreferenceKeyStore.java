/*
 * Keeps secret keys in SharedPreferences as Base64 text, wrapped by a KeyWrapper tied to the same
 * alias, and creates each key on first request. A get call reads the preference entry and unwraps
 * it if present. Otherwise it generates a key, stores the wrapped form and returns the raw key.
 * Deletion removes both the KeyStore entry and the preference entry.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

class PreferenceKeyStore implements KeyProvider {
    private final Context context;
    private final SharedPreferences sharedPreferences;
    private final KeyStoreSource keyStoreSource;

    PreferenceKeyStore(Context context, SharedPreferences sharedPreferences, KeyStoreSource keyStoreSource) {
        // Keeping the application context instead of the one passed in avoids holding on to a
        // short-lived context such as an Activity.
        this.context = context.getApplicationContext();
        this.sharedPreferences = sharedPreferences;
        this.keyStoreSource = keyStoreSource;
    }

    @Override
    public SecretKey getHmacKey(String alias) throws GeneralSecurityException, IOException {
        KeyWrapper keyWrapper = new KeyWrapper(context, keyStoreSource, alias);
        byte[] encoded = loadKeyBytes(alias);
        // HMAC and AES keys share one preference entry per alias, so whichever method creates the
        // entry first decides the key that both methods return later.
        if (encoded != null) {
            return keyWrapper.unwrap(encoded);
        }

        SecretKey newKey = generateHmacKey();
        storeKey(alias, keyWrapper.wrap(newKey));
        return newKey;
    }

    @Override
    public SecretKey getAesKey(String alias) throws GeneralSecurityException, IOException {
        KeyWrapper keyWrapper = new KeyWrapper(context, keyStoreSource, alias);
        byte[] encoded = loadKeyBytes(alias);
        if (encoded != null) {
            return keyWrapper.unwrap(encoded);
        }

        SecretKey newKey = generateAesKey();
        storeKey(alias, keyWrapper.wrap(newKey));
        return newKey;
    }

    @Override
    public boolean deleteKey(String alias) {
        try {
            KeyStore keyStore = keyStoreSource.loadKeyStore();
            // If loading the KeyStore or deleting its entry throws, the preference entry is left
            // in place and false is returned.
            keyStore.deleteEntry(alias);
            removeKey(alias);
            return true;
        } catch (GeneralSecurityException | IOException e) {
            return false;
        }
    }

    private byte[] loadKeyBytes(String alias) {
        String stored = sharedPreferences.getString(alias, null);
        return stored != null ? Base64.decode(stored, Base64.DEFAULT) : null;
    }

    private void storeKey(String alias, byte[] bytes) {
        String encoded = Base64.encodeToString(bytes, Base64.DEFAULT);
        // apply writes asynchronously, so the new value can be read at once but may reach disk
        // later.
        sharedPreferences.edit().putString(alias, encoded).apply();
    }

    private void removeKey(String alias) {
        sharedPreferences.edit().remove(alias).apply();
    }

    private SecretKey generateHmacKey() throws GeneralSecurityException {
        KeyGenerator generator = KeyGenerator.getInstance(HMAC_ALGORITHM);
        generator.init(new SecureRandom());
        return generator.generateKey();
    }

    private SecretKey generateAesKey() throws GeneralSecurityException {
        KeyGenerator generator = KeyGenerator.getInstance(AES_ALGORITHM);
        // Uses 256 bits from AES_KEY_SIZE, while the HMAC generator above, given only a
        // SecureRandom, uses the provider's default length.
        generator.init(AES_KEY_SIZE);
        return generator.generateKey();
    }
}
