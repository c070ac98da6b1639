package app.ui;

/**
 * Body of v2/authentication-service/users. The callers use only the type.
 */
public class UserRegistrationRequest {
}
