/*
 * Stores form input records, each a parent entry id with a form title and a message, in the
 * DatabaseFormInputs table. The constructor builds three statement adapters on one RoomDatabase:
 * insert, delete by parentEntryId, and update by parentEntryId. Each public method runs one
 * adapter call inside its own transaction through CoroutinesRoom.execute, so the suspended caller
 * gets either a committed write or none. Every column is bound from a String getter, so no type
 * converters are needed.
 */
package app.ui;

import androidx.room.CoroutinesRoom;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the `DatabaseFormInputs` table.
 */
@SuppressWarnings("all")
public final class FormInputDao extends ValueDao {
  /**
   * Each adapter is built on this database, and each method opens and ends its transaction on it.
   */
  private final RoomDatabase database;

  private final InsertionAdapter<DatabaseLabeledRef> insertionAdapterOfDatabaseLabeledRef;

  private final DeletionOrUpdateAdapter<DatabaseLabeledRef> deletionAdapterOfDatabaseLabeledRef;

  private final DeletionOrUpdateAdapter<DatabaseLabeledRef> updateAdapterOfDatabaseLabeledRef;

  public FormInputDao(RoomDatabase database) {
    this.database = database;
    // Binds parentEntryId, formTitle and message to parameters 1 to 3, in the order of the INSERT
    // column list. Each null field is bound as SQL NULL.
    this.insertionAdapterOfDatabaseLabeledRef = new InsertionAdapter<app.ui.DatabaseLabeledRef>(database) {
      @Override
      public void bind(SupportSQLiteStatement statement, app.ui.DatabaseLabeledRef value) {
        if (value.getParentEntryId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getParentEntryId());
        }
        if (value.getFormTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getFormTitle());
        }
        if (value.getMessage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getMessage());
        }
      }

      @Override
      public String createQuery() {
        // OR IGNORE skips a row that would break a table constraint without raising an error, and
        // the existing row stays unchanged.
        return "INSERT OR IGNORE INTO `DatabaseFormInputs` (`parentEntryId`,`formTitle`,`message`) VALUES (?,?,?)";
      }
    };
    // Only the id is bound, so formTitle and message play no part in choosing the row. A null id
    // matches no row.
    this.deletionAdapterOfDatabaseLabeledRef = new DeletionOrUpdateAdapter<app.ui.DatabaseLabeledRef>(database) {
      @Override
      public void bind(SupportSQLiteStatement statement, app.ui.DatabaseLabeledRef value) {
        if (value.getParentEntryId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getParentEntryId());
        }
      }

      @Override
      public String createQuery() {
        return "DELETE FROM `DatabaseFormInputs` WHERE `parentEntryId` = ?";
      }
    };
    this.updateAdapterOfDatabaseLabeledRef = new DeletionOrUpdateAdapter<app.ui.DatabaseLabeledRef>(database) {
      @Override
      public void bind(SupportSQLiteStatement statement, app.ui.DatabaseLabeledRef value) {
        if (value.getParentEntryId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getParentEntryId());
        }
        if (value.getFormTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getFormTitle());
        }
        if (value.getMessage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getMessage());
        }
        // The WHERE parameter repeats the id bound as parameter 1, so an update keeps the row's
        // parentEntryId and changes only formTitle and message.
        if (value.getParentEntryId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getParentEntryId());
        }
      }

      @Override
      public String createQuery() {
        // OR ABORT turns a constraint violation into an exception, which leaves update's
        // transaction unmarked so it rolls back.
        return "UPDATE OR ABORT `DatabaseFormInputs` SET `parentEntryId` = ?,`formTitle` = ?,`message` = ? WHERE `parentEntryId` = ?";
      }
    };
  }

  @Override
  public Object insert(final DatabaseLabeledRef value,
      Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        database.beginTransaction();
        try {
          long _result = insertionAdapterOfDatabaseLabeledRef.insertAndReturnId(value);
          // This is skipped if the insert throws, and endTransaction in the finally block then
          // rolls the write back.
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final List<? extends DatabaseLabeledRef> values,
      Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        database.beginTransaction();
        try {
          // All values are written in one transaction, so one failing element undoes the whole
          // batch.
          List<Long> _result = insertionAdapterOfDatabaseLabeledRef.insertAndReturnIdsList(values);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final DatabaseLabeledRef entity,
      Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        database.beginTransaction();
        try {
          int _total = deletionAdapterOfDatabaseLabeledRef.handle(entity);
          database.setTransactionSuccessful();
          return _total;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final DatabaseLabeledRef entity,
      Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        database.beginTransaction();
        try {
          // An exception from the statement skips the success mark, and the finally block ends the
          // transaction without committing.
          int _total = updateAdapterOfDatabaseLabeledRef.handle(entity);
          database.setTransactionSuccessful();
          return _total;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Empty because formTitle, message and parentEntryId are all bound as plain strings.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
