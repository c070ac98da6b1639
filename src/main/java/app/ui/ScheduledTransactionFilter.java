/*
 * Drops each transaction whose next transaction date compares before the stored date, and keeps
 * those with no next date. transform makes it usable as a Transformer through an unchecked cast of
 * its argument to a list.
 */
package app.ui;

import ca.teldelor.MobileBanking.models.Transaction;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class ScheduledTransactionFilter implements Transformer {
    public static final int LIMIT = 8;

    private final Date date;

    public ScheduledTransactionFilter(Date date) {
        this.date = date;
    }

    @Override
    public Object transform(Object object) {
        return filter((List<Transaction>) object);
    }

    public List<Transaction> filter(List<? extends Transaction> transactions) {
        Calendar calNextTrxnDt;
        // Matches are collected first and removed from a copy, so the caller's list is never
        // modified and the loop never changes the list it iterates.
        List<Transaction> listToRemove = new ArrayList<Transaction>();
        for (Transaction trx : transactions) {
            calNextTrxnDt = Calendar.getInstance();
            if (trx.getNextTransactionDate() != null) {
                calNextTrxnDt.setTime(trx.getNextTransactionDate());
                // A transaction is removed only when compareDates returns a negative value.
                if (CalendarUtils.compareDates(trx.getNextTransactionDate(), date) < 0) {
                    listToRemove.add(trx);
                }
            }
        }
        List<Transaction> result = new ArrayList<>(transactions);
        // removeAll matches by equals, so every element equal to a removed transaction is dropped
        // too, duplicates included.
        result.removeAll(listToRemove);
        return result;
    }
}
