/*
 * Shared constants: small integers that MiSnapParameters uses as bounds and defaults, and the JSON
 * keys under which it reads settings and builds default parameters. Both reading and building
 * refer to these fields, which keeps the key strings identical in the two paths.
 */
package app.ui;

public class MiSnapKeys {
  // Constants
  public static final int ZERO_ALT = 0;
  /**
   * ZERO_ALT and ZERO are both 0, and ONE_ALT, ONE_ALT_2 and ONE are all 1. MiSnapParameters uses
   * only ZERO, ONE and TWO.
   */
  public static final int ZERO = 0;
  public static final int ONE_ALT = 1;
  public static final int ONE_ALT_2 = 1;
  public static final int ONE = 1;
  public static final int TWO = 2;

  /**
   * Parameter keys. Use these static fields rather than passing literal strings.
   */
  public static final String KEY_MICR_CONFIDENCE = "MiSnapMICRConfidence";
  public static final String KEY_SHARPNESS = "MiSnapSharpness";
  public static final String KEY_ANGLE = "MiSnapAngle";
  public static final String KEY_CONTRAST = "MiSnapContrast";
  public static final String KEY_MIN_PADDING = "MiSnapMinPadding";
  public static final String KEY_SOLID_BACKGROUND = "MiSnapSolidBackground";
  public static final String KEY_VIEWFINDER_MIN_HORIZONTAL_PORTRAIT_FILL = "MiSnapViewfinderMinHorizontalPortraitFill";
  public static final String KEY_BRIGHTNESS = "MiSnapBrightness";
  public static final String KEY_NO_GLARE = "MiSnapNoGlare";
  public static final String KEY_VIEWFINDER_MIN_HORIZONTAL_FILL = "MiSnapViewfinderMinHorizontalFill";
  public static final String KEY_CORNER_CONFIDENCE = "MiSnapCornerConfidence";
  public static final String KEY_REQUEST_OCR = "MiSnapRequestOCR";
  /**
   * This key has a different naming pattern from the other keys. MiSnapParameters reads it with
   * bounds 0 and 1 and a default of 1.
   */
  public static final String KEY_GEO = "config.geo";
  public static final String KEY_MAX_BRIGHTNESS = "MiSnapMaxBrightness";

  /**
   * This key is in neither key array of MiSnapParameters and has no case in valueFor.
   */
  public static final String KEY_OCR_DATA = "com.lanlazo.misnap.OCR_DATA";
}
