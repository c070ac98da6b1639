/*
 * Shared base for the sign-in, sign-out and revoke calls: it binds each call to the Google sign-in
 * API and casts incoming results to the call's result type.
 */
package app.ui;

import com.google.android.gms.common.api.Result;

abstract class SignInApiCallBase<R extends Result> extends ApiMethods.ApiMethodImpl {
    // MARK: ApiMethods.ApiMethodImpl

    @Override
    public void setResult(Object result) {
        // Only the cast to Result is checked at run time, because R is erased.
        super.setResult((R) (Result) result);
    }

    // MARK: Lifecycle

    /* SignInApiCallBase constructor */
    public SignInApiCallBase(ApiClient apiClient) {
        super(AuthApi.GOOGLE_SIGN_IN_API, apiClient);
    }
}
