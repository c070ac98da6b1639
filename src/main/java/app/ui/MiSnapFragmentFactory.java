/*
 * Maps a flow-step key to a fragment class name and creates that class by reflection through its
 * no-argument constructor, so only the key constants are compiled against here. An unknown key
 * returns null, and a class that cannot be loaded, cast or created is logged and also yields null,
 * so callers must handle a null fragment.
 */
package app.ui;

import androidx.fragment.app.Fragment;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

public class MiSnapFragmentFactory {
    public static final String CONTROLLER = "MISNAP_CONTROLLER";
    public static final String EXTRACTION_CONTROLLER = "MISNAP_EXTRACTION_CONTROLLER";
    public static final String BARCODE_CONTROLLER = "MISNAP_BARCODE_CONTROLLER";
    public static final String CREDIT_CARD_CONTROLLER = "MISNAP_CREDIT_CARD_CONTROLLER";
    public static final String HYBRID_BARCODE_CONTROLLER = "MISNAP_HYBRID_BARCODE_CONTROLLER";

    public static Fragment createFragment(String flowStep) {
        String fragmentName;
        // A string switch compares with equals, so a null flowStep throws NullPointerException
        // instead of reaching default.
        switch (flowStep) {
            case CONTROLLER:
                fragmentName = "com.lanlazo.misnapcontroller.MiSnapFragment";
                break;
            case EXTRACTION_CONTROLLER:
                fragmentName = "com.lanlazo.misnapextractioncontroller.MiSnapExtractionFragment";
                break;
            case BARCODE_CONTROLLER:
                fragmentName = "com.lanlazo.misnap.barcode.BarcodeFragment";
                break;
            case CREDIT_CARD_CONTROLLER:
                fragmentName = "com.lanlazo.creditcardcontroller.CreditCardFragment";
                break;
            case HYBRID_BARCODE_CONTROLLER:
                fragmentName = "com.lanlazo.misnaphybridcontroller.MiSnapHybridFragment";
                break;
            default:
                return null;
        }
        return loadFragment(fragmentName);
    }

    private static Fragment loadFragment(String fragmentName) {
        Fragment fragment = null;
        try {
            // newInstance needs an accessible no-argument constructor; a wrong type fails the cast
            // inside the try and is caught with the rest.
            fragment = (Fragment) Class.forName(fragmentName).newInstance();
        } catch (Exception e) {
            LogInstrumentation.e("MiSnapFragmentFactory","Unable to load fragment! Did you include it's module in the build.gradle file?", e);
        }

        return fragment;
    }
}
