package app.ui;

/**
 * Body of v2/accounts/external. The callers use only the type.
 */
public class ExternalAccountRequest {
}
