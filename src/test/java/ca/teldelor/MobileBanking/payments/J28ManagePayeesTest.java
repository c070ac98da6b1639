package ca.teldelor.MobileBanking.payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import app.ui.DisplayableError;
import app.ui.PayeeViewModel;

import ca.teldelor.MobileBanking.models.ErrorCode;
import ca.teldelor.MobileBanking.models.api.Payee;
import ca.teldelor.MobileBanking.testing.BankServerRule;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * J28 manage payees: the payee list (PayeeViewModel, as the list and details screens share it) and
 * the details screen's delete, against the bank server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class J28ManagePayeesTest {
    @Rule public final BankServerRule bank = new BankServerRule();

    @Test
    public void listsAndDeletesThePhonePayee() {
        new BillsHarness(bank);
        PayeeViewModel payees = new PayeeViewModel();
        ArrayList<Payee> list = BillsHarness.await(payees.loadPayees()::getValue).getData();
        assertEquals(2, list.size());
        Payee phone = list.get(1);
        assertEquals("Phone", phone.getDisplayName());
        assertEquals("Northern Telecom", phone.getName());

        AtomicReference<Boolean> deleted = new AtomicReference<>();
        payees.delete(phone, deleted::set, error -> { throw new AssertionError(error); });
        BillsHarness.await(deleted);
        assertEquals(1, payees.getPayees().getValue().size());
        ArrayList<Payee> reloaded = BillsHarness.await(payees.loadPayees()::getValue).getData();
        assertFalse(reloaded.stream().anyMatch(p -> "P101".equals(p.getAssociationId())));
    }

    @Test
    public void aPayeeWithAScheduledPaymentStays() {
        new BillsHarness(bank);
        PayeeViewModel payees = new PayeeViewModel();
        Payee hydro = BillsHarness.await(payees.loadPayees()::getValue).getData().get(0);

        AtomicReference<DisplayableError> refused = new AtomicReference<>();
        payees.delete(hydro, ok -> { throw new AssertionError("deleted"); }, refused::set);
        assertEquals(ErrorCode.PAYEE_TRANSACTION_EXISTS, BillsHarness.await(refused));
    }
}
