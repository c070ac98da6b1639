/*
 * Persists form result entries in the DatabaseFormResponse table through Room, using insert,
 * delete and update adapters built once in the constructor over the shared database. Each public
 * write method runs its adapter call inside a transaction started through Room's coroutine
 * support. That transaction commits only if the adapter call returns normally, so an exception
 * leaves nothing written. Delete and update find their row by parentEntryId alone. The result type
 * enum is stored as its constant name through the private mapper at the end.
 */
package app.ui;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FormResponseDao extends FormResultDaoBase {
  // Shared by all three adapters and by every write method; the transactions each method opens and
  // closes run on this database.
  private final RoomDatabase database;

  private final EntityInsertionAdapter<FormResultEntry> insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<FormResultEntry> deletionAdapter;

  private final EntityDeletionOrUpdateAdapter<FormResultEntry> updateAdapter;

  public FormResponseDao(RoomDatabase database) {
    this.database = database;
    // Insert conflicts are ignored rather than replacing the stored row, so inserting an entry
    // whose key already exists leaves the existing row unchanged.
    this.insertionAdapter = new EntityInsertionAdapter<FormResultEntry>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `DatabaseFormResponse` (`parentEntryId`,`resultType`,`formTitle`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FormResultEntry entity) {
        // Positions 1 to 3 follow the column order in the INSERT text; each nullable value binds
        // NULL instead of passing null to bindString.
        if (entity.getParentEntryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getParentEntryId());
        }
        if (entity.getResultType() == null) {
          stmt.bindNull(2);
        } else {
          // The enum goes through the mapper, so for example FormErrorResult is stored as the text
          // FormErrorResult.
          stmt.bindString(2, __FormResultType_enumToString(entity.getResultType()));
        }
        if (entity.getFormTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getFormTitle());
        }
      }
    };
    // Deletion matches on parentEntryId alone; a null id binds NULL, and since = NULL is never
    // true in SQL, no row is deleted.
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<FormResultEntry>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `DatabaseFormResponse` WHERE `parentEntryId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FormResultEntry entity) {
        if (entity.getParentEntryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getParentEntryId());
        }
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<FormResultEntry>(database) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure throw, which skips setTransactionSuccessful in
        // update and rolls the change back.
        return "UPDATE OR ABORT `DatabaseFormResponse` SET `parentEntryId` = ?,`resultType` = ?,`formTitle` = ? WHERE `parentEntryId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FormResultEntry entity) {
        if (entity.getParentEntryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getParentEntryId());
        }
        if (entity.getResultType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, __FormResultType_enumToString(entity.getResultType()));
        }
        if (entity.getFormTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getFormTitle());
        }
        // Position 4 is the WHERE key and reads the same getter as position 1, so the update
        // rewrites the row in place and never moves it to a new key.
        if (entity.getParentEntryId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getParentEntryId());
        }
      }
    };
  }

  @Override
  public Object insert(final FormResultEntry item, Continuation<? super Long> continuation) {
    // The true flag tells Room's coroutine helper the block is transactional; the explicit begin
    // and end calls make the commit depend on reaching setTransactionSuccessful.
    return CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        database.beginTransaction();
        try {
          // Because of INSERT OR IGNORE, an insert skipped on conflict yields -1 instead of a row
          // id.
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
  public Object insert(final List<? extends FormResultEntry> item,
      Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        database.beginTransaction();
        try {
          // Returns one id per input entry in list order, with -1 for each entry ignored on
          // conflict; all entries share one transaction.
          List<Long> _result = insertionAdapter.insertAndReturnIdsList(item);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final FormResultEntry item, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        database.beginTransaction();
        try {
          // handle returns the number of rows deleted, which is 0 when no stored row has the
          // entry's parentEntryId.
          int _result = deletionAdapter.handle(item);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final FormResultEntry item, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        database.beginTransaction();
        try {
          // The count is the number of rows changed; 0 means no stored row had this parentEntryId,
          // so nothing was written.
          int _result = updateAdapter.handle(item);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  // Empty because the only non-string column, resultType, is converted by the private mapper below
  // rather than by a Room type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps the result type to the name stored in the resultType column.
  private String __FormResultType_enumToString(FormResult.FormResultType _value) {
    if(_value == null) return null;
    switch(_value) {
      case FormRecordsResult:
      return "FormRecordsResult";
      case FormErrorResult:
      return "FormErrorResult";
      case FormInputsResponse:
      return "FormInputsResponse";
      default:
      // Reached for any constant other than the three handled above; if thrown inside an insert or
      // update callable, the transaction ends without committing.
      throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }
}
