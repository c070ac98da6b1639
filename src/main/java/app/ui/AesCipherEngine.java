/*
 * Encrypts and decrypts byte payloads with AES under a key that the KeyProvider looks up by alias.
 * Encryption always takes the GCM path, because isGcmEnabled returns true; it makes a random IV
 * and returns the IV, ciphertext and mode flag as an EncryptedPayload. pack flattens that payload
 * into a single byte array with a two-byte header. The byte-array decrypt parses that layout back
 * out. Each decrypt overload ends in the four-argument decrypt, which rebuilds the matching cipher
 * and parameter spec.
 */
package app.ui;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;

class AesCipherEngine implements CipherEngine {

    private static final int HEADER_SIZE = 2;
    private static final int FLAG_NONE = 0;
    private static final int DEFAULT_VERSION = 1;

    private static final int CBC_IV_LENGTH = 16;

    private static final String CBC_TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final String GCM_TRANSFORMATION = "AES/GCM/NoPadding";
    private static final int GCM_IV_LENGTH = 12;
    private static final int GCM_TAG_LENGTH_BITS = 128;

    private final KeyProvider keyProvider;

    AesCipherEngine(KeyProvider keyProvider) {
        this.keyProvider = keyProvider;
    }

    @Override
    public EncryptedPayload encrypt(String keyAlias, byte[] jsonBytes) throws GeneralSecurityException, IOException {
        // The IV length follows the mode: 12 bytes for GCM and 16 bytes, one AES block, for CBC.
        byte[] iv = randomBytes(isGcmEnabled() ? GCM_IV_LENGTH : CBC_IV_LENGTH);
        return encrypt(keyAlias, jsonBytes, iv);
    }

    @Override
    public EncryptedPayload encrypt(String keyAlias, byte[] jsonBytes, byte[] iv) throws GeneralSecurityException, IOException {
        boolean isGcm = isGcmEnabled();
        SecretKey key = keyProvider.getAesKey(keyAlias);
        Cipher c = Cipher.getInstance(isGcm ? GCM_TRANSFORMATION : CBC_TRANSFORMATION);
        // Encryption and decryption both build their spec here, so the same IV and mode must be
        // passed back when decrypting.
        AlgorithmParameterSpec spec = paramSpec(iv, isGcm);
        c.init(Cipher.ENCRYPT_MODE, key, spec);

        byte[] payload = c.doFinal(jsonBytes);
        // The GCM flag comes from the spec type, so it always matches the mode the cipher actually
        // used.
        return new EncryptedPayload(iv, payload, spec instanceof GCMParameterSpec);
    }

    @Override
    public byte[] decrypt(String keyAlias, EncryptedPayload payloadToDecrypt) throws GeneralSecurityException, IOException {
        return decrypt(keyAlias, payloadToDecrypt.getCiphertext(), payloadToDecrypt.getIv(), payloadToDecrypt.isGcm());
    }


    @Override
    public byte[] decrypt(String keyAlias, byte[] finalPayload) throws GeneralSecurityException, IOException {

        // Any non-zero first byte selects GCM; pack writes 1 for GCM and 0 for CBC.
        boolean useGcm = finalPayload[0] != FLAG_NONE;
        int ivLength = finalPayload[1];
        // For a 30-byte input whose IV-length byte is 12: 30 - 12 - 2 = 16 bytes of ciphertext.
        int cipherLength = finalPayload.length - ivLength - HEADER_SIZE;
        byte[] iv = new byte[ivLength], cipherTextBytes = new byte[cipherLength];

        System.arraycopy(finalPayload, HEADER_SIZE, iv, 0, ivLength);
        System.arraycopy(finalPayload, HEADER_SIZE + ivLength, cipherTextBytes, 0, cipherLength);

        return decrypt(keyAlias, cipherTextBytes, iv, useGcm);
    }

    @Override
    public byte[] decrypt(String keyAlias, byte[] ciphertext, byte[] iv, boolean useGcm)
            throws GeneralSecurityException, IOException {
        SecretKey key = keyProvider.getAesKey(keyAlias);
        Cipher c = Cipher.getInstance(useGcm ? GCM_TRANSFORMATION : CBC_TRANSFORMATION);
        // In GCM mode, doFinal checks the tag and throws if the ciphertext, IV or key do not
        // match.
        c.init(Cipher.DECRYPT_MODE, key, paramSpec(iv, useGcm));
        return c.doFinal(ciphertext);
    }

    // Layout: [GCM flag][IV length][IV][ciphertext]
    static byte[] pack(EncryptedPayload encryptedPayload) {
        byte[] iv = encryptedPayload.getIv();
        byte[] ciphertext = encryptedPayload.getCiphertext();
        byte[] finalPayload = new byte[iv.length + HEADER_SIZE + ciphertext.length];
        // The flag byte is 1 for GCM and 0 for CBC, which matches the non-zero test in the
        // byte-array decrypt.
        finalPayload[0] = (byte) (encryptedPayload.isGcm() ? FLAG_NONE + 1 : FLAG_NONE);
        finalPayload[1] = (byte) (iv.length);

        System.arraycopy(iv, 0, finalPayload, HEADER_SIZE, iv.length);
        System.arraycopy(ciphertext, 0, finalPayload, HEADER_SIZE + iv.length, ciphertext.length);
        return finalPayload;
    }

    private byte[] randomBytes(int length) {
        byte[] iv = new byte[length];
        // A new SecureRandom is created on each call, and the array is filled with random bytes.
        new SecureRandom().nextBytes(iv);
        return iv;
    }

    private AlgorithmParameterSpec paramSpec(byte[] iv, boolean isGcm) {
        // GCM uses a 128-bit tag, which doFinal appends to the ciphertext on encryption and
        // verifies on decryption.
        return isGcm ? new GCMParameterSpec(GCM_TAG_LENGTH_BITS, iv) : new IvParameterSpec(iv);
    }

    private boolean isGcmEnabled() {
        return true;
    }
}
