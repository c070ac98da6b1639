/*
 * Wraps a request outcome as either data or a displayable error. Success depends only on which
 * constructor ran: the no-argument and data constructors both report success, even when the data
 * is null.
 */
package app.ui;

public class ApiResult<T> {

    private ApiResult<T>.ErrorState2 errorState = new ErrorState2();
    private T data;

    public ApiResult() {}

    public ApiResult(T data) {
        this.data = data;
    }

    public ApiResult(DisplayableError error) {
        this.errorState.error = error;
        this.errorState.succeeded  = false;
    }

    public boolean isSuccess() {
        return errorState.succeeded;
    }


    public T getData() {
        return data;
    }

    public DisplayableError getError() {
        return errorState.getError();
    }

    class ErrorState2 {
        private DisplayableError error;
        /**
         * Starts as true, so only the error constructor marks a result as failed.
         */
        private boolean succeeded = true;

        private ErrorState2() {}

        private DisplayableError getError() {
            return error;
        }
    }
}
