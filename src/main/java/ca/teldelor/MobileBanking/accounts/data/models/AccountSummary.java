/*
 * Holds one bank account's summary as read from JSON through Gson's @SerializedName mappings, and
 * hands its values to the UI through typed getters that mostly replace null with zero, false or an
 * empty list. Nested wrapper objects for the account id, agents, owners, sub-accounts and
 * promotion are created lazily inside the accessors, so some getters also change the object's
 * state. The Type enum turns an account type code into the ordered Display fields the screen
 * should show, and StatusType and OwnershipType turn their values into localized text through a
 * Context. Dates are kept as epoch-millisecond numbers and converted to Date on each read.
 */
package ca.teldelor.MobileBanking.accounts.data.models;

import android.content.Context;

import ca.teldelor.MobileBanking.R;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import app.ui.DateUtils3;
import app.ui.StatusCodes;
import com.google.gson.annotations.SerializedName;

/**
 * Serializable as a whole, so every field type it holds, including the inner wrapper classes, also
 * implements Serializable.
 */
public class AccountSummary implements Serializable {
    /**
     * Identity fields live in this nested object rather than on the summary; every accessor that
     * touches it first creates an empty one if it is null, for example after a JSON payload that
     * had no id object.
     */
    private AccountID accountId;
    /**
     * Default values used when nothing sets them; Gson keeps these initializers only when it
     * builds the object through this class's no-argument constructor.
     */
    private int institutionNumber = 540;
    private int transitNumber = 5012;

    private String productName;
    private StatusType status;
    private OwnershipType ownershipType;
    private Boolean signatureRequired;

    /**
     * Maps each account type to the type or group codes that identify it and to the ordered fields
     * shown for it; the order inside each Display array is the order getDisplays hands back.
     */
    public enum Type {
        /**
         * Each constant takes its code list from a different StatusCodes group; getType returns
         * the first constant in this declaration order whose code list matches, so if a code sat
         * in two lists, the earlier constant here would win.
         */
        LOAN(StatusCodes.getGeneralCodes(), new Display[] {
                Display.INTEREST_RATE, Display.CURRENT_BORROWINGS, Display.PAYMENT_AMOUNT,
                Display.PAYMENT_DUE_DATE, Display.PAYMENT_FREQUENCY, Display.MATURITY_DATE,
                Display.OPENED_DATE
        }),
        MORTGAGE(StatusCodes.getOtherCodes(), new Display[] {
                Display.INTEREST_RATE, Display.CURRENT_BORROWINGS, Display.PAYMENT_AMOUNT,
                Display.PAYMENT_DUE_DATE, Display.PAYMENT_FREQUENCY, Display.AMORTIZATION, Display.TERM,
                Display.MATURITY_DATE, Display.OPENED_DATE
        }),
        INVESTMENT(StatusCodes.getRestrictedCodes(), new Display[] {
                Display.INTEREST_RATE, Display.SPOUSE, Display.ACCOUNT_BALANCE, Display.OPENED_DATE
        }),
        DEPOSIT(StatusCodes.getServiceCodes(), new Display[] {
                Display.INTEREST_RATE, Display.PAYMENT_FREQUENCY, Display.MATURITY_DATE,
                Display.MATURITY_INSTRUCTIONS, Display.ACCOUNT_BALANCE, Display.ISSUE_DATE
        }),
        LOC(StatusCodes.getMixedCodes(), new Display[] {
                Display.APPROVED_BORROWING_LIMITS, Display.AVAILABLE_BORROWING_LIMITS,
                Display.CURRENT_BORROWINGS, Display.PAYMENT_AMOUNT, Display.PAYMENT_DUE_DATE,
                Display.FUNDS_ON_HOLD, Display.OVERDRAFT_LIMIT, Display.OVERDRAFT_INTEREST_RATE,
                Display.ACCOUNT_NAME, Display.OPENED_DATE
        }),
        M1(StatusCodes.getVolumeCodes(), new Display[] {
                Display.INTEREST_RATE, Display.CRED_INTEREST_RATE,
                Display.APPROVED_BORROWING_LIMITS, Display.AVAILABLE_BORROWING_LIMITS,
                Display.CURRENT_BORROWINGS, Display.FUNDS_ON_HOLD, Display.OVERDRAFT_LIMIT,
                Display.OVERDRAFT_INTEREST_RATE, Display.ACCOUNT_NAME, Display.OPENED_DATE, Display.SUB_ACCOUNTS
        }),
        CC(StatusCodes.getSingleLetterCodes(), new Display[] {
                Display.BALANCE, Display.AVAILABLE_BORROWING_LIMITS,
                Display.APPROVED_BORROWING_LIMITS, Display.INTEREST_RATE,
                Display.CRED_INTEREST_RATE, Display.OPENED_DATE,
                Display.CURRENT_BORROWINGS, Display.MINIMUM_PAYMENT_DUE,
                Display.PAYMENT_DUE_DATE, Display.LAST_STATEMENT_BALANCE,
                Display.LAST_STATEMENT_AMOUNT, Display.LAST_STATEMENT_DATE,
                Display.LAST_PAYMENT_DATE,Display.SUB_ACCOUNTS
        }),
        DEMAND(StatusCodes.getAllCodes(), new Display[] {
                Display.INTEREST_RATE, Display.CANADIAN_CURRENCY, Display.ACCOUNT_BALANCE,
                Display.AVAILABLE_BALANCE, Display.FUNDS_ON_HOLD, Display.OVERDRAFT_LIMIT,
                Display.OVERDRAFT_INTEREST_RATE, Display.ACCOUNT_NAME, Display.OPENED_DATE
        });

        /**
         * Fixed-size lists backed by the constructor's arrays; they are read here but never
         * changed.
         */
        private List<String> groups;
        private List<Display> displays;

        /**
         * Enum constructors run once, when the class loads, so the StatusCodes lookups happen one
         * time per process.
         */
        Type(String[] groups, Display[] displays) {
            this.groups = Arrays.asList(groups);
            this.displays = Arrays.asList(displays);
        }

        /**
         * Resolves a raw type code by scanning constants in declaration order: the code first
         * matches against the constant's own name (enum toString is the name, since none is
         * overridden), then against its group codes. A code such as "MORTGAGE" returns MORTGAGE at
         * once, an unlisted code returns null, and a null code never equals anything, so it also
         * returns null.
         */
        public static Type getType(String code) {
        	Type[] types = values();
            for (Type type : types) {
                if (type.toString().equals(code))
                    return type;
                
                // Linear scan of every group list; cheap for these short lists, but it runs on
                // every getType call.
                for (String group : type.groups) {
                    if (group.equals(code))
                        return type;
                }
            }

            // Callers of getType, including AccountSummary.getType, must handle null for codes
            // that match nothing.
            return null;
        }

        /**
         * Returns a fresh copy so callers can sort or trim the list without touching the list
         * shared by every account of this type.
         */
        public ArrayList<Display> getDisplays() {
            return new ArrayList<>(displays);
        }

        /**
         * Membership test on the constant's own list; for example INVESTMENT answers true for
         * SPOUSE and false for PAYMENT_AMOUNT.
         */
        public boolean shouldDisplay(Display display) {
            return displays.contains(display);
        }
    }

    /**
     * Every field the account detail screen can show; each Type picks its own subset and order
     * from these.
     */
    public enum Display {
        CURRENT_BORROWINGS, INTEREST_RATE, MATURITY_DATE, OPENED_DATE,
        PAYMENT_AMOUNT, PAYMENT_DUE_DATE, PAYMENT_FREQUENCY, AMORTIZATION,
        TERM, SPOUSE, ACCOUNT_BALANCE, ISSUE_DATE, MATURITY_INSTRUCTIONS,
        ACCOUNT_NAME, APPROVED_BORROWING_LIMITS, AVAILABLE_BORROWING_LIMITS,
        FUNDS_ON_HOLD, OVERDRAFT_LIMIT, OVERDRAFT_INTEREST_RATE,
        CRED_INTEREST_RATE, SUB_ACCOUNTS, BALANCE, AVAILABLE_BALANCE, CANADIAN_CURRENCY,
        MINIMUM_PAYMENT_DUE, LAST_STATEMENT_BALANCE, LAST_STATEMENT_AMOUNT,
        LAST_STATEMENT_DATE, LAST_PAYMENT_DATE
    }

    /**
     * The SerializedName values are the exact strings Gson reads from and writes to JSON; a status
     * string not listed here yields null from Gson rather than a constant.
     */
    public enum StatusType {
        @SerializedName(value = "Open")
        OPEN,
        @SerializedName(value = "Closed")
        CLOSED,
        @SerializedName(value = "Active")
        ACTIVE,
        @SerializedName(value = "Inactive")
        INACTIVE,
        @SerializedName(value = "Dormant")
        DORMANT,
        @SerializedName(value = "Hold")
        HOLD,
        @SerializedName(value = "Locked")
        LOCKED;

        /**
         * Every constant has a case, so the localized text comes from the matching string
         * resource.
         */
        public String getDisplayName(Context context) {
            switch (this) {
                case OPEN:
                    return context.getString(R.string.open);
                case CLOSED:
                    return context.getString(R.string.closed);
                case ACTIVE:
                    return context.getString(R.string.active);
                case INACTIVE:
                    return context.getString(R.string.inactive);
                case DORMANT:
                    return context.getString(R.string.dormant);
                case HOLD:
                    return context.getString(R.string.hold);
                case LOCKED:
                    return context.getString(R.string.locked);
            }

            // Needed because Java requires a return after a switch without default; reached only
            // if a constant is added without a matching case.
            return "";
        }
    }

    /**
     * Gson maps the JSON strings "Individual" and "Joint" onto these constants.
     */
    public enum OwnershipType {
        @SerializedName(value = "Individual")
        INDIVIDUAL,
        @SerializedName(value = "Joint")
        JOINT;

        public String getDisplayName(Context context) {
            switch (this) {
                case INDIVIDUAL:
                    return context.getString(R.string.individual);
                case JOINT:
                    return context.getString(R.string.joint);
            }

            // Same fallback as StatusType: only reached by a constant that has no case above.
            return "";
        }
    }

	/**
	 * Returns the public accountDetails field declared further down, which has the same type as
	 * this class, so one summary can carry a second nested summary.
	 */
	public AccountSummary getAccountDetails() {
		return accountDetails;
	}

    /**
     * Passes the stored code to Type.getType, so an unknown or missing code yields null here; the
     * lazy AccountID creation only stops a NullPointerException on the id object itself.
     */
    public Type getType() {
        if(accountId == null){
            accountId = new AccountID();
        }
        return Type.getType(accountId.getAccountType());
    }

    /**
     * The id getters and setters in this group all share one lazily created AccountID, so setting
     * the number, bank, branch or type on a summary without an id creates it once and then fills
     * it field by field.
     */
    public String getAccountNumber(){
        if(accountId == null){
            accountId = new AccountID();
        }
        return accountId.getAccountNumber();
    }

    public void setAccountNumber(String accountNumber){
        if(accountId == null){
            accountId = new AccountID();
        }
        accountId.setAccountNumber(accountNumber);
    }

    public String getBankID(){
        if(accountId == null){
            accountId = new AccountID();
        }
        return accountId.getBankId();
    }

    public void setBankID(String bankId){
        if(accountId == null){
            accountId = new AccountID();
        }
        accountId.setBankId(bankId);
    }

    public String getBranchID(){
        if(accountId == null){
            accountId = new AccountID();
        }
        return accountId.getBranchId();
    }

    public void setBranchID(String branchId){
        if(accountId == null){
            accountId = new AccountID();
        }
        accountId.setBranchId(branchId);
    }

    public String getAccountType() {
        if(accountId == null){
            accountId = new AccountID();
        }
        return accountId.getAccountType();
    }

    public void setAccountType(String accountType){
        if(accountId == null){
            accountId = new AccountID();
        }
        accountId.setAccountType(accountType);
    }

    /**
     * Creates an empty agents wrapper on first use; the list returned is the wrapper's own list,
     * so changes to it change this summary.
     */
    public List<AgentDetails> getAgents(){
        if(agents == null){
            agents = new AgentGroups();
        }
        return agents.getAgentList();
    }

    public void setAgents(ArrayList<AgentDetails> agents){
        if(this.agents == null){
            this.agents = new AgentGroups();
        }
        this.agents.setAgentList(agents);
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public StatusType getStatus() {
        return status;
    }

    public void setStatus(StatusType status) {
        this.status = status;
    }

    public OwnershipType getOwnershipType() {
        return ownershipType;
    }

    public void setOwnershipType(OwnershipType ownershipType) {
        this.ownershipType = ownershipType;
    }

    /**
     * Treats a missing flag as false, so callers get a non-null Boolean even when the JSON left
     * the field out.
     */
    public Boolean isSignatureRequired() {
        return signatureRequired != null ? signatureRequired : false;
    }

    public void setSignatureRequired(Boolean signatureRequired) {
        this.signatureRequired = signatureRequired;
    }

    /**
     * Returns the owners wrapper's live list; adding to it changes this summary's owners.
     */
    public ArrayList<String> getJointOwners() {
        if(jointOwners == null){
            jointOwners = new Owners();
        }
        return jointOwners.getOwners();
    }

    /**
     * Joins owners with a comma and a space and no trailing separator; for example ["Ann", "Bo",
     * "Cy"] gives "Ann, Bo, Cy", and an empty list gives "".
     */
    public String getJointOwnersFormatted() {
        String ownerList = "";
        boolean first = true;
        for(String owner : getJointOwners()){
            // The first flag puts the separator before each name except the first, so a single
            // owner gives just that name.
            if (!first)
                ownerList = ownerList.concat(", ");
            first = false;
            ownerList = ownerList.concat(owner);
        }
        return ownerList;
    }

    public void setJointOwners(ArrayList<String> jointOwners) {
        if(this.jointOwners == null){
            this.jointOwners = new Owners();
        }
        this.jointOwners.setOwners(jointOwners);
    }

    public BigDecimal getInterestRate() {
        // The rate and amount getters below follow this pattern: a null field reads as
        // BigDecimal.ZERO, so callers cannot tell a missing value from a real zero.
        return interestRate == null ? BigDecimal.ZERO : interestRate;
    }

    public void setInterestRate(BigDecimal interestRate){
        this.interestRate = interestRate;
    }

    /**
     * The promotion getters and setters share one lazily created Promotion, so reading the offer
     * end date or rate of an account with no promotion creates an empty one.
     */
    public Date getOfferEndDate(){
        if(promotion == null){
            promotion = new Promotion();
        }
        return promotion.getPromotionOfferEndDate();
    }

    public void setOfferEndDate(Date offerEndDate){
        if(promotion == null){
            promotion = new Promotion();
        }
        promotion.setPromotionOfferEndDate(offerEndDate);
    }

    public BigDecimal getPromotionRate() {
        if(promotion == null){
            promotion = new Promotion();
        }
        return promotion.getRate();
    }

    public void setPromotionRate(BigDecimal promotionRate){
        if(promotion == null){
            promotion = new Promotion();
        }
        promotion.setRate(promotionRate);
    }

    /**
     * Unlike the other promotion accessors, this one returns null without creating a Promotion, so
     * callers can read a missing promotion as no link.
     */
    public String getPromotionURL(){
        if(promotion == null){
            return null;
        }
        return promotion.getUrl();
    }

    public void setPromotionURL(String promotionURL){
        if(promotion == null){
            promotion = new Promotion();
        }
        promotion.setUrl(promotionURL);
    }

    public BigDecimal getOverdraftLimit() {
        return overdraftLimit == null ? BigDecimal.ZERO : overdraftLimit;
    }

    public void setOverdraftLimit(BigDecimal overdraftLimit) {
        this.overdraftLimit = overdraftLimit;
    }

    public BigDecimal getOverdraftRate() {
        return overdraftRate == null ? BigDecimal.ZERO : overdraftRate;
    }

    public void setOverdraftRate(BigDecimal overdraftRate) {
        this.overdraftRate = overdraftRate;
    }

    /**
     * The date is stored as epoch milliseconds and converted by DateUtils3 on each read;
     * openedDate is a primitive long, so a missing JSON value reaches DateUtils3 as 0.
     */
    public Date getOpenedDate() {
        return DateUtils3.toDate(openedDate);
    }

    /**
     * Stores the date as epoch milliseconds; the argument is dereferenced, so a null date throws
     * NullPointerException, and the other Date setters below work the same way.
     */
    public void setOpenedDate(Date openedDate) {
        this.openedDate = openedDate.getTime();
    }

    public BigDecimal getFundsOnHold() {
        return fundsOnHold == null ? BigDecimal.ZERO : fundsOnHold;
    }

    public void setFundsOnHold(BigDecimal fundsOnHold) {
        this.fundsOnHold = fundsOnHold;
    }

    /**
     * Returns the Boolean field as stored, so it can be null when the JSON left it out.
     */
    public Boolean getCanadianCurrency() {
        return canadianCurrency;
    }

    public void setCanadianCurrency(Boolean canadianCurrency) {
        this.canadianCurrency = canadianCurrency;
    }

    /**
     * Reads only accountBalance; getTrueAccountBalance also falls back to balance.
     */
    public BigDecimal getAccountBalance() {
        return accountBalance == null ? BigDecimal.ZERO : accountBalance;
    }

    /**
     * Prefers accountBalance, then balance, then zero. For example, with accountBalance null and
     * balance 12.50 this returns 12.50, while getAccountBalance returns 0.
     */
    public BigDecimal getTrueAccountBalance(){
        return accountBalance == null
                ? balance == null ? BigDecimal.ZERO : balance
                : accountBalance;
    }

    public void setAccountBalance(BigDecimal accountBalance) {
        this.accountBalance = accountBalance;
    }

    public BigDecimal getAvailableBalance(){
        return availableBalance == null ? BigDecimal.ZERO : availableBalance;
    }

    public void setAvailableBalance(BigDecimal availableBalance){
        this.availableBalance = availableBalance;
    }

    public BigDecimal getCreditInterestRate() {
        return creditInterestRate == null ? BigDecimal.ZERO : creditInterestRate;
    }

    public void setCreditInterestRate(BigDecimal creditInterestRate) {
        this.creditInterestRate = creditInterestRate;
    }

    public BigDecimal getPaymentAmount() {
        return paymentAmount == null ? BigDecimal.ZERO : paymentAmount;
    }

    public void setPaymentAmount(BigDecimal paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public BigDecimal getCurrentBorrowings() {
        return currentBorrowings == null ? BigDecimal.ZERO : currentBorrowings;
    }

    public void setCurrentBorrowings(BigDecimal currentBorrowings) {
        this.currentBorrowings = currentBorrowings;
    }

    /**
     * Kept apart from currentBorrowings; each has its own JSON field and both read as zero when
     * missing.
     */
    public BigDecimal getBorrowings(){
        return borrowings != null ? borrowings : BigDecimal.ZERO;
    }

    public void setBorrowings(BigDecimal borrowings){
        this.borrowings = borrowings;
    }

    public BigDecimal getAvailableBorrowingLimit() {
        return availableBorrowingLimit == null ? BigDecimal.ZERO : availableBorrowingLimit;
    }

    public void setAvailableBorrowingLimit(BigDecimal availableBorrowingLimit) {
        this.availableBorrowingLimit = availableBorrowingLimit;
    }

    public BigDecimal getApprovedBorrowingLimit() {
        return approvedBorrowingLimit == null ? BigDecimal.ZERO : approvedBorrowingLimit;
    }

    public void setApprovedBorrowingLimit(BigDecimal approvedBorrowingLimit) {
        this.approvedBorrowingLimit = approvedBorrowingLimit;
    }

    /**
     * Returned as stored, so it can be null; unlike the amounts above it has no zero default.
     */
    public BigDecimal getAccountRank() {
        return accountRank;
    }

    public void setAccountRank(BigDecimal accountRank) {
        this.accountRank = accountRank;
    }

    public String getAccountGroup() {
        return accountGroup;
    }

    public void setAccountGroup(String accountGroup) {
        this.accountGroup = accountGroup;
    }

    public int getInstitutionNumber() {
        return institutionNumber;
    }

    public void setInstitutionNumber(int institutionNumber) {
        this.institutionNumber = institutionNumber;
    }

    public int getTransitNumber() {
        return transitNumber;
    }

    public void setTransitNumber(int transitNumber) {
        this.transitNumber = transitNumber;
    }

    /**
     * maturityDate is a boxed Long, so an absent value stays null and this returns null instead of
     * passing 0 to DateUtils3 as the primitive date fields do.
     */
    public Date getMaturityDate() {
        return maturityDate != null ? DateUtils3.toDate(maturityDate) : null;
    }

    public void setMaturityDate(Date maturityDate) {
        this.maturityDate = maturityDate.getTime();
    }

    public Date getPaymentDueDate() {
        return DateUtils3.toDate(paymentDueDate);
    }

    public void setPaymentDueDate(Date paymentDueDate) {
        this.paymentDueDate = paymentDueDate.getTime();
    }

    /**
     * Returns a string resource id, not text; the caller passes it to Context.getString. For
     * example "m" gives R.string.monthly, and a null or unlisted code gives -1.
     */
    public int getPaymentFrequency() {
        if (paymentFrequency != null) {
            switch (paymentFrequency) {
                case "a":
                    return R.string.annually;
                case "b":
                    return R.string.bimonthly;
                case "d":
                    return R.string.daily;
                case "e":
                    return R.string.first_and_fifteenth;
                case "f":
                    return R.string.biweekly;
                case "m":
                    return R.string.monthly;
                case "q":
                    return R.string.quarterly;
                case "s":
                    return R.string.twice_a_year;
                case "t":
                    return R.string.frequency_term;
                case "w":
                    return R.string.weekly;
            }
        }

        // -1 is not a valid resource id, so callers must check for it before looking up the
        // string.
        return -1;
    }

    public void setPaymentFrequency(String paymentFrequency) {
        this.paymentFrequency = paymentFrequency;
    }

    /**
     * Integer rather than int, so a missing amortization or term stays null.
     */
    public Integer getAmortizationPeriod() {
        return amortizationPeriod;
    }

    public void setAmortizationPeriod(Integer amortizationPeriod){
        this.amortizationPeriod = amortizationPeriod;
    }

    public Integer getTerm() {
        return term;
    }

    public void setTerm(Integer term) {
        this.term = term;
    }

    public String getSpouse() {
        return spouse;
    }

    public void setSpouse(String spouse) {
        this.spouse = spouse;
    }

    public Date getIssueDate() {
        return DateUtils3.toDate(issueDate);
    }

    public void setIssueDate(Date issueDate) {
        this.issueDate = issueDate.getTime();
    }

    /**
     * Same pattern as getPaymentFrequency: a one-letter code maps to a string resource id, for
     * example "r" to R.string.maturity_instruction_r, and null or an unlisted code returns -1.
     */
    public int getMaturityInstructions() {
        if (maturityInstructions == null) return -1;

        switch (maturityInstructions) {
            case "a":
                return R.string.maturity_instruction_a;
            case "b":
                return R.string.maturity_instruction_b;
            case "c":
                return R.string.maturity_instruction_c;
            case "d":
                return R.string.maturity_instruction_d;
            case "e":
                return R.string.maturity_instruction_e;
            case "h":
                return R.string.maturity_instruction_h;
            case "i":
                return R.string.maturity_instruction_i;
            case "m":
                return R.string.maturity_instruction_m;
            case "n":
                return R.string.maturity_instruction_n;
            case "o":
                return R.string.maturity_instruction_o;
            case "p":
                return R.string.maturity_instruction_p;
            case "r":
                return R.string.maturity_instruction_r;
            default:
                return -1;
        }
    }

    public void setMaturityInstructions(String maturityInstructions) {
        this.maturityInstructions = maturityInstructions;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public BigDecimal getBalance(){
        return balance == null ? BigDecimal.ZERO : balance;
    }

    public void setBalance(BigDecimal balance){
        this.balance = balance;
    }

    /**
     * Goes through the wrapper's getter, which also replaces a null list with an empty one, so
     * this never returns null.
     */
    public ArrayList<SubAccount> getSubAccounts() {
        if(subAccounts == null){
            subAccounts = new SubAccountGroup();
        }
        return subAccounts.getSubAccount();
    }

    public void setSubAccounts(ArrayList<SubAccount> subAccounts) {
        if(this.subAccounts == null){
            this.subAccounts = new SubAccountGroup();
        }
        this.subAccounts.setSubAccount(subAccounts);
    }

    /**
     * Stores the value Gson reads from the JSON field "cashAdvanceRate"; the getter sits further
     * down and reads null as zero.
     */
    public void setCashInterestRate(BigDecimal cashInterestRate){
        this.cashInterestRate = cashInterestRate;
    }

    public BigDecimal getStatementBalance(){
        return statementBalance != null ? statementBalance : BigDecimal.ZERO;
    }

    public void setStatementBalance(BigDecimal statementBalance){
        this.statementBalance = statementBalance;
    }

    public BigDecimal getMinimumPayment(){
        return minimumPayment != null ? minimumPayment : BigDecimal.ZERO;
    }

    public void setMinimumPayment(BigDecimal minimumPayment){
        this.minimumPayment = minimumPayment;
    }

    public BigDecimal getLastStatementBalance(){
        return lastStatementBalance != null ? lastStatementBalance : BigDecimal.ZERO;
    }

    public void setLastStatementBalance(BigDecimal lastStatementBalance){
        this.lastStatementBalance = lastStatementBalance;
    }

    public BigDecimal getLastPaymentAmount(){
        return lastPaymentAmount != null ? lastPaymentAmount : BigDecimal.ZERO;
    }

    public void setLastPaymentAmount(BigDecimal lastPaymentAmount){
        this.lastPaymentAmount = lastPaymentAmount;
    }

    public Date getLastPaymentDate(){
        return DateUtils3.toDate(lastPaymentDate);
    }

    public void setLastPaymentDate(Date lastPaymentDate){
        this.lastPaymentDate = lastPaymentDate.getTime();
    }

    public BigDecimal getCashInterestRate(){
        return cashInterestRate != null ? cashInterestRate : BigDecimal.ZERO;
    }

    /**
     * Overload that takes the raw epoch-millisecond value, with no Date conversion and no null
     * check.
     */
    public void setLastPaymentDate(long lastPaymentDate) {
        this.lastPaymentDate = lastPaymentDate;
    }

    /**
     * The three cashback getters read null as zero, like the other amounts.
     */
    public BigDecimal getCurrentPeriodCashback() {
        return currentPeriodCashBack == null ? BigDecimal.ZERO : currentPeriodCashBack;
    }

    public void setCurrentPeriodCashback(BigDecimal currentPeriodCashback) {
        this.currentPeriodCashBack = currentPeriodCashback;
    }

    public BigDecimal getYearToDateCashback() {
        return yearToDateCashBack == null ? BigDecimal.ZERO : yearToDateCashBack;
    }

    public void setYearToDateCashback(BigDecimal yearToDateCashback) {
        this.yearToDateCashBack = yearToDateCashback;
    }

    public BigDecimal getLifetimeCashback() {
        return lifetimeCashBack == null ? BigDecimal.ZERO : lifetimeCashBack;
    }

    public void setLifetimeCashback(BigDecimal lifetimeCashback) {
        this.lifetimeCashBack = lifetimeCashback;
    }

    /**
     * Public and not lazily created, so getAccountDetails returns null unless Gson or other code
     * fills it.
     */
    public AccountSummary accountDetails;
    /**
     * Gson fills this from "paymentDueDate" or, when that is absent, from "nextPaymentDate"; if
     * both appear, the last one read wins.
     */
    @SerializedName(value = "paymentDueDate", alternate = "nextPaymentDate")
    private long paymentDueDate;
    /**
     * Primitive longs default to 0 when the JSON omits them, which the date getters then pass to
     * DateUtils3 as is.
     */
    private long openedDate, issueDate, lastPaymentDate;
    /**
     * Boxed so a missing maturity date can be told apart from a real one; see getMaturityDate.
     */
    private Long maturityDate;
    private String paymentFrequency, spouse, maturityInstructions, accountName, accountGroup;
    private BigDecimal interestRate, creditInterestRate, paymentAmount, currentBorrowings,
    borrowings, availableBorrowingLimit, approvedBorrowingLimit, accountBalance, availableBalance,
    balance;
    /**
     * The JSON name differs from the field name, so this annotation is the only link between them.
     */
    @SerializedName(value = "cashAdvanceRate")
    private BigDecimal cashInterestRate;
    private BigDecimal accountRank;
    private BigDecimal overdraftLimit, overdraftRate, fundsOnHold;
    /**
     * Boxed so an absent currency flag stays null for getCanadianCurrency.
     */
    private Boolean canadianCurrency;
    private Owners jointOwners;
    private Promotion promotion;
    @SerializedName(value = "term")
    private Integer term;
    @SerializedName(value = "amortizationPeriod")
    private Integer amortizationPeriod;
    private AgentGroups agents;
    private SubAccountGroup subAccounts;
    private BigDecimal statementBalance, lastStatementBalance, lastPaymentAmount;
    /**
     * Gson reads this from "nextPaymentAmountMinimum"; getMinimumPayment turns null into zero.
     */
    @SerializedName(value = "nextPaymentAmountMinimum")
    private BigDecimal minimumPayment;
    private BigDecimal currentPeriodCashBack, yearToDateCashBack, lifetimeCashBack;

    /**
     * Wraps the JSON object whose "agent" array holds the agent list; as a non-static inner class
     * each instance keeps a reference to its AccountSummary.
     */
    class AgentGroups implements Serializable {

        /**
         * Starts empty so a freshly created wrapper returns an empty list, but setAgentList can
         * still store null.
         */
        @SerializedName(value = "agent")
        private ArrayList<AgentDetails> agents = new ArrayList<>();

        private ArrayList<AgentDetails> getAgentList() {
            return agents;
        }

        private void setAgentList(ArrayList<AgentDetails> agents) {
            this.agents = agents;
        }
    }

    /**
     * Wraps the sub-account array; with no SerializedName on its field, the JSON key must be
     * "subAccount".
     */
    class SubAccountGroup implements Serializable {

        private ArrayList<SubAccount> subAccount = new ArrayList<>();

        private SubAccountGroup() {}

        public ArrayList<SubAccount> getSubAccount() {
            // Replaces a null list, for example one from an explicit JSON null or
            // setSubAccount(null), with an empty one, so iteration by callers is always possible.
            if(subAccount == null){
                subAccount = new ArrayList<>();
            }
            return subAccount;
        }

        public void setSubAccount(ArrayList<SubAccount> subAccount) {
            this.subAccount = subAccount;
        }
    }

    /**
     * Wraps the JSON object whose "jointOwner" array lists the owner names.
     */
    class Owners implements Serializable {

        @SerializedName(value = "jointOwner")
        private ArrayList<String> ownerList = new ArrayList<>();

        private Owners() {}

        private ArrayList<String> getOwners() {
            return ownerList;
        }

        private void setOwners(ArrayList<String> ownerList) {
            this.ownerList = ownerList;
        }
    }

    /**
     * Static nested class, so unlike the wrappers above it keeps no reference to the outer
     * summary.
     */
    static class Promotion implements Serializable{
        /**
         * Fixed version id, so serialized Promotion data stays readable after the class is
         * recompiled as long as its fields stay compatible.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Primitive long, so a promotion without an end date hands 0 to DateUtils3.
         */
        private long offerEndDate;
        private BigDecimal rate;
        private String url;

        public Date getPromotionOfferEndDate(){
            return DateUtils3.toDate(offerEndDate);
        }
        public void setPromotionOfferEndDate(Date date){
            this.offerEndDate = date.getTime();
        }
        /**
         * Reads null as zero, which is what getPromotionRate passes on to callers.
         */
        private BigDecimal getRate(){
            return rate != null ? rate : BigDecimal.ZERO;
        }
        private void setRate(BigDecimal rate){
            this.rate = rate;
        }
        private String getUrl(){
            return url;
        }
        private void setUrl(String url){
            this.url = url;
        }
    }
}
