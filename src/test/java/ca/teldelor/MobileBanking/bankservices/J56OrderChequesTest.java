package ca.teldelor.MobileBanking.bankservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Application;

import app.ui.BankingApiClient;
import app.ui.ChequeOrderAccountsViewModel;

import ca.teldelor.MobileBanking.accounts.data.models.Account;
import ca.teldelor.MobileBanking.cheque.data.models.ChequeOrder;
import ca.teldelor.MobileBanking.cheque.data.models.ChequeOrderDetailsResponse.ChequeOrderDetails;
import ca.teldelor.MobileBanking.models.ErrorCode;
import ca.teldelor.MobileBanking.models.api.ChequeOrderAccountsResponse.ChequeOrderAccount;
import ca.teldelor.MobileBanking.testing.BankServerRule;

import java.math.BigDecimal;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * J56 order standard cheques: the accounts that take cheques (ChequeOrderAccountsViewModel), the
 * order options for one, and the order placed through BankingApiClient on the bank server
 * stand-in; an order with no starting number above zero is refused and nothing is recorded.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class J56OrderChequesTest {
    @Rule public BankServerRule bank = new BankServerRule();

    private ChequeOrder order(BankServicesHarness harness, int startingNumber) {
        ChequeOrderAccountsViewModel accounts = new ChequeOrderAccountsViewModel();
        AtomicReference<List<ChequeOrderAccount>> listed = new AtomicReference<>();
        accounts.loadChequeOrderAccounts(true, harness.activity, listed::set, e -> fail(String.valueOf(e)));
        ChequeOrderAccount chequing = BankServicesHarness.await(listed::get).get(0);
        assertEquals("1001234", chequing.getAccountId().getAccountNumber());

        Account account = new Account();
        account.setAccountIdObj(chequing.getAccountId());
        BankServicesHarness.Answer<ChequeOrderDetails> details = new BankServicesHarness.Answer<>();
        BankingApiClient.getInstance().fetchChequeOrderDetails(details, account);
        ChequeOrderDetails options = details.await();

        ChequeOrder order = new ChequeOrder();
        order.setAccount(account);
        order.setOwner(options.getOwner());
        order.setChequeOrderOption(options.getChequeOrderOption().get(1));
        order.setStartingNumber(startingNumber);
        return order;
    }

    @Test
    public void ordersAHundredChequesAndPaysForThem() {
        BankServicesHarness harness = new BankServicesHarness(bank);
        BigDecimal before = bank.server().balance("1001234");
        ChequeOrder order = order(harness, 101);
        BankServicesHarness.Answer<Boolean> placed = new BankServicesHarness.Answer<>();
        BankingApiClient.getInstance().placeChequeOrder(placed, order.getAccount(), order);
        assertEquals(Boolean.TRUE, placed.await());
        assertEquals(1, bank.server().chequeOrders().size());
        assertEquals(before.subtract(new BigDecimal("35")), bank.server().balance("1001234").setScale(before.scale()));
    }

    @Test
    public void aStartingNumberOfZeroIsRefused() {
        BankServicesHarness harness = new BankServicesHarness(bank);
        ChequeOrder order = order(harness, 0);
        BankServicesHarness.Answer<Boolean> placed = new BankServicesHarness.Answer<>();
        BankingApiClient.getInstance().placeChequeOrder(placed, order.getAccount(), order);
        assertEquals(ErrorCode.INVALID_REQUEST, placed.awaitError());
        assertEquals(0, bank.server().chequeOrders().size());
    }
}
