/*
 * Public entry point that joins a key provider and a cipher engine, both chosen by
 * KeyStoreFactory, and passes every key and cipher call to them unchanged. Its one addition is an
 * HMAC of a string, computed with the key fetched or created under the given alias and returned as
 * Base64 text.
 */
package app.ui;

import android.content.Context;
import android.util.Base64;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.Key;

import javax.crypto.Mac;
import javax.crypto.SecretKey;

public class KeyManager implements KeyProvider, CipherEngine {
    private final KeyProvider keyProvider;
    private final CipherEngine cipherEngine;

    public KeyManager(Context context) {
        this(context, new KeyStoreSource(), new KeyStoreFactory());
    }

    KeyManager(Context context, KeyStoreSource keyStoreSource, KeyStoreFactory keyStoreFactory) {
        this.keyProvider = keyStoreFactory.createKeyProvider(context, keyStoreSource);
        // Must run after keyProvider is set, because the engine is built around that same provider
        // and gets its keys through it.
        this.cipherEngine = keyStoreFactory.createCipherEngine(keyProvider);
    }

    @Override
    public SecretKey getHmacKey(String alias) throws GeneralSecurityException, IOException {
        return keyProvider.getHmacKey(alias);
    }

    @Override
    public SecretKey getAesKey(String alias) throws GeneralSecurityException, IOException {
        return keyProvider.getAesKey(alias);
    }

    @Override
    public boolean deleteKey(String alias) {
        return keyProvider.deleteKey(alias);
    }

    @Override
    public EncryptedPayload encrypt(String alias, byte[] data) throws GeneralSecurityException, IOException {
        return cipherEngine.encrypt(alias, data);
    }

    @Override
    public EncryptedPayload encryptWithAad(String alias, byte[] aad, byte[] data) throws GeneralSecurityException, IOException {
        return cipherEngine.encryptWithAad(alias, aad, data);
    }

    @Override
    public byte[] decrypt(String alias, EncryptedPayload payload) throws GeneralSecurityException, IOException {
        return cipherEngine.decrypt(alias, payload);
    }

    @Override
    public byte[] decryptBytes(String alias, byte[] payload) throws GeneralSecurityException, IOException {
        return cipherEngine.decryptBytes(alias, payload);
    }

    @Override
    public byte[] decryptWithAad(String alias, byte[] aad, byte[] payload, boolean hasMac) throws GeneralSecurityException, IOException {
        return cipherEngine.decryptWithAad(alias, aad, payload, hasMac);
    }

    public String computeHmac(String alias, String data) throws GeneralSecurityException, IOException {
        byte[] macBytes = hmac(getHmacKey(alias), data);
        // Base64.DEFAULT wraps long output and ends with a newline, so a 32-byte HmacSHA256 result
        // becomes 44 characters plus a trailing newline.
        return Base64.encodeToString(macBytes, Base64.DEFAULT);
    }

    byte[] hmac(Key key, String data) throws GeneralSecurityException {
        // HMAC_ALGORITHM is inherited from KeyProvider. A new Mac is created on each call, so no
        // Mac state carries over between calls.
        Mac mac = Mac.getInstance(HMAC_ALGORITHM);
        mac.init(key);
        // getBytes uses the platform default charset, which is UTF-8 on Android, so a given string
        // turns into the same bytes on every call.
        return mac.doFinal(data.getBytes());
    }
}
