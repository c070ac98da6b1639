package ca.teldelor.MobileBanking.payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.ui.ApiResult;
import app.ui.BankingApiClient;
import app.ui.DisplayableError;
import app.ui.LegacyResultCallback;
import app.ui.ScheduledPaymentsViewModel;

import ca.teldelor.MobileBanking.fragments.payments.Frequency;
import ca.teldelor.MobileBanking.models.Transaction;
import ca.teldelor.MobileBanking.testing.BankServerRule;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * J27 upcoming bill payments: the list the bills tab loads (ScheduledPaymentsViewModel) and the
 * stop action of the payment's detail (BankingApiClient.deleteTransaction), against the bank
 * server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class J27UpcomingPaymentsTest {
    @Rule public final BankServerRule bank = new BankServerRule();

    @Test
    public void listsAndStopsTheMonthlyHydroPayment() {
        new BillsHarness(bank);
        ScheduledPaymentsViewModel scheduled = new ScheduledPaymentsViewModel();
        ArrayList<Transaction> upcoming = BillsHarness.await(scheduled.loadScheduledPayments()::getValue).getData();
        assertEquals(1, upcoming.size());
        Transaction hydro = upcoming.get(0);
        assertEquals(Transaction.Type.BILL, hydro.getType());
        assertEquals(Frequency.MONTHLY, hydro.getFrequency());
        assertEquals("1234567890", hydro.getPayee().getAccountNumber());
        assertTrue(hydro.getNextTransactionDate().after(new java.util.Date()));

        AtomicReference<Object> stopped = new AtomicReference<>();
        BankingApiClient.getInstance().deleteTransaction(hydro, new LegacyResultCallback() {
            @Override
            public <I> void onSuccess(I result) {
                stopped.set(result);
            }

            @Override
            public void onFailure(DisplayableError failure) {
                throw new AssertionError(failure);
            }
        });
        BillsHarness.await(stopped);
        ApiResult<ArrayList<Transaction>> after = BillsHarness.await(scheduled.loadScheduledPayments()::getValue);
        assertTrue(after.getData().isEmpty());
    }
}
