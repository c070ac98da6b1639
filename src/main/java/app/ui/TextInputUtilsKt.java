package app.ui;

public final class TextInputUtilsKt {

    /**
     * Input type 0 (TYPE_NULL) and a null key listener together stop typed edits.
     */
    public static final void disableInput(EditTextField editText) {
        editText.setInputType(0);
        editText.setKeyListener(null);
    }
}
