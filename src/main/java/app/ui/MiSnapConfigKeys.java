/*
 * Gathers string keys for capture settings such as timeouts, smart-hint timing, the animation
 * rectangle, glare tracking and failover, plus five deprecated text and locale keys. Below them is
 * a block of int and string constants, most of them visible only inside app.ui. Editing a literal
 * changes the key text itself, while renaming a Java constant does not.
 */
package app.ui;

public class MiSnapConfigKeys {

    public static final String SUBSEQUENT_TIMEOUT_KEY = "MiSnapSubsequentTimeout";

    public static final String INITIAL_TIMEOUT_KEY = "MiSnapInitialTimeout";

    public static final String SMART_HINT_UPDATE_PERIOD_KEY = "MiSnapSmartHintUpdatePeriod";

    public static final String SMART_HINT_INITIAL_DELAY_KEY = "MiSnapSmartHintInitialDelay";

    public static final String ANIMATION_RECTANGLE_COLOR_KEY = "MiSnapAnimationRectangleColor";

    public static final String ANIMATION_RECTANGLE_CORNER_RADIUS_KEY = "MiSnapAnimationRectangleCornerRadius";

    public static final String ANIMATION_RECTANGLE_STROKE_WIDTH_KEY = "MiSnapAnimationRectangleStrokeWidth";

    public static final String TRACK_GLARE_KEY = "MiSnapTrackGlare";

    public static final String MAX_TIMEOUTS_KEY = "MiSnapMaxTimeouts";

    public static final String FAILOVER_TYPE_KEY = "MiSnapFailoverType";


    /**
     * These five stay public, so code that names them still compiles but gets deprecation
     * warnings.
     */
    @Deprecated
    public static final String SHORT_DESCRIPTION_KEY = "MiSnapShortDescription";

    @Deprecated
    public static final String OVERRIDE_LOCALE_KEY = "MiSnapOverrideLocale";

    @Deprecated
    public static final String TEXT_OVERLAY_KEY = "MiSnapTextOverlay";

    @Deprecated
    public static final String TEXT_CHECK_FRONT_PROMPT_KEY = "MiSnapTextCheckFrontPrompt";

    @Deprecated
    public static final String TEXT_CHECK_BACK_PROMPT_KEY = "MiSnapTextCheckBackPrompt";


    /**
     * Several of these constants hold the same value, such as the four 90000 ones, so they cannot
     * be told apart by value alone.
     */
    static final int DEFAULT_INT_0 = 0;
    static final int DEFAULT_INT_1 = 0;
    static final int DEFAULT_INT_2 = 0;
    static final int DEFAULT_INT_3 = 0;
    static final int VALUE_30000 = 30000;
    static final int DEFAULT_VALUE_1 = 0;


    static final int DEFAULT_VALUE_2 = 0;
    /**
     * These alias the int bounds, and arithmetic on them wraps; for example, MAX_INT + 1 equals
     * MIN_INT.
     */
    static final int MAX_INT = Integer.MAX_VALUE;
    static final int VALUE_3000 = 3000;
    static final int MAX_INT_TIMEOUT_ERROR = 9001;
    static final int MIN_INT = Integer.MIN_VALUE;
    static final int VALUE_100 = 100;
    static final int VALUE_1 = 1;
    static final int VALUE_2 = 2;
    static final int VALUE_20 = 20;
    static final int VALUE_100_B = 100;
    static final int VALUE_90000_A = 90000;
    static final int VALUE_1000 = 1000;
    static final int VALUE_20000 = 20000;
    static final int VALUE_90000_B = 90000;
    static final int VALUE_90000_C = 90000;
    static final int VALUE_90000_D = 90000;


    /**
     * The second of these is not final, so code in this package can reassign it at run time.
     */
    static final String EMPTY_STRING_KEY = "";
    static String EMPTY_STRING_KEY_B = "";

    /**
     * Public, unlike most of its neighbors, so code outside app.ui can read it.
     */
    public static final int VALUE_1_B = 1;

    static final int VALUE_16 = 16;
    @Deprecated
    public static final int VALUE_2_B = 2;
    static final int VALUE_NEGATIVE_1237980 = -1237980;
    static final int DEFAULT_INT_4 = 0;
    static final int DEFAULT_INT_5 = 0;
    static final int DEFAULT_INT_6 = 0;
    static final int DEFAULT_INT_7 = 0;
    public static final int DEFAULT_INT_8 = 0;
    @Deprecated
    public static final int DEFAULT_INT_9 = 0;
    @Deprecated
    public static final int VALUE_1_C = 1;

    // Alternate keys
    private static String[] TEXT_OVERLAY_KEYS = {TEXT_OVERLAY_KEY};
    /**
     * Single-element arrays of keys; being private and not final, they can be read or replaced
     * only inside this class.
     */
    private static String[] TRACK_GLARE_KEYS = {TRACK_GLARE_KEY};
}
