/*
 * Holds one boolean that callers can read and change.
 */
package app.ui;

public class BoolHolder {
    public boolean value;

    public BoolHolder(boolean value) {
        this.value = value;
    }
}
