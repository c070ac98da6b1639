package app;

/** Position and key of one run of calligraphy3's BuildConfig string decoder. */
public class DecodeCursor {
    public int key;
    public int pos;
}
