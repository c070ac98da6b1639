/*
 * Contract for objects exposing extra string key-value parameters as a Map.
 */
package app.ui;

import java.util.Map;

public interface AdditionalParametersHolder {
    Map<String, String> getAdditionalParameters();
}
