/*
 * Runs the account dashboard screen, which has a Compose account list, a horizontal strip of
 * insight cards, and a horizontally scrolling image strip whose position sets the logo colour and
 * scrim tint. onCreate gets the view models and looks up the HSA, EBA and MBP accounts.
 * onCreateView binds the views and then sets up the account list, the insights and the image
 * strip, in that order. Each insight card type gets a placeholder card pushed to the shared
 * insights model. A banking API call then replaces it once data arrives, and the adapter redraws
 * from the model's observed card list. A tapped card is handled according to its action subclass.
 */
package ca.teldelor.MobileBanking.dashboard.ui;

import android.os.Bundle;
import android.transition.TransitionInflater;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.accounts.data.models.Account;
import ca.teldelor.MobileBanking.accounts.data.models.AccountSummary;
import ca.teldelor.MobileBanking.accounts.data.models.AccountTransaction;
import ca.teldelor.MobileBanking.accounts.data.models.AccountsGroup;
import ca.teldelor.MobileBanking.accounts.summary.AccountSummaryContainerFragment;
import ca.teldelor.MobileBanking.fragments.accounts.insights.InsightPageFragment;
import ca.teldelor.MobileBanking.fragments.accounts.insights.card.InsightCard;
import ca.teldelor.MobileBanking.fragments.accounts.insights.menu.InsightCardMenuFragment;
import ca.teldelor.MobileBanking.fragments.accounts.insights.theme.ColorTheme;
import ca.teldelor.MobileBanking.fragments.accounts.insights.theme.Palette;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper;
import ca.teldelor.MobileBanking.helpers.Utility;
import ca.teldelor.MobileBanking.interfaces.ResponseInterface;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.ui.AccountEventListener;
import app.ui.AccountsGroupLoader;
import app.ui.BankingApiClient;
import app.ui.CardModel;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.platform.ComposeView;
import app.ui.DashboardScreen;
import app.ui.DeepLinks;
import app.ui.DisplayableError;
import app.ui.ExternalLinkHelper;
import app.ui.FeeWaiverInfo;
import app.ui.InsightCardAdapter;
import app.ui.Logger2;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.ui.ToolbarFragment;
import app.ui.ToolbarImageAdapter;
import androidx.core.view.ViewCompat;
import kotlin.Unit;
import app.ui.ViewModelDelegatesKt;

/**
 * Fragment holding the accounts, card model and loader taken from view models; the account fields
 * stay null when onCreate runs with no activity attached.
 */
public class AccountDashboard extends ToolbarFragment {
	private static final String TAG = AccountDashboard.class.getSimpleName();

	@BindView(R.id.teldelor_logo) public ImageView dashboardLogo;
	@BindView(R.id.scrim) public View logoScrim;
	@BindView(R.id.account_list) public ComposeView accountList;
	@BindView(R.id.insight_recycler_view) public RecyclerView insightRecyclerView;
	/**
	 * Holds the current image-strip position, which is also passed to Palette as the colour index;
	 * it starts at 0 and is replaced by the model's saved position in setupDashboardImages.
	 */
	private int dashboardLogoColour = 0;
	@BindView(R.id.parallax_recycler) public RecyclerView dashboardImageRecycler;
	/**
	 * One page instance per dashboard; showInsightPage reuses it for every opened card and gives
	 * it new arguments each time.
	 */
	private InsightPageFragment insightPageFragment = new InsightPageFragment();
	private HashMap<InsightCard.CardType, ColorTheme> colorThemes;

	private ArrayList<Account> accounts;
	private AccountsGroup accountsGroup;
	private Account hsaAccount;
	private Account ebaAccount;
	private Account mbpAccount;
	private CardModel cardModel;
	private AccountsGroupLoader accountsGroupLoader;

	public AccountDashboard() {
		// Set in the constructor so the page name is already known before any lifecycle call, for
		// example when a hyperlink card passes getPageName() on.
		setPageName(AnalyticsHelper.PageName.AIB_DASHBOARD);
	}

	@Override public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		cardModel = ViewModelDelegatesKt.viewModelOf(this, CardModel.class);
		if (getActivity() != null) {
			accountsGroupLoader = ViewModelDelegatesKt.viewModelOf(this, AccountsGroupLoader.class);
			accounts = accountsGroupLoader.getAccountList();
			accountsGroup = accountsGroupLoader.getAccountsGroup();
			// Each lookup may return null when the user holds no account of that type, and every
			// fetch method checks for that before calling the API.
			hsaAccount = Account.findAccountByType(accounts, "HSA");
			ebaAccount = Account.findAccountByType(accounts, "EBA");
			mbpAccount = Account.findAccountByType(accounts, "MBP");
		}
	}

	@Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_dashboard, container, false);
		ButterKnife.bind(this, view);
		// setupInsights must run before any card is loaded, because it fills colorThemes, which
		// every load method reads.
		bindAccounts();
		setupInsights();
		setupDashboardImages();
		return view;
	}

	@Override public void onResume() {
		super.onResume();
		// Runs on every resume, not once, so returning from an account summary or insight page
		// gathers the data again.
		trackInsightsAnalytics();
	}

	private void bindAccounts() {
		DashboardScreen.bindAccounts(accountList, accountsGroup, this::onAccountClicked);
	}

	/**
	 * Returns Unit so it fits the Kotlin function type DashboardScreen expects; the group argument
	 * is not used, and only the tapped account is opened.
	 */
	@NonNull private Unit onAccountClicked(@NonNull Account account, @NonNull AccountsGroup accountsGroup) {
		openAccountSummary(account);
		return Unit.INSTANCE;
	}

	private void setupInsights() {
		// The themes are read once here, so a card loaded later keeps these colours even if the
		// model's themes change.
		colorThemes = cardModel.getInsightsDashboardModel().currentColorThemes();
		configureInsightCards();
		insightRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
		// Turned off so the horizontal card strip does not take part in the parent's nested
		// scrolling.
		insightRecyclerView.setNestedScrollingEnabled(false);
		InsightCardAdapter insightCardAdapter = new InsightCardAdapter(this::handleCardAction);
		// Bound to the view lifecycle so the observer is removed with the view and a recreated
		// view does not add a second one.
		cardModel.getInsightsDashboardModel().getCards().observe(getViewLifecycleOwner(), cards -> submitInsightCards(insightCardAdapter, cards));
		insightRecyclerView.setAdapter(insightCardAdapter);
	}

	private void submitInsightCards(@NonNull InsightCardAdapter insightCardAdapter, @NonNull List<InsightCard> cards) {
		insightCardAdapter.submitList(cards, this::restoreInsightScroll);
	}

	// Scrolls the insight list back to the position reported by its layout manager once new cards are shown.
	private void restoreInsightScroll() {
		LinearLayoutManager layoutManager = Objects.requireNonNull((LinearLayoutManager) insightRecyclerView.getLayoutManager());
		// Called as the submitList commit callback, after the new list has been applied; the
		// result is -1 when no card is fully visible, and then no scroll happens.
		int firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
		if (firstVisibleItemPosition >= 0) {
			layoutManager.smoothScrollToPosition(insightRecyclerView, new RecyclerView.State(), firstVisibleItemPosition);
		}
	}

	private void setupDashboardImages() {
		LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
		dashboardImageRecycler.setLayoutManager(layoutManager);
		ArrayList<Integer> dashboardImages = cardModel.getInsightsDashboardModel().getDashboardImages();
		ToolbarImageAdapter adapter = new ToolbarImageAdapter(dashboardImages);
		dashboardImageRecycler.setAdapter(adapter);
		dashboardImageRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
				// After each scroll-state change, Palette works out a new index from the layout
				// manager and the old index, and the logo and scrim are then recoloured from it.
				dashboardLogoColour = Palette.paletteChangeListener(cardModel.getInsightsDashboardModel(), layoutManager, dashboardLogoColour);
				Palette.setDashboardLogoColour(dashboardLogoColour, dashboardLogo, getContext());
				Palette.setDashboardLogoScrimTint(dashboardLogoColour, logoScrim, newState, requireContext());
			}
		});
		// Restores the saved position before the first draw; the scrim tint is applied as if the
		// strip were idle, because no scroll has happened yet.
		dashboardLogoColour = cardModel.getInsightsDashboardModel().getDashboardPosition();
		dashboardImageRecycler.scrollToPosition(dashboardLogoColour);
		Palette.setDashboardLogoColour(dashboardLogoColour, dashboardLogo, getContext());
		Palette.setDashboardLogoScrimTint(dashboardLogoColour, logoScrim, RecyclerView.SCROLL_STATE_IDLE, requireContext());
	}

	private void trackInsightsAnalytics() {
		Map<AnalyticsHelper.DataKey, Object> dataMap = new HashMap<>();
		// Map entries are products, visible card names and, when known, the theme name, each
		// stored under its AnalyticsHelper data key.
		dataMap.put(AnalyticsHelper.DataKey.PRODUCTS, AnalyticsHelper.getProducts(accountsGroup));
		dataMap.put(AnalyticsHelper.DataKey.AIB_INSIGHTCARDS, visibleInsightCardNames());
		String theme = Palette.getThemeName(cardModel.getInsightsDashboardModel().getDashboardPosition());
		// getThemeName returns null for a position it does not know, and then the theme entry is
		// left out and a warning is logged instead.
		if (theme != null) {
			dataMap.put(AnalyticsHelper.DataKey.AIB_THEME, theme);
		}
		else {
			Logger2.getInstance().warn("kParentFragment", "not sending Analytics theme name because the current theme is unknown");
		}
	}

	@NonNull private String visibleInsightCardNames() {
		// Keeps the cards whose type has an analytics name and writes each one as "name:visible",
		// joined with ";" with no prefix, suffix or limit; for example, cards named a and b give
		// "a:visible;b:visible".
		return CollectionsKt.joinToString(CollectionsKt.map(CollectionsKt.filter(cardModel.getInsightsDashboardModel().getCards().getValue(), card -> card.getCardType() != null && card.getCardType().getAnalyticsName() != null),
			card -> String.format("%s:visible", card.getCardType().getAnalyticsName())), ";", "", "", -1, "", null);
	}

	public void configureInsightCards() {
		// Walks the model's current card list once, passing each index and card to configureCard.
		CollectionsKt.forEachIndexed(cardModel.getInsightsDashboardModel().getCards().getValue(), this::configureCard);
	}

	/**
	 * Pushes a placeholder with a null value first, so the card shows at once, then starts a fetch
	 * that replaces it; the available balance card is built only from the local EBA and HSA
	 * accounts, so it has no fetch.
	 */
	@NonNull private Unit configureCard(Integer position, @NonNull InsightCard card) {
		if (card.getCardType() == null) return Unit.INSTANCE;
		switch (card.getCardType()) {
			case AVAILABLE_BALANCE:
				loadAvailableBalance();
				break;

			case CREDIT_CARD_SPENDING:
				loadCreditCardSpending(null);
				fetchCreditCardSpending();
				break;

			case CREDIT_CARD_LIMIT:
				loadCreditCardLimit(null);
				fetchCreditCardLimit();
				break;

			case CREDIT_CARD_CASHBACK:
				loadCreditCardCashback(null);
				fetchCreditCardCashback();
				break;

			case FREE_BANKING:
				loadFeeWaiver(null);
				fetchFeeWaiver();
				break;

			default:
				Logger2.getInstance().warn("kParentFragment", "unknown card type: " + card.getCardType());
				break;
		}
		return Unit.INSTANCE;
	}

	private void loadAvailableBalance() {
		// Each load method checks isAdded because fetch callbacks can arrive after the fragment is
		// detached, and requireContext would throw then.
		if (isAdded()) {
			cardModel.getInsightsDashboardModel().updateCard(InsightCard.getAvailableBalance(requireContext(), colorThemes.get(InsightCard.CardType.AVAILABLE_BALANCE), ebaAccount, hsaAccount));
		}
	}

	private void loadFeeWaiver(FeeWaiverInfo feeWaiverInfo) {
		if (isAdded()) {
			cardModel.getInsightsDashboardModel().updateCard(InsightCard.getFeeWaiver(requireContext(), colorThemes.get(InsightCard.CardType.FREE_BANKING), feeWaiverInfo));
		}
	}

	private void fetchFeeWaiver() {
		// With no HSA account the fee waiver card keeps its null placeholder; an API failure also
		// leaves the placeholder, because onFailure does nothing.
		if (hsaAccount == null) return;
		BankingApiClient.getInstance().fetchFeeWaiver(hsaAccount, new ResponseInterface<FeeWaiverInfo>() {
			@Override public void onSuccess(@Nullable FeeWaiverInfo feeWaiverInfo) {
				loadFeeWaiver(feeWaiverInfo);
			}

			@Override public void onFailure(DisplayableError error) {}
		});
	}

	private void loadCreditCardSpending(Double totalSpending) {
		if (isAdded()) {
			// The card gets a tap action only when an MBP account exists; the action opens that
			// account's summary.
			InsightCard.CardAction.CustomAction action = mbpAccount == null ? null : new InsightCard.CardAction.CustomAction(this::openMbpAccount);
			cardModel.getInsightsDashboardModel().updateCard(InsightCard.getCreditCardSpending(requireContext(), colorThemes.get(InsightCard.CardType.CREDIT_CARD_SPENDING), totalSpending, action));
		}
	}

	private void openMbpAccount() {
		openAccountSummary(mbpAccount);
	}

	private void fetchCreditCardSpending() {
		if (mbpAccount == null) return;
		// Asks for MBP activity from the first day of the current month up to now, then sums only
		// the transactions that match the MBP account number.
		BankingApiClient.getInstance().fetchAccountActivity(new AccountEventListener() {
			@Override public void onTransactions(ArrayList<AccountTransaction> transactions) {
				double amount = AccountTransaction.getFilteredTotalTransactions(transactions, mbpAccount.getAccountNumber());
				loadCreditCardSpending(amount);
			}

			@Override public void onTransactionsError(DisplayableError error) {}
		}, mbpAccount, Utility.firstDayOfMonth(new Date()), new Date());
	}

	private void loadCreditCardLimit(@Nullable AccountSummary summary) {
		if (isAdded()) {
			cardModel.getInsightsDashboardModel().updateCard(InsightCard.getCreditCardLimit(requireContext(), colorThemes.get(InsightCard.CardType.CREDIT_CARD_LIMIT), summary));
		}
	}

	private void fetchCreditCardLimit() {
		if (mbpAccount == null) return;
		// The limit and cashback cards each make their own summary request for the same MBP
		// account.
		BankingApiClient.getInstance().fetchAccountSummary(new AccountEventListener() {
			@Override public void onSummary(AccountSummary summary) {
				loadCreditCardLimit(summary);
			}
		}, mbpAccount);
	}

	private void loadCreditCardCashback(@Nullable AccountSummary summary) {
		if (isAdded()) {
			InsightCard.CardAction.BundleAction action = null;
			// Without a summary the cashback card has no bundle action, so a tap does not open the
			// insight page until the data is loaded.
			if (summary != null) {
				Bundle bundle = new Bundle();
				bundle.putSerializable("ytd_amount", summary.getYearToDateCashback());
				bundle.putSerializable("lifetime_amount", summary.getLifetimeCashback());
				bundle.putSerializable("opened_date", summary.getOpenedDate());
				action = new InsightCard.CardAction.BundleAction(bundle);
			}
			cardModel.getInsightsDashboardModel().updateCard(InsightCard.getCreditCardCashback(requireContext(), colorThemes.get(InsightCard.CardType.CREDIT_CARD_CASHBACK), summary, action));
		}
	}

	private void fetchCreditCardCashback() {
		if (mbpAccount == null) return;
		BankingApiClient.getInstance().fetchAccountSummary(new AccountEventListener() {
			@Override public void onSummary(AccountSummary summary) {
				loadCreditCardCashback(summary);
			}
		}, mbpAccount);
	}

	@OnClick(R.id.insight_button) protected void showInsightManagerFragment() {
		if (getFragmentManager() != null) {
			InsightCardMenuFragment insightCardMenuFragment = new InsightCardMenuFragment();
			// The menu gets the same insights model instance the dashboard observes.
			insightCardMenuFragment.setInsightsDashboardModel(cardModel.getInsightsDashboardModel());
			insightCardMenuFragment.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogFragmentSelectTheme);
			insightCardMenuFragment.show(getFragmentManager(), "manage_insight_cards");
		}
	}

	private void openAccountSummary(@NonNull Account account) {
		// The summary screen gets the full account list along with the chosen account, and is
		// pushed under the tag ACCOUNT_VIEW.
		AccountSummaryContainerFragment accountSummaryFragment = AccountSummaryContainerFragment.newInstance(account, accounts);
		mFragmentNavigation.pushFragment(accountSummaryFragment, "ACCOUNT_VIEW");
	}

	private void handleCardAction(@NonNull InsightCard card, @NonNull InsightCardAdapter.CardViewHolder cardViewHolder) {
		// Chooses what to do from the runtime subclass of the card's action; an action of any
		// other type, or null, is only logged as an error.
		if (card.getAction() instanceof InsightCard.CardAction.CustomAction) {
			((InsightCard.CardAction.CustomAction) card.getAction()).getClosure().run();
		} else if (card.getAction() instanceof InsightCard.CardAction.DeepLinkAction) {
			String path = ((InsightCard.CardAction.DeepLinkAction) card.getAction()).getUrl();
			Bundle bundle = ((InsightCard.CardAction.DeepLinkAction) card.getAction()).getBundle();
			DeepLinks.from(this, card.getButtonText()).navigate(path, bundle);
		} else if (card.getAction() instanceof InsightCard.CardAction.HyperlinkAction) {
			String url = ((InsightCard.CardAction.HyperlinkAction) card.getAction()).getUrl();
			// The external link helper also gets the page name and button text along with the URL.
			ExternalLinkHelper.openLink(requireContext(), url, getPageName(), card.getButtonText());
		} else if (card.getAction() instanceof InsightCard.CardAction.BundleAction) {
			Bundle bundle = ((InsightCard.CardAction.BundleAction) card.getAction()).getBundle();
			// The view holder's item view is passed on so its child views can serve as shared
			// transition elements.
			showInsightPage(cardViewHolder.itemView, card, bundle);
		} else {
			Logger2.getInstance().error(TAG, "unknown action " + card.getAction());
		}
	}

	// Opens the insight page with a shared element transition from the tapped card.
	private void showInsightPage(@NonNull View itemView, @NonNull InsightCard card, Bundle bundle) {
		ConstraintLayout insightCardLayout = itemView.findViewById(R.id.upper_card);
		TextView insightTitle = itemView.findViewById(R.id.insight_title);
		ImageView insightCardIcon = itemView.findViewById(R.id.card_icon);
		TextView insightCardValue = itemView.findViewById(R.id.value);
		ProgressBar insightProgressBar = itemView.findViewById(R.id.progress_bar);
		TextView insightPageProgressText = itemView.findViewById(R.id.progress_bar_text);
		TextView insightCardButton = itemView.findViewById(R.id.bottom_button);
		// Nothing opens while the card is still loading or when no fragment manager is available.
		if (getFragmentManager() == null || card.getLoading()) {
			return;
		}
		// When popping back to the entry tagged InsightPageFragment reports success, that page is
		// already on the back stack and no new transaction is made.
		if (getFragmentManager().popBackStackImmediate("InsightPageFragment", 0)) {
			return;
		}
		insightPageFragment.setArguments(bundle);
		// Uses the item view's tag as the second argument, so the tag must be set on the card
		// view.
		insightPageFragment.setInsight(card, itemView.getTag().toString());
		// The same enter and return transitions are set on both fragments so the shared card views
		// animate in each direction.
		setSharedElementEnterTransition(TransitionInflater.from(getContext()).inflateTransition(R.transition.insight_enter_transition));
		setSharedElementReturnTransition(TransitionInflater.from(getContext()).inflateTransition(R.transition.insight_exit_transition));
		insightPageFragment.setSharedElementEnterTransition(TransitionInflater.from(getContext()).inflateTransition(R.transition.insight_enter_transition));
		insightPageFragment.setSharedElementReturnTransition(TransitionInflater.from(getContext()).inflateTransition(R.transition.insight_exit_transition));
		// Each shared view is matched by its own transition name, and the page replaces the main
		// container and is added to the back stack under the same tag checked above.
		getFragmentManager().beginTransaction().addSharedElement(insightCardLayout, ViewCompat.getTransitionName(insightCardLayout))
			.addSharedElement(insightTitle, ViewCompat.getTransitionName(insightTitle))
			.addSharedElement(insightCardIcon, ViewCompat.getTransitionName(insightCardIcon))
			.addSharedElement(insightCardValue, ViewCompat.getTransitionName(insightCardValue))
			.addSharedElement(insightProgressBar, ViewCompat.getTransitionName(insightProgressBar))
			.addSharedElement(insightPageProgressText, ViewCompat.getTransitionName(insightPageProgressText))
			.addSharedElement(insightCardButton, ViewCompat.getTransitionName(insightCardButton))
			.addToBackStack("InsightPageFragment")
			.replace(R.id.fragment_container, insightPageFragment, "InsightPageFragment")
			.commit();
	}
}
