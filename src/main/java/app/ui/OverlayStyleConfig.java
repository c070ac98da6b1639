package app.ui;

import org.json.JSONObject;

/**
 * Workflow settings read from the job settings: session timeouts, what happens when they run
 * out, and the screen language.
 */
public class OverlayStyleConfig extends CaptureSettings {

    public OverlayStyleConfig(JSONObject settings) {
        super(settings);
    }

    public String getDocType() {
        return readDocumentType();
    }

    /**
     * The settings handed to the intro screens.
     */
    public String getFragmentParameter() {
        return toJsonString();
    }

    /**
     * Milliseconds an automatic capture may take before help is offered; 20000 by default.
     */
    public int getTimeout() {
        return getIntClamped(MiSnapConfigKeys.INITIAL_TIMEOUT_KEY, 5000, 90000, 20000);
    }

    /**
     * Milliseconds allowed for each later attempt; 20000 by default.
     */
    public int getRetryTimeout() {
        return getIntClamped(MiSnapConfigKeys.SUBSEQUENT_TIMEOUT_KEY, 5000, 90000, 20000);
    }

    /**
     * How many timeouts show the help screen before the failover; 1 by default.
     */
    public int getMaxTimeouts() {
        return getIntClamped("MiSnapMaxTimeouts", 0, 10, 1);
    }

    /**
     * 0: fall back to manual capture and show the failure reasons; 1: only report; 2: fall back to
     * manual capture at once.
     */
    public int getFailoverType() {
        return getIntClamped("MiSnapFailoverType", 0, 2, 0);
    }

    public int getTrackGlare() {
        return getIntClamped("MiSnapTrackGlare", 0, 1, 0);
    }

    /**
     * A language code for the capture screens, or empty for the system language.
     */
    public String getLanguage() {
        return getString("MiSnapLanguage", "");
    }

    // capture: the overlay's settings (CameraOverlayView). The keys are MiSnapConfigKeys'; a key
    // the settings lack gives the superclass default for a key it does not list (-1), except the
    // outline colour, whose default is the keys' one colour value.

    /**
     * Milliseconds after the overlay is set up before the first hint balloon may show.
     */
    public int getGhostDelay() {
        return getIntClamped(MiSnapConfigKeys.SMART_HINT_INITIAL_DELAY_KEY, 0, MiSnapConfigKeys.MAX_INT,
                getDefaultFor(MiSnapConfigKeys.SMART_HINT_INITIAL_DELAY_KEY, docType));
    }

    /**
     * Milliseconds between one hint balloon and the next.
     */
    public int getBalloonDelay() {
        return getIntClamped(MiSnapConfigKeys.SMART_HINT_UPDATE_PERIOD_KEY, 0, MiSnapConfigKeys.MAX_INT,
                getDefaultFor(MiSnapConfigKeys.SMART_HINT_UPDATE_PERIOD_KEY, docType));
    }

    public int getStrokeColor() {
        return getIntClamped(MiSnapConfigKeys.ANIMATION_RECTANGLE_COLOR_KEY, MiSnapConfigKeys.MIN_INT,
                MiSnapConfigKeys.MAX_INT, MiSnapConfigKeys.VALUE_NEGATIVE_1237980);
    }

    public int getCornerRadius() {
        return getIntClamped(MiSnapConfigKeys.ANIMATION_RECTANGLE_CORNER_RADIUS_KEY, 0, MiSnapConfigKeys.MAX_INT,
                getDefaultFor(MiSnapConfigKeys.ANIMATION_RECTANGLE_CORNER_RADIUS_KEY, docType));
    }

    public int getStrokeWidth() {
        return getIntClamped(MiSnapConfigKeys.ANIMATION_RECTANGLE_STROKE_WIDTH_KEY, 0, MiSnapConfigKeys.MAX_INT,
                getDefaultFor(MiSnapConfigKeys.ANIMATION_RECTANGLE_STROKE_WIDTH_KEY, docType));
    }

    /**
     * The spoken text of the overlay's prompt: the cheque front or back prompt for a cheque side,
     * the overlay text otherwise, each from its setting or the given text.
     */
    public String buildCheckDescription(String overlayText, String frontPrompt, String backPrompt) {
        if (docType.isCheckFront()) {
            return getString(MiSnapConfigKeys.TEXT_CHECK_FRONT_PROMPT_KEY, frontPrompt);
        } else if (docType.isCheckBack()) {
            return getString(MiSnapConfigKeys.TEXT_CHECK_BACK_PROMPT_KEY, backPrompt);
        }
        return getString(MiSnapConfigKeys.TEXT_OVERLAY_KEY, overlayText);
    }
}
