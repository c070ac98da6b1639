package app.ui;

/**
 * Intent keys used for testing.
 */

public class TestIntentKeys {
  // Indicates a capture or replay mode
  public static final String SCIENCE_MODE = "EXTRA_TEST_SCIENCE_MODE";
  /**
   * isCapture and isReplay match these against SCIENCE_MODE with a case-sensitive equals.
   */
  public static final String CAPTURE = "CAPTURE";
  public static final String REPLAY = "REPLAY";

  public static final String ONE_ASSET = "ONE_ASSET";

  public static final String ONE_DRAWABLE = "ONE_DRAWABLE";

  // Optional Science session name
  public static final String SCIENCE_SESSION_NAME = "EXTRA_TEST_SCIENCE_SESSION_NAME";

  /**
   * Read as a boolean. A missing key means false.
   */
  public static final String GLARE_DISALLOWED = "EXTRA_TEST_GLARE_DISALLOWED";
}
