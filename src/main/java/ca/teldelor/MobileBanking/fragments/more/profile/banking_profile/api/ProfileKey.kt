/*
 * Defines a one-constant enum, PROFILE, that implements TransactionAware.
 */
package ca.teldelor.MobileBanking.fragments.more.profile.banking_profile.api

import app.ui.TransactionAware

enum class ProfileKey : TransactionAware {
    PROFILE;
}
