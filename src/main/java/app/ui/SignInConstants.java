package app.ui;

import com.google.android.gms.common.Feature;

/**
 * The features the identity services (sign-in and credential saving) report, as the served
 * play-services-auth declares them.
 */
final class SignInConstants {
    static final Feature[] features = {
            new Feature("auth_api_credentials_begin_sign_in", 8L),
            new Feature("auth_api_credentials_sign_out", 2L),
            new Feature("auth_api_credentials_authorize", 1L),
            new Feature("auth_api_credentials_revoke_access", 1L),
            new Feature("auth_api_credentials_save_password", 4L),
            new Feature("auth_api_credentials_get_sign_in_intent", 6L),
            new Feature("auth_api_credentials_save_account_linking_token", 3L),
            new Feature("auth_api_credentials_get_phone_number_hint_intent", 3L),
    };

    private SignInConstants() {
    }
}
