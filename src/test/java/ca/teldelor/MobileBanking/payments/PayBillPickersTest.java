package ca.teldelor.MobileBanking.payments;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import app.ui.AccountListAdapter;
import app.ui.AccountSelectDialog;
import app.ui.MobileBankingApi;
import app.ui.PayeeAdapter3;
import app.ui.PayeeListDialog;

import ca.teldelor.MobileBanking.accounts.data.models.Account;
import ca.teldelor.MobileBanking.models.api.Payee;
import ca.teldelor.MobileBanking.testing.BankServerRule;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The pay-bill form's pickers (J26, rows 0 and 1 of PayBillFragment): the payee list dialog with
 * its add-payee entry and the account list dialog, filled from the bank server stand-in; a tap
 * reports the picked position.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PayBillPickersTest {
    @Rule public final BankServerRule bank = new BankServerRule();

    @Test
    public void payeeAndAccountPickersListTheCustomersChoices() throws Exception {
        MobileBankingApi api = new Retrofit.Builder().baseUrl(bank.url())
                .addConverterFactory(GsonConverterFactory.create()).build().create(MobileBankingApi.class);
        ArrayList<Payee> payees = new ArrayList<>(api.getPayees().execute().body().getPayeeList());
        ArrayList<Account> accounts = new ArrayList<>(api.getBillEligibleAccounts().execute().body().getAccounts());
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();

        AtomicInteger pickedPayee = new AtomicInteger(-1);
        PayeeListDialog payeeDialog = new PayeeListDialog(activity);
        payeeDialog.setAdapter(new PayeeAdapter3(activity, payees, null));
        payeeDialog.setItemClickListener((dialog, which) -> pickedPayee.set(which));
        payeeDialog.show();
        assertEquals("Select payee", payeeDialog.mTitleView.getText().toString());
        assertEquals("Create payee", payeeDialog.mAddView.getText().toString());
        View row = payeeDialog.mListView.getAdapter().getView(1, null, payeeDialog.mListView);
        assertEquals(payees.get(1).getDisplayName(), ((TextView) row.findViewById(ca.teldelor.MobileBanking.R.id.row_recipient_name)).getText().toString());
        payeeDialog.mListView.performItemClick(row, 1, 1);
        assertEquals(1, pickedPayee.get());

        AtomicInteger pickedAccount = new AtomicInteger(-1);
        AccountSelectDialog accountDialog = new AccountSelectDialog(activity);
        accountDialog.setAdapter(new AccountListAdapter(activity, accounts, null));
        accountDialog.setItemClickListener((dialog, which) -> pickedAccount.set(which));
        accountDialog.show();
        assertEquals(View.GONE, accountDialog.mAddView.getVisibility());
        assertEquals(accounts.size(), accountDialog.mListView.getAdapter().getCount());
        accountDialog.mListView.performItemClick(null, 0, 0);
        assertEquals(0, pickedAccount.get());
    }
}
