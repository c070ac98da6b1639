/*
 * Lists in-app feature identifiers, with constant names in lower camel case.
 */
package ca.teldelor.MobileBanking.inbox.ui.create.model

enum class InAppFeature {
    linkExternal,
    wireTransfer,
    officialCheque,
    mortgageIncrease,
    mortgageRenewal,
    accountHolder,
    addressChange
}
