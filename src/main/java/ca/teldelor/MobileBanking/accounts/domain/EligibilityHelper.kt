/*
 * Decides which of a customer's accounts qualify for banking features by matching each account's
 * type code against lists assembled from StatusCodes groups, with codes added or removed for each
 * feature. Most list filters build a fresh ArrayList of codes and pass it to filterByTypes, which
 * keeps input order and only primary accounts whose type is listed, via isListedPrimaryAccount.
 * Single-account checks call isListedPrimaryAccount or test list membership directly. Null input
 * yields an empty list in some filters and AccountsNotLoaded in others, so callers must handle
 * both. Nothing is cached; lists are rebuilt per call.
 */
package ca.teldelor.MobileBanking.accounts.domain

import app.ui.StatusCodes
import ca.teldelor.MobileBanking.accounts.data.models.Account
import ca.teldelor.MobileBanking.models.CustomerDetails
import ca.teldelor.MobileBanking.models.MortgageRenewalInfo

object EligibilityHelper {
    /**
     * A new list is returned on each call, so callers can remove codes from it without affecting
     * later calls.
     */
    private fun defaultTypes(): ArrayList<String> = arrayListOf("ONE", "CONE")

    /**
     * Null input returns an empty list rather than throwing.
     */
    @JvmStatic fun filterByCodeSet(accounts: ArrayList<Account>?): ArrayList<Account> {
        if (accounts == null) return arrayListOf()
        val types = arrayListOf<String>()
        types.addAll(StatusCodes.chequingTypes())
        types.addAll(StatusCodes.generalTypes())
        types.addAll(StatusCodes.gicTypes())
        types.addAll(StatusCodes.businessTypes())
        // Exclusion by remove assumes the code appears at most once across the merged groups,
        // because ArrayList.remove deletes only the first match.
        types.remove("SBA")
        return filterByTypes(accounts, types)
    }

    @Throws(AccountsNotLoaded::class)
    @JvmStatic fun filterByStatusCodes(accounts: ArrayList<Account>?): ArrayList<Account> {
        // Unlike filterByCodeSet, null is reported as AccountsNotLoaded, which lets callers tell
        // unloaded data apart from an empty result.
        if (accounts == null) throw AccountsNotLoaded()
        val types: ArrayList<String> = arrayListOf()
        types.addAll(StatusCodes.numberedTypes())
        types.addAll(StatusCodes.generalTypes())
        // removeAll strips every occurrence of the excluded codes, while the two remove calls
        // below drop one occurrence each.
        types.removeAll(StatusCodes.excludedTypes())
        types.remove("91")
        types.remove("92")
        return filterByTypes(accounts, types)
    }

    @Throws(AccountsNotLoaded::class)
    @JvmStatic fun filterExcludingSbaUsa(accounts: ArrayList<Account>?): ArrayList<Account> {
        if (accounts == null) throw AccountsNotLoaded()
        // baseTypes returns a new list, so these removals stay local to this call.
        val types = baseTypes()
        types.removeAll(StatusCodes.excludedTypes())
        types.remove("SBA")
        types.remove("USA")
        types.remove("USAB")
        types.remove("USAM")
        return filterByTypes(accounts, types)
    }

    /**
     * Produces the same code set as filterByReducedBaseTypes: the removals are identical and only
     * their order differs, and set membership does not depend on that order. Both return an empty
     * list on null.
     */
    @JvmStatic fun filterByBaseTypes(accounts: ArrayList<Account>?): ArrayList<Account> {
        if (accounts == null) return arrayListOf()
        val types = baseTypes()
        types.removeAll(StatusCodes.excludedTypes())
        types.remove("LOCB")
        types.remove("CONE")
        types.remove("BUS")
        types.remove("BUSR")
        types.remove("HSA")
        types.remove("SAA")
        types.remove("SBA")
        types.remove("USAB")
        return filterByTypes(accounts, types)
    }

    /** Accounts that can buy an official cheque. */
    @JvmStatic fun getOfficialChequeAccounts(accounts: ArrayList<Account>?): ArrayList<Account> = filterByCodeSet(accounts)

    /** Accounts that can order standard or customized cheques. */
    @Throws(AccountsNotLoaded::class)
    @JvmStatic fun getCustomizedChequeAccounts(accounts: ArrayList<Account>?): ArrayList<Account> = filterExcludingSbaUsa(accounts)

    /** Accounts an account holder can be added to. */
    @JvmStatic fun filterEligibleAccounts(accounts: ArrayList<Account>?): ArrayList<Account> = filterByDefaultTypes(accounts)

    // True when at least one matching primary account is not on hold.
    fun anyNotOnHold(accounts: ArrayList<Account>?): Boolean {
        // Null input gives false, the same answer as having no matching accounts.
        if (accounts == null) return false
        val types = arrayListOf<String>()
        types.addAll(StatusCodes.chequingTypes())
        types.addAll(StatusCodes.businessTypes())
        types.add("ONE")
        types.remove("LILA")
        types.remove("200")
        types.remove("BISA")
        types.remove("BIUS")
        types.remove("BUS")
        types.remove("BUSR")
        types.remove("M510")
        types.remove("M511")
        types.remove("SAA")
        types.remove("USA")
        types.remove("USAB")
        types.remove("USAM")
        // Only the exact status "Hold" counts as held; any other value, including a different
        // capitalisation, counts as not on hold.
        return filterByTypes(accounts, types).any { it.accountStatus != "Hold" }
    }

    @JvmStatic fun filterByReducedBaseTypes(accounts: ArrayList<Account>?): ArrayList<Account> {
        if (accounts == null) return arrayListOf()
        val types = baseTypes()
        types.remove("LOCB")
        types.remove("CONE")
        types.remove("BUS")
        types.remove("BUSR")
        types.remove("HSA")
        types.remove("SAA")
        types.remove("SBA")
        types.remove("USAB")
        types.removeAll(StatusCodes.excludedTypes())
        return filterByTypes(accounts, types)
    }

    /**
     * Each group is trimmed before merging, so a removed code can come back through another group;
     * for example "100" is removed from savings but still passes if gicTypes or chequingTypes
     * contains it. Sub-accounts never pass.
     */
    fun isInExtendedTypes(account: Account): Boolean {
        val savings = arrayListOf<String>()
        savings.addAll(StatusCodes.savingsTypes())
        savings.remove("100")
        val numberedCodes = arrayListOf("91", "92", "400", "401")
        val gics = arrayListOf<String>()
        gics.addAll(StatusCodes.gicTypes())
        val chequings = arrayListOf<String>()
        chequings.addAll(StatusCodes.chequingTypes())
        chequings.remove("200")
        val oneOrConeAccount = arrayListOf<String>()
        oneOrConeAccount.add("ONE")
        oneOrConeAccount.add("CONE")
        val business = arrayListOf<String>()
        business.addAll(StatusCodes.businessTypes())
        business.remove("BISA")
        business.remove("BIUS")
        business.remove("BUSR")
        business.remove("M510")
        business.remove("M511")
        val types = arrayListOf<String>()
        types.addAll(savings)
        types.addAll(numberedCodes)
        types.addAll(gics)
        types.addAll(chequings)
        types.addAll(oneOrConeAccount)
        types.addAll(business)
        return isListedPrimaryAccount(account, types)
    }

    /**
     * Copies the group into an ArrayList because isListedPrimaryAccount only takes that type.
     */
    fun isInSessionTypes(account: Account): Boolean {
        val types = arrayListOf<String>()
        types.addAll(StatusCodes.sessionTypes())
        return isListedPrimaryAccount(account, types)
    }

    /**
     * Unlike the other checks, this one requires the account to be a sub-account.
     */
    fun isOneOrConeSubAccount(account: Account) =
        (account.accountType == "ONE" || account.accountType == "CONE") && account.isSubAccount


    /**
     * Keeps only primary ONE and CONE accounts; null gives an empty list.
     */
    @JvmStatic fun filterByDefaultTypes(accounts: ArrayList<Account>?): ArrayList<Account> {
        if (accounts == null) return arrayListOf()
        val types = defaultTypes()
        return filterByTypes(accounts, types)
    }

    @JvmStatic fun isDefaultTypePrimary(account: Account): Boolean {
        val types = defaultTypes()
        return isListedPrimaryAccount(account, types)
    }

    /** True when a primary account is of one of the given types. */
    fun isEligible(accounts: List<Account>?, types: Set<String>): Boolean =
        accounts?.any { it.accountType in types && !it.isSubAccount } ?: false

    /**
     * Null input gives false, because accountsOfStatusTypes returns an empty list for it.
     */
    fun hasAccountsOfStatusTypes(accounts: List<Account>?) = accountsOfStatusTypes(accounts).isNotEmpty()
    /**
     * A null available balance counts as not different; for example balance 100.00 with available
     * 80.00 gives true, while available null gives false.
     */
    @JvmStatic fun hasDifferentAvailableBalance(account: Account): Boolean =
            account.availableBalance != null && account.balance != account.availableBalance

    /**
     * The code list is built even for a null account, which still returns false. This check
     * ignores isSubAccount, so sub-accounts of a listed type pass.
     */
    @JvmStatic fun isInKnownTypes(account: Account?): Boolean {
        val types = arrayListOf<String>()
        types.addAll(StatusCodes.chequingTypes())
        types.addAll(StatusCodes.generalTypes())
        types.addAll(StatusCodes.businessTypes())
        types.remove("202")
        types.remove("201")
        types.remove("BISA")
        types.remove("BIUS")
        types.remove("M510")
        types.remove("M511")
        types.remove("200")
        types.remove("LILA")
        return  account != null && types.contains(account.accountType)
    }

    /**
     * Null details give a null cifType, and Kotlin's String?.equals returns false for null, so
     * missing details are rejected. The match is case-sensitive, so "f" fails.
     */
    @JvmStatic fun isFCifType(customerDetails: CustomerDetails?): Boolean =
        customerDetails?.cifType.equals("F")

    /** eStatements: primary deposit accounts of the base types. */
    @JvmStatic fun isStatementEligible(account: Account): Boolean = isListedPrimaryAccount(account, baseTypes())

    /** eStatements: primary borrowing accounts (credit cards and lines of credit). */
    @JvmStatic fun isStatementAccount(account: Account): Boolean =
        isListedPrimaryAccount(account, arrayListOf("CC", *StatusCodes.getSingleLetterCodes(), *StatusCodes.getMixedCodes()))

    /** True when at least one account is of a known type (see isInKnownTypes). */
    fun hasEligibleAccounts(accounts: List<Account>): Boolean = accounts.any { isInKnownTypes(it) }

    /** Credit card accounts carry the type "CC". */
    @JvmStatic fun isCreditAccount(accountType: String?): Boolean = accountType == "CC"
    /**
     * A null account passes a null type, which isCreditAccount rejects.
     */
    @JvmStatic fun isCreditCardAccount(account: Account?): Boolean = isCreditAccount(account?.accountType)

    @JvmStatic fun isSubAccount(account: Account): Boolean = account.isSubAccount
    /** Term deposits (GICs). */
    @JvmStatic fun isTermAccount(account: Account): Boolean = StatusCodes.gicTypes().contains(account.accountType)

    /** eStatements: accounts whose details (and so statements) the bank serves. */
    @JvmStatic fun hasStatements(account: Account): Boolean = account.isDetailsAvailable && !account.isSubAccount

    /**
     * Raised by filterByMortgageRenewal when renewals are null, in place of returning an empty
     * list.
     */
    class MortgageInfoNotLoaded : Exception("Mortgage Renewal info not loaded")
    class AccountsNotLoaded : Exception("Accounts not loaded")

    /**
     * Renewals are checked before accounts, so when both are null MortgageInfoNotLoaded is thrown.
     */
    @Throws(MortgageInfoNotLoaded::class, AccountsNotLoaded::class)
    @JvmStatic fun filterByMortgageRenewal(accounts: ArrayList<Account>?, mortgageRenewals: ArrayList<MortgageRenewalInfo>?): ArrayList<Account> {
        mortgageRenewals ?: throw MortgageInfoNotLoaded()
        accounts ?: throw AccountsNotLoaded()
        val types = arrayListOf<Account>()
        /**
         * An account is added once for each renewal that contains it, so an account found in two
         * renewals appears twice. Accounts keep their input order.
         */
        accounts.forEach{ account ->
            mortgageRenewals.forEach {
                if (it.containsAccount(account)) types.add((account))
            }
        }
        return types
    }

    /**
     * Null accounts and accounts with status "Hold" are rejected before any list is built.
     * Sub-accounts are not excluded here.
     */
    @JvmStatic fun isOneTypeEligible(account: Account?): Boolean {
        if (account == null || account.accountStatus == "Hold") {
            return false
        }
        val types = arrayListOf<String>()
        types.addAll(StatusCodes.chequingTypes())
        types.remove("200")
        types.remove("CONF")
        types.remove("LOCB")
        types.add("ONE")
        // Business codes are added after the chequing removals, so "CONF" or "LOCB" would return
        // if businessTypes contains them.
        types.addAll(StatusCodes.businessTypes())
        types.remove("BISA")
        types.remove("BIUS")
        types.remove("BUS")
        types.remove("BUSR")
        types.remove("M510")
        types.remove("M511")
        types.remove("SAA")
        types.remove("USAB")
        return types.contains(account.accountType)
    }

    /**
     * A null account gives false. Sub-accounts are not excluded.
     */
    @JvmStatic
    fun isInRemoteTypes(account: Account?): Boolean =
            account?.let{ isInRemoteTypeCode(account.accountType) } ?: false

    @JvmStatic
    fun isInRemoteTypeCode(accountCode: String?): Boolean =
            accountCode?.let{ accountCode in StatusCodes.remoteTypes() } ?: false

    /**
     * As a member extension of the object, callers need it in scope, for example by importing it
     * from EligibilityHelper or calling inside with(EligibilityHelper).
     */
    fun Account.isCode400Or401(): Boolean = this.accountType == "400" || this.accountType == "401"

    /**
     * A null or empty list gives false.
     */
    @JvmStatic
    fun List<String>?.containsCode400Or401(): Boolean =
            this?.any { it == "400" || it == "401" } ?: false

    // True when some account not on hold has a type outside the given list.
    @JvmStatic
    fun List<Account>.hasNonHoldAccountOutside(primaryAccountTypes: List<String>): Boolean {
        // For example, with types ["ONE"], an active ONE account plus a held CC gives false;
        // adding an active CC gives true. Sub-accounts are counted like primary accounts.
        val nonHoldAccounts = this.filterNot { it.accountStatus == "Hold" }
        // The empty branch returns the same false that any would give on an empty list.
        return if (nonHoldAccounts.isEmpty()) {
            false
        } else {
            nonHoldAccounts.any{ it.accountType !in primaryAccountTypes }
        }
    }

    /**
     * Duplicate codes remain if the groups overlap, which matters to callers that use remove.
     */
    private fun baseTypes(): ArrayList<String> {
        val types = arrayListOf<String>()
        types.addAll(StatusCodes.chequingTypes())
        types.addAll(StatusCodes.generalTypes())
        types.addAll(StatusCodes.businessTypes())
        return types
    }

    /**
     * Copies the codes into an ArrayList to match the parameter type of filterByTypes.
     */
    private fun accountsOfStatusTypes(accounts: List<Account>?): ArrayList<Account> {
        accounts ?: return arrayListOf()
        val types = arrayListOf<String>().apply { addAll(StatusCodes.statusTypes()) }
        return filterByTypes(accounts, types)
    }

    private fun filterByTypes(accounts: List<Account>?, types: ArrayList<String>): ArrayList<Account> {
        val filteredAccounts = arrayListOf<Account>()
        // A null list yields an empty result. Matching accounts keep their input order.
        accounts?.forEach { if (isListedPrimaryAccount(it, types)) filteredAccounts.add(it) }
        return filteredAccounts
    }

    /**
     * Membership is a linear search through the list, so filterByTypes makes up to accounts ×
     * codes comparisons.
     */
    private fun isListedPrimaryAccount(account: Account, types: ArrayList<String>) =
        account.accountType in types && !account.isSubAccount
}
