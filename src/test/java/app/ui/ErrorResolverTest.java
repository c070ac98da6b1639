package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import ca.teldelor.MobileBanking.models.ErrorCode;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * The error a failed call shows: the server's error body (as the bank server stand-in writes it)
 * names the ErrorCode by its system value, and that code gives the message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ErrorResolverTest {

    private static Response<Object> failed(int status, String body) {
        return Response.error(status, ResponseBody.create(MediaType.get("application/json"), body));
    }

    private static String serverError(String key) {
        return "{\"title\":\"Bad Request\",\"titleKey\":\"" + key + "\",\"errors\":[{\"title\":\"" + key
                + "\",\"titleKey\":\"" + key + "\",\"detail\":\"d\"}]}";
    }

    @Test
    public void serverErrorBodiesMapToTheirCodesAndMessages() {
        Application app = ApplicationProvider.getApplicationContext();

        // A plain constant name and a dotted alternative name both resolve.
        assertSame(ErrorCode.INSUFFICIENT_FUNDS, ErrorResolver.resolve(failed(400, serverError("INSUFFICIENT_FUNDS"))));
        DisplayableError noProfile = ErrorResolver.resolve(new HttpException(failed(404, serverError("etransfer.service.error.INT_301"))));
        assertSame(ErrorCode.INTERAC_301, noProfile);
        assertTrue(noProfile.getDisplayError(app).contains("INT_301"));

        // The first known key among the entries counts when the top one is unknown.
        assertSame(ErrorCode.PAYEE_ACCOUNT_NUMBER_INVALID, ErrorResolver.resolve(failed(400,
                "{\"titleKey\":\"x.unknown\",\"errors\":[{\"titleKey\":\"y\"},{\"titleKey\":\"PAYEE_ACCOUNT_NUMBER_INVALID\"}]}")));

        // Unknown or unreadable bodies give the general error, or the caller's fallback.
        assertSame(ErrorCode.GENERAL_ERROR, ErrorResolver.resolve(failed(500, serverError("NOT_A_CODE"))));
        assertSame(ErrorCode.GENERAL_ERROR, ErrorResolver.resolve(failed(502, "<html>Bad gateway</html>")));
        assertSame(ErrorCode.PAYEE_ACCOUNT_NUMBER_INVALID,
                ErrorResolver.resolve(failed(400, "{}"), ErrorCode.PAYEE_ACCOUNT_NUMBER_INVALID));
        assertSame(ErrorCode.GENERAL_ERROR, ErrorResolver.resolve(new IOException("no route to host")));

        // A code thrown as an exception comes back as itself.
        assertSame(ErrorCode.PINRESET_SENT, ErrorResolver.resolve(ErrorCode.PINRESET_SENT.toException()));
        assertEquals(app.getString(ca.teldelor.MobileBanking.R.string.Service_Error_generalError),
                ErrorCode.GENERAL_ERROR.getDisplayError(app));
    }
}
