package ca.teldelor.MobileBanking.helpers;

/**
 * @class EncryptionException
 * @brief Thrown when encrypting an object fails.
 */
public class EncryptionException extends Exception {
    /**
     * Checked exception that carries only a message, with no cause attached.
     */
    public EncryptionException(String message) {
        super(message);
    }
}
