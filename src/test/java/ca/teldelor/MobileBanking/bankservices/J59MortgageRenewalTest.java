package ca.teldelor.MobileBanking.bankservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.ComponentActivity;

import app.ui.BankingApiClient;
import app.ui.MobileBankingApi;
import app.ui.MortgageRenewalLiveData;

import ca.teldelor.MobileBanking.accounts.data.models.Account;
import ca.teldelor.MobileBanking.models.CustomerDetails;
import ca.teldelor.MobileBanking.models.MortgageRenewalInfo;
import ca.teldelor.MobileBanking.models.api.MortgageRenewalRequest;
import ca.teldelor.MobileBanking.testing.BankServerRule;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * J59 mortgage renewal: the renewal form's data (MortgageRenewalLiveData over BankingApiClient, as
 * the app reaches it) lists the mortgage coming up for renewal on the bank server stand-in, and the
 * request for a term is sent as the renewal e-mail.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class J59MortgageRenewalTest {
    @Rule public BankServerRule bank = new BankServerRule();

    private final ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();

    private static <T> T await(Supplier<T> value) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            T v = value.get();
            if (v != null) return v;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        fail("timed out");
        return null;
    }

    private MobileBankingApi api() {
        Gson gson = new Gson();
        MobileBankingApi api = new Retrofit.Builder().baseUrl(bank.url())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build().create(MobileBankingApi.class);
        BankingApiClient.setInstance(new BankingApiClient(api, gson));
        return api;
    }

    @Test
    public void requestsARenewalForTheMaturingMortgage() {
        api();
        MortgageRenewalLiveData renewals = new MortgageRenewalLiveData();
        AtomicReference<ArrayList<MortgageRenewalInfo>> listed = new AtomicReference<>();
        renewals.reload(true, activity, listed::set, e -> fail(String.valueOf(e)));
        List<MortgageRenewalInfo> infos = await(listed::get);
        assertEquals("9008765", infos.get(0).getLoanAccountNumber());

        Account mortgage = new Account();
        mortgage.setAccountNumber("9008765");
        CustomerDetails customer = new CustomerDetails();
        customer.setFirstName("Alex");
        MortgageRenewalRequest request = new MortgageRenewalRequest(customer, mortgage, "5 years fixed");
        AtomicReference<String> sent = new AtomicReference<>();
        renewals.submitRenewal(request, activity, sent::set, e -> fail(String.valueOf(e)));
        await(sent::get);
        String email = bank.server().emails().get(0);
        assertTrue(email, email.contains("mortgageRenewal") && email.contains("5 years fixed") && email.contains("9008765"));
    }
}
