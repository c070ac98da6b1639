/*
 * Builds the ordered list of rows for an account detail screen from one AccountSummary. The static
 * build method creates a short-lived instance that holds the summary and Context, then picks one
 * of two section sets. Credit accounts get balance, payment and cashback sections whose rows are
 * mostly added whether or not a value exists. Other accounts get account, details and sub-account
 * sections, where each field method skips its row when the type's shouldDisplay check fails or the
 * value is missing. Every section method appends to one shared list, so call order is screen
 * order, and formatters at the end turn values into display strings.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.accounts.data.models.Account;
import ca.teldelor.MobileBanking.accounts.data.models.AccountSummary;
import ca.teldelor.MobileBanking.accounts.data.models.AgentDetails;
import ca.teldelor.MobileBanking.accounts.data.models.SubAccount;
import ca.teldelor.MobileBanking.accounts.domain.EligibilityHelper;
import ca.teldelor.MobileBanking.accounts.summary.detail.AccountDetailRow;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper;
import ca.teldelor.MobileBanking.helpers.Utility;
import ca.teldelor.MobileBanking.models.RowItem;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * 계좌 요약에서 계좌 디테일 화면에 표시할 행 리스트를 생성합니다.
 * <p>
 * 섹션 제목은 호출자가 전달하며, 각 필드 메서드는 계좌 유형이 해당 필드를 표시해야 하는지와
 * 데이터가 있는지를 확인한 뒤 행을 추가합니다.
 */
public class AccountRowBuilder {

    /**
     * Converts an amortization period in months to years using integer division, so 300 months
     * gives 25 and 305 months also gives 25.
     */
    private static final int MONTHS_IN_YEAR = 12;

    private final AccountSummary summary;
    /**
     * Used by the status and ownership rows to resolve display names; build reads its own context
     * parameter for the cashback header.
     */
    private final Context context;
    // 데이터가 없는 납부 기한을 나타내는 값 (epoch 기준 5시간)
    private final Date sentinelDate;

    /**
     * Reached only through build, which makes a new instance per call, so no summary or context is
     * shared between builds.
     */
    private AccountRowBuilder(AccountSummary summary, Context context) {
        this.summary = summary;
        this.context = context;
        // Compared with equals in addPaymentAmount and addPaymentDueDate, which matches only a
        // Date holding exactly this millisecond value; a null due date does not match, so those
        // rows are still added with an empty value.
        this.sentinelDate = new Date(18000000L);
    }

    /**
     * 계좌의 유형과 API가 반환한 데이터를 기반으로 완전한 행 리스트를 빌드합니다.
     *
     * @param summary       계좌 요약
     * @param subAccounts   계좌 리스트 (사용되지 않음)
     * @param showAllButton 리스트 하단에 버튼 행을 추가할지 여부
     * @param accountLabel  첫 번째 섹션 제목
     * @param detailsLabel  두 번째 섹션 제목
     * @param subLabel      하위 계좌 섹션 제목
     * @param context       문자열 리소스 및 표시 이름을 위한 Android 컨텍스트
     */
    public static ArrayList<RowItem> build(AccountSummary summary,
                                           ArrayList<Account> subAccounts,
                                           boolean showAllButton,
                                           String accountLabel,
                                           String detailsLabel,
                                           String subLabel,
                                           Context context) {
        AccountRowBuilder b = new AccountRowBuilder(summary, context);
        ArrayList<RowItem> items = new ArrayList<>();

        // The credit/non-credit split uses EligibilityHelper on getAccountType, while field
        // filtering in the other branch uses getType().shouldDisplay, so the two decisions read
        // different accessors.
        if (EligibilityHelper.isCreditAccount(summary.getAccountType())) {
            // 신용 계좌: 세 개의 섹션
            b.addCreditDetails(accountLabel, items);
            b.addPaymentSection(detailsLabel, items);
            // The header text comes from a string resource converted by toUpperCase() with the
            // default locale, unlike the other two headers, which the caller passes in.
            b.addCashbackSection(context.getString(R.string.cashback).toUpperCase(), items);
        } else {
            // 모든 비신용 계좌 유형은 동일한 기본 섹션을 사용합니다.
            // 각 필드는 해당 계좌 유형이 필드를 표시해야 하는지 확인하며
            // 표시할 데이터가 없으면 생략됩니다.
            b.addAccountSection(accountLabel, items);
            b.addOptionalFields(detailsLabel, items);
            b.addSubAccounts(subLabel, items);
        }

        // The button row is appended after all sections, so when requested it is always the last
        // item, and its null payload means it carries no text.
        if (showAllButton) {
            items.add(new RowItem(RowItem.RowType.BUTTON, null));
        }

        return items;
    }

    // --- 섹션 빌더 -----------------------------------------------------------

    private void addCreditDetails(String label, ArrayList<RowItem> items) {
        // The five money and rate rows are added unconditionally; a null value reaches the
        // formatter and shows as an empty string. Only the opened date is skipped when it is null.
        items.add(new RowItem(RowItem.RowType.HEADER, label));
        addRow(items, R.string.current_balance,         formatMoney(summary.getAccountBalance()));
        addRow(items, R.string.credit_available,        formatMoney(summary.getAvailableBalance()));
        addRow(items, R.string.credit_limit,            formatMoney(summary.getApprovedBorrowingLimit()));
        addRow(items, R.string.interest_rate_purchases, formatPercent(summary.getInterestRate()));
        addRow(items, R.string.interest_rate_cash_advance, formatPercent(summary.getCashInterestRate()));
        if (summary.getOpenedDate() != null) {
            addRow(items, R.string.opened_date, formatDate(summary.getOpenedDate()));
        }
    }

    /**
     * All five payment rows are added with no shouldDisplay or sentinel check, so a null or
     * sentinel due date still produces a row here, unlike addPaymentDueDate in the non-credit
     * path.
     */
    private void addPaymentSection(String label, ArrayList<RowItem> items) {
        items.add(new RowItem(RowItem.RowType.HEADER, label));
        addRow(items, R.string.minimum_payment_due,     formatMoney(summary.getMinimumPayment()));
        addRow(items, R.string.payment_due_date,        formatDate(summary.getPaymentDueDate()));
        addRow(items, R.string.last_statement_balance,  formatMoney(summary.getLastStatementBalance()));
        addRow(items, R.string.last_payment_amount,     formatMoney(summary.getLastPaymentAmount()));
        addRow(items, R.string.last_payment_date,       formatDate(summary.getLastPaymentDate()));
    }

    private void addCashbackSection(String label, ArrayList<RowItem> items) {
        items.add(new RowItem(RowItem.RowType.HEADER, label));
        addRow(items, R.string.credit_card_cashback,        formatMoney(summary.getCurrentPeriodCashback()));
        addRow(items, R.string.cashback_earned_this_year,   formatMoney(summary.getYearToDateCashback()));
        addRow(items, R.string.lifetime_cashback_rewards,   formatMoney(summary.getLifetimeCashback()));
    }

    /**
     * The header is always added, and the product name, account number, institution and transit
     * rows have no skip condition, so this section always has at least those four rows.
     */
    private void addAccountSection(String label, ArrayList<RowItem> items) {
        items.add(new RowItem(RowItem.RowType.HEADER, label));
        addProductName(items);
        addAccountNumber(items);
        addSignatureRequired(items);
        addStatus(items);
        addOwnershipType(items);
        addJointOwners(items);
        addAgents(items);
        addInstitutionNumber(items);
        addTransitNumber(items);
    }

    /**
     * The header is added before any check, so it can appear with no rows under it when every
     * field below is filtered out.
     */
    private void addOptionalFields(String label, ArrayList<RowItem> items) {
        items.add(new RowItem(RowItem.RowType.HEADER, label));
        addInterestRate(items);
        addPromotionalRate(items);
        addCreditInterestRate(items);
        addApprovedBorrowingLimit(items);
        addAvailableBorrowingLimit(items);
        addCurrentBorrowings(items);
        addPaymentAmount(items);
        addPaymentDueDate(items);
        addPaymentFrequency(items);
        addAmortization(items);
        addTerm(items);
        addMaturityDate(items);
        addMaturityInstructions(items);
        addCurrency(items);
        addAccountBalance(items);
        addAvailableBalance(items);
        addFundsOnHold(items);
        addOverdraftLimit(items);
        addOverdraftInterestRate(items);
        addAccountName(items);
        addOpenedDate(items);
        addIssueDate(items);
    }

    private void addSubAccounts(String label, ArrayList<RowItem> items) {
        // getSubAccounts() is dereferenced directly. An empty list adds neither the header nor
        // rows, so the section only exists when there is at least one sub-account.
        if (summary.getSubAccounts().isEmpty()) return;
        items.add(new RowItem(RowItem.RowType.HEADER, label));
        // Each sub-account adds its number row unconditionally, followed by up to five more rows.
        // These rows never consult shouldDisplay and are skipped only on null, negative or empty
        // values.
        for (SubAccount sub : summary.getSubAccounts()) {
            addSubAccountNumber(items, sub);
            addSubAccountName(items, sub);
            addSubAccountRate(items, sub);
            addSubAccountBalance(items, sub);
            addSubAccountAmortization(items, sub);
            addSubAccountTerm(items, sub);
        }
    }

    // --- 프리미티브 헬퍼 --------------------------------------------------------------

    private void addRow(ArrayList<RowItem> items, int labelResId, String value) {
        items.add(detailRow(labelResId, value));
    }

    /**
     * The value here is a string resource id, not text; paymentFrequency and maturityInstructions
     * reach this overload because they are passed as ints.
     */
    private void addRow(ArrayList<RowItem> items, int labelResId, int valueResId) {
        items.add(detailRow(labelResId, valueResId));
    }

    private void addRowWithAction(ArrayList<RowItem> items, int labelResId, String value,
                                   View.OnClickListener action, boolean isVisible) {
        // isVisible is stored on the row as given, so the row is built even when the flag is
        // false.
        items.add(createActionRow(labelResId, value, action, isVisible));
    }

    private RowItem detailRow(int labelResId, String value) {
        return new AccountDetailRow(labelResId, value);
    }

    private RowItem detailRow(int labelResId, int valueResId) {
        return new AccountDetailRow(labelResId, valueResId);
    }

    private RowItem createActionRow(int labelResId, String value,
                                     View.OnClickListener clickListener, boolean isVisible) {
        return new AccountDetailRow(labelResId, value, clickListener, isVisible);
    }

    // --- 필드 익스트랙터 (각각 단일 책임) ----------------------------------------------

    private void addProductName(ArrayList<RowItem> items) {
        addRow(items, R.string.product_name, summary.getProductName());
    }

    private void addAccountNumber(ArrayList<RowItem> items) {
        addRow(items, R.string.account_number, summary.getAccountNumber());
    }

    private void addSubAccountNumber(ArrayList<RowItem> items, SubAccount sub) {
        addRow(items, R.string.account_number, sub.getAccountNumber());
    }

    private void addSignatureRequired(ArrayList<RowItem> items) {
        // The row is added only when the flag is true, so the value text shown is always "true".
        if (!summary.isSignatureRequired()) return;
        addRow(items, R.string.signature_required, summary.isSignatureRequired().toString());
    }

    private void addStatus(ArrayList<RowItem> items) {
        if (summary.getStatus() == null) return;
        // Status is hidden for the LOAN, MORTGAGE and DEPOSIT types even when present; every other
        // type shows the localized display name.
        switch (summary.getType()) {
            case LOAN:
            case MORTGAGE:
            case DEPOSIT:
                break;
            default:
                addRow(items, R.string.status, summary.getStatus().getDisplayName(context));
                break;
        }
    }

    private void addOwnershipType(ArrayList<RowItem> items) {
        if (summary.getOwnershipType() == null) return;
        addRow(items, R.string.ownership_type, summary.getOwnershipType().getDisplayName(context));
    }

    private void addJointOwners(ArrayList<RowItem> items) {
        // The list is only checked for emptiness; the displayed text comes from the summary's own
        // formatted joint-owner string.
        if (summary.getJointOwners().isEmpty()) return;
        addRow(items, R.string.joint_owners, summary.getJointOwnersFormatted());
    }

    private void addAgents(ArrayList<RowItem> items) {
        // No agents means no rows. With three agents, the first row carries the advisors label and
        // the next two carry the empty_string label.
        boolean isFirst = true;
        for (AgentDetails agent : summary.getAgents()) {
            // 첫 번째 항목은 라벨을 표시합니다. 후속 항목은 빈 라벨을 사용합니다(그룹화 시각적 효과).
            int labelRes = isFirst ? R.string.advisors : R.string.empty_string;
            addRow(items, labelRes, agent.getDisplayInfo());
            isFirst = false;
        }
    }

    private void addInstitutionNumber(ArrayList<RowItem> items) {
        // Always added; a null institution number gives an empty-string value.
        addRow(items, R.string.institution_number, formatInteger(summary.getInstitutionNumber()));
    }

    private void addTransitNumber(ArrayList<RowItem> items) {
        // Always added; for example, transit 123 shows as "00123", and a null transit number
        // passes null as the row value.
        addRow(items, R.string.transit_number, formatTransitNumber(summary.getTransitNumber()));
    }

    private void addInterestRate(ArrayList<RowItem> items) {
        if (!summary.getType().shouldDisplay(AccountSummary.Display.INTEREST_RATE)) return;
        if (summary.getInterestRate() == null) return;
        addRow(items, R.string.interest_rate, formatPercent(summary.getInterestRate()));
    }

    private void addSubAccountRate(ArrayList<RowItem> items, SubAccount sub) {
        if (sub.getRate() == null) return;
        addRow(items, R.string.interest_rate, formatPercent(sub.getRate()));
    }

    private void addPromotionalRate(ArrayList<RowItem> items) {
        // The offer must have an end date that compareDates does not rank below the current time.
        // The promotion rate must also be non-null and nonzero, using compareTo, so 0.00 counts as
        // zero.
        if (summary.getOfferEndDate() == null) return;
        if (CalendarUtils.compareDates(summary.getOfferEndDate(), new Date()) < 0) return;
        if (summary.getPromotionRate() == null || summary.getPromotionRate().compareTo(BigDecimal.ZERO) == 0) return;

        // The total is the promotion rate plus the base rate when there is one. For example, 0.015
        // plus 0.0245 gives 0.0395, shown as "3.95%". With no base rate, the total equals the
        // promotion rate.
        BigDecimal totalRate = summary.getPromotionRate();
        if (summary.getInterestRate() != null) {
            totalRate = totalRate.add(summary.getInterestRate());
        }

        addRow(items, R.string.promotional_rate, formatPercent(summary.getPromotionRate()));
        // The total-rate row becomes tappable through onPromotionClick, and its visibility flag
        // mirrors whether a usable promotion URL exists.
        addRowWithAction(items,
                R.string.total_promotional_rate,
                formatPercent(totalRate),
                this::onPromotionClick,
                hasPromotionUrl());
        addRow(items, R.string.offer_end_date, formatDate(summary.getOfferEndDate()));
    }

    private void onPromotionClick(View v) {
        // The URL is checked again at click time, so a tap does nothing if the summary no longer
        // holds a valid URL.
        if (!hasPromotionUrl()) return;
        // Opens the URL with the account-details page name and the total-rate label as analytics
        // context, using the clicked view's context rather than the stored one.
        ExternalLinkHelper.openLink(v.getContext(), String.valueOf(summary.getPromotionURL()),
                AnalyticsHelper.PageName.ACCOUNT_DETAILS,
                v.getContext().getString(R.string.total_promotional_rate));
    }

    private boolean hasPromotionUrl() {
        // The null check runs before Utility.isUrl, so isUrl only ever receives a non-null value.
        return summary.getPromotionURL() != null && Utility.isUrl(summary.getPromotionURL());
    }

    private void addCreditInterestRate(ArrayList<RowItem> items) {
        if (!summary.getType().shouldDisplay(AccountSummary.Display.CRED_INTEREST_RATE)) return;
        if (summary.getCreditInterestRate() == null) return;
        addRow(items, R.string.credit_interest_rate, formatPercent(summary.getCreditInterestRate()));
    }

    private void addApprovedBorrowingLimit(ArrayList<RowItem> items) {
        if (!summary.getType().shouldDisplay(AccountSummary.Display.APPROVED_BORROWING_LIMITS)) return;
        if (summary.getApprovedBorrowingLimit() == null) return;
        addRow(items, R.string.approved_borrowing_limit,
                formatMoney(summary.getApprovedBorrowingLimit()));
    }

    private void addAvailableBorrowingLimit(ArrayList<RowItem> items) {
        if (!summary.getType().shouldDisplay(AccountSummary.Display.AVAILABLE_BORROWING_LIMITS)) return;
        if (summary.getAvailableBorrowingLimit() == null) return;
        addRow(items, R.string.available_borrowing_limit,
                formatMoney(summary.getAvailableBorrowingLimit()));
    }

    private void addCurrentBorrowings(ArrayList<RowItem> items) {
        if (!summary.getType().shouldDisplay(AccountSummary.Display.CURRENT_BORROWINGS)) return;
        if (summary.getCurrentBorrowings() == null) return;
        addRow(items, R.string.current_borrowings, formatMoney(summary.getCurrentBorrowings()));
    }

    private void addPaymentAmount(ArrayList<RowItem> items) {
        if (!summary.getType().shouldDisplay(AccountSummary.Display.PAYMENT_AMOUNT)) return;
        // The payment amount is gated by the due date, not by the amount itself, so a null amount
        // with a real due date shows an empty value.
        if (sentinelDate.equals(summary.getPaymentDueDate())) return;
        addRow(items, R.string.payment_amount, formatMoney(summary.getPaymentAmount()));
    }

    private void addPaymentDueDate(ArrayList<RowItem> items) {
        if (!summary.getType().shouldDisplay(AccountSummary.Display.PAYMENT_DUE_DATE)) return;
        if (sentinelDate.equals(summary.getPaymentDueDate())) return;
        addRow(items, R.string.payment_due_date, formatDate(summary.getPaymentDueDate()));
    }

    private void addPaymentFrequency(ArrayList<RowItem> items) {
        if (!summary.getType().shouldDisplay(AccountSummary.Display.PAYMENT_FREQUENCY)) return;
        // -1 marks "no frequency"; any other value is passed to the int overload and used as a
        // string resource id.
        if (-1 == summary.getPaymentFrequency()) return;
        addRow(items, R.string.payment_frequency, summary.getPaymentFrequency());
    }

    private void addAmortization(ArrayList<RowItem> items) {
        if (!summary.getType().shouldDisplay(AccountSummary.Display.AMORTIZATION)) return;
        Integer months = summary.getAmortizationPeriod();
        if (months == null || months < 0) return;
        // For example, 300 months shows "25" and 11 months shows "0", because the integer division
        // drops the remainder.
        addRow(items, R.string.amortization, String.format(Locale.getDefault(), "%d", months / MONTHS_IN_YEAR));
    }

    private void addSubAccountAmortization(ArrayList<RowItem> items, SubAccount sub) {
        Integer months = sub.getAmortizationPeriod();
        if (months == null || months < 0) return;
        // The division runs on ints before BigDecimal.valueOf, so 305 months becomes 25 and is
        // shown as "25.0000".
        addRow(items, R.string.amortization, String.format(Locale.getDefault(), "%.4f", BigDecimal.valueOf(months / MONTHS_IN_YEAR)));
    }

    private void addTerm(ArrayList<RowItem> items) {
        if (!summary.getType().shouldDisplay(AccountSummary.Display.TERM)) return;
        Integer term = summary.getTerm();
        // Null or negative terms add no row; zero is shown as "0".
        if (term == null || term < 0) return;
        addRow(items, R.string.term, formatInteger(term));
    }

    private void addSubAccountTerm(ArrayList<RowItem> items, SubAccount sub) {
        Integer term = sub.getTerm();
        if (term == null || term < 0) return;
        addRow(items, R.string.term, formatInteger(term));
    }

    private void addMaturityDate(ArrayList<RowItem> items) {
        if (!summary.getType().shouldDisplay(AccountSummary.Display.MATURITY_DATE)) return;
        if (summary.getMaturityDate() == null) return;
        addRow(items, R.string.maturity_date, formatDate(summary.getMaturityDate()));
    }

    private void addMaturityInstructions(ArrayList<RowItem> items) {
        if (!summary.getType().shouldDisplay(AccountSummary.Display.MATURITY_INSTRUCTIONS)) return;
        // -1 marks "no instructions"; any other value is used as a string resource id for the row
        // value.
        if (-1 == summary.getMaturityInstructions()) return;
        addRow(items, R.string.maturity_instructions, summary.getMaturityInstructions());
    }

    private void addCurrency(ArrayList<RowItem> items) {
        if (!summary.getType().shouldDisplay(AccountSummary.Display.CANADIAN_CURRENCY)) return;
        // 캐나다 통화면 그대로 두고, 아닌 경우에만 USD 표시
        if (summary.getCanadianCurrency() == null) return;
        // A non-Canadian account gets the literal "USD", which is not looked up from resources.
        if (summary.getCanadianCurrency()) return;
        addRow(items, R.string.currency, "USD");
    }

    private void addAccountBalance(ArrayList<RowItem> items) {
        if (!summary.getType().shouldDisplay(AccountSummary.Display.ACCOUNT_BALANCE)) return;
        // No null check here; a null true balance shows a row with an empty value.
        addRow(items, R.string.account_balance, formatMoney(summary.getTrueAccountBalance()));
    }

    private void addAvailableBalance(ArrayList<RowItem> items) {
        if (!summary.getType().shouldDisplay(AccountSummary.Display.AVAILABLE_BALANCE)) return;
        if (summary.getAvailableBalance() == null) return;
        addRow(items, R.string.available_balance, formatMoney(summary.getAvailableBalance()));
    }

    private void addFundsOnHold(ArrayList<RowItem> items) {
        if (!summary.getType().shouldDisplay(AccountSummary.Display.FUNDS_ON_HOLD)) return;
        if (summary.getFundsOnHold() == null) return;
        addRow(items, R.string.funds_on_hold, formatMoney(summary.getFundsOnHold()));
    }

    private void addOverdraftLimit(ArrayList<RowItem> items) {
        if (!summary.getType().shouldDisplay(AccountSummary.Display.OVERDRAFT_LIMIT)) return;
        // getOverdraftLimit() is dereferenced directly. compareTo ignores scale, so both 0 and
        // 0.00 hide the row.
        if (summary.getOverdraftLimit().compareTo(BigDecimal.ZERO) == 0) return;
        addRow(items, R.string.overdraft_limit, formatMoney(summary.getOverdraftLimit()));
    }

    private void addOverdraftInterestRate(ArrayList<RowItem> items) {
        if (!summary.getType().shouldDisplay(AccountSummary.Display.OVERDRAFT_INTEREST_RATE)) return;
        // The rate row is keyed on the limit, not the rate, so a zero limit hides it, and a null
        // rate with a nonzero limit shows an empty value.
        if (summary.getOverdraftLimit().compareTo(BigDecimal.ZERO) == 0) return;
        addRow(items, R.string.overdraft_interest_rate, formatPercent(summary.getOverdraftRate()));
    }

    private void addAccountName(ArrayList<RowItem> items) {
        if (!summary.getType().shouldDisplay(AccountSummary.Display.ACCOUNT_NAME)) return;
        // Both null and empty names are skipped, so a row never shows a blank account name.
        if (summary.getAccountName() == null || summary.getAccountName().isEmpty()) return;
        addRow(items, R.string.account_name, summary.getAccountName());
    }

    private void addSubAccountName(ArrayList<RowItem> items, SubAccount sub) {
        if (sub.getAccountName() == null || sub.getAccountName().isEmpty()) return;
        addRow(items, R.string.account_name, sub.getAccountName());
    }

    private void addOpenedDate(ArrayList<RowItem> items) {
        if (!summary.getType().shouldDisplay(AccountSummary.Display.OPENED_DATE)) return;
        if (summary.getOpenedDate() == null) return;
        addRow(items, R.string.opened_date, formatDate(summary.getOpenedDate()));
    }

    private void addIssueDate(ArrayList<RowItem> items) {
        if (!summary.getType().shouldDisplay(AccountSummary.Display.ISSUE_DATE)) return;
        if (summary.getIssueDate() == null) return;
        addRow(items, R.string.issue_date, formatDate(summary.getIssueDate()));
    }

    private void addSubAccountBalance(ArrayList<RowItem> items, SubAccount sub) {
        if (sub.getCurrentBalance() == null) return;
        addRow(items, R.string.balance, formatMoney(sub.getCurrentBalance()));
    }

    // --- 포매터 -------------------------------------------------------------

    private static String formatPercent(BigDecimal value) {
        if (value == null) return "";
        // Rates are stored as fractions and scaled by 100, so 0.0345 becomes "3.45%". The decimal
        // separator follows the default locale, and %% emits a literal percent sign.
        return String.format(Locale.getDefault(), "%.2f%%", value.multiply(new BigDecimal(100)));
    }

    private static String formatMoney(BigDecimal value) {
        if (value == null) return "";
        // Currency formatting is delegated to Utility.formatCurrency on the BigDecimal's string
        // form, with its boolean flag set to true.
        return Utility.formatCurrency(value.toString(), true);
    }

    private static String formatDate(Date date) {
        if (date == null) return "";
        // Gives a full month name, an unpadded day and a four-digit year in the default locale; a
        // new SimpleDateFormat per call means no formatter state is shared.
        return new SimpleDateFormat("MMMM d, yyyy", Locale.getDefault()).format(date);
    }

    private String formatInteger(Integer value) {
        if (value == null) return "";
        // Uses the default locale, so the digits follow that locale's conventions.
        return String.format(Locale.getDefault(), "%d", value);
    }

    private static final int TRANSIT_NUMBER_LENGTH = 5;

    // 지정된 길이가 될 때까지 앞에 0을 채웁니다.
    public static String formatTransitNumber(Integer transitNumber) {
        if (transitNumber != null) {
            StringBuilder formattedTransitNumber = new StringBuilder(String.valueOf(transitNumber));
            // Pads only up to five characters; for example, 42 becomes "00042", and values with
            // five or more digits are returned unchanged.
            while (formattedTransitNumber.length() < TRANSIT_NUMBER_LENGTH) {
                formattedTransitNumber.insert(0, "0");
            }

            return formattedTransitNumber.toString();
        }
        // Unlike the other formatters, a null input yields null rather than an empty string, and
        // addTransitNumber passes that null into the row.
        return null;
    }
}
