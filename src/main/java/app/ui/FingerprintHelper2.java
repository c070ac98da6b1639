/*
 * Fetches the fingerprint system service from a Context and returns null when it is absent or not
 * a FingerprintManager, so callers must check for null.
 */
package app.ui;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;

public final class FingerprintHelper2 {

public static final FingerprintManager getFingerprintManager(Context context) {
return findFingerprintManager(context);
}

private static final FingerprintManager findFingerprintManager(Context context) {
Object systemService = context.getSystemService("fingerprint");
return systemService instanceof FingerprintManager ? (FingerprintManager) systemService : null;
}
}
