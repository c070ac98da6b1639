/*
 * Shows one selected account inside a collapsing app bar and hosts one of three child fragments
 * (activity, details or statements), chosen by tab. Transactions and the summary are requested
 * from BankingApiClient with this fragment as listener, and each result is stored and pushed into
 * whichever child is current. Picking another account from the dropdown dialog, or another date
 * filter, clears both results and requests them again. selectedAccount, transactions,
 * accountSummary, dateFilter and childFragment are shared by every path, so the order in which
 * they are set before refreshChildFragment or showDisplay matters.
 */
package ca.teldelor.MobileBanking.accounts.summary;

import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.accounts.data.models.Account;
import ca.teldelor.MobileBanking.accounts.data.models.AccountSummary;
import ca.teldelor.MobileBanking.accounts.data.models.AccountTransaction;
import ca.teldelor.MobileBanking.accounts.domain.EligibilityHelper;
import ca.teldelor.MobileBanking.accounts.summary.activity.AccountActivityFragment;
import ca.teldelor.MobileBanking.accounts.summary.activity.list.AccountFilterFragment;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper;
import ca.teldelor.MobileBanking.listeners.AppBarStateChangeListener;
import ca.teldelor.MobileBanking.models.DateFilter;

import com.google.android.material.appbar.AppBarLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.ui.AccountDetailsFragment;
import app.ui.AccountEventListener;
import app.ui.AccountSelectAdapter;
import app.ui.AccountSelectDialog;
import app.ui.BankingApiClient;
import app.ui.BankingApplication;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.core.content.ContextCompat;
import app.ui.DateFilterListener;
import app.ui.DisplayableError;
import app.ui.ErrorDialogsKt;
import app.ui.FeatureFlags;
import app.ui.ItemFinder;
import app.ui.Logger2;
import common.StatementsFragment;
import com.google.android.material.tabs.TabLayout;
import app.ui.ToolbarFragment;

import androidx.fragment.app.FragmentTransaction;
import androidx.cardview.widget.CardView;

public class AccountSummaryContainerFragment extends ToolbarFragment
        implements AccountEventListener, DateFilterListener {

    /**
     * Bundle keys read back in onCreateView; both values must be Serializable.
     */
    public final static String SELECTED_ACCOUNT_KEY = "SELECTED_ACCOUNT_KEY";
    public final static String ACCOUNT_LIST_KEY = "ACCOUNT_LIST_KEY";

    /**
     * The list is stored whole here; accounts of type "EXTERNAL" are dropped only later, by
     * filterAccounts, so the arguments still hold them.
     */
    public static AccountSummaryContainerFragment newInstance(Account account, ArrayList<Account> accounts) {
        Bundle args = new Bundle();
        args.putSerializable(SELECTED_ACCOUNT_KEY, account);
        args.putSerializable(ACCOUNT_LIST_KEY, accounts);
        AccountSummaryContainerFragment fragment = new AccountSummaryContainerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.app_bar)
    public AppBarLayout appToolbar;

    @BindView(R.id.collapsing_tool_bar)
    public CollapsingToolbarLayout collapsingToolbar;

    @BindView(R.id.account_name)
    public TextView accountNameTxt;

    @BindView(R.id.account_balance_txt)
    public TextView accountBalanceLabel;
    @BindView(R.id.main_balance_display)
    public TextView mainBalanceDisplay;
    @BindView(R.id.main_balance_layout)
    public LinearLayout mainBalanceLayout;
    @BindView(R.id.mini_balance)
    public TextView smallBalanceDisplay;

    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;
    @BindView(R.id.filter_button)
    public ImageButton filterButton;
    @BindView(R.id.filter_banner)
    public CardView filterBanner;
    @BindView(R.id.filter_name)
    public TextView filterTextView;
    @BindView(R.id.back_button)
    public ImageButton backButton;

    /**
     * Declaration order matches tab position: the tab listener uses Display.values()[position], so
     * position 0 is ACTIVITY, 1 is DETAILS and 2 is STATEMENTS. Reordering these breaks the
     * mapping.
     */
    enum Display {ACTIVITY, DETAILS, STATEMENTS}

    /**
     * Accounts offered in the selection dialog; its item index is used directly as an index into
     * this list.
     */
    private List<Account> accounts;
    private Account selectedAccount;
    private AccountSummary accountSummary;
    /**
     * Null means nothing is loaded yet; onTransactionsError sets an empty list instead, so an
     * error does not cause a refetch when the view is rebuilt.
     */
    private ArrayList<AccountTransaction> transactions;
    private Fragment childFragment = null;
    private Display currentDisplay = Display.ACTIVITY;
    private DateFilter dateFilter;
    /**
     * Read once when the fragment is constructed, from the application instance.
     */
    private final FeatureFlags featureFlags = BankingApplication.instance.featureFlags();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_account_view, container, false);
        ButterKnife.bind(this, view);
        Bundle data = getArguments();
        if (data != null) {
            // A selectedAccount that was chosen through the dialog is kept when the view is
            // rebuilt, instead of being replaced by the argument's account. The account list,
            // however, is filtered again each time.
            if(selectedAccount == null) {
                selectedAccount = (Account) data.getSerializable(SELECTED_ACCOUNT_KEY);
            }
            accounts = filterAccounts(data.getSerializable(ACCOUNT_LIST_KEY));
        }
        // Defaults to the last thirty days, and only on first creation, so a filter the user
        // picked survives view recreation.
        if (dateFilter == null) {
            dateFilter = new DateFilter(DateFilter.Type.LAST_THIRTY_DAYS);
        }
        // Only loads while no result is held. Results arrive later through onTransactions
        // and onSummary, because this fragment is passed as the listener.
        if (transactions == null) {
            loadTransactions();
        }
        if (accountSummary == null) {
            loadSummary();
        }
        // With no selected account the header labels keep their layout text, but the requests
        // above still run with a null account.
        if (selectedAccount != null) {
            if (getContext() != null && selectedAccount.isLoanAccount()) {
                accountBalanceLabel.setText(getContext().getString(R.string.current_borrowings));
            }
            accountNameTxt.setText(selectedAccount.getDisplayName());
            smallBalanceDisplay.setText(selectedAccount.getFormattedBalance());
            mainBalanceDisplay.setText(selectedAccount.getFormattedBalance());
            // Starts expanded: the small balance is hidden and the title grows to 20sp, with a
            // 200ms fade.
            animateSmallBalance(false);
        }
        showDisplay(Display.ACTIVITY);

        // Expanded shows the large balance and hides the small one; collapsed does the reverse;
        // IDLE hides the large balance only.
        appToolbar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                switch (state) {
                    case IDLE:
                        fadeOut(mainBalanceLayout);
                        break;
                    case EXPANDED:
                        fadeIn(mainBalanceLayout);
                        animateSmallBalance(false);
                        break;
                    case COLLAPSED:
                        animateSmallBalance(true);
                        fadeOut(mainBalanceLayout);
                        break;
                    default:
                        break;
                }
            }
        });

        setupTabs();
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Out-of-range positions keep the previous display, which is then re-shown as a
                // fresh child fragment.
                if (tab.getPosition() < Display.values().length) {
                    currentDisplay = Display.values()[tab.getPosition()];
                }
                showDisplay(currentDisplay);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {}

            @Override
            public void onTabReselected(TabLayout.Tab tab) {}
        });
        backButton.setOnClickListener(this::onBackClicked);

        return view;
    }

    private void onBackClicked(View view) {
        mFragmentNavigation.navigateBack();
    }

    /**
     * Adds the statements tab only if it is missing, and removes it only if it is present, so
     * repeated calls cannot create duplicates.
     */
    private void setupTabs() {
        // Statements show only when the flag is on and EligibilityHelper.isInKnownTypes returns false
        // for the selected account. Rerun after every account change.
        boolean statementsEnabled = featureFlags.isStatementEnabled() &&
                !EligibilityHelper.isInKnownTypes(selectedAccount);
        TabLayout.Tab statementsTab = ItemFinder.findTab(tabLayout, this::isStatementsTab);

        if (statementsEnabled && statementsTab == null) {
            tabLayout.addTab(tabLayout.newTab().setText(R.string.statements));
        } else if (!statementsEnabled && statementsTab != null) {
            // Selecting the first tab before removal moves the display away from statements
            // through the tab listener, so a statements child is not left showing without its tab.
            if (statementsTab.isSelected()) {
                TabLayout.Tab account = tabLayout.getTabAt(0);
                tabLayout.selectTab(account, true);
            }
            tabLayout.removeTab(statementsTab);
        }
    }

    /**
     * Matches by label text, so any tab whose text equals the statements string counts as the
     * statements tab.
     */
    private Boolean isStatementsTab(TabLayout.Tab tab) {
        return Objects.equals(tab.getText(), getString(R.string.statements));
    }

    /**
     * AlphaAnimation only changes how the view is drawn while it runs; setAlpha stores the final
     * value on the view itself.
     */
    private void fadeOut(View v) {
        Animation mAnimation = new AlphaAnimation(1, 0);
        mAnimation.setDuration(getResources().getInteger(android.R.integer.config_shortAnimTime));
        v.startAnimation(mAnimation);
        v.setAlpha(0);
    }

    private void fadeIn(View v) {
        Animation mAnimation = new AlphaAnimation(0, 1);
        mAnimation.setDuration(getResources().getInteger(android.R.integer.config_shortAnimTime));
        v.startAnimation(mAnimation);
        v.setAlpha(1);
    }

    /**
     * which indexes accounts directly; this works because the dialog adapter is built from a copy
     * of the same list in the same order. Choosing the current account only restores the arrow.
     */
    public void onAccountSelected(DialogInterface dialog, int which) {
        dialog.dismiss();
        Account account = accounts.get(which);
        if (account != null && !selectedAccount.getAccountId().equals(account.getAccountId())) {
            selectAccount(account);
            // setupTabs runs before resetData so that a removed statements tab has already
            // switched the child before the data is cleared and reloaded.
            setupTabs();
            resetData();
            updateChildAccount(account);
            AnalyticsHelper.trackEvent(null,
                    account.getDisplayName(),
                    AnalyticsHelper.ActionName.ACCOUNT_SELECTION.toString(),
                    null);
        }
        // set the account arrow to drop down facing again
        if (getContext() != null) {
            accountNameTxt.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(getContext(), R.drawable.ic_dropdown),
                    null
            );
        }
    }

    /**
     * animateBalance(false, false) uses a zero duration, so the header snaps straight to its
     * expanded look, with the small balance hidden and the title at 20sp.
     */
    public void selectAccount(Account account) {
        accountNameTxt.setText(account.getDisplayName());
        smallBalanceDisplay.setText(account.getFormattedBalance());
        mainBalanceDisplay.setText(account.getFormattedBalance());
        animateBalance(false, false);
        selectedAccount = account;
        if (getContext() != null) {
            // Unlike onCreateView, both cases are set here, so switching from a loan account back
            // to an ordinary one restores the balance label.
            accountBalanceLabel.setText(getContext().getString(!selectedAccount.isLoanAccount() ? R.string.balance : R.string.current_borrowings));
        }
        appToolbar.setExpanded(true);
    }

    /**
     * Only the details child receives the new account directly; the activity child is updated
     * through refreshChildFragment and a statements child is recreated by resetData.
     */
    private void updateChildAccount(Account account) {
        if (childFragment instanceof AccountDetailsFragment) {
            AccountDetailsFragment fragment = (AccountDetailsFragment) childFragment;
            fragment.setAccount(account);
        }
    }

    /**
     * Anything that is not a List, and any element that is not an Account, is skipped, so bad
     * arguments give an empty list rather than a cast failure.
     */
    private List<Account> filterAccounts(Serializable data) {
        List<Account> accountList = new ArrayList<>();
        if (data instanceof List) {
            List accountData = (List) data;
            for (Object object : accountData) {
                if (object instanceof Account) {
                    Account account = (Account) object;
                    if (!account.getAccountType().equals("EXTERNAL")) {
                        accountList.add(account);
                    }
                }
            }
        }
        return accountList;
    }

    private void animateSmallBalance(boolean animate) {
        animateBalance(animate, true);
    }

    /**
     * animate=true fades the small balance in at 14sp and shrinks the title from 20 to 16sp; false
     * hides it (text size 0, empty text) and grows the title from 16 to 20sp. fade=false makes
     * both durations 0.
     */
    private void animateBalance(boolean animate, boolean fade) {
        float start = 16, end = 20;
        long duration = fade ? 200 : 0;
        if (animate) {
            Animation mAnimation = new AlphaAnimation(0, 1);
            mAnimation.setDuration(duration);
            smallBalanceDisplay.startAnimation(mAnimation);
            smallBalanceDisplay.setTextSize(14);
            smallBalanceDisplay.setText(selectedAccount.getFormattedBalance());
            start = 20;
            end = 16;
        } else {
            Animation mAnimation = new AlphaAnimation(1, 0);
            mAnimation.setDuration(duration);
            smallBalanceDisplay.startAnimation(mAnimation);
            smallBalanceDisplay.setTextSize(0);
            smallBalanceDisplay.setText("");
        }

        ValueAnimator titleSizeAnimator = ValueAnimator.ofFloat(start, end);
        titleSizeAnimator.setDuration(duration);
        titleSizeAnimator.addUpdateListener((animator) -> onTitleSizeUpdate(animator));
        titleSizeAnimator.start();
    }

    private void onTitleSizeUpdate(ValueAnimator animation) {
        accountNameTxt.setTextSize((Float) animation.getAnimatedValue());
    }

    @OnClick({R.id.account_name, R.id.dropdown_button})
    public void onAccountNameClicked() {
        // point the account arrow up
        if (getContext() != null) {
            accountNameTxt.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(getContext(), R.drawable.ic_dropup_account),
                    null
            );
        }

        // The adapter gets a copy of accounts plus the current account; the selection comes back
        // through onAccountSelected.
        AccountSelectDialog dialog = new AccountSelectDialog(requireContext());
        AccountSelectAdapter adapter = new AccountSelectAdapter(getContext(), new ArrayList<>(accounts), selectedAccount);
        dialog.setAdapter(adapter);
        dialog.setItemClickListener(this::onAccountSelected);
        dialog.show();
    }

    /**
     * A new child instance is created on every call, even for the display already shown, and it is
     * built from whatever data is held at that moment, which may still be null.
     */
    void showDisplay(Display display) {
        if (display == Display.DETAILS) {
            filterBanner.setVisibility(View.GONE);
            childFragment = AccountDetailsFragment.newInstance(accountSummary, selectedAccount);
            appToolbar.setExpanded(true);
        } else if (display == Display.ACTIVITY) {
            filterBanner.setVisibility(View.VISIBLE);
            childFragment = AccountActivityFragment.newInstance(transactions, dateFilter.getStartDate(), dateFilter.getEndDate());
        } else {
            filterBanner.setVisibility(View.GONE);
            childFragment = StatementsFragment.newInstance(accountSummary, selectedAccount);
        }
        // commit throws IllegalStateException once the state has been saved; the error is then
        // logged and currentDisplay is not updated.
        try {
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            ft.replace(R.id.fragment_container, childFragment, "child_fragment");
            ft.commit();
            currentDisplay = display;
        } catch (IllegalStateException e) {
            Logger2.getInstance().error("kParentFragment", "failed to add child fragment", e);
        }
    }

    private void loadTransactions() {
        // Results arrive in onTransactions or onTransactionsError.
        BankingApiClient.getInstance().fetchAccountActivity(this, selectedAccount, dateFilter.getStartDate(), dateFilter.getEndDate());
    }

    public void loadSummary() {
        BankingApiClient.getInstance().fetchAccountSummary(this, selectedAccount);
    }

    @Override
    public void onSummary(AccountSummary summary) {
        accountSummary = summary;
        try {
            refreshChildFragment();
        } catch (Exception e) {
            Logger2.getInstance().error("kParentFragment", "failed to update display", e);
        }
    }

    @Override
    public void onTransactions(ArrayList<AccountTransaction> transactions) {
        // The incoming list is copied, so later changes to the caller's list do not reach this
        // fragment.
        this.transactions = new ArrayList<>(transactions);
        try {
            refreshChildFragment();
        } catch (Exception e) {
            Logger2.getInstance().error("kParentFragment", "failed to update display", e);
        }
    }

    @Override
    public void onTransactionsError(DisplayableError e) {
        transactions = new ArrayList<>();
        // The error dialog appears only while the view exists and is at least resumed; otherwise
        // the error is dropped, leaving the empty list.
        if (getView() != null && getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            ErrorDialogsKt.showErrorDialog(e, requireContext(), null);
        }
    }

    public void onErrorCleared(DisplayableError e) {
        // Do nothing.
    }

    /**
     * The child is refreshed with null data first, so old values for the previous account or date
     * range are not left on screen while the reload runs.
     */
    private void resetData() {
        accountSummary = null;
        transactions = null;
        try {
            refreshChildFragment();
            // refreshChildFragment leaves a statements child untouched, so it is replaced with a
            // new instance built for the new account.
            if (childFragment instanceof StatementsFragment) {
                showDisplay(Display.STATEMENTS);
            }
        } catch (Exception e) {
            Logger2.getInstance().error("kParentFragment", "failed to update display", e);
        }
        loadTransactions();
        loadSummary();
    }

    /**
     * A null child is skipped; a child of any other unhandled type throws, and every caller
     * catches and logs that exception.
     */
    private void refreshChildFragment() throws Exception {
        if (childFragment != null) {
            if (childFragment instanceof AccountActivityFragment) {
                AccountActivityFragment activityFragment = (AccountActivityFragment) childFragment;
                activityFragment.setTransactions(this.transactions);
                activityFragment.setDateRange(dateFilter.getStartDate(),
                        dateFilter.getEndDate());
                // Loan accounts get the compact graph.
                activityFragment.setCompactGraph(selectedAccount.isLoanAccount());
            } else if (childFragment instanceof AccountDetailsFragment) {
                AccountDetailsFragment detailsFragment = (AccountDetailsFragment) childFragment;
                detailsFragment.showSummary(accountSummary);
            } else if(!(childFragment instanceof StatementsFragment)) {
                throw new Exception("No childFragment currently set");
            }
        }
    }

    @OnClick({R.id.filter_name, R.id.filter_button})
    public void onFilterButtonClicked() {
        AccountFilterFragment dialog = AccountFilterFragment.newInstance(dateFilter);
        dialog.setDateFilterListener(this);
        // The dialog opens only while the fragment manager is available; its choice comes back
        // through onDateFilterSelected.
        if (getFragmentManager() != null) {
            dialog.show(getFragmentManager(), "filter_dialog");
        }
    }

    @Override
    public void onDateFilterSelected(DateFilter dateFilter) {
        // The same filter type chosen again is ignored, for example LAST_THIRTY_DAYS twice.
        // SELECT_DATE always reloads, since the same type can carry a different date range.
        if (dateFilter.getFilterType() != this.dateFilter.getFilterType() ||
                dateFilter.getFilterType() == DateFilter.Type.SELECT_DATE) {
            this.dateFilter = dateFilter;
            filterTextView.setText(dateFilter.getDisplayName(getContext()));
            resetData();
        }
    }
}
