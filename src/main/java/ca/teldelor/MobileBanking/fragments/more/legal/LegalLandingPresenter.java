/*
 * Builds the legal menu entries and turns a tapped position into an action on the view. loadGroups
 * assembles a fixed list of five titled groups, each tagged with a LegalLandingRoute, keeps it and
 * hands it to the view. onGroupClicked looks the position up in that kept list and either opens
 * the disclaimers dialog or opens an external policy link. The resource manager must be set before
 * either method runs, as both read titles and URLs from it.
 */
package ca.teldelor.MobileBanking.fragments.more.legal;

import ca.teldelor.MobileBanking.models.Group;

import java.util.ArrayList;

import app.ui.BasePresenter;
import app.ui.GroupListView;
import app.ui.DisclaimerLabels;

public class LegalLandingPresenter extends BasePresenter<LegalLandingView, DisclaimerLabels> {
    enum LegalLandingRoute {
        DISCLAIMERS,
        TERMS_AND_CONDITIONS,
        PRIVACY,
        ONLINE_SECURITY,
        ACCESSIBILITY,
        LEGAL_STUFF
    }

    private ArrayList<Group> groups;

    /**
     * No-op Presenter Constructor
     */
    public LegalLandingPresenter() {
    }

    public void loadGroups() {
        // If buildGroups throws, groups keeps its prior value (null on the first load), and clicks
        // are then ignored.
        try {
            groups = buildGroups();
            view.showGroups(groups);
        } catch (NoOptionsException e) {
            /* Do Nothing */
        }
    }

    private ArrayList<Group> buildGroups() throws NoOptionsException {
        ArrayList<Group> groups = new ArrayList<>();

        groups.add(new Group(resourceManager.getDisclaimers(), 1, LegalLandingRoute.DISCLAIMERS));
        groups.add(new Group(resourceManager.getPrivacy(), 1, LegalLandingRoute.PRIVACY));
        groups.add(new Group(resourceManager.getOnlineSecurity(), 1, LegalLandingRoute.ONLINE_SECURITY));
        groups.add(new Group(resourceManager.getAccessibility(), 1, LegalLandingRoute.ACCESSIBILITY));
        groups.add(new Group(resourceManager.getLegalStuff(), 1, LegalLandingRoute.LEGAL_STUFF));

        if (groups.isEmpty()) {
            throw new NoOptionsException();
        }

        return groups;
    }

    public void onGroupClicked(int position) {
        // Example: with five groups, position 1 gives PRIVACY and opens the privacy policy URL
        // titled with that row's text, while position 5 fails the size check and does nothing.
        if (groups != null && groups.size() > position) {
            Group group = groups.get(position);

            LegalLandingRoute route = (LegalLandingRoute) group.getRoute();
            switch (route) {
                case DISCLAIMERS:
                    view.showDisclaimers();
                    break;
                case PRIVACY:
                    view.openLink(resourceManager.getPolicyPrivacyUrl(), group.getTitle());
                    break;
                case ONLINE_SECURITY:
                    view.openLink(resourceManager.getPolicyOnlineSecurityUrl(), group.getTitle());
                    break;
                case ACCESSIBILITY:
                    view.openLink(resourceManager.getPolicyAccessibilityUrl(), group.getTitle());
                    break;
                case LEGAL_STUFF:
                    view.openLink(resourceManager.getPolicyLegalUrl(), group.getTitle());
                    break;
                default:
                    /* Do Nothing */
                    break;
            }
        }
    }

    @Override
    public void onPresenterDestroyed() {
    }

    /**
     * This is a checked Throwable, so loadGroups must catch it.
     */
    class NoOptionsException extends Throwable {
        public NoOptionsException() {
            super("No options are available for the user");
        }
    }
}
