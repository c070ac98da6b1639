/*
 * Wraps the nested JSON shape, an object historyTransactions holding a transaction array, and
 * exposes that array directly through getTransactions and setTransactions. The constructor creates
 * the inner holder so setTransactions works on a fresh object. getTransactions returns null until
 * a list is set or parsed.
 */
package ca.teldelor.MobileBanking.accounts.data.models;

import java.io.Serializable;
import java.util.ArrayList;
import com.google.gson.annotations.SerializedName;

public class AccountActivity implements Serializable {
    @SerializedName(value = "historyTransactions")

    private AccountHistory historyTransactions;

    public AccountActivity() {
        historyTransactions = new AccountHistory();
    }

    public ArrayList<AccountTransaction> getTransactions(){
        return historyTransactions.getTransactions();
    }

    public void setTransactions(ArrayList<AccountTransaction> transactions) {
        historyTransactions.setTransactions(transactions);
    }

    class AccountHistory implements Serializable {
        @SerializedName(value = "transaction")
        private ArrayList<AccountTransaction> transactions;

        private AccountHistory() {
        }

        private ArrayList<AccountTransaction> getTransactions() {
            return transactions;
        }

        private void setTransactions(ArrayList<AccountTransaction> transactions) {
            this.transactions = transactions;
        }
    }
}
