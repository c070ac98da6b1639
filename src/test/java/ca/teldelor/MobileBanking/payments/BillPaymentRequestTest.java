package ca.teldelor.MobileBanking.payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.accounts.data.models.Account;
import ca.teldelor.MobileBanking.fragments.payments.Frequency;
import ca.teldelor.MobileBanking.models.BillPayment;
import ca.teldelor.MobileBanking.models.api.Payee;
import ca.teldelor.MobileBanking.models.api.PayeeDetails;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The rule the bill payment form (J26) rests on: the request it builds from what was entered -
 * the amount in cents, a payment today at once, a later one on its date, a recurring one with its
 * frequency code and date range.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BillPaymentRequestTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    private final Account chequing = new Account("999", "00123", "EBA", "1001234");
    private final Payee hydro = new Payee(new PayeeDetails("City Hydro", "HYDRO01"), null, "4500123456", "P100");

    @Test
    public void todayPaysAtOnceInCents() {
        BillPayment payment = new BillPayment(context, chequing, hydro, "$1,234.56", Frequency.ONCE, context.getString(R.string.today));
        assertEquals(123456, payment.getAmount());
        assertEquals("P100", payment.getAssociationId());
        assertEquals("1001234", payment.getAccountId().getAccountNumber());
        assertNotNull(payment.getDateTime());
        assertNull(payment.getStartDate());
        assertNull(payment.getFrequency());
    }

    @Test
    public void laterDateAndRecurringRange() {
        BillPayment later = new BillPayment(context, chequing, hydro, "95.5", Frequency.ONCE, "Jan 05, 2099");
        assertEquals(9550, later.getAmount());
        assertEquals("2099-01-05T00:00:00.000", later.getStartDate());
        assertNull(later.getDateTime());

        BillPayment monthly = new BillPayment(context, chequing, hydro, "40", Frequency.MONTHLY, context.getString(R.string.today), "Mar 10, 2099");
        assertEquals("m", monthly.getFrequency());
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()), monthly.getStartDate());
        assertEquals("2099-03-10", monthly.getEndDate());
    }
}
