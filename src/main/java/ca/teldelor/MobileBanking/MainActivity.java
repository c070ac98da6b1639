/*
 * Hosts the signed-in banking shell: a bottom navigation bar whose items switch between per-tab
 * fragment stacks held by a FragmentStackController, plus a toolbar, a live chat head and routing
 * for internal links. Callers build the launch Intent with newIntent, which serializes the user
 * and outages to JSON extras that onCreate parses back. onCreate must build view models before
 * tabs, and tabs before the bar's listeners, because the tab choice reads AppState and menu
 * selection calls into the tab controller. The session timeout is checked on resume and on every
 * user interaction, and back presses pop the current tab's stack or send the task to the
 * background.
 */
package ca.teldelor.MobileBanking;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import ca.teldelor.MobileBanking.authentication.fingerprint.FingerprintHelper;
import ca.teldelor.MobileBanking.fragments.accounts.account_holder.AccountHolderFragment;
import ca.teldelor.MobileBanking.fragments.deposits.DepositFragment;
import ca.teldelor.MobileBanking.fragments.more.bank_services.order_cheques.OrderChequesFragment;
import ca.teldelor.MobileBanking.fragments.savings.SavingsLandingFragment;
import ca.teldelor.MobileBanking.fragments.transfers.receive_etransfer.receive_page.ReceiveETransferFragment;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper;
import ca.teldelor.MobileBanking.helpers.CredentialManager;
import ca.teldelor.MobileBanking.models.AccessCard;
import ca.teldelor.MobileBanking.models.User;
import ca.teldelor.MobileBanking.models.api.Outage;
import ca.teldelor.MobileBanking.tours.data.Tour;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import app.ui.AlertDialogBuilder;
import app.ui.AppPreferences;
import app.ui.AppState;
import app.ui.BankingApplication;
import app.ui.BaseActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import androidx.compose.ui.platform.ComposeView;
import app.ui.ChatHeadKtKt;
import app.ui.ChatHeadViewModel;
import kotlin.collections.CollectionsKt;
import app.ui.ContentActivity;
import app.ui.CustomerDetailsRepository;
import app.ui.DashboardFragment;
import app.ui.DeepLinks;
import app.ui.Eligibility;
import app.ui.FlowResult;
import app.ui.FragmentStackController;
import app.ui.MdcFragment;
import app.ui.MoreFragment;
import app.ui.PayBillsLandingFragment;
import app.ui.Logger;
import app.ui.MultiFactorAboutDialog;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import app.ui.SessionProvider;
import app.ui.SessionTimeout;
import app.ui.ToolbarController;
import app.ui.ToolbarFragment;
import app.ui.TransfersLandingFragment;

import kotlin.Unit;

public class MainActivity extends BaseActivity implements BottomNavigationView.OnItemSelectedListener, BottomNavigationView.OnItemReselectedListener {

    private static final String TAG = MainActivity.class.getName();

    /**
     * Keys read back in onCreate and handleInternalLink; the user model and fragment arguments use
     * the literal keys "USER_MODEL" and "FRAGMENT_ACTION_ARGS" instead.
     */
    public static final String EXTRA_LOGIN_WITH_BIOMETRICS = "INTENT_LOGIN_WITH_BIOMETRICS";
    public static final String EXTRA_OUTAGE = "KEY_OUTAGE";
    public static final String EXTRA_INTERNAL_LINK = "KEY_INTERNAL_LINK";

    /**
     * All payload goes through buildExtras, so this Intent and any Bundle built elsewhere with
     * buildExtras carry the same keys.
     */
    public static Intent newIntent(Context context, boolean loginWithBiometrics, User user, List<Outage> outages, String internalLink) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtras(buildExtras(loginWithBiometrics, user, outages, internalLink));

        /**
         * When launching from Receive eTransfer, do not add existing stack to the new activity
         * or else, back stack will restore previous actions
         */
        if (internalLink != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }

        return intent;
    }

    /**
     * Packs launch state into a Bundle with Gson. For a non-null internalLink the stored link is
     * always the receive eTransfer action, and the passed value travels as REFERENCE_NUMBER_KEY
     * inside FRAGMENT_ACTION_ARGS; e.g. internalLink "ABC123" gives EXTRA_INTERNAL_LINK
     * "mbc.mobile.transfers.etransfer.receive" and args holding REFERENCE_NUMBER_KEY "ABC123".
     */
    public static Bundle buildExtras(boolean loginWithBiometrics, User user, List<Outage> outages, String internalLink) {
        Gson mapper = new Gson();

        Bundle bundle = new Bundle();
        bundle.putBoolean(EXTRA_LOGIN_WITH_BIOMETRICS, loginWithBiometrics);
        // A null outages list serializes to "null", which parses back to a null list that is then
        // handed to the dashboard.
        bundle.putString(EXTRA_OUTAGE, GsonInstrumentation.toJson(mapper, outages));

        // use empty JSON object if user is null.
        if (user != null) {
            bundle.putString("USER_MODEL", GsonInstrumentation.toJson(mapper, user));
        } else {
            // Gson parses "{}" into a User with default field values, so getUserModel returns an
            // object rather than null after a null user.
            bundle.putString("USER_MODEL", "{}");
        }
        if(internalLink != null) {
            bundle.putString(EXTRA_INTERNAL_LINK, "mbc.mobile.transfers.etransfer.receive");
            Bundle receiveArgs = new Bundle();
            receiveArgs.putString("REFERENCE_NUMBER_KEY", internalLink);
            bundle.putBundle("FRAGMENT_ACTION_ARGS", receiveArgs);
        }

        return bundle;
    }

    /**
     * Created in setupTabs during onCreate and null before then, which is why onSaveInstanceState
     * and the back callback test it for null.
     */
    private FragmentStackController tabController = null;

    /**
     * Stays null when the layout has no main_toolbar view, so callers of getToolbarController must
     * handle null.
     */
    private ToolbarController toolbarController = null;

    @BindView(R.id.bottom_bar)
    protected BottomNavigationView mBottomTabBar = null;

    private User user = null;

    private List<Outage> outages = null;

    private ViewModelProvider.Factory sessionFactory = null;
    private AppState appState = null;
    private ChatHeadViewModel chatHeadViewModel = null;
    /**
     * Decides between the savings and deposits tab layouts; setupTabs and setupBottomTabs read it
     * only in onCreate, so a value passed to setEligibility afterwards leaves the built tabs as
     * they are.
     */
    private Eligibility eligibility = new Eligibility();
    private AppPreferences appPreferences = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered first so every back press goes to BackPressCallback instead of the default
        // handling.
        getOnBackPressedDispatcher().addCallback(new BackPressCallback());

        // Reset here so a recreated activity starts with no exit request.
        exitRequested = false;

        sessionFactory = BankingApplication.holder.sessionFactory();
        appPreferences = new AppPreferences(this);

        // Reads the extras written by buildExtras; a missing USER_MODEL or outages extra parses to
        // null.
        Intent restored = getIntent();
        this.user = GsonInstrumentation.fromJson(new Gson(), restored.getStringExtra("USER_MODEL"), User.class);
        Type outagesType = new TypeToken<List<Outage>>() {}.getType();
        this.outages = GsonInstrumentation.fromJson(new Gson(), restored.getStringExtra(EXTRA_OUTAGE), outagesType);

        setContentView(R.layout.activity_main);
        // Binding needs the inflated layout, so it must follow setContentView; it fills
        // mBottomTabBar, which setupBottomTabs uses below.
        ButterKnife.bind(this);

        Toolbar toolbar = findViewById(R.id.main_toolbar);
        if (toolbar != null) {
            this.toolbarController = new ToolbarController(this, toolbar);
            toolbar.setElevation(0.f);
        }

        // Order matters: setupTabs reads appState, setupBottomTabs installs listeners that call
        // tabController, and selectHomeTab fires those listeners.
        initViewModels();
        setupTabs(savedInstanceState);
        setupBottomTabs();

        // Only a fresh start selects Home; on recreation the tab controller restores its own state
        // from savedInstanceState.
        if (savedInstanceState == null) {
            selectHomeTab();
        }

        /**
         * handle launching by landing from deeplink/internal launch
         */
        handleInternalLink(getIntent());

        initChatHead();
        // fetch any content that must be shown at startup
        showStartupTour();

        // Restores the timeout state written by onSaveInstanceState before onResume checks it.
        SessionTimeout.Companion.restoreState(savedInstanceState);
        ComposeView chatHeadContainer = findViewById(R.id.chatbot_container);
        // The chat head composable is attached only when live chat is enabled in the app config;
        // the view model was already asked to show the head in initChatHead.
        if (BankingApplication.holder.config().isLiveChatEnabled()) {
            ChatHeadKtKt.ChatHeadContent(chatHeadContainer, chatHeadViewModel, this::openChatbot);
        }
    }

    /**
     * Returns Unit because it is passed to the Kotlin ChatHeadContent function as a callback that
     * must yield Unit.
     */
    private Unit openChatbot() {
        Logger.getInstance().info("chatbot", "Navigate to chatbot");
        openLiveChat();
        return Unit.INSTANCE;
    }

    /**
     * Shared by the chat head and the "mbc.mobile.chatbot" internal link.
     */
    private void openLiveChat() {
        Intent content = new Intent(this, ContentActivity.class);
        content.putExtra("c.m.m.i.extra", "live.chat");
        startActivity(content);
    }

    /**
     * The flag sits in an AtomicReference so the observer lambda, which runs once per emitted
     * result, can update state kept between calls.
     */
    private void observeMfaState() {
        AtomicReference<Boolean> dialogShown = new AtomicReference<>(false);
        LiveData<FlowResult<Boolean>> mfa = appState.getCampaignState();
        mfa.observe(this, result -> onMfaState(dialogShown, mfa, result));
    }

    /**
     * A Data result without an error shows the multi-factor dialog and records that it was shown.
     * Any result that is not a FlowResult.Success ends observation, and the fingerprint prompt
     * follows only if no dialog was shown during this observation, so it does not follow a
     * multi-factor dialog from the same stream.
     */
    private void onMfaState(AtomicReference<Boolean> dialogShown, LiveData<FlowResult<Boolean>> mfa, FlowResult<Boolean> result) {
        if (result instanceof FlowResult.Data && result.getError() == null) {
            MultiFactorAboutDialog dialog = new MultiFactorAboutDialog();
            dialog.show(getSupportFragmentManager(), "MultiFactorAboutDialog");
            dialogShown.set(true);
        }
        if (!(result instanceof FlowResult.Success)) {
            mfa.removeObservers(this);
            if (!dialogShown.get()) {
                promptFingerprintRegistration();
            }
        }
    }

    /**
     * When the activity is already running, a new internal link arrives here instead of through
     * onCreate.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        /**
         * handle launch from internal link while already initiated
         */
        handleInternalLink(intent);
    }

    private void initChatHead() {
        chatHeadViewModel.showHeadIfEligible();
    }

    /**
     * Picks at most one startup item in priority order: a deep link launch suppresses everything,
     * then a shown campaign, then a selected tour. Only when no tour launches and the campaign is
     * not hidden does the MFA observation, and possibly the fingerprint prompt, start.
     */
    private void showStartupTour() {
        String internalLink = getInternalLink(getIntent());
        if (internalLink != null) {
            Logger.getInstance().info(TAG, "not showing any tours due to launch by deeplink");
            return;
        }
        if (appState.getHasCampaign()) {
            Logger.getInstance().info(TAG, "not showing any tours because a campaign was shown instead");
            return;
        }
        // launchTour returns false for a null tour, which is what sends control to the MFA branch.
        if (!launchTour(appState.getSelectedTour())) {
            if (!appState.isCampaignHidden()) {
                observeMfaState();
            }
        } else {
            // Clear the tour so that it isn't launched again
            appState.setSelectedTour(null);
        }
    }

    /**
     * The tour's toString value becomes the ContentActivity extra, under the same key live chat
     * uses.
     */
    private boolean launchTour(Tour tour) {
        if (tour == null) return false;

        Intent content = new Intent(this, ContentActivity.class);
        content.putExtra("c.m.m.i.extra", tour.toString());
        startActivity(content);
        return true;
    }

    /**
     * Asks once per card number whether to enable fingerprint login. It skips when the device is
     * not secure, records the card in preferences before showing anything so a user who answers No
     * is not asked again, and returns without a prompt if reading or writing that list throws. The
     * dialog appears only when no stored access card matches the card number or the match has
     * biometrics off.
     */
    private void promptFingerprintRegistration() {
        if (!FingerprintHelper.isDeviceSecure(this)) {
            return;
        }

        String cardNumber = CredentialManager.getCachedUser(this).getCardNumber();
        try {
            List<String> cards = appPreferences.getFingerprintPromptUsers();
            if (cards.contains(cardNumber)) {
                return;
            }

            cards.add(cardNumber);
            appPreferences.setFingerprintPromptUsers(cards);
        } catch (Exception ignored) {
            return;
        }

        List<AccessCard> accessCards = CredentialManager.getAccessCards(MainActivity.this);
        // Each stored access card is wrapped in a User with an empty byte array only to derive its
        // card number in the same form as the cached user's, so Objects.equals can compare the
        // two.
        AccessCard accessCard = CollectionsKt.firstOrNull(accessCards, card -> Objects.equals(new User(card.getAccessCard(), new byte[0]).getCardNumber(), cardNumber));
        if (accessCard == null || !accessCard.isBiometricEnabled()) {
            new AlertDialogBuilder(this)
                    .setTitle(R.string.enable_fingerprint_id)
                    .setMessage(R.string.enable_fingerprint_prompt_message)
                    .setPositiveButton(R.string.yes, this::onFingerprintPromptYes)
                    .setNegativeButton(R.string.no, (dialog, which) -> dialog.dismiss())
                    .show();
        }
    }

    /**
     * Dismisses first, then routes to the fingerprint registration screen through DeepLinks.
     */
    private void onFingerprintPromptYes(DialogInterface dialog, int which) {
        dialog.dismiss();

        DeepLinks.deepLink(this, AnalyticsHelper.PageName.AIB_DASHBOARD, R.string.yes).navigate("mbc.mobile.settings.touchid.registration");
    }

    @Override
    public void onResume() {
        super.onResume();

        checkSessionTimeout();
    }

    public void setEligibility(Eligibility it) {
        eligibility = it;
    }

    /**
     * Runs on every touch or key event, so an expired session is caught without waiting for a
     * resume, and the chat head gets another chance to appear.
     */
    @Override
    public void onUserInteraction() {
        checkSessionTimeout();

        chatHeadViewModel.showHeadIfEligible();
    }

    /**
     * Called from both onResume and onUserInteraction; when expired, SessionTimeout handles the
     * timeout for this activity.
     */
    private void checkSessionTimeout() {
        if (SessionTimeout.Companion.isExpired(this)) {
            SessionTimeout.Companion.onSessionTimeout(this);
        }
    }

    /**
     * Must run before setupTabs, which reads appState.getFeatureFlags and appState.getAccounts,
     * and before initChatHead, which uses chatHeadViewModel.
     */
    private void initViewModels() {
        ViewModelProvider config = new ViewModelProvider(this, sessionFactory);
        try {
            appState = config.get(AppState.class);
            appState = SessionProvider.of(this, sessionFactory).get(AppState.class);
            CustomerDetailsRepository customerDetailsRepository = config.get(CustomerDetailsRepository.class);
            chatHeadViewModel = config.get(ChatHeadViewModel.class);
            //trigger load customer details
            customerDetailsRepository.refresh();
        } catch (NullPointerException ignored) {
        }
    }

    /**
     * Builds five tab roots; selectTab maps a tab id to a menu item by position, so this order
     * must match the menu that setupBottomTabs inflates. All-in-banking accounts get Savings in
     * the fourth slot, others get the deposits fragment chosen by the MDC feature flag.
     * savedInstanceState lets the controller restore its stacks.
     */
    private void setupTabs(Bundle savedInstanceState) {
        DashboardFragment dashboard = new DashboardFragment();
        dashboard.setOutages(this.outages);
        // Built in both branches but used only when the accounts are not all-in-banking.
        Fragment deposits = (appState.getFeatureFlags().isMdcSliceEnabled()
                ? new MdcFragment()
                : new DepositFragment());
        List<Fragment> items;
        List<Integer> ids;
        if (eligibility.isAllInBanking(appState.getAccounts())) {
            items = Arrays.asList(
                    dashboard,
                    new PayBillsLandingFragment(),
                    new TransfersLandingFragment(),
                    new SavingsLandingFragment(),
                    new MoreFragment()
            );

            ids = Arrays.asList(
                    R.id.tab_home,
                    R.id.tab_bills,
                    R.id.tab_transfers,
                    R.id.tab_savings,
                    R.id.tab_more
            );
        } else {
            items = Arrays.asList(
                    dashboard,
                    new PayBillsLandingFragment(),
                    new TransfersLandingFragment(),
                    deposits,
                    new MoreFragment()
            );

            ids = Arrays.asList(
                    R.id.tab_home,
                    R.id.tab_bills,
                    R.id.tab_transfers,
                    R.id.tab_deposits,
                    R.id.tab_more
            );
        }

        this.tabController = new FragmentStackController(
                items,
                ids,
                getSupportFragmentManager(),
                R.id.content,
                savedInstanceState
        );
    }

    public BottomNavigationView getBottomTabBar() {
        return mBottomTabBar;
    }

    /**
     * Uses the same eligibility test as setupTabs so the inflated menu matches the tab list.
     */
    private void setupBottomTabs() {
        if (eligibility.isAllInBanking(appState.getAccounts())) {
            mBottomTabBar.inflateMenu(R.menu.bottom_nav_allinbanking_menu);
        } else {
            mBottomTabBar.inflateMenu(R.menu.bottom_nav_dashboard_menu);
        }
        mBottomTabBar.setVisibility(View.VISIBLE);
        mBottomTabBar.setOnItemSelectedListener(this);
        mBottomTabBar.setOnItemReselectedListener(this);
    }

    private String getInternalLink(Intent intent) {
        return intent.getStringExtra(EXTRA_INTERNAL_LINK);
    }

    /**
     * Reads the link and its FRAGMENT_ACTION_ARGS bundle; an Intent without an internal link
     * changes nothing.
     */
    private void handleInternalLink(Intent intent) {
        String internalLink = getInternalLink(intent);
        if(internalLink != null) {
            Bundle actionArgs = intent.getBundleExtra("FRAGMENT_ACTION_ARGS");
            navigateToInternalLink(internalLink, actionArgs);
        }
    }

    /**
     * Closes open dialogs, then routes in two passes. The first switch matches whole links; cases
     * ending in return skip the second pass, while cases ending in break and unmatched links fall
     * into it. The second switch picks a tab by the third dot-separated segment, so the link needs
     * at least three segments. For "mbc.mobile.settings.ordercheque" the first pass opens More and
     * the order cheques dialog, then group "settings" selects More again; "mbc.mobile.inbox" gives
     * group "inbox", which reaches default.
     */
    private void navigateToInternalLink(String link, Bundle actionArgs) {
        tabController.dismissAllDialogs(getSupportFragmentManager());
        String group = link.split("\\.")[2];
        switch (link) {
            case "mbc.mobile.settings.mortgagerenewal":
            case "mbc.mobile.settings.mortgageincrease":
            case "mbc.mobile.notification":
            case "mbc.mobile.inbox":
            case "mbc.mobile.manage.cards":
            case "mbc.mobile.feedback":
            case "mbc.mobile.contact":
            case "mbc.mobile.manage.profile":
                mBottomTabBar.setSelectedItemId(R.id.tab_more);
                tabController.selectTabWithAction(R.id.tab_more, link, actionArgs);
                break;
            case "mbc.mobile.chatbot":
                openLiveChat();
                break;
            // Returns, unlike the other More links, so its "transfers" group does not move the
            // selection to the Transfers tab.
            case "mbc.mobile.transfers.register.etransfer":
                mBottomTabBar.setSelectedItemId(R.id.tab_more);
                tabController.selectTabWithAction(R.id.tab_more, link, actionArgs);
                return;
            // Records the analytics transaction start, then shows the receive dialog over the
            // current tab with the reference number arguments that buildExtras packed.
            case "mbc.mobile.transfers.etransfer.receive":
                AnalyticsHelper.trackTransaction(AnalyticsHelper.TransactionType.Start, null, AnalyticsHelper.TransactionCategories.Deposit, AnalyticsHelper.TransactionNames.ReceiveTransfer.getValue(), AnalyticsHelper.PageName.RECEIVE_MONEY.toString(), null);

                ReceiveETransferFragment receiveETransferFragment = new ReceiveETransferFragment();
                receiveETransferFragment.setArguments(actionArgs);
                receiveETransferFragment.show(getSupportFragmentManager(), "receive_transfer");
                return;
            case "mbc.mobile.settings.accountholder":
                showAccountHolder();
                return;
            case "mbc.mobile.settings.ordercheque":
            case "mbc.mobile.settings.orderofficialcheque":
                mBottomTabBar.setSelectedItemId(R.id.tab_more);
                tabController.selectTabWithAction(R.id.tab_more, link, actionArgs);
                showOrderCheques(link);
                break;
            // Both account links go to the Home stack and return before the group pass.
            case "mbc.client.account.balances":
            case "mbc.client.account.history":
                selectHomeTab();
                tabController.selectTabWithAction(R.id.tab_home, link, actionArgs);
                return;
        }
        // select the tab by the link's group segment
        switch (group) {
            case "transfers":
                selectTab(R.id.tab_transfers);
                tabController.selectTabWithAction(R.id.tab_transfers, link, actionArgs);
                break;
            case "deposit":
                selectTab(R.id.tab_deposits);
                tabController.selectTabWithAction(R.id.tab_deposits, link, actionArgs);
                break;
            case "abm":
            case "settings":
            case "manage":
                selectTab(R.id.tab_more);
                tabController.selectTabWithAction(R.id.tab_more, link, actionArgs);
                break;
            case "billpayments":
                selectTab(R.id.tab_bills);
                tabController.selectTabWithAction(R.id.tab_bills, link, actionArgs);
                break;
            case "savings":
                selectTab(R.id.tab_savings);
                tabController.selectTabWithAction(R.id.tab_savings, link, actionArgs);
                break;
            default:
                break;
        }
    }

    /**
     * Converts a tab id to its position in the controller, then selects the menu item at that
     * position; e.g. in the all-in-banking layout tab_savings is index 3, so the fourth menu item
     * is selected.
     */
    private void selectTab(int id) {
        mBottomTabBar.setSelectedItemId(mBottomTabBar.getMenu().getItem(tabController.indexOfTab(id)).getItemId());
    }

    private void navigateToLogin() {
        // By name, so the shell and the login screen (which starts it) build apart.
        Intent intent = new Intent().setClassName(this, "ca.teldelor.MobileBanking.login.views.LoginActivity");

        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

        startActivity(intent);

        finish();
    }

    /**
     * The session is cleared before leaving, so the login screen opens with no session state left
     * behind.
     */
    public void logout() {
        clearSession();
        navigateToLogin();
    }

    private void clearSession() {
        appState.clearSession();
    }

    /**
     * Tab stacks and the timeout state are written before super, into the same Bundle that
     * onCreate later receives.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (tabController != null) tabController.saveState(outState);
        SessionTimeout.Companion.saveState(outState);
        super.onSaveInstanceState(outState);
    }

    private void selectHomeTab() {
        mBottomTabBar.setSelectedItemId(R.id.tab_home);
    }

    public ToolbarController getToolbarController() {
        return toolbarController;
    }

    public User getUserModel() {
        return user;
    }

    /**
     * Fragments reach tab navigation through this, backed by the same controller that handles tab
     * selection and back presses.
     */
    public ToolbarFragment.FragmentNavigation getTabNavigation() { return tabController; }

    private void showAccountHolder() {
        AccountHolderFragment dialog = new AccountHolderFragment();
        dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFragmentSelectTheme);
        dialog.show(getSupportFragmentManager(), "account_holder");
    }

    /**
     * The link is passed as FRAGMENT_ACTION so one dialog serves both the ordinary and the
     * official cheque links.
     */
    private void showOrderCheques(String fragmentAction) {
        OrderChequesFragment fragment = new OrderChequesFragment();
        Bundle args = new Bundle();
        args.putString("FRAGMENT_ACTION", fragmentAction);
        fragment.setArguments(args);
        fragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFragmentSelectTheme);
        fragment.show(getSupportFragmentManager(), "order_cheques");
    }

    /**
     * Returning true lets the bar show the item as selected; selection and reselection both go to
     * the tab controller.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        tabController.selectTab(item.getItemId());

        return true;
    }

    @Override
    public void onNavigationItemReselected(@NonNull MenuItem item) {
        tabController.selectTab(item.getItemId());
    }

    /**
     * Handles every back press. On a non-Home tab with more than one fragment it pops; otherwise
     * it marks an exit request and moves the task to the background without finishing the
     * activity. On Home the task goes back whatever the stack depth; e.g. on Transfers with a
     * stack size of 2, the first press pops to size 1 and the second sends the task back.
     */
    class BackPressCallback extends OnBackPressedCallback {

        public BackPressCallback() {
            super(true);
        }

        @Override
        public void handleOnBackPressed() {
            if (tabController != null && tabController.indexOfTab(mBottomTabBar.getSelectedItemId()) != 0) {
                if (tabController.currentStack().size() > 1) {
                    tabController.popFragment();
                } else {
                    exitRequested = true;
                    moveTaskToBack(true);
                }
            } else {
                exitRequested = true;
                moveTaskToBack(true);
            }
        }
    }

    /**
     * Set only by the back callback and reset in onCreate; read through isExitRequested.
     */
    private boolean exitRequested;

    public boolean isExitRequested() {
        return exitRequested;
    }
}
