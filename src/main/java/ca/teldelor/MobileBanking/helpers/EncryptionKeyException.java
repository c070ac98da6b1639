package ca.teldelor.MobileBanking.helpers;

/**
 * @class EncryptionKeyException
 * @brief Thrown when no valid encryption key is available.
 */
public class EncryptionKeyException extends Exception {
    /**
     * Checked exception that carries only a message, with no cause attached.
     */
    public EncryptionKeyException(String message) {
        super(message);
    }
}
