/*
 * Holds a user's login and account state as exchanged with the server through Gson. SerializedName
 * annotations accept both capitalised and lowercase keys for the action and the flags, and the
 * server's "code" key fills errorMessage. The card number and password fields carry no annotation,
 * so their JSON keys are the field names. decryptedCardNumber is kept beside cardNumber so that
 * the two values can differ.
 */
package ca.teldelor.MobileBanking.models;

import java.io.Serializable;
import com.google.gson.annotations.SerializedName;

/**
 * A model class that stores user's detail info
 */

public class User implements Serializable {
    public static final String INTENT_NAME = "USER_MODEL";

    @SerializedName(value = "SecureAction", alternate = "secureAction")
    private Action secureAction;
    @SerializedName(value = "code")
    private ErrorCode errorMessage;
    private String cardNumber;
    private String password;
    @SerializedName(value = "isRegistered", alternate = "IsRegistered")
    private Boolean isRegistered;
    @SerializedName(value = "isChangePassword", alternate = "IsChangePassword")
    private Boolean needsToChangePassword;
    private Boolean isAcceptingTerms;

    private String decryptedCardNumber;

    // this enum is for Action field in json response
    public enum Action {
        ALLOW("ALLOW"),
        QUERY("QUERY"),
        DENY("DENY");

        /**
         * getValue returns the same text as name() for every constant.
         */
        private final String value;

        Action(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public User() {
    }

    /**
     * Builds both strings from the raw bytes with the platform default charset and sets
     * decryptedCardNumber to the same card number. The String constructor below leaves
     * decryptedCardNumber null.
     */
    public User(byte[] AccessCard, byte[] AccessPhrase) {
        this.decryptedCardNumber = this.cardNumber = new String(AccessCard);
        this.password = new String(AccessPhrase);
    }

    public User(String AccessCard, String AccessPhrase) {
        this.cardNumber = AccessCard;
        this.password = AccessPhrase;
    }

    public Action getSecureAction() {
        return secureAction;
    }

    public void setSecureAction(Action secureAction) {
        this.secureAction = secureAction;
    }

    public ErrorCode getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(ErrorCode code) {
        this.errorMessage = code;
    }

    public String getPassword() {
        return this.password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    /**
     * These Boolean wrappers return null when the response omitted the flag, so callers that unbox
     * them must check for null first.
     */
    public Boolean isRegistered() {
        return isRegistered;
    }

    public void setRegistered(Boolean registered) {
        isRegistered = registered;
    }

    public Boolean isNeedsToChangePassword() {
        return needsToChangePassword;
    }

    public void setNeedsToChangePassword(Boolean needsToChangePassword) {
        this.needsToChangePassword = needsToChangePassword;
    }

    public void setIsAcceptingTerms(Boolean isAcceptingTerms) {
        this.isAcceptingTerms = isAcceptingTerms;
    }

    public Boolean getIsAcceptingTerms() {
        return isAcceptingTerms;
    }

    public String getDecryptedCardNumber() {
        return decryptedCardNumber;
    }

    public void setDecryptedCardNumber(String cardNumber) {
        this.decryptedCardNumber = cardNumber;
    }
}
