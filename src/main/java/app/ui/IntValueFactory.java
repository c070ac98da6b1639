package app.ui;

/** Factory for int value holders. **/
public final class IntValueFactory {

    /** Create a new value holder; when bit 1 of flags is set, 2 is used instead of value. **/
    public static IntValue createDefault(int value, int flags, Object unused) {
        // Only the lowest bit of flags is tested. For example, flags 3 gives 2, while flags 2
        // keeps value. The third argument is ignored.
        final int valueToUse = (flags & 1) == 0 ? value : 2;
        return create(valueToUse);
    }

    /** Create a new value holder. **/
    public static final IntValue create(int value) {
        return (IntValue) (new ValueHolder2(value));
    }
}
