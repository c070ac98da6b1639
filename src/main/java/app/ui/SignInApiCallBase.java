package app.ui;

abstract class SignInApiCallBase<R extends Result3> extends ApiMethods.ApiMethodImpl {
    // MARK: ApiMethods.ApiMethodImpl

    @Override
    public void deliverResult(Object result) {
        // Only the cast to Result3 is checked at run time. The cast to R is erased.
        super.setResult((R) (Result3) result);
    }

    // MARK: Lifecycle

    /* SignInApiCallBase constructor */
    public SignInApiCallBase(ApiClient apiClient) {
        super(AuthApi.SIGN_IN_API, apiClient);
    }
}
