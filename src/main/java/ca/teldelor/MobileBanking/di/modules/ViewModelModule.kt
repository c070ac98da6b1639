/*
 * Contributes entries to a Dagger multibound map whose keys are the classes given to ViewModelKey
 * and whose values are typed BaseViewModel, one entry per abstract @Binds method, 69 in all.
 * Dagger reads these declarations at compile time and never calls them; each one says that the
 * key's class is served by the parameter's own binding. Every parameter type needs an injectable
 * binding elsewhere and must be a subtype of BaseViewModel, or the build fails. The order of
 * entries in the file has no effect on the map.
 */
package ca.teldelor.MobileBanking.di.modules

import ca.teldelor.MobileBanking.login.viewModel.BankLoginViewModel
import ca.teldelor.MobileBanking.viewmodels.LiveData.RecipientsViewModel

import app.ui.AccessCardSetupViewModel
import app.ui.AccessCardViewModel
import app.ui.AccountInsightsPresenter
import app.ui.AccountListLiveData
import app.ui.AccountListLoader
import app.ui.AccountViewModel
import app.ui.AccountViewState
import app.ui.AccountsGroupLoader
import app.ui.AccountsViewModel
import app.ui.AccountsViewModel2
import app.ui.AccountsViewModel3
import app.ui.AddressSearchViewModel
import app.ui.AppState
import app.ui.AutoDepositViewModel
import app.ui.AutoSweepViewModel
import app.ui.AutodepositViewModel
import app.ui.AutodepositViewModel2
import app.ui.BaseViewModel
import app.ui.CardActivationViewModel
import app.ui.CardLockViewModel
import app.ui.CardModel
import app.ui.CardVerificationViewModel
import app.ui.ChatHeadViewModel
import app.ui.ContactUsViewModel
import app.ui.CustomerDetailsRepository
import app.ui.DatabaseScope
import app.ui.DataWrapper
import app.ui.DefaultFormConfig
import app.ui.ETransferViewModel
import app.ui.EtransferHistoryViewModel
import app.ui.EtransferSender
import app.ui.FeatureViewModel
import app.ui.FingerprintManager2
import app.ui.FundsTransferViewModel
import app.ui.InboxCaseViewModel
import app.ui.InboxViewModel
import app.ui.InboxViewModel2
import app.ui.InboxViewModel3
import app.ui.InfoHolder
import app.ui.LinkUserSession
import app.ui.LiveChatViewModel
import app.ui.MdcViewModel
import app.ui.MfaChallengeViewModel
import app.ui.MortgageInfoHolder
import app.ui.MultifactorVerifier
import app.ui.NotificationPreferencesViewModel
import app.ui.OfferViewModel
import app.ui.PairHolder
import app.ui.PayeeViewModel
import app.ui.PaymentViewModel
import app.ui.PlaceholderState
import app.ui.PinResetViewModel
import app.ui.RecipientDialogKey
import app.ui.RecipientScreenKey
import app.ui.RecipientViewModel
import app.ui.ResetCardFinder
import app.ui.ScheduledPaymentsViewModel
import app.ui.ScreenPlaceholder
import app.ui.SelectionState
import app.ui.SingleHolder
import app.ui.StatementViewModel
import app.ui.StatementsViewModel
import app.ui.StepUpViewModel
import app.ui.TourViewModel
import app.ui.TransactionListLoader
import app.ui.TransferStateHolder
import app.ui.TransferViewModel
import app.ui.ValueWrapper
import app.ui.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelModule {

    /**
     * Here and in every entry below, the key class matches the parameter type; if they differed, a
     * lookup by the key class would return an instance of another class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PinResetViewModel::class)
    abstract fun bindPinResetViewModel(pinResetViewModel: PinResetViewModel): BaseViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PairHolder::class)
    abstract fun bindPairHolder(pairHolder: PairHolder): BaseViewModel

    @Binds
    @IntoMap
    @ViewModelKey(InboxCaseViewModel::class)
    abstract fun bindInboxCaseViewModel(inboxCaseViewModel: InboxCaseViewModel): BaseViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MdcViewModel::class)
    abstract fun bindMdcViewModel(mdcViewModel: MdcViewModel): BaseViewModel

    @Binds
    @IntoMap
    @ViewModelKey(StatementsViewModel::class)
    abstract fun bindStatementsViewModel(statementsViewModel: StatementsViewModel): BaseViewModel

    /**
     * AccountsViewModel3, AccountsViewModel2 and AccountsViewModel are separate classes and so
     * separate keys, each with its own entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AccountsViewModel3::class)
    abstract fun bindAccountsViewModel3(accountsViewModel3: AccountsViewModel3): BaseViewModel

    /**
     * The map holds whatever BaseViewModel subtype is bound, so CustomerDetailsRepository sits
     * beside the screen models on equal terms.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CustomerDetailsRepository::class)
    abstract fun bindCustomerDetailsRepository(customerDetailsRepository: CustomerDetailsRepository): BaseViewModel

    @Binds
    @IntoMap
    @ViewModelKey(InfoHolder::class)
    abstract fun bindInfoHolder(infoHolder: InfoHolder): BaseViewModel

    /**
     * ScreenModule builds AutoDepositViewModel by hand from an AutodepositDataSource and a
     * LegacyAccountsRepository; when both modules share a component, this entry is served by that
     * provider.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AutoDepositViewModel::class)
    abstract fun bindAutoDepositViewModel(autoDepositViewModel: AutoDepositViewModel): BaseViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DefaultFormConfig::class)
    abstract fun bindDefaultFormConfig(defaultFormConfig: DefaultFormConfig): BaseViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PaymentViewModel::class)
    abstract fun bindPaymentViewModel(paymentViewModel: PaymentViewModel): BaseViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AutoSweepViewModel::class)
    abstract fun bindAutoSweepViewModel(autoSweepViewModel: AutoSweepViewModel): BaseViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RecipientDialogKey::class)
    abstract fun bindRecipientDialogKey(recipientDialogKey: RecipientDialogKey): BaseViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ValueWrapper::class)
    abstract fun bindValueWrapper(valueWrapper: ValueWrapper): BaseViewModel

    /**
     * BankLoginViewModel comes from the login.viewModel package rather than app.ui; the import
     * alone decides which class is keyed.
     */
    @Binds
    @IntoMap
    @ViewModelKey(BankLoginViewModel::class)
    abstract fun bindBankLoginViewModel(bankLoginViewModel: BankLoginViewModel): BaseViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AddressSearchViewModel::class)
    abstract fun bindAddressSearchViewModel(addressSearchViewModel: AddressSearchViewModel): BaseViewModel

    @Binds
    @IntoMap
    @ViewModelKey(OfferViewModel::class)
    abstract fun bindOfferViewModel(offerViewModel: OfferViewModel): BaseViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ContactUsViewModel::class)
    abstract fun bindContactUsViewModel(contactUsViewModel: ContactUsViewModel): BaseViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AccountListLiveData::class)
    abstract fun bindAccountListLiveData(accountListLiveData: AccountListLiveData): BaseViewModel

    /**
     * No entry here adds a scope, so instance lifetime follows whatever scope, if any, the bound
     * class or its own binding declares.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AppState::class)
    abstract fun bindAppState(appState: AppState): BaseViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ScheduledPaymentsViewModel::class)
    abstract fun bindScheduledPaymentsViewModel(scheduledPaymentsViewModel: ScheduledPaymentsViewModel): BaseViewModel

    /**
     * A second entry with an existing key, such as FingerprintManager2 again, makes Dagger fail
     * the build with a duplicate map key error.
     */
    @Binds
    @IntoMap
    @ViewModelKey(FingerprintManager2::class)
    abstract fun bindFingerprintManager2(fingerprintManager2: FingerprintManager2): BaseViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DataWrapper::class)
    abstract fun bindDataWrapper(dataWrapper: DataWrapper): BaseViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AccessCardSetupViewModel::class)
    abstract fun bindAccessCardSetupViewModel(accessCardSetupViewModel: AccessCardSetupViewModel): BaseViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AccessCardViewModel::class)
    abstract fun bindAccessCardViewModel(accessCardViewModel: AccessCardViewModel): BaseViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AccountsViewModel::class)
    abstract fun bindAccountsViewModel(accountsViewModel: AccountsViewModel): BaseViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CardLockViewModel::class)
    abstract fun bindCardLockViewModel(cardLockViewModel: CardLockViewModel): BaseViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CardVerificationViewModel::class)
    abstract fun bindCardVerificationViewModel(cardVerificationViewModel: CardVerificationViewModel): BaseViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CardModel::class)
    abstract fun bindCardModel(cardModel: CardModel): BaseViewModel

    /**
     * This is the only entry declared internal; the visibility modifier does not change the key or
     * the value it contributes.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LinkUserSession::class)
    internal abstract fun bindLinkUserSession(linkUserSession: LinkUserSession): BaseViewModel

    /**
     * StatementViewModel and StatementsViewModel differ by one letter but are distinct keys;
     * asking for the wrong one returns the other class's instance.
     */
    @Binds
    @IntoMap
    @ViewModelKey(StatementViewModel::class)
    abstract fun bindStatementViewModel(statementViewModel: StatementViewModel): BaseViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SelectionState::class)
    abstract fun bindSelectionState(selectionState: SelectionState): BaseViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MortgageInfoHolder::class)
    abstract fun bindMortgageInfoHolder(mortgageInfoHolder: MortgageInfoHolder): BaseViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TransactionListLoader::class)
    abstract fun bindTransactionListLoader(transactionListLoader: TransactionListLoader): BaseViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ETransferViewModel::class)
    abstract fun bindETransferViewModel(eTransferViewModel: ETransferViewModel): BaseViewModel

    /**
     * AutodepositViewModel, AutodepositViewModel2 and AutoDepositViewModel above are three
     * distinct classes; keys compare by class, not by spelling.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AutodepositViewModel::class)
    abstract fun bindAutodepositViewModel(autodepositViewModel: AutodepositViewModel): BaseViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AutodepositViewModel2::class)
    abstract fun bindAutodepositViewModel2(autodepositViewModel2: AutodepositViewModel2): BaseViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TransferStateHolder::class)
    abstract fun bindTransferStateHolder(transferStateHolder: TransferStateHolder): BaseViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PlaceholderState::class)
    abstract fun bindPlaceholderState(placeholderState: PlaceholderState): BaseViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EtransferSender::class)
    abstract fun bindEtransferSender(etransferSender: EtransferSender): BaseViewModel

    /**
     * RecipientViewModel here is the app.ui class and is keyed apart from RecipientsViewModel
     * further down.
     */
    @Binds
    @IntoMap
    @ViewModelKey(RecipientViewModel::class)
    abstract fun bindRecipientViewModel(recipientViewModel: RecipientViewModel): BaseViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EtransferHistoryViewModel::class)
    abstract fun bindEtransferHistoryViewModel(etransferHistoryViewModel: EtransferHistoryViewModel): BaseViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RecipientScreenKey::class)
    abstract fun bindRecipientScreenKey(recipientScreenKey: RecipientScreenKey): BaseViewModel

    /**
     * DatabaseScope is bound as a map value like the others, so it too must extend BaseViewModel
     * for this to compile.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DatabaseScope::class)
    abstract fun bindDatabaseScope(databaseScope: DatabaseScope): BaseViewModel

    /**
     * InboxViewModel2, InboxViewModel3 and InboxViewModel each contribute their own entry, and a
     * lookup needs the exact class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(InboxViewModel2::class)
    abstract fun bindInboxViewModel2(inboxViewModel2: InboxViewModel2): BaseViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ResetCardFinder::class)
    abstract fun bindResetCardFinder(resetCardFinder: ResetCardFinder): BaseViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CardActivationViewModel::class)
    abstract fun bindCardActivationViewModel(cardActivationViewModel: CardActivationViewModel): BaseViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AccountsGroupLoader::class)
    abstract fun bindAccountsGroupLoader(accountsGroupLoader: AccountsGroupLoader): BaseViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AccountsViewModel2::class)
    abstract fun bindAccountsViewModel2(accountsViewModel2: AccountsViewModel2): BaseViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AccountInsightsPresenter::class)
    abstract fun bindAccountInsightsPresenter(accountInsightsPresenter: AccountInsightsPresenter): BaseViewModel

    @Binds
    @IntoMap
    @ViewModelKey(StepUpViewModel::class)
    abstract fun bindStepUpViewModel(stepUpViewModel: StepUpViewModel): BaseViewModel

    /**
     * Deleting an entry still compiles, but the map then has no entry for that class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MultifactorVerifier::class)
    abstract fun bindMultifactorVerifier(multifactorVerifier: MultifactorVerifier): BaseViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PayeeViewModel::class)
    abstract fun bindPayeeViewModel(payeeViewModel: PayeeViewModel): BaseViewModel

    /**
     * AccountListLoader is a key distinct from AccountListLiveData and AccountsGroupLoader, and
     * each resolves its own binding.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AccountListLoader::class)
    abstract fun bindAccountListLoader(accountListLoader: AccountListLoader): BaseViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TransferViewModel::class)
    abstract fun bindTransferViewModel(transferViewModel: TransferViewModel): BaseViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FeatureViewModel::class)
    abstract fun bindFeatureViewModel(featureViewModel: FeatureViewModel): BaseViewModel

    @Binds
    @IntoMap
    @ViewModelKey(InboxViewModel3::class)
    abstract fun bindInboxViewModel3(inboxViewModel3: InboxViewModel3): BaseViewModel

    /**
     * RecipientsViewModel is imported from viewmodels.LiveData, not app.ui, so it is a different
     * key from RecipientViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(RecipientsViewModel::class)
    abstract fun bindRecipientsViewModel(recipientsViewModel: RecipientsViewModel): BaseViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SingleHolder::class)
    abstract fun bindSingleHolder(singleHolder: SingleHolder): BaseViewModel

    @Binds
    @IntoMap
    @ViewModelKey(InboxViewModel::class)
    abstract fun bindInboxViewModel(inboxViewModel: InboxViewModel): BaseViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ChatHeadViewModel::class)
    abstract fun bindChatHeadViewModel(chatHeadViewModel: ChatHeadViewModel): BaseViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LiveChatViewModel::class)
    abstract fun bindLiveChatViewModel(liveChatViewModel: LiveChatViewModel): BaseViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MfaChallengeViewModel::class)
    abstract fun bindMfaChallengeViewModel(mfaChallengeViewModel: MfaChallengeViewModel): BaseViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NotificationPreferencesViewModel::class)
    abstract fun bindNotificationPreferencesViewModel(notificationPreferencesViewModel: NotificationPreferencesViewModel): BaseViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AccountViewModel::class)
    abstract fun bindAccountViewModel(accountViewModel: AccountViewModel): BaseViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TourViewModel::class)
    abstract fun bindTourViewModel(tourViewModel: TourViewModel): BaseViewModel

    /**
     * AccountViewState and AccountViewModel are separate keys even though both concern a single
     * account.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AccountViewState::class)
    abstract fun bindAccountViewState(accountViewState: AccountViewState): BaseViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FundsTransferViewModel::class)
    abstract fun bindFundsTransferViewModel(fundsTransferViewModel: FundsTransferViewModel): BaseViewModel

    /**
     * A new entry follows the same three annotations, with the ViewModelKey class matching the
     * parameter type.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ScreenPlaceholder::class)
    abstract fun bindScreenPlaceholder(screenPlaceholder: ScreenPlaceholder): BaseViewModel
}
