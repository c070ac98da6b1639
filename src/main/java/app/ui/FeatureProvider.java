/*
 * Reports the array of Feature values that an implementer supports.
 */
package app.ui;

import com.google.android.gms.common.Feature;

public interface FeatureProvider {
  Feature[] getAvailableFeatures();
}
