/*
 * Wraps a list of transactions in a nested "futureTransactions" object whose "transaction" array
 * Gson maps onto an ArrayList. getTransactions reaches through the wrapper to return that list.
 */
package ca.teldelor.MobileBanking.models.api;

import ca.teldelor.MobileBanking.models.Transaction;

import java.util.ArrayList;
import com.google.gson.annotations.SerializedName;

//Class to store a wrapper around the List<Transaction>
public class FutureTransactionsResponse
{
    @SerializedName("futureTransactions")
    private TransactionsWrapper serviceWrapper;

    public FutureTransactionsResponse(ArrayList<Transaction> trans) {
        serviceWrapper = new TransactionsWrapper();
        serviceWrapper.transactions = trans;
    }

    /**
     * Creates an empty wrapper, so calling getTransactions on a fresh instance returns an empty
     * list instead of failing on a null wrapper.
     */
    public FutureTransactionsResponse() {
        serviceWrapper = new TransactionsWrapper();
    }

    public ArrayList<Transaction> getTransactions()
    {
        return serviceWrapper.getTransactions();
    }

    class TransactionsWrapper
    {
        @SerializedName("transaction")
        private ArrayList<Transaction> transactions;

        private TransactionsWrapper() {
            transactions = new ArrayList<Transaction>();
        }

        public ArrayList<Transaction> getTransactions()
        {
            return transactions;
        }
    }
}
