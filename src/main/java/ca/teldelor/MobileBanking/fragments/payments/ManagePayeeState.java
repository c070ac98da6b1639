/*
 * Three named states, NORMAL, SELECT and SEARCH, with no fields or behavior.
 */
package ca.teldelor.MobileBanking.fragments.payments;

public enum ManagePayeeState {
    NORMAL, SELECT, SEARCH
}
