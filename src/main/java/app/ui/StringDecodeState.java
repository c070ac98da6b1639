package app.ui;

/** Position and key of one run of the capture controller BuildConfig's string decoder. */
public class StringDecodeState {
    public int key;
    public int index;
}
