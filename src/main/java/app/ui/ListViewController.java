/*
 * Contract exposing a ListView, its attached status, and clear and refresh operations.
 */
package app.ui;

import android.widget.ListView;

public interface ListViewController {
    ListView getListView();

    boolean isAttached();

    void clear();

    void refresh();
}
