package ca.teldelor.MobileBanking.payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.ui.BankingApiClient;
import app.ui.DisplayableError;
import app.ui.PayeeViewModel;

import ca.teldelor.MobileBanking.interfaces.DataListListener;
import ca.teldelor.MobileBanking.interfaces.ResponseInterface;
import ca.teldelor.MobileBanking.models.ErrorCode;
import ca.teldelor.MobileBanking.models.api.Payee;
import ca.teldelor.MobileBanking.models.api.PayeeDetails;
import ca.teldelor.MobileBanking.models.api.PayeeHintResponse;
import ca.teldelor.MobileBanking.testing.BankServerRule;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * J29 add a payee: the biller search and account-number hint the entry screen asks for, then
 * PayeeViewModel.addPayee as the add screen calls it, against the bank server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class J29AddPayeeTest {
    @Rule public final BankServerRule bank = new BankServerRule();

    @Test
    public void findsMetroGasAndAddsIt() {
        new BillsHarness(bank);
        AtomicReference<List<PayeeDetails>> found = new AtomicReference<>();
        BankingApiClient.getInstance().searchPayees(new DataListListener() {
            @Override
            public <P> void onListRetrieved(List<P> items, Class<P> type) {
                found.set((List<PayeeDetails>) items);
            }
        }, "gas");
        PayeeDetails gas = BillsHarness.await(found).get(0);
        assertEquals("GAS002", gas.getCode());

        AtomicReference<PayeeHintResponse> hint = new AtomicReference<>();
        BankingApiClient.getInstance().getPayeeHint(gas.getCode(), respond(hint));
        assertEquals(8, BillsHarness.await(hint).payeeHint.getMinLength());

        PayeeViewModel payees = new PayeeViewModel();
        AtomicReference<Payee> added = new AtomicReference<>();
        payees.addPayee(new Payee(gas, null, "77665544", null), added::set, error -> { throw new AssertionError(error); });
        assertNotNull(BillsHarness.await(added).getAssociationId());
        assertTrue(payees.getPayees().getValue().stream().anyMatch(p -> "77665544".equals(p.getAccountNumber())));
    }

    @Test
    public void anAccountNumberOutsideTheBillersFormatIsRefused() {
        new BillsHarness(bank);
        AtomicReference<DisplayableError> refused = new AtomicReference<>();
        new PayeeViewModel().addPayee(new Payee(new PayeeDetails("City Hydro", "HYDRO01"), null, "12AB", null),
                p -> { throw new AssertionError("added"); }, refused::set);
        assertEquals(ErrorCode.PAYEE_ACCOUNT_NUMBER_INVALID, BillsHarness.await(refused));
    }

    private static <T> ResponseInterface<T> respond(AtomicReference<T> into) {
        return new ResponseInterface<T>() {
            @Override
            public void onSuccess(T result) {
                into.set(result);
            }

            @Override
            public void onFailure(DisplayableError error) {
                throw new AssertionError(error);
            }
        };
    }
}
