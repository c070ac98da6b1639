package ca.teldelor.MobileBanking.bankservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;

import app.ui.AccountEventListener;
import app.ui.BankingApiClient;
import app.ui.DisplayableError;
import app.ui.FormResultView;
import app.ui.FormRowList;
import app.ui.MortgageIncreaseConfirmPresenter;
import app.ui.MortgageIncreaseResources;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.accounts.data.models.Account;
import ca.teldelor.MobileBanking.accounts.data.models.AccountSummary;
import ca.teldelor.MobileBanking.accounts.data.models.AccountsGroup;
import ca.teldelor.MobileBanking.models.CustomerDetails;
import ca.teldelor.MobileBanking.models.MortgageIncreaseRequest;
import ca.teldelor.MobileBanking.testing.BankServerRule;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * J60 mortgage increase: the request the increase form and its questions build (the mortgage, its
 * summary fetched through BankingApiClient, the amounts and answers) is confirmed and sent by
 * MortgageIncreaseConfirmPresenter as the increase e-mail on the bank server stand-in; an "Other"
 * employment status goes as its description and an unasked permission question as N/A.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class J60MortgageIncreaseTest {
    @Rule public BankServerRule bank = new BankServerRule();

    /** The confirmation screen's side: what the presenter reports. */
    static final class Screen implements FormResultView {
        final AtomicReference<Boolean> sent = new AtomicReference<>();
        final AtomicReference<DisplayableError> error = new AtomicReference<>();
        final LifecycleOwner owner;

        Screen(LifecycleOwner owner) { this.owner = owner; }

        @Override public void showError(DisplayableError e) { error.set(e); sent.set(false); }
        @Override public void setLoading(boolean isLoading) { }
        @Override public void showSuccess() { sent.set(true); }
        @Override public void showFormRows(FormRowList formRows) { }
        @Override public LifecycleOwner getLifecycleOwner() { return owner; }
    }

    private MortgageIncreaseRequest request() throws IOException {
        String body = new OkHttpClient().newCall(new Request.Builder().url(bank.url() + "v2/accounts/").build()).execute().body().string();
        Account mortgage = null;
        for (Account a : new Gson().fromJson(body, AccountsGroup.class).getAllAccounts())
            if ("9008765".equals(a.getAccountNumber())) mortgage = a;
        AtomicReference<AccountSummary> summary = new AtomicReference<>();
        BankingApiClient.getInstance().fetchAccountSummary(new AccountEventListener() {
            @Override public void onSummary(AccountSummary s) { summary.set(s); }
        }, mortgage);

        CustomerDetails customer = new CustomerDetails();
        customer.setFirstName("Alex");
        customer.setLastName("Martin");
        MortgageIncreaseRequest request = new MortgageIncreaseRequest();
        request.setAccount(mortgage);
        request.setCustomerDetails(customer);
        request.setDetails(BankServicesHarness.await(summary::get));
        request.setAmountRequested("25000");
        request.setHomeEstimate("640000");
        request.setAnnualGrossIncome("98000");
        request.setHasCreditConcerns(false);
        request.setHasIncomeTaxesOwing(false);
        request.setWillResideAtProperty(true);
        request.setOwnsOtherRealEstate(false);
        return request;
    }

    private String send(BankServicesHarness harness, MortgageIncreaseRequest request) {
        MortgageIncreaseConfirmPresenter presenter = new MortgageIncreaseConfirmPresenter(request, BankingApiClient.getInstance());
        Screen screen = new Screen(harness.activity);
        presenter.attachView(screen);
        presenter.setResourceManager(new MortgageIncreaseResources(harness.activity.getResources()));
        presenter.submit();
        assertTrue("refused: " + screen.error.get(), BankServicesHarness.await(screen.sent::get));
        assertEquals(1, bank.server().emails().size());
        return bank.server().emails().get(0);
    }

    @Test
    public void sendsTheIncreaseRequestForTheMortgage() throws IOException {
        BankServicesHarness harness = new BankServicesHarness(bank);
        MortgageIncreaseRequest request = request();
        request.setEmploymentStatus("Full-time");
        request.setHasPermission(true);
        String email = send(harness, request);
        assertTrue(email, email.contains("mortgageIncrease") && email.contains("9008765") && email.contains("Alex")
                && email.contains("$25,000.00") && email.contains("$640,000.00") && email.contains("$98,000.00")
                && email.contains("Full-time"));
    }

    @Test
    public void anOtherStatusSendsItsDescriptionAndAnUnaskedPermissionIsNotApplicable() throws IOException {
        BankServicesHarness harness = new BankServicesHarness(bank);
        MortgageIncreaseRequest request = request();
        request.setEmploymentStatus(harness.activity.getString(R.string.other));
        request.setEmploymentDescription("Seasonal fishing guide");
        assertNull(request.hasPermission());
        String email = send(harness, request);
        assertTrue(email, email.contains("Seasonal fishing guide") && email.contains("N/A"));
    }
}
