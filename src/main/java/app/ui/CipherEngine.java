/*
 * Encrypts byte payloads under a key alias and decrypts them from an EncryptedPayload, from a
 * packed byte array, or from separate ciphertext, IV and mode values.
 */
package app.ui;

import java.io.IOException;
import java.security.GeneralSecurityException;

interface CipherEngine {

    EncryptedPayload encrypt(String keyAlias, byte[] jsonBytes) throws GeneralSecurityException, IOException;

    /**
     * Encrypts with an IV supplied by the caller instead of a freshly generated one.
     */
    EncryptedPayload encrypt(String keyAliasInternal, byte[] jsonBytes, byte[] givenIv) throws GeneralSecurityException, IOException;
    byte[] decrypt(String keyAlias, EncryptedPayload payloadToDecrypt) throws GeneralSecurityException, IOException;
    byte[] decrypt(String keyAlias, byte[] cipherTextBytes) throws GeneralSecurityException, IOException;
    byte[] decrypt(String keyAlias, byte[] cipherTextBytes, byte[] iv, boolean useGCM) throws GeneralSecurityException, IOException;
}
