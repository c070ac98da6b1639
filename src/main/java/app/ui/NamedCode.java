package app.ui;

/**
 * A name and an integer code held together and not changeable.
 */
public class NamedCode {
    public final int code;
    public final String name;

    public NamedCode(String name, int code) {
        this.code = code;
        this.name = name;
    }
}
