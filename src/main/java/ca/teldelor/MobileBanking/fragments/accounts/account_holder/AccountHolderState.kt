/*
 * Names three account holder modes: deciding, adding or removing.
 */
package ca.teldelor.MobileBanking.fragments.accounts.account_holder

enum class AccountHolderState {
    DECIDING, ADDING, REMOVING;
}
