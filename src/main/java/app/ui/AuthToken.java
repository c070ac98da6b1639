package app.ui;

/**
 * Answer of v2/accounts/flinks-auth-token. The callers use only the type.
 */
public class AuthToken {
}
