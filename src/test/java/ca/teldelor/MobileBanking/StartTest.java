package ca.teldelor.MobileBanking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ca.teldelor.MobileBanking.accounts.data.models.Account;
import ca.teldelor.MobileBanking.accounts.data.models.AccountsGroup;
import ca.teldelor.MobileBanking.testing.BankServerRule;

import app.ui.BankingApplication;

import java.util.ArrayList;
import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Response;

/**
 * The program starts: the manifest's BankingApplication boots under Robolectric (no
 * application override) and builds its graph, whose bank API client reaches the bank server
 * stand-in. The stand-in starts before the application, so NetModule reads its address.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @ClassRule
    public static final BankServerRule BANK = new BankServerRule();

    @Test
    public void theApplicationStartsAndItsApiClientReachesTheBank() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof BankingApplication);

        Response<AccountsGroup> response = BankingApplication.getInstance().getApi().getAccounts().execute();

        assertEquals(200, response.code());
        List<String> numbers = new ArrayList<>();
        for (Account account : response.body().getAllAccounts()) {
            numbers.add(account.getAccountNumber());
        }
        assertTrue(numbers.toString(), numbers.contains("1001234"));
    }
}
