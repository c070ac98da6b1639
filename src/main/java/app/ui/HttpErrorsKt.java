/*
 * Builds a retrofit HttpException whose JSON body carries a DisplayableError's system value under
 * titleKey, so code that parses error responses can be handed a known error.
 */
package app.ui;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

public final class HttpErrorsKt {
    public static final String errorBody(final DisplayableError displayableError) {
        // For a system value X the body is { "titleKey": "X" }, with the value inserted as is.
        return "{ \"titleKey\": \"" + displayableError.getSystemValue() + "\" }";
    }

    public static HttpException httpExceptionWithDefaults(
            final DisplayableError displayableError,
            int code,
            final int mask,
            final Object obj
    ) {
        // Bit value 1 in mask means no code was given and sets it to 400; mask 0 keeps the passed
        // code.
        if ((mask & 1) != 0) code = 400;
        return httpException(displayableError, code);
    }

    public static final HttpException httpException(
            final DisplayableError displayableError,
            final int code
    ) {
        final ResponseBody body = ResponseBody.Companion.create(
                errorBody(displayableError),
                MediaType.Companion.get("application/json")
        );
        // Response.error accepts only codes of 400 or above, so a smaller code throws here.
        return new HttpException(
                Response.error(
                        code,
                        body
                )
        );
    }
}
