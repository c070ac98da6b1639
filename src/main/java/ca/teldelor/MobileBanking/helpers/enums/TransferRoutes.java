/*
 * Eleven constants naming money-movement destinations, from transfers and e-transfers to wire
 * requests and contacts.
 */
package ca.teldelor.MobileBanking.helpers.enums;

public enum TransferRoutes {
    MOVE_MONEY,
    UPCOMING_TRANSFERS,
    LINK_ACCOUNTS,
    ETRANSFER,
    PENDING_ETRANSFER,
    MANAGE_CONTACTS,
    REQUEST_WIRE_TRANSFER,
    REGISTER,
    LINK_EXT_ACC,
    MORTGAGE_PAYDOWN,
    ADD_CONTACT
}
