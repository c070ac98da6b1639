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
}
