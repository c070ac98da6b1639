/*
 * Four constants naming bill and payee payment destinations.
 */
package ca.teldelor.MobileBanking.helpers.enums;

public enum PayRoutes {
    PAY_BILL,
    FUTURE_PAY,
    MANAGE_PAYEES,
    PAY_PAYEE
}
