/*
 * Reads capture settings from a JSON object through the inherited CaptureSettings helpers, and
 * builds a default settings JSON for a document type. Each integer getter passes its key's bounds
 * and the default from valueFor to getIntClamped. valueFor handles six keys itself and hands any
 * other key to getDefaultFor. setCaptureModeOverride takes precedence over the JSON capture mode.
 * The MIP version is read once at construction, while the MD version and frame-loader parameters
 * are read on every call.
 */
package app.ui;

import com.lanlazo.misnap.params.DocType;

import org.json.JSONException;
import org.json.JSONObject;

public class MiSnapParams2 extends CaptureSettings {
    /**
     * buildJson writes these after secondaryKeys.
     */
    private static String[] primaryKeys = {"MiSnapCaptureMode", "MiSnapTorchMode"};
    private static String[] secondaryKeys = new String[]{"MiSnapFocusMode", "MiSnapForcedFocusDelay", "MiSnapAllowScreenshots", "MiSnapUseFrontCamera"};

    /**
     * Filled by the constructor, and left empty when the key is absent.
     */
    private String mipVersion = "";
    /**
     * Neither prompt key is reassigned in this class, so hasFrontPrompt and hasBackPrompt return
     * true.
     */
    private String backPromptKey = "MiSnapLocalizedTextCheckBackPrompt";
    private String frontPromptKey = "MiSnapLocalizedTextCheckFrontPrompt";

    public boolean hasFrontPrompt() {
        return frontPromptKey.equals("MiSnapLocalizedTextCheckFrontPrompt");
    }

    public boolean hasBackPrompt() {
        return backPromptKey.equals("MiSnapLocalizedTextCheckBackPrompt");
    }

    /**
     * Ignored until setCaptureModeOverride sets the flag.
     */
    private int captureModeOverride = 2;
    private boolean captureModeOverridden;

    /**
     * The value is not clamped, so any int passes through, and no method clears the flag once it
     * is set.
     */
    public void setCaptureModeOverride(int captureMode) {
        this.captureModeOverride = captureMode;
        captureModeOverridden = true;
    }

    /**
     * Mode 2 is valueFor's default for every non-VIN document type.
     */
    public boolean isDualCapture() {
        return resolveCaptureMode() == 2;
    }

    public int getTorchMode() {
        return resolveTorchMode();
    }

    public String getMipVersion() {
        return mipVersion;
    }

    public int getForcedFocusDelay() {
        return resolveForcedFocusDelay();
    }

    public int getFocusMode() {
        return resolveFocusMode();
    }

    public int getCaptureMode() {
        return resolveCaptureMode();
    }

    public int getAllowScreenshots() {
        return resolveAllowScreenshots();
    }

    /**
     * The bounds are 0 to 1, with a default of 0.
     */
    public int resolveUseFrontCamera() {
        return getIntClamped("MiSnapUseFrontCamera", 0, 1, valueFor("MiSnapUseFrontCamera", docType));
    }

    public int resolveTorchMode() {
        return getIntClamped("MiSnapTorchMode", 0, 2, valueFor("MiSnapTorchMode", docType));
    }

    /**
     * Returns an empty string when the key is absent, and swallows a JSONException the same way.
     */
    public String parseMipVersion() {
        try {
            if (settings.has("MIPVersion")) {
                return settings.getString("MIPVersion");
            }
        } catch (JSONException ignored) {
        }
        return "";
    }

    public String parseMdVersion() {
        try {
            if (settings.has("MDVersion")) {
                return settings.getString("MDVersion");
            }
        } catch (JSONException ignored) {
        }
        return "";
    }

    /**
     * Returns null when the key is absent or its value cannot be read as a string; otherwise the
     * string is wrapped in CaptureMetadata.
     */
    public CaptureMetadata getFrameLoaderParameters() {
        try {
            if (has("MiSnapFrameLoaderParameters")) {
                return new CaptureMetadata(settings.getString("MiSnapFrameLoaderParameters"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The default of 10000 lies inside the 0 to 45000 bounds.
     */
    public int resolveForcedFocusDelay() {
        return getIntClamped("MiSnapForcedFocusDelay", 0, 45000, valueFor("MiSnapForcedFocusDelay", docType));
    }

    /**
     * An override skips clamping; otherwise the value is held to 1 or 2.
     */
    public int resolveCaptureMode() {
        if (captureModeOverridden) {
            return captureModeOverride;
        }
        return getIntClamped("MiSnapCaptureMode", 1, 2, valueFor("MiSnapCaptureMode", docType));
    }

    public int resolveFocusMode() {
        return getIntClamped("MiSnapFocusMode", 1, 4, valueFor("MiSnapFocusMode", docType));

    }

    public int resolveAllowScreenshots() {
        return getIntClamped("MiSnapAllowScreenshots", 0, 1, valueFor("MiSnapAllowScreenshots", docType));
    }

    /**
     * parseMipVersion reads the inherited settings field, so it must run after super(settings).
     */
    public MiSnapParams2(JSONObject settings) {
        super(settings);
        mipVersion = parseMipVersion();
    }

    /**
     * Writes the secondary keys before the primary ones. For a VIN type, this gives capture mode
     * 1, focus mode 4 and a delay of 10000.
     */
    public static JSONObject buildJson(DocType documentType) {
        JsonBuilder builder = new JsonBuilder();
        builder.putString("MiSnapDocumentType", documentType.toString());
        for (String key : secondaryKeys) {
            builder.putInt(key, valueFor(key, documentType));
        }

        for (String key : primaryKeys) {
            builder.putInt(key, valueFor(key, documentType));
        }

        return builder.build();
    }

    /**
     * Unknown settings go to the inherited getDefaultFor instead of a fixed fallback.
     */
    public static int valueFor(String setting, DocType documentType) {
        switch (setting) {
            case "MiSnapCaptureMode":
                return captureModeFor(documentType);
            case "MiSnapTorchMode":
                return torchModeFor(documentType);
            case "MiSnapForcedFocusDelay":
                return 10000;
            case "MiSnapFocusMode":
                return 4;
            case "MiSnapUseFrontCamera":
                return 0;
            case "MiSnapAllowScreenshots":
                return 0;
        }
        return getDefaultFor(setting, documentType);
    }

    /**
     * ID and barcode types get 0, and all others get 1.
     */
    static int torchModeFor(DocType documentType) {
        if (documentType.isIdDocument() || documentType.isBarcode()) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * Only VIN types get mode 1.
     */
    static int captureModeFor(DocType documentType) {
        if (documentType.isVin()) {
            return 1;
        } else {
            return 2;
        }
    }
}
