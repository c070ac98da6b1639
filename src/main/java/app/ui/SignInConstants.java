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

    static final Feature BEGIN_SIGN_IN = features[0];
    static final Feature SIGN_OUT = features[1];
    static final Feature SAVE_PASSWORD = features[4];
    static final Feature GET_SIGN_IN_INTENT = features[5];

    private SignInConstants() {
    }
}
