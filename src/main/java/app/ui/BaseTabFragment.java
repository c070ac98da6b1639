package app.ui;

import ca.teldelor.MobileBanking.models.Group;

import java.util.ArrayList;

/**
 * A bottom-tab page listing groups of rows: holds the page's presenter and builds the rows when the
 * view is made.
 */
public abstract class BaseTabFragment extends ToolbarFragment {
    protected BankServicesDefaultPresenter presenter;

    /** Builds the rows into a fresh list (the subclass fills and shows it). */
    protected void initView() {
        populateGroups(new ArrayList<>());
    }

    public abstract void populateGroups(ArrayList<Group> groups);
}
