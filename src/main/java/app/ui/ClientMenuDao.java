/*
 * Declares the Room access contract for DatabaseValueHolder menu rows: coroutine-style insert
 * variants that return row ids, a blocking lookup by subject, and insertIgnoreAll routed onto the
 * list insert.
 */
package app.ui;

import java.util.List;

import kotlin.coroutines.Continuation;

public abstract class ClientMenuDao implements EntityDao2<DatabaseValueHolder> {

    public abstract Object insertOrReplace(List<DatabaseValueHolder> entryList,
                                  Continuation<? super List<Long>> $completion);

    public abstract Object insert(DatabaseValueHolder entry,
                                  Continuation<? super Long> $completion);

    /** The generated DAO writes the list with OR IGNORE under the name insert. */
    public abstract Object insert(List<? extends DatabaseValueHolder> entryList,
                                  Continuation<? super List<Long>> $completion);

    /**
     * Delegates to insert(List), so subclasses supply only one list-writing method and this
     * returns whatever that call produces.
     */
    @Override
    public Object insertIgnoreAll(List<? extends DatabaseValueHolder> entryList,
                                  Continuation<? super List<Long>> $completion) {
        return insert(entryList, $completion);
    }

    public abstract EntryBundle findBySubject(String subject);
}
