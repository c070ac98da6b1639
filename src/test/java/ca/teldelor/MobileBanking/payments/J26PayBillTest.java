package ca.teldelor.MobileBanking.payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.ui.ApiResult;
import app.ui.BankingApiClient;
import app.ui.DisplayableError;
import app.ui.LegacyResultCallback;
import app.ui.PayeeViewModel;
import app.ui.ScheduledPaymentsViewModel;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.accounts.data.models.Account;
import ca.teldelor.MobileBanking.fragments.payments.Frequency;
import ca.teldelor.MobileBanking.models.BillPayment;
import ca.teldelor.MobileBanking.models.ErrorCode;
import ca.teldelor.MobileBanking.models.api.BillPaymentResponse;
import ca.teldelor.MobileBanking.models.api.Payee;
import ca.teldelor.MobileBanking.testing.BankServerRule;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * J26 pay a bill: the payee and the paying account as the bills tab loads them, the payment the
 * form builds, and the confirm step's ScheduledPaymentsViewModel.payBill, against the bank server
 * stand-in (BankingApplication does not compile yet, so the client is given to
 * BankingApiClient.setInstance as the application's graph would).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class J26PayBillTest {
    @Rule public final BankServerRule bank = new BankServerRule();

    @Test
    public void paysHydroFromChequingToday() {
        BillsHarness bills = new BillsHarness(bank);
        ApiResult<ArrayList<Payee>> payees = BillsHarness.await(new PayeeViewModel().loadPayees()::getValue);
        Payee hydro = payees.getData().stream().filter(p -> "P100".equals(p.getAssociationId())).findFirst().get();
        Account chequing = eligibleAccounts().stream().filter(a -> "1001234".equals(a.getAccountNumber())).findFirst().get();

        BillPayment payment = new BillPayment(bills.activity, chequing, hydro, "95.50", Frequency.ONCE, bills.activity.getString(R.string.today));
        AtomicReference<BillPaymentResponse> paid = new AtomicReference<>();
        new ScheduledPaymentsViewModel().payBill(payment, bills.activity, paid::set, error -> { throw new AssertionError(error); });

        assertTrue(BillsHarness.await(paid).getConfirmationNumber().startsWith("BP"));
        assertEquals(new BigDecimal("2355.25"), bank.server().balance("1001234"));
    }

    @Test
    public void overTheBalanceIsRefused() {
        BillsHarness bills = new BillsHarness(bank);
        Payee hydro = BillsHarness.await(new PayeeViewModel().loadPayees()::getValue).getData().get(0);
        Account chequing = eligibleAccounts().get(0);

        BillPayment payment = new BillPayment(bills.activity, chequing, hydro, "$9,000.00", Frequency.ONCE, bills.activity.getString(R.string.today));
        AtomicReference<DisplayableError> refused = new AtomicReference<>();
        new ScheduledPaymentsViewModel().payBill(payment, bills.activity, r -> { throw new AssertionError("paid"); }, refused::set);

        assertEquals(ErrorCode.PAYMENT_FAILURE_NSF, BillsHarness.await(refused));
        assertEquals(new BigDecimal("2450.75"), bank.server().balance("1001234"));
    }

    private static ArrayList<Account> eligibleAccounts() {
        AtomicReference<ArrayList<Account>> accounts = new AtomicReference<>();
        BankingApiClient.getInstance().fetchEligibleAccounts(new LegacyResultCallback() {
            @Override
            public <I> void onSuccess(I result) {
                accounts.set((ArrayList<Account>) result);
            }

            @Override
            public void onFailure(DisplayableError failure) {
                throw new AssertionError(failure);
            }
        });
        return BillsHarness.await(accounts);
    }
}
