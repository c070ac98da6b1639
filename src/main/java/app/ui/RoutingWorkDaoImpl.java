/*
 * Stores RoutingWork objects as rows of DatabaseRoutingWorkResult, with the columns id, workType
 * and parentEntryId. Insert, insertAll, delete and update are suspend-style calls: each hands a
 * Callable to CoroutinesRoom.execute, which runs it inside a transaction using one of three
 * statement adapters built once in the constructor. findById is a blocking read that maps the
 * first matching row back into a RoutingWork. The workType enum is stored as its constant name,
 * written by workTypeToString and read back by stringToWorkType.
 */
package app.ui;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingWorkType;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class RoutingWorkDaoImpl extends DatabaseOptionItemDao {
    private final RoomDatabase database;
    /**
     * Deletes by id; only the id of the passed object is bound.
     */
    private final EntityDeletionOrUpdateAdapter<RoutingWork> deletionAdapter;
    /**
     * INSERT OR IGNORE skips a row that would break a constraint instead of raising a conflict
     * error.
     */
    private final EntityInsertionAdapter<RoutingWork> insertionAdapter;
    /**
     * Rewrites all three columns of the row whose id matches; UPDATE OR ABORT makes a constraint
     * conflict fail the statement.
     */
    private final EntityDeletionOrUpdateAdapter<RoutingWork> updateAdapter;

    public RoutingWorkDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter<RoutingWork>(roomDatabase) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `DatabaseRoutingWorkResult` (`id`,`workType`,`parentEntryId`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, RoutingWork routingWork) {
                // Bind positions follow the ? order in createQuery (id, workType, parentEntryId),
                // and a null field is bound as SQL NULL.
                if (routingWork.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, routingWork.getId());
                }
                if (routingWork.getType() == null) {
                    statement.bindNull(2);
                } else {
                    // The enum is stored as its constant name, so RoutingWorkType.Closed becomes
                    // the text Closed.
                    statement.bindString(2, RoutingWorkDaoImpl.this.workTypeToString(routingWork.getType()));
                }
                if (routingWork.getParentEntryId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, routingWork.getParentEntryId());
                }
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<RoutingWork>(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM `DatabaseRoutingWorkResult` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, RoutingWork routingWork) {
                if (routingWork.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, routingWork.getId());
                }
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<RoutingWork>(roomDatabase) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `DatabaseRoutingWorkResult` SET `id` = ?,`workType` = ?,`parentEntryId` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, RoutingWork routingWork) {
                if (routingWork.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, routingWork.getId());
                }
                if (routingWork.getType() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, RoutingWorkDaoImpl.this.workTypeToString(routingWork.getType()));
                }
                if (routingWork.getParentEntryId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, routingWork.getParentEntryId());
                }
                // The fourth parameter is the WHERE id, bound from the same getId as the SET id,
                // so an update finds its row by the object's id and leaves the key unchanged.
                if (routingWork.getId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, routingWork.getId());
                }
            }
        };
    }

    @Override
    public Object insert(RoutingWork routingWork, Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                // endTransaction in finally commits only if setTransactionSuccessful was reached,
                // so an exception from the insert rolls back.
                RoutingWorkDaoImpl.this.database.beginTransaction();
                try {
                    long jInsertAndReturnId = RoutingWorkDaoImpl.this.insertionAdapter.insertAndReturnId(routingWork);
                    RoutingWorkDaoImpl.this.database.setTransactionSuccessful();
                    return Long.valueOf(jInsertAndReturnId);
                } finally {
                    RoutingWorkDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertAll(final List<? extends RoutingWork> list, Continuation<? super List<Long>> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                RoutingWorkDaoImpl.this.database.beginTransaction();
                try {
                    List<Long> listInsertAndReturnIdsList = RoutingWorkDaoImpl.this.insertionAdapter.insertAndReturnIdsList(list);
                    RoutingWorkDaoImpl.this.database.setTransactionSuccessful();
                    return listInsertAndReturnIdsList;
                } finally {
                    RoutingWorkDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object delete(RoutingWork routingWork, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                RoutingWorkDaoImpl.this.database.beginTransaction();
                try {
                    // handle returns how many rows the DELETE removed, which is 0 when no row has
                    // that id.
                    int iHandle = RoutingWorkDaoImpl.this.deletionAdapter.handle(routingWork) + 0;
                    RoutingWorkDaoImpl.this.database.setTransactionSuccessful();
                    return Integer.valueOf(iHandle);
                } finally {
                    RoutingWorkDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object update(RoutingWork routingWork, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                RoutingWorkDaoImpl.this.database.beginTransaction();
                try {
                    // handle returns the number of rows updated, which is 0 when no row has the
                    // object's id.
                    int iHandle = RoutingWorkDaoImpl.this.updateAdapter.handle(routingWork) + 0;
                    RoutingWorkDaoImpl.this.database.setTransactionSuccessful();
                    return Integer.valueOf(iHandle);
                } finally {
                    RoutingWorkDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public RoutingWork findById(String str) {
        RoutingWork routingWord;
        RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("SELECT * FROM DatabaseRoutingWorkResult WHERE id = ?", 1);
        if (str == null) {
            roomSQLiteQueryAcquire.bindNull(1);
        } else {
            roomSQLiteQueryAcquire.bindString(1, str);
        }
        // Room's check against running this blocking query from a coroutine context inherited from
        // a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        // false asks for no copy of the cursor, and null passes no cancellation signal.
        Cursor cursorQuery = DBUtil.query(this.database, roomSQLiteQueryAcquire, false, null);
        try {
            // Column positions are looked up by name, so SELECT * works whatever the column order;
            // a missing column throws.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "workType");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "parentEntryId");
            // Only the first row is read, and an empty cursor yields null.
            if (cursorQuery.moveToFirst()) {
                // workType is read without an isNull check because stringToWorkType already maps
                // null to null; an unknown stored name throws IllegalArgumentException.
                routingWord = new RoutingWork(cursorQuery.isNull(columnIndexOrThrow) ? null : cursorQuery.getString(columnIndexOrThrow), stringToWorkType(cursorQuery.getString(columnIndexOrThrow2)), cursorQuery.isNull(columnIndexOrThrow3) ? null : cursorQuery.getString(columnIndexOrThrow3));
            } else {
                routingWord = null;
            }
            return routingWord;
        } finally {
            cursorQuery.close();
            // The pooled query must not be used after release, and the finally block releases it
            // whether mapping succeeded or threw.
            roomSQLiteQueryAcquire.release();
        }
    }

    /**
     * Empty because no type converter classes are needed: the enum conversion lives in this
     * class's private methods.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Maps each of the four listed constants to its own name; null maps to null, and any constant
     * missing from the switch throws IllegalArgumentException.
     */
    private String workTypeToString(RoutingWorkType routingWorkType) {
        if (routingWorkType == null) {
            return null;
        }
        switch (routingWorkType) {
            case Assigned:
                return "Assigned";
            case Accepted:
                return "Accepted";
            case Closed:
                return "Closed";
            case Declined:
                return "Declined";
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + routingWorkType);
        }
    }

    /**
     * Inverse of workTypeToString: the four known names map back to their constants with a
     * case-sensitive match, so "assigned" in lower case throws IllegalArgumentException.
     */
    private RoutingWorkType stringToWorkType(String str) {
        if (str == null) {
            return null;
        }
        switch (str) {
            case "Closed":
                return RoutingWorkType.Closed;
            case "Accepted":
                return RoutingWorkType.Accepted;
            case "Assigned":
                return RoutingWorkType.Assigned;
            case "Declined":
                return RoutingWorkType.Declined;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + str);
        }
    }
}
