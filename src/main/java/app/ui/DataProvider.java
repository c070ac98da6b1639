/*
 * Supplies a map of named values to whoever asks for it.
 */
package app.ui;

import java.util.Map;

public interface DataProvider {

    Map<String, Object> getData();
}
