package app.ui;

/**
 * Body of the v2/authentication-service user and token calls. The callers use only the type.
 */
public class AuthRequest {
}
