/*
 * Enumerates three button types: ACCEPT, DECLINE and REMIND_LATER, with no attached data.
 */
package ca.teldelor.MobileBanking.campaigns.data.models

enum class ButtonType {
    ACCEPT, DECLINE, REMIND_LATER
}
