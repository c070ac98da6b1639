/*
 * Declares what a view listing menu groups must support: a header with title and description,
 * showing or hiding groups, and a loading state.
 */
package app.ui;

import ca.teldelor.MobileBanking.models.Group;

import java.util.ArrayList;

public interface GroupListView extends PresenterContracts.ViewPresenterHost {
    void showHeader(String listTitle, CharSequence description);
    void hideGroups();
    void showGroups(ArrayList<Group> groups);
    void setLoading(boolean isRefreshing);
}
