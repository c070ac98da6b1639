/*
 * Holds one int that callers can read and change.
 */
package app.ui;

public class IntHolder {
    public int value;

    public IntHolder(int i) {
        this.value = i;
    }
}
