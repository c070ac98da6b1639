/*
 * Reads the barcode type and scan speed settings from a JSON object through the inherited
 * CaptureSettings helpers, and builds a default settings JSON for a document type. The getters
 * pass valueFor's result as the default to getIntClamped, and buildJson writes the same values, so
 * both paths draw on one table of defaults.
 */
package app.ui;

import com.lanlazo.misnap.params.DocType;

import org.json.JSONObject;

public class BarcodeParams extends CaptureSettings {
    /**
     * Each key buildJson iterates needs a case in valueFor, or it is written as -1.
     */
    private static String[] typeKeys = new String[] {"BarCodeTypes"};
    private static String[] speedKeys = new String[] {"BarCodeSpeed"};

    /**
     * Passes bounds 0 to 4095 and the document type's default to getIntClamped.
     */
    public int getActiveCodes() {
        return getIntClamped("BarCodeTypes", 0, 4095, valueFor("BarCodeTypes", docType));
    }

    /**
     * The default from valueFor is 2, which lies inside the 1 to 3 bounds.
     */
    public int getScanLevel() {
        return getIntClamped("BarCodeSpeed", 1, 3, valueFor("BarCodeSpeed", docType));
    }

    public BarcodeParams(JSONObject settings) {
        super(settings);
    }

    /**
     * Writes the document type name first, then the speed keys, then the type keys. For example, a
     * PDF417 type gives BarCodeSpeed 2 and BarCodeTypes 64.
     */
    public static JSONObject buildJson(DocType documentType) {
        final JsonBuilder builder = new JsonBuilder();

        builder.putString("MiSnapDocumentType", documentType.toString());
        for (String key : speedKeys) {
            builder.putInt(key, valueFor(key, documentType));
        }
        for (String key : typeKeys) {
            builder.putInt(key, valueFor(key, documentType));
        }

        return builder.build();
    }

    /**
     * An unknown key returns -1 instead of throwing, while a null key throws NullPointerException
     * because a String switch calls hashCode on it.
     */
    public static int valueFor(String key, DocType documentType) {
        switch (key) {
            case "BarCodeTypes":
                return barcodeTypesFor(documentType);
            case "BarCodeSpeed":
                return 2;
        }
        return -1;
    }

    static int barcodeTypesFor(DocType documentType) {
        // PDF417 documents get 64 and all others get 4063, both inside the bounds used by
        // getActiveCodes.
        return documentType.isPDF417() ? 64 : 4064 - 1;
    }
}
