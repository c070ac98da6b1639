package ca.teldelor.MobileBanking.helpers;

/**
 * @class DecryptionException
 * @brief Thrown when a CardListCipher fails to decrypt data.
 */
public class DecryptionException extends Exception {
    /**
     * Checked exception. The card-list loader and the cached-value getters catch it and return an
     * empty list or null.
     */
    public DecryptionException(String message) {
        super(message);
    }
}
