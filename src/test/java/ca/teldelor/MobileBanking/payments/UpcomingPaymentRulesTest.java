package ca.teldelor.MobileBanking.payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.ui.MobileBankingApi;

import ca.teldelor.MobileBanking.fragments.payments.Frequency;
import ca.teldelor.MobileBanking.models.ErrorCode;
import ca.teldelor.MobileBanking.models.Transaction;
import ca.teldelor.MobileBanking.models.api.DeletePaymentResponse;
import ca.teldelor.MobileBanking.testing.BankServerRule;

import com.google.gson.Gson;

import java.util.Date;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The rules upcoming bill payments (J27) rest on, on the app's MobileBankingApi and models against
 * the bank server stand-in: a recurring payment's next date lies ahead and its payee comes from
 * the description; a stopped payment leaves the list, and stopping it again is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UpcomingPaymentRulesTest {
    @Rule public final BankServerRule bank = new BankServerRule();

    @Test
    public void nextDateAheadAndAStopIsFinal() throws Exception {
        MobileBankingApi api = new Retrofit.Builder().baseUrl(bank.url())
                .addConverterFactory(GsonConverterFactory.create(new Gson())).build().create(MobileBankingApi.class);
        List<Transaction> upcoming = api.getFutureBills().execute().body().getTransactions();
        Transaction hydro = upcoming.get(0);
        assertEquals(Frequency.MONTHLY, hydro.getFrequency());
        assertTrue(hydro.getNextTransactionDate().after(new Date()));
        assertEquals("City Hydro", hydro.getPayee().getName());

        assertTrue(api.deleteBillPayment(hydro.getID()).execute().body().getResults().get(0).isSuccessful());
        assertTrue(api.getFutureBills().execute().body().getTransactions().isEmpty());
        DeletePaymentResponse.DeletePaymentResult again = api.deleteBillPayment(hydro.getID()).execute().body().getResults().get(0);
        assertFalse(again.isSuccessful());
        assertEquals(ErrorCode.INVALID_FUTURE_TRANSACTION_ID, again.getError());
    }
}
