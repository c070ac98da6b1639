package app.ui;

/**
 * Marker options type. The account transfer API takes no configuration.
 */
public final class AccountTransferOptions implements Api.ApiOptions.NotRequiredOptions {
}
