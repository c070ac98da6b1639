package app.ui;

import app.ui.hZV;

public final class ObjectUtils extends ObjectUtilsBase {
    public static boolean equal(@hZV Object object, @hZV Object object2) {
        // True when both are null or the same reference; otherwise uses object.equals.
        return object == object2 || (object != null && object.equals(object2));
    }
}
