package ca.teldelor.MobileBanking.fragments.more.legal;

import ca.teldelor.MobileBanking.models.Group;

import java.util.ArrayList;

import app.ui.PresenterContracts;

/**
 * View contract of the legal menu: the entries, the disclaimer screen and external links.
 */
public interface LegalLandingView extends PresenterContracts.ViewPresenterHost {
    void showGroups(ArrayList<Group> groups);

    void openLink(String url, CharSequence title);

    void showDisclaimers();

    void setLoading(boolean isLoading);
}
