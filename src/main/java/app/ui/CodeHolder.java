/*
 * Holds a single integer code that cannot be changed.
 */
package app.ui;

public class CodeHolder {
    public final int code;

    public CodeHolder(int code) {
        this.code = code;
    }
}
