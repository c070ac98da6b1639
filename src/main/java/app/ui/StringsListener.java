package app.ui;

import java.util.List;

/**
 * Callback handed a list of strings.
 */
public interface StringsListener {
    void onStringsChanged(List<String> list);
}
