/*
 * Contract for fetching or deleting secret keys by alias. It also holds the algorithm names and
 * the AES key size in bits that its implementers and KeyManager share.
 */
package app.ui;

import java.io.IOException;
import java.security.GeneralSecurityException;

import javax.crypto.SecretKey;

interface KeyProvider {
    String HMAC_ALGORITHM = "HmacSHA256";
    String AES_ALGORITHM = "AES";
    int AES_KEY_SIZE = 256;

    SecretKey getHmacKey(String alias) throws GeneralSecurityException, IOException;

    SecretKey getAesKey(String alias) throws GeneralSecurityException, IOException;

    boolean deleteKey(String alias);
}
