/*
 * Lists the preference key strings for stored camera capability results, finished-calculation
 * markers, and the chosen picture and preview sizes.
 */
package app.ui;

public class PreferenceKeys {

    /**
     * Each value is the constant's name prefixed with PREF_. Renaming a constant leaves stored
     * data readable, but editing a string value orphans whatever was saved under the old key.
     */
    public final static String INFINITY_FOCUS_SUPPORTED_KEY = "PREF_INFINITY_FOCUS_SUPPORTED_KEY";
    public final static String TORCH_CALCULATION_DONE_KEY = "PREF_TORCH_CALCULATION_DONE_KEY";
    public final static String FOCUS_CALCULATION_DONE_KEY = "PREF_FOCUS_CALCULATION_DONE_KEY";
    public final static String RESO_CALCULATION_DONE_KEY = "PREF_RESO_CALCULATION_DONE_KEY";
    public final static String AUTO_FOCUS_SUPPORTED_KEY = "PREF_AUTO_FOCUS_SUPPORTED_KEY";
    public final static String FIXED_FOCUS_SUPPORTED_KEY = "PREF_FIXED_FOCUS_SUPPORTED_KEY";
    public final static String VIDEO_FOCUS_SUPPORTED_KEY = "PREF_VIDEO_FOCUS_SUPPORTED_KEY";
    public final static String PICTURE_FOCUS_SUPPORTED_KEY = "PREF_PICTURE_FOCUS_SUPPORTED_KEY";
    public final static String TORCH_SUPPORTED_KEY = "PREF_TORCH_SUPPORTED_KEY";
    /**
     * This one lacks the _KEY suffix in both its name and its value, unlike its neighbours.
     */
    public final static String HIGH_RES_SUPPORTED = "PREF_HIGH_RES_SUPPORTED";
    public final static String LOW_RES_SUPPORTED_KEY = "PREF_LOW_RES_SUPPORTED_KEY";
    public final static String PREVIEW_SIZE_CALCULATION_DONE_KEY = "PREF_PREVIEW_SIZE_CALCULATION_DONE_KEY";
    public final static String PICTURE_SIZE_CALCULATION_DONE_KEY = "PREF_PICTURE_SIZE_CALCULATION_DONE_KEY";
    public final static String BENCHMARKING_DONE_KEY = "PREF_BENCHMARKING_DONE_KEY";
    /**
     * Width and height are stored under separate keys for the picture and for the preview.
     */
    public final static String PICTURE_HEIGHT_KEY = "PREF_PICTURE_HEIGHT_KEY";
    public final static String PICTURE_WIDTH_KEY = "PREF_PICTURE_WIDTH_KEY";
    public final static String PREVIEW_HEIGHT_KEY = "PREF_PREVIEW_HEIGHT_KEY";
    public final static String PREVIEW_WIDTH_KEY = "PREF_PREVIEW_WIDTH_KEY";
}
