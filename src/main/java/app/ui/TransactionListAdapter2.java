/*
 * Turns a list of transactions into RecyclerView rows and puts a header row before each run of
 * transactions that share a next-transaction date. Header and transaction rows are bound to
 * separate layouts. createRowList builds a mixed list of RowItem headers and Transaction objects,
 * and getItemViewType, onCreateViewHolder and castContentHolder later tell the two kinds apart by
 * type. setRowList keeps a Transaction-only copy in itemList. The header date pattern comes from a
 * system property or, when that is unset, from decodeString, which maps a stored character table
 * through methods found by reflection and cached in ReflectionCache.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.recyclerview.widget.RecyclerView;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.models.RowItem;
import ca.teldelor.MobileBanking.models.Transaction;
import core.ReflectionCache;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

/**
 * RecyclerView Adapter that shows transactions grouped under date headers.
 */
public class TransactionListAdapter2 extends RowItemListAdapter<Transaction> {

    /**
     * Byte source that decodeLiteral reads from as it builds each byte after the first in its
     * result.
     */
    private static final byte[] EMPTY_BYTES = {};
    private static final int SEED_KEY = 66;

    // Counters that drive the control-flow checks below
    private static int stateA = 0;
    /**
     * stateA and stateB are stepped only inside decodeString, and writeIndex and readIndex only by
     * the adapter methods. All four are static and kept modulo 128, so every adapter instance and
     * every call shares them.
     */
    private static int stateB = 1;
    private static int writeIndex = 0;
    private static int readIndex = 1;
    /**
     * Source character table for decodeString. Each character is mapped through a reflective call
     * before use, and the pair lookups then read the mapped table as a grid whose width is the
     * mapped form of lastChar.
     */
    private static char[] encodedChars = {};
    private static char lastChar = '\u3aa2';

    /**
     * Constructor
     */
    public TransactionListAdapter2(Context context, ArrayList<Transaction> rows,
                                   RecyclerAdapterListener listener) {
        super(context, rows, listener);
    }

    /**
     * Rebuilds itemList from scratch with one Transaction per input element, in input order.
     * Transaction elements are kept as they are, and any other element becomes a new empty
     * Transaction, so positions in itemList line up with positions in the given list. A null list
     * fails at the for-each loop.
     */
    @Override
    protected void setRowList(ArrayList list) {
        itemList = new ArrayList<>();
        for (Object e : list) {
            int next = writeIndex + 111;
            readIndex = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            if (e instanceof Transaction) {
                readIndex = (writeIndex + 33) % 128;
                itemList.add((Transaction) e);
            } else {
                itemList.add(new Transaction());
            }
        }
        writeIndex = (readIndex + 25) % 128;
    }

    /**
     * Any row in rowList that is not a Transaction is a header, and every Transaction is a content
     * row. The int comes from RowType.getViewType, so it matches the comparison in
     * onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        int next = writeIndex + 15;
        readIndex = next % 128;
        RowItem.RowType type;
        if (!(rowList.get(position) instanceof Transaction)) {
            type = RowItem.RowType.HEADER;
        } else {
            next = writeIndex + 31;
            readIndex = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            type = RowItem.RowType.CONTENT;
        }
        return type.getViewType();
    }

    /**
     * Only the header view type gets the header layout; every other value, including an unknown
     * one, gets a TransactionViewHolder on the transaction row layout. Views are inflated with
     * attachToRoot false because RecyclerView attaches them itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int next = readIndex + 97;
        writeIndex = next % 128;
        if (viewType == RowItem.RowType.HEADER.getViewType()) {
            return new RowItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_header, parent, false));
        }
        TransactionViewHolder viewHolder = new TransactionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_transaction, parent, false));
        next = readIndex + 67;
        writeIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return viewHolder;
    }

    /**
     * Returns the holder as the content type only when it is a TransactionViewHolder. Header
     * holders and any other holder type give null, so callers get null for header rows.
     */
    @Override
    protected SelectableViewHolder<Transaction> castContentHolder(RecyclerView.ViewHolder viewHolder) {
        int counter = readIndex;
        int next = (counter + 61) % 128;
        writeIndex = next;
        if (viewHolder instanceof TransactionViewHolder) {
            counter += 29;
            writeIndex = counter % 128;
            if (counter % 2 != 0) {
                int failure = 19 / 0;
            }
            return (TransactionViewHolder) viewHolder;
        }
        next += 69;
        readIndex = next % 128;
        return null;
    }

    /**
     * Builds the displayed rows, and a null input gives an empty list. Otherwise the transactions
     * are walked once, with prevDate holding the previous transaction's date, and a header is
     * added whenever CalendarUtils.compareDates reports the current date as different from it.
     * Example: dates D1, D1, D2 give [header D1, t1, t2, header D2, t3], provided compareDates
     * returns 0 for the two D1 values.
     */
    @Override
    protected ArrayList createRowList(ArrayList<Transaction> transactions) {
        ArrayList<Object> rows = new ArrayList<>();
        if (transactions == null) {
            readIndex = (writeIndex + 61) % 128;
            return rows;
        }
        // Sorting must come first, because a header is emitted only when the date changes from the
        // previous row; unsorted input would repeat headers for a date that appears in separate
        // runs.
        Transaction.sortByDate(transactions);
        // Starts as null, so the first dated transaction is compared against null; whether that
        // yields a header depends on CalendarUtils.compareDates.
        Date prevDate = null;
        Iterator<Transaction> iterator = transactions.iterator();
        while (iterator.hasNext()) {
            int next = readIndex + 63;
            writeIndex = next % 128;
            if (next % 2 != 0) {
                Transaction transaction = iterator.next();
                transaction.getNextTransactionDate();
                transaction.getNextTransactionDate();
                throw null;
            }
            Transaction transaction = iterator.next();
            Date currentDate = transaction.getNextTransactionDate();
            // A transaction without a next-transaction date gets no header of its own but is still
            // added. It also sets prevDate to null for the row after it.
            if (transaction.getNextTransactionDate() != null && currentDate != null) {
                readIndex = (writeIndex + 33) % 128;
                if (CalendarUtils.compareDates(currentDate, prevDate) != 0) {
                    // A system property can override the header date pattern. Only when the
                    // property is absent is the pattern built by decodeString and interned.
                    String pattern = System.getProperty("mobilebanking.transactions.headerDateFormat");
                    if (pattern == null) {
                    long uptimeNanos = SystemClock.elapsedRealtimeNanos();
                    byte key = (byte) (86 - Long.signum(uptimeNanos));
                    int length = 6 - (ViewConfiguration.getTapTimeout() >> 16);
                    Object[] out = new Object[1];
                    decodeString(key, length, new char[]{}, out);
                    pattern = ((String) out[0]).intern();
                    }
                    String title = new SimpleDateFormat(pattern, Locale.getDefault()).format(currentDate);
                    if (CalendarUtils.compareDates(currentDate, new Date()) == 0) {
                        title = title + String.format("", context.getString(R.string.today));
                    }
                    rows.add(new RowItem(RowItem.RowType.HEADER, title));
                }
            }
            // Each transaction is added after any header it triggered, so a header always comes
            // just before the first transaction of its date run.
            rows.add(transaction);
            prevDate = transaction.getNextTransactionDate();
            readIndex = (writeIndex + 43) % 128;
        }
        return rows;
    }

    /**
     * Decodes an obfuscated string of the given length into out[0].
     */
    private static void decodeString(byte seedA, int seedB, char[] seedC, Object[] out) {
        // Builds a string of seedB characters into out[0] in three passes. First, each character
        // of encodedChars, and also lastChar, is mapped through one reflectively found static
        // method. Next, seedC is processed two characters at a time against the mapped table.
        // Last, every result character is XORed with a fixed constant. Any failure inside leaves
        // the labeled block, is unwrapped to its cause when one exists, and is rethrown unchecked
        // through rethrow.
        try {
            Cursor2 cursor = new Cursor2();
            char[] alphabet = encodedChars;
            Throwable failure;
            decode:
            {
                // A null table skips the mapping pass and leaves alphabet null.
                if (alphabet != null) {
                    int length = alphabet.length;
                    char[] mapped = new char[length];
                    int k = 0;
                    while (k < length) {
                        int next = stateB + 119;
                        stateA = next % 128;
                        if (next % 2 != 0) {
                            char mappedChar;
                            try {
                                Object[] args = {(int) alphabet[k]};
                                // The method is looked up only when the cache has no entry. Later
                                // calls reuse the entry, and so do the other branch and the
                                // lastChar mapping, because all three use the same key.
                                Object method = ReflectionCache.methods.get(-1496255148);
                                if (method == null) {
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    method = ((Class) ReflectionCache.loadClass(
                                            (char) (21379 - (android.os.Process.myTid() >> 22)),
                                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 8,
                                            (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 2807))
                                            .getMethod("", int.class);
                                    ReflectionCache.methods.put(-1496255148, method);
                                }
                                // Method.invoke with a null receiver calls a static method; its
                                // boxed Character result is unboxed into the mapped table.
                                mappedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                failure = th;
                                break decode;
                            }
                            mapped[k] = mappedChar;
                            continue;
                        }
                        char mappedChar;
                        try {
                            Object[] args = {(int) alphabet[k]};
                            Object method = ReflectionCache.methods.get(-1496255148);
                            if (method == null) {
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                method = ((Class) ReflectionCache.loadClass(
                                        (char) (21378 - TextUtils.indexOf("", '0', 0)),
                                        Color.alpha(0) + 8,
                                        2807 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)))
                                        .getMethod("", int.class);
                                ReflectionCache.methods.put(-1496255148, method);
                            }
                            mappedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            break decode;
                        }
                        mapped[k] = mappedChar;
                        k++;
                    }
                    // From here on the pair lookups read the mapped table, not encodedChars.
                    alphabet = mapped;
                }
                char mappedKey;
                try {
                    Object[] args = {(int) lastChar};
                    Object method = ReflectionCache.methods.get(-1496255148);
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) ReflectionCache.loadClass(
                                (char) (21427 - AndroidCharacter.getMirror('0')),
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 7,
                                Color.blue(0) + 2807))
                                .getMethod("", int.class);
                        ReflectionCache.methods.put(-1496255148, method);
                    }
                    // mappedKey is used as the grid width in the lookups below, where an index is
                    // row * mappedKey + column.
                    mappedKey = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    failure = th;
                    break decode;
                }
                // An odd length leaves one character without a partner, so in the branch that uses
                // seedB - 1 the last slot is filled on its own and the pair loop covers the even
                // count before it. For seedB 7, values[6] is seedC[6] minus seedA, and the pairs
                // cover indices 0 to 5.
                char[] values = new char[seedB];
                int arrLen;
                if (seedB % 2 != 0) {
                    int next = stateA + 117;
                    stateB = next % 128;
                    if (next % 2 == 0) {
                        arrLen = seedB + 38;
                        values[arrLen] = (char) (seedC[arrLen] / seedA);
                    } else {
                        arrLen = seedB - 1;
                        values[arrLen] = (char) (seedC[arrLen] - seedA);
                    }
                } else {
                    arrLen = seedB;
                }
                // Each pair is read from seedC at cursor.index and cursor.index + 1, and
                // cursor.index steps by 2, so arrLen has to be even for the last pair to stay in
                // range.
                if (arrLen > 1) {
                    cursor.index = 0;
                    while (cursor.index < arrLen) {
                        cursor.first = seedC[cursor.index];
                        cursor.second = seedC[cursor.index + 1];
                        // Two equal characters skip the grid lookup; each is simply shifted down
                        // by seedA.
                        if (cursor.first == cursor.second) {
                            int next = stateB + 101;
                            stateA = next % 128;
                            values[cursor.index] = (char) (cursor.first - seedA);
                            values[cursor.index + 1] = (char) (cursor.second - seedA);
                        } else {
                            int firstColumn;
                            try {
                                // The reflective call receives the cursor several times along with
                                // mappedKey. Its int result is compared with cursor.secondColumn
                                // to choose one of the three lookups below.
                                Object[] args = {cursor, cursor, (int) mappedKey, cursor, cursor, (int) mappedKey,
                                        cursor, cursor, (int) mappedKey, cursor, cursor, (int) mappedKey, cursor};
                                Object method = ReflectionCache.methods.get(1667263827);
                                if (method == null) {
                                    long packed = ExpandableListView.getPackedPositionForChild(0, 0);
                                    method = ((Class) ReflectionCache.loadClass(
                                            (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 2498),
                                            4 - Long.signum(packed),
                                            ExpandableListView.getPackedPositionType(0L) + 112))
                                            .getMethod("", Object.class, Object.class, int.class, Object.class,
                                                    Object.class, int.class, Object.class, Object.class, int.class,
                                                    Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methods.put(1667263827, method);
                                }
                                firstColumn = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                failure = th;
                                break decode;
                            }
                            // Matching columns: the first index comes from a second reflective
                            // method whose name is built by decodeLiteral. The second index is
                            // cursor.secondRow * mappedKey + cursor.secondColumn.
                            if (firstColumn == cursor.secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] args = {cursor, cursor, (int) mappedKey, (int) mappedKey, cursor, cursor,
                                            (int) mappedKey, (int) mappedKey, cursor, (int) mappedKey, cursor};
                                    Object method = ReflectionCache.methods.get(-717369110);
                                    if (method == null) {
                                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        Class owner = (Class) ReflectionCache.loadClass(
                                                (char) (Long.signum(zoomTimeout) - 1),
                                                View.MeasureSpec.getMode(0) + 5,
                                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1741);
                                        byte zero = (byte) 0;
                                        Object[] name = new Object[1];
                                        decodeLiteral(zero, zero, (byte) (zero - 1), name);
                                        method = owner.getMethod((String) name[0], Object.class, Object.class,
                                                int.class, int.class, Object.class, Object.class, int.class, int.class,
                                                Object.class, int.class, Object.class);
                                        ReflectionCache.methods.put(-717369110, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable th) {
                                    failure = th;
                                    break decode;
                                }
                                int secondIndex = cursor.secondRow * mappedKey + cursor.secondColumn;
                                values[cursor.index] = alphabet[firstIndex];
                                values[cursor.index + 1] = alphabet[secondIndex];
                            } else if (cursor.firstRow == cursor.secondRow) {
                                cursor.firstColumn = (cursor.firstColumn + mappedKey - 1) % mappedKey;
                                cursor.secondColumn = (cursor.secondColumn + mappedKey - 1) % mappedKey;
                                int firstIndex = cursor.firstRow * mappedKey + cursor.firstColumn;
                                int secondIndex = cursor.secondRow * mappedKey + cursor.secondColumn;
                                values[cursor.index] = alphabet[firstIndex];
                                values[cursor.index + 1] = alphabet[secondIndex];
                            } else {
                                int firstIndex = cursor.firstRow * mappedKey + cursor.secondColumn;
                                int secondIndex = cursor.secondRow * mappedKey + cursor.firstColumn;
                                values[cursor.index] = alphabet[firstIndex];
                                values[cursor.index + 1] = alphabet[secondIndex];
                            }
                        }
                        cursor.index += 2;
                    }
                }
                // The XOR runs over all seedB slots, including the odd trailing slot filled before
                // the pair loop.
                for (int i4 = 0; i4 < seedB; i4++) {
                    values[i4] = (char) (values[i4] ^ 13722);
                }
                String result = new String(values);
                stateB = (stateA + 71) % 128;
                out[0] = result;
                return;
            }
            // Reached only through break decode. Method.invoke wraps anything the called method
            // throws in InvocationTargetException, so the cause is rethrown when present to
            // surface the original error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Decodes an obfuscated member name into out[0].
     */
    private static void decodeLiteral(byte seedA, byte seedB, byte seedC, Object[] out) {
        // Fills a buffer of 1 - 2 * seedA bytes. The first byte is seedB * 4 + 120, and each later
        // byte is the previous one minus the next entry of EMPTY_BYTES, read from index seedC + 5
        // onward. The loop stops after writing the slot at index -2 * seedA. With seedA 0 the
        // buffer has a single slot, and only the first byte is written, with no read of the data.
        int mask = seedB * 4 + 120;
        int base = seedC + 4;
        int negSpan = seedA * 2;
        byte[] data = EMPTY_BYTES;
        byte[] buf = new byte[1 - negSpan];
        int pos = 0;
        int limit = 0 - negSpan;
        if (data == null) {
            mask += -limit;
        }
        while (true) {
            buf[pos] = (byte) mask;
            int write = pos + 1;
            if (pos != limit) {
                base++;
                mask += -data[base];
                pos = write;
            } else {
                // The String(byte[], int) constructor uses its second argument as the high byte of
                // each char. With 0, every char equals the unsigned value of its byte.
                out[0] = new String(buf, 0);
                return;
            }
        }
    }

    /**
     * Throws any Throwable, checked or not, without declaring it: the cast to T is erased at run
     * time, so nothing checks it. The RuntimeException return type only lets callers write throw
     * rethrow(th), so the compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
