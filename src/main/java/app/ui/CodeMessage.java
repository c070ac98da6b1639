package app.ui;

/**
 * A code paired with a message, where a null message is stored as an empty string.
 */
public class CodeMessage {
    public final int code;
    public final String message;

    public CodeMessage(int code, String message) {
        this.code = code;
        this.message = message == null ? "" : message;
    }
}
