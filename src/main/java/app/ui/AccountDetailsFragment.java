/*
 * Shows the details of one account as a list of rows inside a child list fragment, with a loading
 * child in its place while data is missing or a nickname is being saved. The account and its
 * summary arrive as serialized arguments. onCreateView hands the summary to showSummary, which
 * builds the rows from the summary, the loader's account list and the eligibility flag, then swaps
 * the loading child for a fresh list. The loadingFragment field is the shared guard: showLoading
 * adds it once, hideLoading removes and clears it, and showSummaryFragment does nothing while it
 * is set. A nickname edit shows loading and saves through the loader, then either refreshes the
 * parent container or restores the list and shows an error dialog.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.accounts.data.models.Account;
import ca.teldelor.MobileBanking.accounts.data.models.AccountSummary;
import ca.teldelor.MobileBanking.accounts.domain.EligibilityHelper;
import ca.teldelor.MobileBanking.accounts.summary.AccountSummaryContainerFragment;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper.PageName;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper.TransactionCategories;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper.TransactionNames;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper.TransactionType;
import ca.teldelor.MobileBanking.models.RowItem;

import java.util.ArrayList;
import java.util.Objects;

public class AccountDetailsFragment extends ToolbarFragment
    implements ScreenCallbacks, RecyclerAdapterListener {
  /**
   * Keys under which newInstance stores the summary and account as Serializable extras;
   * onCreateView reads them back with the same keys.
   */
  private static final String ARG_ACCOUNT_SUMMARY_KEY = "ACCOUNT_SUMMARY_KEY";
  private static final String ARG_ACCOUNT_KEY = "ACCOUNT_KEY";

  private ArrayList<RowItem> rowItems;
  private Account account;
  private AccountSummary accountSummary;
  private AccountDetailAdapter accountDetailAdapter;
  private AccountsGroupLoader accountsGroupLoader;
  /**
   * Set by showLoading and cleared by hideLoading; showSummaryFragment checks it to decide whether
   * the list may be shown.
   */
  private LoadingFragment loadingFragment;

  /**
   * Creates an instance of the AccountDetailsFragment.
   *
   * @param accountSummary to be displayed.
   * @param account is the account associated with the summary.
   * @return An AccountDetailsFragment.
   */
  public static AccountDetailsFragment newInstance(
      final AccountSummary accountSummary, final Account account) {
    final Bundle arguments = new Bundle();
    arguments.putSerializable(ARG_ACCOUNT_SUMMARY_KEY, accountSummary);
    arguments.putSerializable(ARG_ACCOUNT_KEY, account);
    final AccountDetailsFragment accountSummaryFragment = new AccountDetailsFragment();
    accountSummaryFragment.setArguments(arguments);
    return accountSummaryFragment;
  }

  @Override
  public void onCreate(@Nullable final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The loader must exist before onCreateView runs, because showSummary reads its account list.
    accountsGroupLoader = ViewModelDelegatesKt.viewModelOf(this, AccountsGroupLoader.class);
  }

  @Nullable
  @Override
  public View onCreateView(
      @NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup container,
      @Nullable final Bundle savedInstanceState) {
    final Bundle arguments = getArguments();
    if (arguments != null) {
      account = (Account) arguments.getSerializable(ARG_ACCOUNT_KEY);
      // Runs before the layout is inflated. Child transactions go to the child fragment manager,
      // not to this view.
      // A summary handed in while detached (showSummary keeps it) stands over the arguments', which
      // are null when the page was built before the summary came.
      final AccountSummary summary = (AccountSummary) arguments.getSerializable(ARG_ACCOUNT_SUMMARY_KEY);
      showSummary(accountSummary != null ? accountSummary : summary);
    }
    setPageName(PageName.ACCOUNT_DETAILS);
    // requireNonNull throws if the fragment has no activity; ADJUST_NOTHING keeps the window from
    // resizing or panning when the soft keyboard opens.
    Objects.requireNonNull(this.getActivity())
        .getWindow()
        .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    return inflater.inflate(R.layout.fragment_account_summary, container, false);
  }

  @Override
  public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    AnalyticsHelper.trackEvent(
        TransactionType.Complete,
        null,
        TransactionCategories.Account,
        TransactionNames.AccountDetails.getValue(),
        PageName.ACCOUNT_DETAILS.toString(),
        null);
  }

  public void hideLoading() {
    // Needs the fragment to be added, since the child fragment manager is used; clearing the field
    // lets the next showLoading add a new loading child.
    if (loadingFragment != null && isAdded()) {
      final FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
      transaction.remove(loadingFragment);
      transaction.commit();
      loadingFragment = null;
    }
  }

  public void showLoading() {
    // The null check keeps a second loading child from being added while one is already shown.
    if (loadingFragment == null && isAdded()) {
      loadingFragment = new LoadingFragment();

      final FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
      transaction.add(R.id.loading_container, loadingFragment, "CHILD_FRAGMENT");
      transaction.commit();
    }
  }

  public void showSummary(final AccountSummary accountSummary) {
    // Stored before the attachment check, so a summary passed while detached is kept for
    // onCreateView to pick up.
    this.accountSummary = accountSummary;

    if (getActivity() == null || getContext() == null) {
      return;
    }

    // A null summary means the data has not arrived, so the loading child is shown instead of
    // rows.
    if (accountSummary == null) {
      showLoading();
      return;
    }

    this.rowItems =
        AccountRowBuilder.build(
            accountSummary,
            accountsGroupLoader.getAccountList(),
            hasAccountEligibility(),
            getContext().getString(R.string.accounts_details_summary_general),
            getContext().getString(R.string.accounts_details_summary_details),
            getContext().getString(R.string.accounts_details_summary_subaccounts),
            getContext());

    // Loading must be removed first, because showSummaryFragment returns early while
    // loadingFragment is still set.
    hideLoading();
    showSummaryFragment();
  }

  private void showSummaryFragment() {
    if (loadingFragment != null) {
      return;
    }

    final RecyclerListFragment recyclerFragment = new RecyclerListFragment();
    recyclerFragment.setAdapter(createAdapter());
    // Add the fragment to page
    final FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
    // replace drops any earlier list child in the container, so calling showSummary again still
    // leaves a single list.
    transaction.replace(R.id.summary_container, recyclerFragment, "CHILD_FRAGMENT");
    transaction.commit();
  }

  @Override
  public void recyclerViewListClicked(final View v, final int position) {
    // Tapping any row throws away an unfinished nickname edit; nothing happens until the adapter
    // and its nickname holder exist.
    if (accountDetailAdapter == null || accountDetailAdapter.getNickNameHolder() == null) {
      return;
    }
    // Reset text
    accountDetailAdapter.getNickNameHolder().nicknameInput.setText(account.getDisplayName());
    accountDetailAdapter.getNickNameHolder().nicknameInput.clearFocus();
  }

  @Override
  public RecyclerView.Adapter<RecyclerView.ViewHolder> createAdapter() {

    // Reads rowItems, account and accountSummary as they stand, so it must run after showSummary
    // has built the rows; the adapter is kept for nickname resets and setAccount.
    accountDetailAdapter =
        new AccountDetailAdapter(
            rowItems,
            account,
            this::onNicknameEdit,
            getFragmentManager(),
            accountSummary,
            hasAccountEligibility(),
            this);
    return accountDetailAdapter;
  }

  public void onNicknameEdit(final String newNickname) {
    // Captured now so the callbacks refresh the container this fragment sat in when the edit
    // began.
    final Fragment parentFragment = getParentFragment();
    if (getActivity() != null) {
      showLoading();

      // An empty or null entry falls back to the product name: with a product name of Savings,
      // clearing the field saves Savings.
      final String nickname =
          newNickname == null || newNickname.isEmpty()
              ? accountSummary.getProductName()
              : newNickname;
      accountsGroupLoader.updateAccount(
          account,
          nickname,
          parentFragment,
          (Boolean useCache) -> onNicknameChanged(nickname, parentFragment, useCache),
          error -> onNicknameError(error));
    }
  }

  private void onNicknameChanged(
      final String nickname, final Fragment parentFragment, final Boolean useCache) {

    AnalyticsHelper.trackPage(PageName.ACCOUNT_NICKNAME_CHANGED);

    // The local account takes the new name before the parent reselects it and reloads the summary.
    account.setDisplayName(nickname);

    if (parentFragment instanceof AccountSummaryContainerFragment) {
      final AccountSummaryContainerFragment accountSummaryContainerFragment =
          (AccountSummaryContainerFragment) parentFragment;
      accountSummaryContainerFragment.selectAccount(account);
      accountSummaryContainerFragment.loadSummary();
    }
    getAnalytics().trackPageName();
  }

  private void onNicknameError(final DisplayableError error) {
    // Removing loading first lets showSummaryFragment rebuild the list from the unchanged account;
    // the dialog then shows the error's display text, and its OK button only dismisses it.
    hideLoading();
    showSummaryFragment();
    new AlertDialogBuilder(requireContext())
        .setMessage(error.getDisplayError(requireContext()))
        .setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss())
        .show();
    getAnalytics().trackPageName();
  }

  public void setAccount(final Account account) {
    this.account = account;
    // The adapter gets the same account, so bound rows and nickname resets use it.
    accountDetailAdapter.setAccount(account);
  }

  private boolean hasAccountEligibility() {
    // Either check passing is enough; the result feeds both the row builder and the adapter.
    return EligibilityHelper.isDefaultTypePrimary(account)
        || EligibilityHelper.INSTANCE.isOneOrConeSubAccount(account);
  }
}
