/*
 * Receives the clicked view and its position from a RecyclerView list.
 */
package app.ui;

import android.view.View;

public interface RecyclerClickListener {
    void recyclerViewListClicked(View view, int i);
}
