package ca.teldelor.MobileBanking.models.api;

import ca.teldelor.MobileBanking.models.ErrorCode;

import java.io.Serializable;

/**
 * The outcome the server gives for one item of a request: whether it succeeded and, when not,
 * the error code and message.
 */
public class Result implements Serializable {
    private boolean successful;
    private ErrorCode code;
    private String message;

    public boolean isSuccessful() {
        return successful;
    }

    public void setSuccessful(boolean successful) {
        this.successful = successful;
    }

    public ErrorCode getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
