/*
 * Shows the More tab as a list of Group rows in a child RecyclerListFragment and turns row clicks
 * and FRAGMENT_ACTION arguments into navigation. onCreate must run first: it sets the page name,
 * fetches the DataWrapper ViewModel, creates the presenter and attaches a GroupListAdapter to the
 * child, and onCreateView then asks the presenter to refresh. populateGroups rebuilds the rows by
 * section, gating some on feature flags, deposit eligibility, config and presenter state, and
 * pushes them to the adapter. Both the click path and the action path end in navigateToRoute,
 * which maps each route to an activity, dialog, pushed fragment, external link, chatbot deep link
 * or logout.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import ca.teldelor.MobileBanking.MainActivity;
import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.fragments.more.HelpAndCalculatorsFragment;
import ca.teldelor.MobileBanking.fragments.more.bank_services.BankServicesFragment;
import ca.teldelor.MobileBanking.fragments.more.legal.LegalLandingFragment;
import ca.teldelor.MobileBanking.fragments.more.profile.ProfileLandingFragment;
import ca.teldelor.MobileBanking.fragments.more.profile.feedback.FeedbackFragment;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper;
import ca.teldelor.MobileBanking.helpers.enums.MoreRoutes;
import ca.teldelor.MobileBanking.models.Group;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;

import kotlin.text.Charsets;

/**
 * More tab listing the user's profile and settings, contact and help entries.
 */
public class MoreFragment extends BaseTabFragment implements RecyclerAdapterListener {
    public static final String ROUTE_KEY = "KEY_ROUTE";

    /**
     * Starts empty and is replaced, not cleared, by populateGroups. The adapter got the original
     * list in createAdapter, so a new list reaches it only through refreshItems.
     */
    private ArrayList<Group> groups = new ArrayList<>();
    private final RecyclerListFragment recyclerFragment = new RecyclerListFragment();

    /**
     * Stays a fresh Eligibility until setEligibility replaces it; populateGroups uses it to decide
     * whether the deposits row appears.
     */
    private Eligibility eligibility = new Eligibility();

    /**
     * Null until onCreate fetches the ViewModel. populateGroups and the CIAM branch of
     * navigateToRoute read its feature flags, so they must not run before onCreate.
     */
    private DataWrapper dataWrapper = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set page name
        setPageName(AnalyticsHelper.PageName.MORE_MENU);

        // Obtain the ViewModel
        dataWrapper = ViewModelDelegatesKt.viewModelOf(this, DataWrapper.class);

        // The presenter must exist before onCreateView calls refresh and before populateGroups
        // reads its accounts, readiness and messaging state.
        presenter = new BankServicesDefaultPresenter();

        // Set before the child transaction is committed, wrapping the groups list as it is at this
        // point.
        recyclerFragment.setAdapter(createAdapter());

        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.fragment_container, recyclerFragment, "RECYCLER_TAG");
        fragmentTransaction.commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab, container, false);
        initView();
        // The refresh is requested each time a view is created, not only once in onCreate.
        presenter.refresh(); // Refresh the list

        return view;
    }

    public void refreshItems() {
        // The cast holds because createAdapter always builds a GroupListAdapter; any other adapter
        // here would throw ClassCastException.
        GroupListAdapter adapter = (GroupListAdapter)recyclerFragment.getAdapter();
        adapter.setGroups(groups);
        recyclerFragment.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();

        Bundle args = getArguments();
        if(args == null) {
            return;
        }

        // A request to open a specific child screen. Pull it out then clear it.
        String fragmentAction = args.getString("FRAGMENT_ACTION");
        if(fragmentAction != null) {
            // handleFragmentAction runs before the key is removed, and BANK_SERVICES relies on
            // that because its branch reads FRAGMENT_ACTION from the arguments again. Removing the
            // key afterwards stops every later onResume from opening the same screen again.
            handleFragmentAction(fragmentAction);
            args.remove("FRAGMENT_ACTION");
        }
    }

    public void setEligibility(Eligibility eligibility) {
        this.eligibility = eligibility;
    }

    /**
     * Maps an action string to a route and navigates with no analytics name; an unrecognised
     * string returns without doing anything. For example, mbc.mobile.settings.mortgagerenewal
     * becomes BANK_SERVICES, and navigateToRoute then reads that same string back from the
     * arguments.
     */
    private void handleFragmentAction(@NonNull String action) {
        MoreRoutes route;
        switch (action) {
            case "mbc.mobile.deposit":
                route = MoreRoutes.DEPOSITS;
                break;

            case "mbc.mobile.settings.autodeposit":
                route = MoreRoutes.AUTODEPOSIT;
                break;

            case "mbc.mobile.contact":
                route = MoreRoutes.CONTACT_US;
                break;

            case "mbc.mobile.abm.locator":
                route = MoreRoutes.ABM;
                break;

            case "mbc.mobile.settings.ordercheque":
            case "mbc.mobile.settings.mortgagerenewal":
            case "mbc.mobile.settings.mortgageincrease":
                route = MoreRoutes.BANK_SERVICES;
                break;

            case "mbc.mobile.feedback":
                route = MoreRoutes.PROVIDE_FEEDBACK;
                break;

            case "mbc.mobile.manage.profile":
                route = MoreRoutes.UPDATE_CONTACT_INFORMATION;
                break;

            case "mbc.mobile.settings.changepassword":
                route = MoreRoutes.CHANGE_PASSWORD;
                break;

            case "mbc.mobile.transfers.register.etransfer":
                route = MoreRoutes.E_TRANSFER_PROFILE;
                break;

            case "mbc.mobile.settings.securityquestions":
                route = MoreRoutes.CHANGE_SECURITY_QUESTIONS;
                break;

            case "mbc.mobile.manage.cards":
                route = MoreRoutes.MANAGE_ACCESS_CARDS;
                break;

            case "mbc.mobile.notification":
                route = MoreRoutes.NOTIFICATIONS_AND_ALERTS;
                break;

            case "mbc.mobile.settings.touchid.registration":
                route = MoreRoutes.FINGERPRINT;
                break;

            case "mbc.mobile.settings.manulifeid":
                route = MoreRoutes.TELDELOR_ID;
                break;

            case "mbc.mobile.inbox":
                route = MoreRoutes.INBOX;
                break;

            default:
                return;
        }

        navigateToRoute(route, null);
    }

    @Override
    public void recyclerViewListClicked(View v, int position) {
        // Rows without a group or a route do nothing when clicked.
        if (groups.get(position) == null || groups.get(position).getRoute() == null) {
            return;
        }

        Group group = groups.get(position);
        // The row title serves as the analytics name, unlike the null passed from
        // handleFragmentAction.
        navigateToRoute((MoreRoutes) group.getRoute(), group.getTitle());
    }

    private void navigateToRoute(MoreRoutes route, CharSequence analyticsName) {
        // Returns silently while the fragment has no activity.
        if(getActivity() == null || getParentFragmentManager() == null) {
            return;
        }

        // Any route value with no case here does nothing.
        switch (route) {
            case LOGOUT:
                // The action is tracked before logout, and logout needs the host to be a
                // MainActivity or the cast throws ClassCastException.
                AnalyticsHelper.trackAction(null, route.toString(), null, null);
                ((MainActivity) getActivity()).logout();
                break;

            case CONTACT_US:
                // CONTACT_US, ABM, DEPOSITS, THEMES and openInbox all start ContentActivity and
                // differ only in the string stored under c.m.m.i.extra.
                Intent intent = new Intent(getContext(), ContentActivity.class);
                intent.putExtra("c.m.m.i.extra", "contact_us");
                startActivity(intent);
                break;

            case ABM:
                Intent abmLocatorIntent = new Intent(getContext(), ContentActivity.class);
                // The ABM string comes from AbmLocatorRoute.route, given an empty list.
                abmLocatorIntent.putExtra("c.m.m.i.extra",
                        AbmLocatorRoutes.AbmLocatorRoute.INSTANCE.route(Collections.emptyList()));
                startActivity(abmLocatorIntent);
                break;

            case FAQ:
                // FAQ, VISA_SIGN_IN and BANK_WEBSITE open a link taken from string resources,
                // passing this page's name and the row title for analytics.
                ExternalLinkHelper.openLink(requireContext(),
                        getString(R.string.faq_link),
                        getPageName(),
                        analyticsName);
                break;

            case LEGAL:
                LegalLandingFragment fragment = new LegalLandingFragment();
                // LEGAL and PROVIDE_FEEDBACK show dialog fragments in the normal style with
                // DialogFragmentSelectTheme on the parent fragment manager.
                fragment.setStyle(LegalLandingFragment.STYLE_NORMAL, R.style.DialogFragmentSelectTheme);
                fragment.show(getParentFragmentManager(), LegalLandingFragment.TAG);
                break;

            case CHANGE_PASSWORD:
            case CHANGE_SECURITY_QUESTIONS:
            case TELDELOR_ID:
            case MULTIFACTOR_AUTH:
                // With CIAM off, these four routes open in ProfileLandingFragment like the profile
                // routes below. With CIAM on, they all go to the same external manage-id page,
                // whatever the route.
                if(!dataWrapper.getFeatureFlags().isCiamEnabled()) {
                    postNavigate(route);
                } else {
                    launchManageIdPage(analyticsName);
                }
                break;

            case PROFILE_AND_SETTINGS:
            case E_TRANSFER_PROFILE:
            case UPDATE_CONTACT_INFORMATION:
            case NOTIFICATIONS_AND_ALERTS:
            case MANAGE_ACCESS_CARDS:
                // These routes differ only in the route handed to ProfileLandingFragment.
                postNavigate(route);
                break;

            case AUTODEPOSIT:
            case FINGERPRINT:
                postNavigate(route);
                break;

            case INBOX:
                openInbox();
                break;

            case CALCULATORS:
                mFragmentNavigation.pushFragment(new HelpAndCalculatorsFragment(), "calculator_fragment", R.anim.enter_from_right);
                break;

            case PROVIDE_FEEDBACK:
                FeedbackFragment feedbackFragment = new FeedbackFragment();
                feedbackFragment.setStyle(FeedbackFragment.STYLE_NORMAL, R.style.DialogFragmentSelectTheme);
                feedbackFragment.show(getParentFragmentManager(), FeedbackFragment.TAG);
                break;

            case BANK_SERVICES:
                String action = "";
                // action is empty when there are no arguments and null when arguments exist but
                // lack the key, as after onResume has cleared it. A cheque or mortgage action
                // passes its own string.
                if (getArguments() != null) {
                    action = getArguments().getString("FRAGMENT_ACTION");
                }

                mFragmentNavigation.pushFragment(BankServicesFragment.newInstance(action),
                        "bank_services", R.anim.enter_from_right);
                break;

            case VISA_SIGN_IN:
                ExternalLinkHelper.openLink(requireContext(),
                        getString(R.string.credit_card_sign_in_url),
                        getPageName(),
                        analyticsName);
                break;

            case BANK_WEBSITE:
                ExternalLinkHelper.openLink(requireContext(),
                        getString(R.string.bank_website_url),
                        getPageName(),
                        analyticsName);
                break;

            case CHATBOT:
                // A null row title is tracked as an empty string; the chatbot then opens through
                // DeepLinks with the mbc.mobile.chatbot action.
                AnalyticsHelper.trackAction(null,
                        analyticsName != null ? analyticsName.toString() : "",
                        AnalyticsHelper.ActionName.LIVE_CHAT_MORE_MENU.name(),
                        null);
                DeepLinks.create(this, analyticsName).open("mbc.mobile.chatbot");
                break;

            case DEPOSITS:
                Intent depositIntent = new Intent(getContext(), ContentActivity.class);
                depositIntent.putExtra("c.m.m.i.extra", "mdc");
                startActivity(depositIntent);
                break;

            case THEMES:
                Intent themesIntent = new Intent(getContext(), ContentActivity.class);
                themesIntent.putExtra("c.m.m.i.extra", "theme.main");
                startActivity(themesIntent);
                break;
        }
    }

    @Override
    public RecyclerView.Adapter<RecyclerView.ViewHolder> createAdapter() {
        return new GroupListAdapter(getActivity(), this, groups);
    }

    private boolean isPresenterReady() {
        // The bank services row needs both an attached activity and a presenter that reports
        // itself ready.
        return getActivity() != null && presenter.isReady();
    }

    @Override
    public void populateGroups(ArrayList<Group> accountGroupList) {
        // The caller's list becomes the field and every row below is appended to it, so rows it
        // already holds come first and the caller sees the added rows too.
        groups = accountGroupList;

        // Your Account
        groups.add(new Group(getString(R.string.your_account), 0));
        // Rows appear in the order they are added; section headers use the two-argument
        // constructor.
        groups.add(new Group(getString(R.string.logout), R.drawable.ic_logout_active, 1, MoreRoutes.LOGOUT));
        groups.add(new Group(getString(R.string.my_profile_and_settings), R.drawable.ic_my_profile_settings_active, 3, MoreRoutes.PROFILE_AND_SETTINGS));

        // The ID row appears only with CIAM enabled, which is also the case in which
        // navigateToRoute sends that route to the manage-id page.
        if (dataWrapper.getFeatureFlags().isCiamEnabled()) {
            groups.add(new Group(getString(R.string.teldelor_id), R.drawable.ic_my_profile_settings_active, 1, MoreRoutes.TELDELOR_ID));
        }

        if (eligibility.isDepositEligible(presenter.getAccounts())) {
            groups.add(new Group(getString(R.string.deposits_header), R.drawable.ic_camera_active, 1, MoreRoutes.DEPOSITS));
        }

        if (isPresenterReady()) {
            groups.add(new Group(getString(R.string.more_bank_services), R.drawable.ic_more_services_active, 1, MoreRoutes.BANK_SERVICES));
        }

        groups.add(new Group(getString(R.string.choose_theme), R.drawable.ic_theme, 3, MoreRoutes.THEMES));

        // Get in touch
        groups.add(new Group(getString(R.string.get_in_touch), 0));
        groups.add(new Group(getString(R.string.contact_us), R.drawable.ic_phone_active, 1, MoreRoutes.CONTACT_US));
        groups.add(new Group(getString(R.string.abm_locator), R.drawable.ic_pin_active, 1, MoreRoutes.ABM));
        groups.add(new Group(getString(R.string.provide_feedback), R.drawable.ic_chat_more_feedback, 3, MoreRoutes.PROVIDE_FEEDBACK));
        // Inbox and live chat each need their own switch on and presenter.isMessagingAvailable
        // true; if either is false, the row is left out.
        if (BankingApplication.holder.getConfig().isInboxEnabled() && presenter.isMessagingAvailable()) {
            groups.add(new Group(getString(R.string.inbox_entry_point), R.drawable.ic_inbox, 3, MoreRoutes.INBOX));
        }
        if (dataWrapper.getFeatureFlags().isLiveChatEnabled() && presenter.isMessagingAvailable()) {
            groups.add(new Group(getString(R.string.live_chat), R.drawable.speech_bubble, 1, MoreRoutes.CHATBOT));
        }

        // Help
        groups.add(new Group(getString(R.string.help), 0));
        groups.add(new Group(getString(R.string.legal), R.drawable.ic_legal_active, 1, MoreRoutes.LEGAL));
        groups.add(new Group(getString(R.string.faq), R.drawable.ic_help_active, 1, MoreRoutes.FAQ));
        groups.add(new Group(getString(R.string.help_and_calculators), R.drawable.ic_help_calculators, 1, MoreRoutes.CALCULATORS));

        // Linked Content
        groups.add(new Group(getString(R.string.visa_link_more_text), R.drawable.ic_external_link_active, 1, MoreRoutes.VISA_SIGN_IN));
        groups.add(new Group(getString(R.string.bank_website), R.drawable.ic_external_link_active, 1, MoreRoutes.BANK_WEBSITE));

        // Pushes the rebuilt list into the adapter; without this, the screen keeps the previous
        // list.
        refreshItems();
    }

    /**
     * Builds the CIAM manage-id address with the composed success address encoded into it, then
     * opens it through DialogLaunchHelper with the caller's analytics name.
     */
    private void launchManageIdPage(@Nullable CharSequence analyticsName) {
        // Compose the full URL.
        String successUrl = getString(R.string.config_ciam_base_url) + getString(com.teldelor.mobile.sdk.secure.R.string.config_ciam_link_manage_id);
        // The lookbehind collapses a doubled slash unless it directly follows https:. A base
        // ending in a slash joined to a path starting with one ends up with a single slash, while
        // the scheme's slashes stay.
        successUrl = successUrl.replaceAll("(?<!https:)//","/");

        // Encode it!
        try {
            // Encoding turns slashes and other reserved characters into percent escapes, so the
            // whole address fills one value in config_ciam_manageid_url_s.
            successUrl = URLEncoder.encode(successUrl, Charsets.UTF_8.name());
        } catch (UnsupportedEncodingException e) {
            // On failure, the error and the still unencoded address are logged, and the value
            // falls back to %2F, an encoded single slash.
            Logger.getInstance().error("kParentFragment", "failed to encode the Manage ID `goto` param", e);

            String expectedSuccessUrl = successUrl; // To be less cryptic in the log.
            Logger.getInstance().info("kParentFragment", String.format("goto should have been [%s]", expectedSuccessUrl));

            // Going for a safe default value.
            successUrl = "%2F";
        }

        // The encoded value fills the placeholder of the config_ciam_manageid_url_s format string.
        String uri = getString(R.string.config_ciam_manageid_url_s, successUrl);

        DialogLaunchHelper.open(ExternalLinkHelper.INSTANCE, this, uri, analyticsName);
    }

    /**
     * Posts the navigation to the main looper instead of navigating synchronously.
     */
    private void postNavigate(MoreRoutes route) {
        // The push therefore runs only after the current click or resume handling has returned,
        // using a new Handler for each call.
        new Handler(Looper.getMainLooper()).post(() -> MoreFragment.this.openProfileRoute(route) ) ;
    }

    private void openProfileRoute(MoreRoutes route) {
        // Every route reaching here opens ProfileLandingFragment with that route, under the same
        // profile_and_settings tag.
        ProfileLandingFragment fragment = ProfileLandingFragment.newInstance(route);
        mFragmentNavigation.pushFragment(fragment, "profile_and_settings", R.anim.enter_from_right);
    }

    private void openInbox() {
        Intent inboxIntent = new Intent(getContext(), ContentActivity.class);
        inboxIntent.putExtra("c.m.m.i.extra", "inbox.graph");
        startActivity(inboxIntent);
    }
}
