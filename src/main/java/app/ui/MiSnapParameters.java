/*
 * Reads capture tuning values from the settings JSON held by CaptureSettings. Each value goes
 * through getIntClamped with fixed bounds and a default that depends on the document type.
 * valueFor picks those defaults, sending each key to a helper that branches on DocType.
 * buildParams uses the same valueFor to produce a complete JSON object for a document type, so the
 * fallback defaults and the built values come from one place. Test-mode values (science mode,
 * session name, glare) are read directly from settings and fall back to an empty string or false.
 * ocrMode writes corrected values back into settings.
 */
package app.ui;

import com.lanlazo.misnap.params.DocType;

import org.json.JSONException;
import org.json.JSONObject;

public class MiSnapParameters extends CaptureSettings {
  /**
   * buildParams writes these keys in its second loop. Each one needs a case in valueFor, or its
   * default comes from getDefaultFor.
   */
  private static String[] paramKeys = new String[] {
          MiSnapKeys.KEY_SHARPNESS,
          MiSnapKeys.KEY_ANGLE,
          MiSnapKeys.KEY_CONTRAST,
          MiSnapKeys.KEY_MIN_PADDING,
          MiSnapKeys.KEY_SOLID_BACKGROUND,
          MiSnapKeys.KEY_BRIGHTNESS,
          MiSnapKeys.KEY_NO_GLARE,
          MiSnapKeys.KEY_VIEWFINDER_MIN_HORIZONTAL_FILL,
          MiSnapKeys.KEY_CORNER_CONFIDENCE,
          MiSnapKeys.KEY_MICR_CONFIDENCE
  };

  /**
   * buildParams writes these first. valueFor gives each a default that does not depend on docType:
   * 820, 1 and 875.
   */
  private static String[] extraParamKeys = new String[]{
          MiSnapKeys.KEY_MAX_BRIGHTNESS,
          MiSnapKeys.KEY_GEO,
          MiSnapKeys.KEY_VIEWFINDER_MIN_HORIZONTAL_PORTRAIT_FILL
  };

  /**
   * The get* methods only delegate to the unprefixed accessors below, so both names return the
   * same value.
   */
  public int getSolidBackground() {
    return solidBackground();
  }

  public boolean isReplay() {
      // Exact, case-sensitive comparison with REPLAY. A missing or unreadable mode reads as "" and
      // so never matches.
      return getScienceMode().equals(TestIntentKeys.REPLAY);
  }

  public int getSharpness() {
    return sharpness();
  }

  public int getNoGlare() {
    return noGlare();
  }

  public int getViewfinderMinHorizontalFill() {
    return viewfinderMinHorizontalFill();
  }

  public int getMaxBrightness() {
    return maxBrightness();
  }

  public int getContrast() {
    return contrast();
  }

  public int getBrightness() {
    return brightness();
  }

  public int getAngle() {
    return angle();
  }

  public int useFrontCamera() {
    // Camera and orientation values use bounds 0 and 1 with default 0. buildParams does not write
    // these keys.
    return getIntClamped("MiSnapUseFrontCamera", MiSnapKeys.ZERO, MiSnapKeys.ONE, MiSnapKeys.ZERO);
  }

  public int usePortraitOrientation() {
    return getIntClamped("MiSnapUsePortraitOrientation", MiSnapKeys.ZERO, MiSnapKeys.ONE, MiSnapKeys.ZERO);
  }

  public String getSessionName() {
    try {
      if (has(TestIntentKeys.SCIENCE_SESSION_NAME)) {
        // Any exception from has or getString is swallowed, so a missing or unreadable name gives
        // "".
        return settings.getString(TestIntentKeys.SCIENCE_SESSION_NAME);
      }
    } catch (Exception e) { }
    return "";
  }

  public int sharpness() {
    // For example, a check back gets 550 from sharpnessValue and a license gets 720. The bounds
    // stay 0 and 1000 for every type.
    return getIntClamped(MiSnapKeys.KEY_SHARPNESS, MiSnapKeys.ZERO, 1000, valueFor(MiSnapKeys.KEY_SHARPNESS, docType));
  }

  public int viewfinderMinHorizontalPortraitFill() {
    // 875 repeats what valueFor returns for this key. Keep the two equal so buildParams output
    // matches this fallback.
    return getIntClamped(MiSnapKeys.KEY_VIEWFINDER_MIN_HORIZONTAL_PORTRAIT_FILL, 400, 1000, 875);
  }

  public int minPadding() {
    return getIntClamped(MiSnapKeys.KEY_MIN_PADDING, MiSnapKeys.ZERO, 90, valueFor(MiSnapKeys.KEY_MIN_PADDING, docType));
  }

  // OCR is only kept for ID documents with a value from 0 to 2; otherwise it is reset to 0
  public int ocrMode() {
    // Starts at 0, so when getInt throws on a missing or non-int entry, the method returns 0
    // without changing settings.
    int value = MiSnapKeys.ZERO;
    try {
      value = settings.getInt(MiSnapKeys.KEY_REQUEST_OCR);
      // For example, a stored 3 on an ID document, or a 1 on any non-ID document, becomes 0 and is
      // written back with putInt, so later reads return 0.
      if (!docType.isIdDocument() || value < MiSnapKeys.ZERO || value > MiSnapKeys.TWO) {
        value = MiSnapKeys.ZERO;
        putInt(MiSnapKeys.KEY_REQUEST_OCR, MiSnapKeys.ZERO);
      }
    } catch (JSONException e) { }
    return value;
  }

  public int noGlare() {
    return getIntClamped(MiSnapKeys.KEY_NO_GLARE, MiSnapKeys.ZERO, 1000, valueFor(MiSnapKeys.KEY_NO_GLARE, docType));
  }

  public int viewfinderMinHorizontalFill() {
    // The lower bound here is 200, not 0. The ID defaults from viewfinderMinHorizontalFillValue
    // (270 for licenses and ID cards, 335 for passports) are above it.
    return getIntClamped(MiSnapKeys.KEY_VIEWFINDER_MIN_HORIZONTAL_FILL, 200, 1000, valueFor(MiSnapKeys.KEY_VIEWFINDER_MIN_HORIZONTAL_FILL, docType));
  }

  public int micrConfidence() {
    return getIntClamped(MiSnapKeys.KEY_MICR_CONFIDENCE, MiSnapKeys.ZERO, 1000, valueFor(MiSnapKeys.KEY_MICR_CONFIDENCE, docType));
  }

  public int cornerConfidence() {
    return getIntClamped(MiSnapKeys.KEY_CORNER_CONFIDENCE, MiSnapKeys.ZERO, 1000, valueFor(MiSnapKeys.KEY_CORNER_CONFIDENCE, docType));
  }

  public int contrast() {
    return getIntClamped(MiSnapKeys.KEY_CONTRAST, MiSnapKeys.ZERO, 1000, valueFor(MiSnapKeys.KEY_CONTRAST, docType));
  }

  public int geo() {
    return getIntClamped(MiSnapKeys.KEY_GEO, MiSnapKeys.ZERO, MiSnapKeys.ONE, MiSnapKeys.ONE);
  }

  public int captureMode() {
    // Bounds are 1 and 2. captureModeValue gives 1 for VIN documents and 2 for all others, and
    // isCaptureModeTwo tests for 2.
    return getIntClamped("MiSnapCaptureMode", MiSnapKeys.ONE, MiSnapKeys.TWO, captureModeValue(docType));
  }

  public int solidBackground() {
    return getIntClamped(MiSnapKeys.KEY_SOLID_BACKGROUND, MiSnapKeys.ZERO, 1000, valueFor(MiSnapKeys.KEY_SOLID_BACKGROUND, docType));
  }

  public int brightness() {
    return getIntClamped(MiSnapKeys.KEY_BRIGHTNESS, MiSnapKeys.ZERO, 1000, valueFor(MiSnapKeys.KEY_BRIGHTNESS, docType));
  }

  public int maxBrightness() {
    return getIntClamped(MiSnapKeys.KEY_MAX_BRIGHTNESS, MiSnapKeys.ZERO, 1000, valueFor(MiSnapKeys.KEY_MAX_BRIGHTNESS, docType));
  }

  public int angle() {
    return getIntClamped(MiSnapKeys.KEY_ANGLE, MiSnapKeys.ZERO, 1000, valueFor(MiSnapKeys.KEY_ANGLE, docType));
  }

  private static int solidBackgroundValue(DocType docType) {
    // A null docType returns 750 here. sharpnessValue, micrConfidenceValue, noGlareValue,
    // cornerConfidenceValue and captureModeValue call docType methods without a null check, so
    // they throw NullPointerException on null.
    if (docType == null) return 750;
    if (docType.isLicense()
            || docType.isIdCardFront()
            || docType.isIdCardBack()) return MiSnapKeys.ZERO;
    if (docType.isPassport()) return MiSnapKeys.ZERO;
    return 750;
  }

  private static int sharpnessValue(DocType docType) {
    // Branches are checked top to bottom and the first match wins: check front 600, check back
    // 550, license or ID card 720, passport 690, anything else 600.
    if (docType.isCheckFront()) return 600;
    if (docType.isCheckBack()) return 550;
    if (docType.isLicense()
            || docType.isIdCardFront()
            || docType.isIdCardBack()) return 720;
    if (docType.isPassport()) return 690;
    return 600;
  }

  private static int minPaddingValue(DocType docType) {
    if (docType == null) return 7;
    if (docType.isIdDocument()) return 35;
    return 7;
  }

  private static int viewfinderMinHorizontalFillValue(DocType docType) {
    if (docType == null) return 700;
    if (docType.isPassport()) return 335;
    if (docType.isLicense()
            || docType.isIdCardFront()
            || docType.isIdCardBack()) return 270;
    return 700;
  }

  public static JSONObject buildParams(DocType docType) {
    JsonBuilder builder = new JsonBuilder();
    // Calling toString means buildParams needs a non-null docType. The OCR request is written as
    // boolean false, while ocrMode reads that key with getInt.
    builder.putString("MiSnapDocumentType", docType.toString());
    builder.putBoolean(MiSnapKeys.KEY_REQUEST_OCR, false);

    // Each value comes from valueFor, the same function the accessors pass to getIntClamped as
    // their default.
    for (String key : extraParamKeys) {
      int value = valueFor(key, docType);
      builder.putInt(key, value);
    }
    for (String key : paramKeys) {
      int value = valueFor(key, docType);
      builder.putInt(key, value);
    }
    return builder.build();
  }

  // Default value of a parameter for the given document type
  public static int valueFor(String key, DocType docType) {
    // A String switch compares keys with equals, so only exact key strings match, and a null key
    // throws NullPointerException.
    switch (key) {
      case MiSnapKeys.KEY_SHARPNESS:
        return sharpnessValue(docType);
      case MiSnapKeys.KEY_MIN_PADDING:
        return minPaddingValue(docType);
      case MiSnapKeys.KEY_REQUEST_OCR:
        return MiSnapKeys.ZERO;
      case MiSnapKeys.KEY_MICR_CONFIDENCE:
        return micrConfidenceValue(docType);
      case MiSnapKeys.KEY_SOLID_BACKGROUND:
        return solidBackgroundValue(docType);
      case MiSnapKeys.KEY_MAX_BRIGHTNESS:
        return 820;
      case MiSnapKeys.KEY_NO_GLARE:
        return noGlareValue(docType);
      case MiSnapKeys.KEY_GEO:
        return MiSnapKeys.ONE;
      case MiSnapKeys.KEY_CORNER_CONFIDENCE:
        return cornerConfidenceValue(docType);
      case MiSnapKeys.KEY_CONTRAST:
        return contrastValue(docType);
      case MiSnapKeys.KEY_VIEWFINDER_MIN_HORIZONTAL_PORTRAIT_FILL:
        return 875;
      case MiSnapKeys.KEY_VIEWFINDER_MIN_HORIZONTAL_FILL:
        return viewfinderMinHorizontalFillValue(docType);
      case MiSnapKeys.KEY_ANGLE:
        return angleValue(docType);
      case MiSnapKeys.KEY_BRIGHTNESS:
        return brightnessValue(docType);
    }
    // Keys without a case, such as MiSnapUseFrontCamera or MiSnapCaptureMode, get their default
    // from getDefaultFor.
    return getDefaultFor(key, docType);
  }

  private static int brightnessValue(DocType docType) {
    if (docType == null) return 330;
    if (docType.isCheck()) return 330;
    if (docType.isPassport()) return 200;
    if (docType.isLicense()
            || docType.isIdCardFront()) return 400;
    if (docType.isIdCardBack()) return 200;
    return 330;
  }

  private static int micrConfidenceValue(DocType docType) {
    // Check fronts get 800, passports and TD1 get 140, one-line MRZ gets 10, and every other type
    // gets 0.
    if (docType.isCheckFront()) return 800;
    if (docType.isPassport() || docType.isTD1()) return 140;
    if (docType.is1LineMrz()) return 10;
    return MiSnapKeys.ZERO;
  }

  private static int noGlareValue(DocType docType) {
    if (docType.isPassport()) return 640;
    if (docType.isLicense()
            || docType.isIdCardFront()
            || docType.isIdCardBack()) return 590;
    return MiSnapKeys.ZERO;
  }

  private static int cornerConfidenceValue(DocType docType) {
    // Checks and unlisted types both get 600. Licenses and ID cards rise to 800, and passports
    // drop to 10.
    if (docType.isCheck()) return 600;
    if (docType.isLicense()
            || docType.isIdCardFront()
            || docType.isIdCardBack()) return 800;
    if (docType.isPassport()) return 10;
    return 600;
  }

  private static int contrastValue(DocType docType) {
    if (docType == null) return 600;
    if (docType.isLicense()
            || docType.isIdCardFront()
            || docType.isIdCardBack()) return 640;
    if (docType.isPassport()) return MiSnapKeys.ZERO;
    return 600;
  }

  static int captureModeValue(DocType docType) {
    if (docType.isVin()) {
      return MiSnapKeys.ONE;
    }
    else {
      return MiSnapKeys.TWO;
    }
  }

  private static int angleValue(DocType docType) {
    if (docType == null) return 225;
    if (docType.isLicense()
            || docType.isIdCardFront()
            || docType.isIdCardBack()) return 100;
    return 225;
  }

  private String getScienceMode() {
    try {
      if (has(TestIntentKeys.SCIENCE_MODE)) {
        return settings.getString(TestIntentKeys.SCIENCE_MODE);
      }
    } catch (Exception e) { }
    return "";
  }

  public boolean isCaptureModeTwo() {
    return captureMode() == 2;
  }

  public boolean isGlareDisallowed() {
    try {
      // Any exception, including a missing key, returns false.
      return settings.getBoolean(TestIntentKeys.GLARE_DISALLOWED);
    } catch (Exception e) {
      return false;
    }
  }

  public boolean isCapture() {
      return getScienceMode().equals(TestIntentKeys.CAPTURE);
  }

  public boolean hasScienceMode() {
      // Any non-empty science mode counts as present, so an explicitly stored "" is treated the
      // same as a missing mode.
      return !"".equals(getScienceMode());
  }

  public boolean isOcrRequested() {
    // ocrMode may run twice here. The first call can rewrite an invalid value to 0, so the second
    // call sees the corrected value.
    return ocrMode() == MiSnapKeys.ONE || ocrMode() == MiSnapKeys.TWO;
  }

  public MiSnapParameters(JSONObject json) {
    // All values are read from this JSON on each accessor call rather than cached, and ocrMode may
    // change it.
    super(json);
  }
}
