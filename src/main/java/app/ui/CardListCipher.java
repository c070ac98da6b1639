package app.ui;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import ca.teldelor.MobileBanking.helpers.DecryptionException;
import ca.teldelor.MobileBanking.helpers.EncryptionException;
import ca.teldelor.MobileBanking.helpers.EncryptionKeyException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * Class to perform encrypt/decrypt operations to a list of cards.
 */
public class CardListCipher {

    /**
     * Keys live in the platform keystore and are found by alias; the key material is not held in
     * this class.
     */
    private final static String KEYSTORE_PROVIDER = "AndroidKeyStore";
    private final static String TRANSFORMATION = "AES/GCM/NoPadding";
    /**
     * GCM IV size. encrypt writes the IV as the first 12 bytes of its output, and decrypt splits
     * on this length, so both must agree.
     */
    private final static int IV_LENGTH = 12;
    private final static String ENCRYPT_EXCEPTION_TAG = "EXCEPTION_TAG_ENCRYPT";
    private final static String DECRYPT_EXCEPTION_TAG = "EXCEPTION_TAG_DECRYPT";
    /**
     * Each alias names its own key, so a cipher built with another alias cannot read this one's
     * data.
     */
    private String alias;

    public CardListCipher(String alias) {
        this.alias = alias;
    }

    /**
     * Creates an encryption key
     * @return generated encryption key
     * @throws EncryptionKeyException if exception happens on key generation
     */
    private SecretKey createKey() throws EncryptionKeyException {
        try {
            KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES,
                    KEYSTORE_PROVIDER);
            // The key is made for both encrypt and decrypt, GCM with no padding, to match
            // TRANSFORMATION; with another mode, cipher.init would reject it.
            keyGenerator.init(
                    new KeyGenParameterSpec.Builder(alias,
                            KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                            .build());
            return keyGenerator.generateKey();
        } catch (NoSuchAlgorithmException | NoSuchProviderException
                | InvalidAlgorithmParameterException e) {
            throw new EncryptionKeyException(e.getMessage());
        }
    }

    /**
     * Loads a key from Android keystore
     *
     * @return key loaded if exists, or null if not found
     * @throws EncryptionKeyException if exception happens on load
     */
    private SecretKey loadKey() throws EncryptionKeyException {
        try {
            KeyStore keyStore = KeyStore.getInstance(KEYSTORE_PROVIDER);
            // Loading with null initialises the Android keystore; it takes no stream or password.
            keyStore.load(null);
            // If the alias holds something other than a secret key, the cast fails and is rethrown
            // as EncryptionKeyException.
            KeyStore.SecretKeyEntry secretKeyEntry = (KeyStore.SecretKeyEntry) keyStore
                    .getEntry(alias, null);
            // A missing alias gives null rather than an exception, and encrypt then creates the
            // key.
            return secretKeyEntry != null ? secretKeyEntry.getSecretKey() : null;
        } catch (KeyStoreException | IOException | NoSuchAlgorithmException
                | CertificateException | UnrecoverableEntryException | ClassCastException e) {
            throw new EncryptionKeyException(e.getMessage());
        }
    }

    /**
     * Concatenates two arrays of byte.
     *
     * @param a first array of byte
     * @param b second array of byte
     * @return array with a and b elements
     */
    private byte[] concat(byte[] a, byte[] b) {
        int aLen = a.length;
        int bLen = b.length;
        // Example: a 12-byte IV and a 40-byte ciphertext make a 52-byte array, IV first.
        byte[] c = new byte[aLen+bLen];
        for (int i = 0; i < aLen+bLen; i++) {
            c[i] = (i < aLen) ? a[i] : b[i-aLen];
        }
        return c;
    }

    /**
     * Encrypts the content
     *
     * @param bytes content to encrypt
     * @return encrypted content
     * @throws EncryptionException if exception happens on encryption
     */
    public byte[] encrypt(byte[] bytes) throws EncryptionException {
        try {
            SecretKey key = loadKey();
            if (key == null) {
                key = createKey();
            }
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // No IV is passed, so the cipher makes a fresh one on each call; getIV() reads it back
            // after doFinal.
            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] encryptedCards = cipher.doFinal(bytes);
            // Output layout: 12-byte IV, then the ciphertext with the GCM tag appended.
            return concat(cipher.getIV(), encryptedCards);
        } catch (EncryptionKeyException | NoSuchAlgorithmException | NoSuchPaddingException
                | InvalidKeyException | IllegalBlockSizeException | BadPaddingException e) {
            throw new EncryptionException(e.getMessage());
        }
    }

    /**
     * Decrypts the content
     *
     * @param bytes stored encrypted object
     * @return decrypted object
     * @throws DecryptionException if exception happens on decryption
     */
    public byte[] decrypt(byte[] bytes) throws DecryptionException {
        try {
            // Empty input returns without touching the keystore.
            if (bytes.length == 0) {
                return "".getBytes(AppPreferences.CHARSET);
            }

            SecretKey key = loadKey();

            byte[] iv = Arrays.copyOfRange(bytes, 0, IV_LENGTH);
            byte[] encryptedCards = Arrays.copyOfRange(bytes, IV_LENGTH, bytes.length);
            // The 128-bit tag length must match encryption. Altered or truncated data fails in
            // doFinal with a BadPaddingException, rethrown as DecryptionException.
            GCMParameterSpec spec = new GCMParameterSpec(128, iv);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, key, spec);
            return cipher.doFinal(encryptedCards);
        } catch (EncryptionKeyException | NoSuchAlgorithmException | NoSuchPaddingException
                | InvalidKeyException | InvalidAlgorithmParameterException | IllegalBlockSizeException
                | BadPaddingException | IllegalStateException e) {
            throw new DecryptionException(e.getMessage());
        }
    }

    /**
     * Encrypts a list of cards
     *
     * @param list list to encrypt
     * @return encrypted array
     * @throws EncryptionException if encryption goes wrong
     */
    public <T> byte[] encryptList(List<T> list) throws EncryptionException {
        try {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            // The list must be Serializable, such as an ArrayList, or the cast throws. Only
            // classes allowed by WhitelistObjectInputStream can be read back.
            new ObjectOutputStream(outputStream).writeObject((Serializable) list);
            return encrypt(outputStream.toByteArray());
        } catch (IOException e) {
            Logger.Companion.get().error(ENCRYPT_EXCEPTION_TAG, "failed to encrypt card list", e);
            throw new EncryptionException(e.getMessage());
        }
    }

    /**
     * Decrypts the list of cards
     *
     * @param bytes list to decrypt
     * @return decrypted objects list
     * @throws DecryptionException in case of decryption error
     */
    @SuppressWarnings("unchecked")
    public <T> List<T> decryptList(byte[] bytes) throws DecryptionException {
        try {
            // no cards saved case
            if (bytes == null) {
                return new ArrayList<>();
            }
            bytes = decrypt(bytes);
            ByteArrayInputStream inputStream = new ByteArrayInputStream(bytes);
            // Any class outside the allow list throws InvalidClassException, which is reported as
            // DecryptionException.
            return (List<T>)new WhitelistObjectInputStream(inputStream).readObject();
        } catch (ClassNotFoundException | IOException e) {
            Logger.Companion.get().error(DECRYPT_EXCEPTION_TAG, "failed to decrypt card list", e);
            throw new DecryptionException(e.getMessage());
        }
    }
}
