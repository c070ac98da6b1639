package app.ui;

/**
 * Holds one string reference that cannot be changed.
 */
public class StringHolder {
    public final String value;

    public StringHolder(String value) {
        this.value = value;
    }
}
