package app.ui;

import com.lanlazo.misnap.params.DocType;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Provides access to settings which are applied to the MiSnap capture UI.
 * <p>
 * It uses a JSONObject as backing store.
 */
public class CaptureSettings {
    protected JSONObject settings;
    protected ValueClamper clamper;
    protected DocType docType;

    /**
     * Shared JSONObject that receives the values written by the put methods.
     * <p>
     * Call <code>reset</code> to replace it with an empty object.
     */
    protected static JSONObject sSettings = new JSONObject();

    /**
     * Build a CaptureSettings instance from the given settings.
     *
     * @param settings a JSON object or null
     */
    public CaptureSettings(JSONObject settings) {

        // A null argument becomes an empty object, so has() and the getters can always query
        // settings.
        this.settings = (settings != null) ? settings : new JSONObject();
        clamper = new ValueClamper();
        // This must come after settings is assigned, because readDocumentType reads from it.
        docType = new DocType(readDocumentType());
    }

    protected boolean has(String key) {

        return settings.has(key);
    }

    /**
     * @return true if the document type is a VIN
     */
    public boolean hasVin() {
        return docType.isVin();
    }

    /**
     * @return true if the document type is a TD1 form
     */
    public boolean hasTd1() {
        return docType.isTD1();
    }

    /**
     * @return true if the document type is a passport
     */
    public boolean hasPassport() {
        return docType.isPassport();
    }

    /**
     * @return true if the document type is a license
     */
    public boolean hasLicense() {
        return docType.isLicense();
    }

    /**
     * @return true if the document type is an ID document
     */
    public boolean hasIdDocument() {
        return docType.isIdDocument();
    }

    /**
     * @return true if the document type is the front of an ID card
     */
    public boolean hasIdCardFront() {
        return docType.isIdCardFront();
    }

    /**
     * @return true if the document type is the back of an ID card
     */
    public boolean hasIdCardBack() {
        return docType.isIdCardBack();
    }

    /**
     * @return true if the document type is a credit card
     */
    public boolean hasCreditCard() {
        return docType.isCreditCard();
    }

    /**
     * @return true if the document type is the front of a check
     */
    public boolean hasCheckFront() {
        return docType.isCheckFront();
    }

    /**
     * @return true if the document type is the back of a check
     */
    public boolean hasCheckBack() {
        return docType.isCheckBack();
    }

    /**
     * @return true if the document type is a check
     */
    public boolean hasCheck() {
        return docType.isCheck();
    }

    /**
     * @return true if the document type is a barcode
     */
    public boolean hasBarcode() {
        return docType.isBarcode();
    }

    /**
     * @return true if the document type is a 1-line MRZ
     */
    public boolean has1LineMrz() {
        return docType.is1LineMrz();
    }

    /**
     * @return String document type
     * @see DocType
     * @deprecated {@link #readDocumentType()}
     */
    @Deprecated
    public String getDocumentType() {

        return readDocumentType();
    }

    /**
     * Get the image quality which will be filtered in the range 0..100.
     * <p>
     * If not provided, a default of 50 or 60 is used, based on the document type.
     *
     * @return int from 0 to 100
     */
    public int imageQuality() {

        return getImageQuality();
    }

    /**
     * Retrieves settings data for the selected key.
     * If reading fails, the fallback is stored in the shared settings.
     *
     * @param key      the unique key for the datapoint
     * @param fallback a default value
     * @return the selected datapoint
     */

    protected String getString(final String key, String fallback) {
        try {
            // A failed read writes the fallback to the shared sSettings, not to this instance's
            // settings, and then returns it.
            if (has(key))
                fallback = settings.getString(key);
        } catch (Exception e) {
            e.printStackTrace();
            putString(key, fallback);
        }

        return fallback;
    }

    /**
     * Returns the orientation, clamped to the range 0..4.
     *
     * @return the orientation setting
     */
    public int getOrientation() {

        // The default is 3 for licenses, ID card fronts and backs, and barcodes, and 0 otherwise.
        // A stored value of 7 comes back as 4.
        return getIntClamped("MiSnapOrientation", 0, 4,
                getDefaultFor("MiSnapOrientation", docType));
    }

    /**
     * Returns the document type. This string may be empty.
     * <p>
     * If no data is present, just returns an empty string.
     */
    public String readDocumentType() {

        // A missing key or a failed read gives an empty string. Nothing is written to the shared
        // settings.
        try {
            if (has("MiSnapDocumentType"))
                return settings.getString("MiSnapDocumentType");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Reads out the JSON Object as a string
     *
     * @return The JSON Object as a string
     */
    public String toJsonString() {
        // When settings is a JSONObject, serialization goes through the New Relic instrumentation
        // wrapper.
        return settings instanceof JSONObject ? JSONObjectInstrumentation.toString(settings) : settings.toString();
    }

    /**
     * Retrieves settings data for the selected key.
     * Before returning, the value will be clamped to ensure fit within allowable limits.
     * <p>
     * If no data is found, the fallback is returned.
     *
     * @param key      the unique key for the datapoint
     * @param min      the minimum integer value
     * @param max      the maximum integer value
     * @param fallback a default value
     * @return the selected datapoint
     */
    protected long getLongClamped(final String key, final long min, final long max, final long fallback) {

        // The value starts at the fallback, so a failed read stores and returns the fallback. A
        // successful read is stored only when clamping changed it. For example, 9000 with a max of
        // 5000 gives 5000.
        long value = fallback;
        try {
            if (has(key)) {
                long read = settings.getLong(key);
                value = clamper.clampLong(read, min, max);
                if (clamper.isClamped())
                    putLong(key, value);
            }
        } catch (Exception e) {
            e.printStackTrace();
            putLong(key, value);
        }
        return value;
    }

    /**
     * Retrieves settings data for the selected key.
     * Before returning, the value will be clamped to ensure fit within allowable limits.
     * <p>
     * If no data is found, the fallback is returned. If reading fails, the minimum is stored and returned.
     *
     * @param key      the unique key for the datapoint
     * @param min      the minimum integer value
     * @param max      the maximum integer value
     * @param fallback a default value
     * @return the selected datapoint
     */
    protected int getIntClamped(final String key, final int min, final int max, final int fallback) {

        // The value starts at min, not the fallback. A failed read stores and returns min, so
        // "abc" for image quality gives 0. A missing key returns the fallback without clamping it.
        int value = min;
        try {
            if (has(key)) {
                int read = settings.getInt(key);
                value = clamper.clampInt(read, min, max);
                if (clamper.isClamped())
                    putInt(key, value);
            } else
                value = fallback;
        } catch (Exception e) {
            e.printStackTrace();
            putInt(key, value);
        }
        return value;
    }

    /**
     * Retrieves settings data for the selected key.
     * The values are clamped and written into the given array, which is returned.
     *
     * @param key      the unique key for the datapoint
     * @param min      the minimum integer value
     * @param max      the maximum integer value
     * @param fallback the default values, overwritten with the clamped ones
     * @return the selected datapoints
     */
    protected int[] getIntArrayClamped(final String key, final int min, final int max, final int[] fallback) {

        // The fallback array is overwritten in place, and its length sets how many elements are
        // read. Extra JSON elements are ignored. A shorter JSON array throws partway through, and
        // the partly overwritten array is stored.
        try {
            if (has(key)) {
                JSONArray array = settings.getJSONArray(key);
                boolean anyClamped = false;
                for (int i = 0; i < fallback.length; i++) {
                    int read = array.getInt(i);
                    int clamped = clamper.clampInt(read, min, max);
                    if (clamper.isClamped())
                        anyClamped = true;
                    fallback[i] = clamped;
                }
                if (anyClamped)
                    putIntArray(key, fallback);
            }
        } catch (Exception e) {
            e.printStackTrace();
            putIntArray(key, fallback);
        }
        return fallback;
    }

    /**
     * Retrieves the image quality to use as a value of 0..100.
     * <p>
     * The defaults depend upon the document type:
     * <ul>
     * <li><p>PASSPORT:     iq = 60;</li>
     * <li><p>LICENSE/ID:      iq = 60;</li>
     * <li><p>DEFAULT:      iq = 50;</li>
     * </ul>
     *
     * @return The image quality to use.
     */
    public int getImageQuality() {

        // Defaults are 60 for licenses, ID card fronts and backs, and passports, and 50 otherwise.
        // Reading 150 gives 100.
        return getIntClamped("MiSnapImageQuality", 0, 100,
                getDefaultFor("MiSnapImageQuality", docType));
    }

    /**
     * Retrieves the maximum image size to use as a value from 300 to 5500.
     * The default is 1920.
     *
     * @return The image size to use.
     */
    public int getMaxImageSize() {

        // The default is 1920 for every document type. 200 is raised to 300.
        return getIntClamped("MiSnapMaxImageHeightAndWidth", 300, 5500,
                getDefaultFor("MiSnapMaxImageHeightAndWidth", docType));
    }

    /**
     * Retrieves settings data for the selected key.
     * Before returning, the value will be truncated to the given length.
     * <p>
     * If reading fails, the fallback is stored in the shared settings.
     *
     * @param key      the unique key for the datapoint
     * @param length   the maximum string length
     * @param fallback a default value
     * @return the selected datapoint
     */
    protected String getStringTruncated(final String key, final int length, String fallback) {

        // The fallback is returned untruncated when the key is absent. With length 5, "abcdefgh"
        // gives "abcde". A truncated value is not written to the shared settings.
        String truncated = fallback;
        if (has(key)) {
            try {
                String value = settings.getString(key);
                if (value.length() > length)
                    truncated = value.substring(0, length);
                else
                    truncated = value;
            } catch (Exception e) {
                e.printStackTrace();
                putString(key, truncated);
            }
        }
        return truncated;
    }

    /**
     * Retrieves settings data for the selected key.
     * If reading fails, false is stored and returned.
     *
     * @param key      the unique key for the datapoint
     * @param fallback a default value
     * @return the selected datapoint
     */
    protected boolean getBoolean(final String key, boolean fallback) {

        // A failed read stores and returns false whatever the fallback was.
        try {
            if (has(key))
                fallback = settings.getBoolean(key);
        } catch (Exception e) {
            e.printStackTrace();
            fallback = false;
            putBoolean(key, fallback);
        }
        return fallback;
    }

    /**
     * Checks the current application version.
     *
     * @return The current application version as a string, or empty if the data is missing.
     */
    public String getAppVersion() {

        // Returns "" when the key is absent or getString fails. A successful read is cut to 20
        // characters. A failure is not written to the shared settings.
        String version = "";
        try {
            if (has("AppVersion")) {
                version = settings.getString("AppVersion");
                version = clamper.truncate(version, 20);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return version;
    }

    /**
     * Places data into the shared settings.
     *
     * @param key   the key for the new setting
     * @param value the value for the new setting
     */
    protected void putIntArray(final String key, int[] value) {
        try {
            sSettings.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Places data into the shared settings.
     *
     * @param key   the key for the new setting
     * @param value the value for the new setting
     */
    protected void putBoolean(final String key, boolean value) {
        try {
            // All put methods write to the static sSettings, which every instance shares. A
            // JSONException is only printed.
            sSettings.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Places data into the shared settings.
     *
     * @param key   the key for the new setting
     * @param value the value for the new setting
     */
    protected void putString(final String key, String value) {
        try {
            sSettings.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Places data into the shared settings.
     *
     * @param key   the key for the new setting
     * @param value the value for the new setting
     */
    protected void putLong(final String key, long value) {
        try {
            sSettings.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Places data into the shared settings.
     *
     * @param key   the key for the new setting
     * @param value the value for the new setting
     */
    protected void putInt(final String key, int value) {
        try {
            sSettings.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the shared settings with an empty object.
     */
    public static void reset() {
        // This replaces the reference only. An object obtained earlier from getSettings keeps its
        // old contents.
        sSettings = new JSONObject();
    }

    /**
     * Builds a JSONObject with the default settings for the given document type.
     *
     * @return JSONObject with values for MiSnap
     */
    public static JSONObject buildDefaults(final DocType docType) {

        JsonBuilder builder = new JsonBuilder();

        // For a license the result also holds MaxImageHeightAndWidth 1920, ImageQuality 60 and
        // Orientation 3.
        builder.putString("MiSnapDocumentType", docType.toString());

        for (String key : sizeKeys)
            builder.putInt(key, getDefaultFor(key, docType));
        for (String key : imageKeys)
            builder.putInt(key, getDefaultFor(key, docType));

        return builder.build();
    }

    /**
     * Gets default settings based on a key.
     * Some of these settings depend on the document type.
     *
     * @param key the key for the default value
     * @return the default value, or -1 for an unknown key
     */
    public static int getDefaultFor(final String key, final DocType docType) {

        // An unknown key gives -1. Passed as a fallback to getIntClamped, -1 is returned
        // unclamped.
        switch (key) {
            case "MiSnapMaxImageHeightAndWidth":
                return 1920;
            case "MiSnapOrientation":
                return defaultOrientation(docType);
            case "MiSnapImageQuality":
                return defaultImageQuality(docType);
            default:
                return -1;
        }
    }

    /**
     * Returns the JSONObject containing settings key/value pairs.
     *
     * @return a JSONObject
     */
    public static JSONObject getSettings() {
        return sSettings;
    }

    /*
     * Assign the initial orientation value to be suitable for a document type.
     *
     * @param docType the Document Type
     * @return the beginning orientation based on the doc type
     */
    private static int defaultOrientation(final DocType docType) {

        // The license and ID checks come first, so a type matching several predicates gets 3.
        // Check, passport and everything else give 0.
        if (docType == null)
            return 0;
        if (docType.isLicense() || docType.isIdCardFront() || docType.isIdCardBack())
            return 3;
        if (docType.isBarcode())
            return 3;
        if (docType.isCheck())
            return 0;
        if (docType.isPassport())
            return 0;

        return 0;
    }

    /*
     * Assign the initial image quality value to something suitable for a document type.
     *
     * @param docType the Document Type
     * @return the beginning value for image quality
     */
    private static int defaultImageQuality(final DocType docType) {

        // A null type gets the general default of 50.
        if (docType == null)
            return 50;
        if (docType.isLicense() || docType.isIdCardFront() || docType.isIdCardBack())
            return 60;
        if (docType.isPassport())
            return 60;

        return 50;
    }

    /**
     * buildDefaults writes every key in these arrays. A key added here needs a case in
     * getDefaultFor, or -1 is written for it.
     */
    private static String[] sizeKeys = new String[]{
            "MiSnapMaxImageHeightAndWidth",
    };

    private static String[] imageKeys = new String[]{
            "MiSnapImageQuality",
            "MiSnapOrientation",
    };
}
