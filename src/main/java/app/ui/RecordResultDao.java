/*
 * Writes record result entries to the DatabaseRecordResult table with Room, using insert, delete
 * and update adapters built once in the constructor over the shared database. Each write method
 * runs its adapter inside a transaction started through Room's coroutine support. That transaction
 * commits only if the adapter call returns normally. Delete and update find their row by
 * parentEntryId, and isCreated is stored as the integer 0 or 1.
 */
package app.ui;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RecordResultDao extends FormPayloadDaoBase {
  private final RoomDatabase database;

  // Uses INSERT OR IGNORE, so a second entry for an existing key is dropped and the stored row
  // stays as it was.
  private final EntityInsertionAdapter<FormField2> insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<FormField2> deletionAdapter;

  private final EntityDeletionOrUpdateAdapter<FormField2> updateAdapter;

  public RecordResultDao(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<FormField2>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `DatabaseRecordResult` (`parentEntryId`,`recordReferenceId`,`isCreated`,`resultMessage`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FormField2 entity) {
        // Bind positions match the column list: parentEntryId, recordReferenceId, isCreated,
        // resultMessage; string columns get NULL when their getter returns null.
        if (entity.getParentEntryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getParentEntryId());
        }
        if (entity.getRecordReferenceId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getRecordReferenceId());
        }
        final int _tmp;
        // The flag is bound as an integer, so true is stored as 1 and false as 0.
        _tmp = entity.isCreated() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (entity.getResultMessage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getResultMessage());
        }
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<FormField2>(database) {
      @Override
      public String createQuery() {
        // Only the key column is bound, so the other fields of the passed entry don't affect which
        // row is removed.
        return "DELETE FROM `DatabaseRecordResult` WHERE `parentEntryId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FormField2 entity) {
        if (entity.getParentEntryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getParentEntryId());
        }
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<FormField2>(database) {
      @Override
      public String createQuery() {
        // Five placeholders are bound: the four SET values, then the key in the WHERE clause. OR
        // ABORT makes a constraint failure throw, and the transaction then rolls back.
        return "UPDATE OR ABORT `DatabaseRecordResult` SET `parentEntryId` = ?,`recordReferenceId` = ?,`isCreated` = ?,`resultMessage` = ? WHERE `parentEntryId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FormField2 entity) {
        if (entity.getParentEntryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getParentEntryId());
        }
        if (entity.getRecordReferenceId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getRecordReferenceId());
        }
        final int _tmp;
        _tmp = entity.isCreated() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (entity.getResultMessage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getResultMessage());
        }
        // The WHERE key is read from the same getter as the SET value at position 1, so the row
        // keeps its parentEntryId.
        if (entity.getParentEntryId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getParentEntryId());
        }
      }
    };
  }

  @Override
  public Object insert(final FormField2 item, Continuation<? super Long> continuation) {
    // Passing true tells Room's coroutine helper the block is transactional; the begin and end
    // calls inside make the commit depend on reaching setTransactionSuccessful.
    return CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        database.beginTransaction();
        try {
          // Yields the new row id, or -1 when the insert was ignored because of a conflict.
          long _result = insertionAdapter.insertAndReturnId(item);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final List<? extends FormField2> item,
      Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        database.beginTransaction();
        try {
          // Ids come back in the list's order, with -1 for each entry skipped on conflict. The
          // whole list shares one transaction, so an exception on any entry rolls back all of
          // them.
          List<Long> _result = insertionAdapter.insertAndReturnIdsList(item);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  public Object delete(final FormField2 item, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        database.beginTransaction();
        try {
          // Returns the number of rows removed; a null parentEntryId binds NULL, which matches no
          // row and gives 0.
          int _result = deletionAdapter.handle(item);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  public Object update(final FormField2 item, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        database.beginTransaction();
        try {
          // A result of 0 means no row had the entry's parentEntryId, so nothing was written.
          int _result = updateAdapter.handle(item);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  // No Room converters are needed because every column is bound directly as a string or an
  // integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
