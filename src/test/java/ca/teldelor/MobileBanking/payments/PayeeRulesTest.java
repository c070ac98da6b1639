package ca.teldelor.MobileBanking.payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import app.ui.ErrorResolver;
import app.ui.MobileBankingApi;

import ca.teldelor.MobileBanking.models.ErrorCode;
import ca.teldelor.MobileBanking.models.api.AddPayeeRequest;
import ca.teldelor.MobileBanking.models.api.DeleteContactResponse;
import ca.teldelor.MobileBanking.testing.BankServerRule;

import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The rules adding and removing payees (J28, J29) rest on, on the app's MobileBankingApi and
 * models against the bank server stand-in: an account number outside the biller's format and a
 * payee already there are refused as the add screen reads them; a payee with a scheduled payment
 * is not deleted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PayeeRulesTest {
    @Rule public final BankServerRule bank = new BankServerRule();

    @Test
    public void refusedAddsAndAKeptPayee() throws Exception {
        MobileBankingApi api = new Retrofit.Builder().baseUrl(bank.url())
                .addConverterFactory(GsonConverterFactory.create(new Gson())).build().create(MobileBankingApi.class);
        Response<?> shortNumber = api.addPayee(new AddPayeeRequest("HYDRO01", "12345")).execute();
        assertEquals(ErrorCode.PAYEE_ACCOUNT_NUMBER_INVALID, ErrorResolver.resolve(shortNumber, ErrorCode.PAYEE_ACCOUNT_NUMBER_INVALID));
        Response<?> again = api.addPayee(new AddPayeeRequest("HYDRO01", "1234567890")).execute();
        assertEquals(ErrorCode.DUPLICATE_ERROR, ErrorResolver.resolve(again, ErrorCode.PAYEE_ACCOUNT_NUMBER_INVALID));

        DeleteContactResponse.DeleteContactResult hydro = api.deletePayee("P100").execute().body().getResults().get(0);
        assertFalse(hydro.isSuccessful());
        assertEquals(ErrorCode.PAYEE_TRANSACTION_EXISTS, hydro.getError());
        assertEquals(2, api.getPayees().execute().body().getPayeeList().size());
    }
}
