package app.ui;

/**
 * Keys and flags used for barcode capture.
 */
public class CaptureConstants {

    /**
     * Key for PDF417 data.
     */
    public static final String PDF417_EXTRA = "com.lanlazo.misnap.PDF417";

    /**
     * Key for raw barcode data.
     */
    public static final String BARCODE_RAW_DATA = "com.lanlazo.misnap.BARCODE_RAW_DATA";

    // Flags for barcode types.
    public static final int FLAG_1 = 1;
    public static final int FLAG_2 = 2;
    /**
     * FLAG_2_ALT has the same value as FLAG_2, so either name tests the same bit.
     */
    public static final int FLAG_2_ALT = 2;
    public static final int FLAG_3 = 3;
    /**
     * From FLAG_4 on, each flag is a single bit and can be combined with |. FLAG_3 is 3, the bits
     * of FLAG_1 and FLAG_2 together.
     */
    public static final int FLAG_4 = 8;
    public static final int FLAG_5 = 16;
    public static final int FLAG_6 = 32;
    public static final int FLAG_7 = 64;
    public static final int FLAG_8 = 128;
    public static final int FLAG_9 = 256;
    public static final int FLAG_10 = 512;
    public static final int FLAG_11 = 1024;
    /**
     * FLAG_1_ALT is an alias that equals FLAG_1.
     */
    public static final int FLAG_1_ALT = FLAG_1;

    // Mask with all twelve low bits set.
    public static final int FLAG_MASK_ALL = 4095;


    /**
     * These are settings keys, not barcode flags.
     */
    public static final String BARCODE_TYPES = "BarCodeTypes";
    public static final String BARCODE_SPEED = "BarCodeSpeed";

}
