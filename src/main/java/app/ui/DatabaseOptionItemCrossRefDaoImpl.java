/*
 * Room data access implementation for the DatabaseOptionItemCrossRef table, which links an entryId
 * to an optionId as two string columns. The constructor builds three statement adapters bound to
 * one RoomDatabase. insert, insertAll, delete and update each run their adapter inside an explicit
 * transaction through CoroutinesRoom, while findByEntryId and getAll acquire a pooled query, read
 * the cursor into new DatabaseOptionItemCrossRef objects, and release both cursor and query
 * afterwards. Every method but getRequiredConverters takes a Continuation and returns Object, so
 * callers use them as suspending functions.
 */
package app.ui;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class DatabaseOptionItemCrossRefDaoImpl extends FormEntityDao {
   /**
    * Shared by all three adapters and every callable; each transaction and query in this class
    * runs against it.
    */
   private final RoomDatabase __db;
   private final EntityInsertionAdapter<DatabaseOptionItemCrossRef> __insertionAdapterOfDatabaseOptionItemCrossRef;
   private final EntityDeletionOrUpdateAdapter<DatabaseOptionItemCrossRef> __deletionAdapterOfDatabaseOptionItemCrossRef;
   private final EntityDeletionOrUpdateAdapter<DatabaseOptionItemCrossRef> __updateAdapterOfDatabaseOptionItemCrossRef;

   /**
    * Builds the three adapters; each pairs its SQL with a bind routine that maps the entity's
    * getters to positional parameters.
    */
   public DatabaseOptionItemCrossRefDaoImpl(RoomDatabase __db) {
      this.__db = __db;
      this.__insertionAdapterOfDatabaseOptionItemCrossRef = new EntityInsertionAdapter<DatabaseOptionItemCrossRef>(__db) {
         @Override
         public String createQuery() {
            // OR IGNORE skips a row that would break a constraint without raising an error, and
            // the Android insert call then reports row id -1 for it.
            return "INSERT OR IGNORE INTO `DatabaseOptionItemCrossRef` (`entryId`,`optionId`) VALUES (?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, DatabaseOptionItemCrossRef value) {
            // Parameters are 1-based; a null getter value binds SQL NULL instead of going to
            // bindString, which rejects null.
            if (value.getEntryId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, value.getEntryId());
            }

            if (value.getOptionId() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, value.getOptionId());
            }

         }
      };
      this.__deletionAdapterOfDatabaseOptionItemCrossRef = new EntityDeletionOrUpdateAdapter<DatabaseOptionItemCrossRef>(__db) {
         @Override
         public String createQuery() {
            // Matches on both columns together, so deleting one pair leaves other rows with the
            // same entryId or the same optionId untouched.
            return "DELETE FROM `DatabaseOptionItemCrossRef` WHERE `entryId` = ? AND `optionId` = ?";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, DatabaseOptionItemCrossRef value) {
            if (value.getEntryId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, value.getEntryId());
            }

            if (value.getOptionId() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, value.getOptionId());
            }

         }
      };
      this.__updateAdapterOfDatabaseOptionItemCrossRef = new EntityDeletionOrUpdateAdapter<DatabaseOptionItemCrossRef>(__db) {
         @Override
         public String createQuery() {
            // OR ABORT makes a constraint conflict stop this statement, undo its changes and raise
            // an exception.
            return "UPDATE OR ABORT `DatabaseOptionItemCrossRef` SET `entryId` = ?,`optionId` = ? WHERE `entryId` = ? AND `optionId` = ?";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, DatabaseOptionItemCrossRef value) {
            if (value.getEntryId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, value.getEntryId());
            }

            if (value.getOptionId() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, value.getOptionId());
            }

            // Slots 3 and 4 bind the same two values as slots 1 and 2, so rows are found by their
            // current pair and the SET writes those same values back; the affected count is the
            // number of rows holding that pair.
            if (value.getEntryId() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, value.getEntryId());
            }

            if (value.getOptionId() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, value.getOptionId());
            }

         }
      };
   }

   @Override
   public Object insert(DatabaseOptionItemCrossRef entry, Continuation<? super Long> continuation) {
      // The true flag asks Room to run the callable on its transaction dispatcher; the coroutine
      // resumes with the callable's result or exception.
      return CoroutinesRoom.execute(this.__db, true, new Callable<Long>() {
         @Override
         public Long call() throws Exception {
            // setTransactionSuccessful is reached only when the adapter call returns, so
            // endTransaction in finally commits; if the adapter throws, endTransaction rolls back
            // and the exception reaches the calling coroutine.
            DatabaseOptionItemCrossRefDaoImpl.this.__db.beginTransaction();

            Long rowId;
            try {
               // Returns the new row id, or -1 when OR IGNORE skipped the row.
               rowId = DatabaseOptionItemCrossRefDaoImpl.this.__insertionAdapterOfDatabaseOptionItemCrossRef.insertAndReturnId(entry);
               DatabaseOptionItemCrossRefDaoImpl.this.__db.setTransactionSuccessful();
            } finally {
               DatabaseOptionItemCrossRefDaoImpl.this.__db.endTransaction();
            }

            return rowId;
         }
      }, continuation);
   }

   @Override
   public Object insertAll(List<? extends DatabaseOptionItemCrossRef> entries, Continuation<? super List<Long>> continuation) {
      return CoroutinesRoom.execute(this.__db, true, new Callable<List<Long>>() {
         @Override
         public List<Long> call() throws Exception {
            DatabaseOptionItemCrossRefDaoImpl.this.__db.beginTransaction();

            List<Long> rowIds;
            try {
               // One id per input entry in input order, with -1 for each skipped row; all inserts
               // share one transaction, so an exception undoes the whole batch, and an empty list
               // yields an empty id list.
               rowIds = DatabaseOptionItemCrossRefDaoImpl.this.__insertionAdapterOfDatabaseOptionItemCrossRef.insertAndReturnIdsList(entries);
               DatabaseOptionItemCrossRefDaoImpl.this.__db.setTransactionSuccessful();
            } finally {
               DatabaseOptionItemCrossRefDaoImpl.this.__db.endTransaction();
            }

            return rowIds;
         }
      }, continuation);
   }

   @Override
   public Object delete(DatabaseOptionItemCrossRef entry, Continuation<? super Integer> continuation) {
      return CoroutinesRoom.execute(this.__db, true, new Callable<Integer>() {
         @Override
         public Integer call() throws Exception {
            DatabaseOptionItemCrossRefDaoImpl.this.__db.beginTransaction();

            Integer affectedRows;
            try {
               // Returns the number of rows deleted, 0 when no row holds this exact pair.
               affectedRows = __deletionAdapterOfDatabaseOptionItemCrossRef.handle(entry);
               __db.setTransactionSuccessful();
            } finally {
               __db.endTransaction();
            }

            return affectedRows;
         }
      }, continuation);
   }

   @Override
   public Object update(DatabaseOptionItemCrossRef entry, Continuation<? super Integer> continuation) {
      return CoroutinesRoom.execute(this.__db, true, new Callable<Integer>() {
         @Override
         public Integer call() throws Exception {
            DatabaseOptionItemCrossRefDaoImpl.this.__db.beginTransaction();

            Integer affectedRows;
            try {
               affectedRows = __updateAdapterOfDatabaseOptionItemCrossRef.handle(entry);
               __db.setTransactionSuccessful();
            } finally {
               __db.endTransaction();
            }

            return affectedRows;
         }
      }, continuation);
   }

   @Override
   public Object findByEntryId(String id, Continuation<? super DatabaseOptionItemCrossRef> continuation) {
      String _sql = "SELECT * FROM DatabaseOptionItemCrossRef WHERE entryId = ?";
      int _argCount = 1;
      // Taken from Room's shared query pool; it must be released exactly once, which the
      // callable's finally does after the cursor is read.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
      int _argIndex = 1;
      // A null id binds SQL NULL, and entryId = NULL never matches in SQL, so a null id always
      // yields a null result.
      if (id == null) {
         _statement.bindNull(_argIndex);
      } else {
         _statement.bindString(_argIndex, id);
      }

      final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      // The false flag opens no transaction for this read; if the calling coroutine is cancelled,
      // Room cancels the signal.
      return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<DatabaseOptionItemCrossRef>() {
         @Override
         public DatabaseOptionItemCrossRef call() throws Exception {
            Cursor _cursor = DBUtil.query(__db, _statement, false, (CancellationSignal)null);

            try {
               // Column positions are looked up by name once before reading, and
               // getColumnIndexOrThrow throws if a column is absent from the result.
               int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "entryId");
               int _cursorIndexOfOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "optionId");
               DatabaseOptionItemCrossRef _result = null;
               // Only the first row is read and the query has no ORDER BY, so when several rows
               // share the entryId SQLite decides which is returned; an empty result leaves
               // _result null.
               if (_cursor.moveToFirst()) {
                  String _tmpEntryId;
                  if (_cursor.isNull(_cursorIndexOfEntryId)) {
                     _tmpEntryId = null;
                  } else {
                     _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
                  }

                  String _tmpOptionId;
                  if (_cursor.isNull(_cursorIndexOfOptionId)) {
                     _tmpOptionId = null;
                  } else {
                     _tmpOptionId = _cursor.getString(_cursorIndexOfOptionId);
                  }

                  _result = new DatabaseOptionItemCrossRef(_tmpEntryId, _tmpOptionId);
               }

               return _result;
            } finally {
               // Runs on success and on any exception, so the cursor is closed and the pooled
               // query goes back to the pool either way.
               _cursor.close();
               _statement.release();
            }
         }
      }, continuation);
   }

   @Override
   public Object getAll(Continuation<? super List<DatabaseOptionItemCrossRef>> continuation) {
      String _sql = "SELECT * FROM DatabaseOptionItemCrossRef";
      int _argCount = 0;
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
      final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<List<DatabaseOptionItemCrossRef>>() {
         @Override
         public List<DatabaseOptionItemCrossRef> call() throws Exception {
            Cursor _cursor = DBUtil.query(__db, _statement, false, (CancellationSignal)null);

            try {
               int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "entryId");
               int _cursorIndexOfOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "optionId");
               // Presized from the row count; an empty table yields an empty list, never null.
               List<DatabaseOptionItemCrossRef> _result = new ArrayList<>(_cursor.getCount());

               while(_cursor.moveToNext()) {
                  String _tmpEntryId;
                  if (_cursor.isNull(_cursorIndexOfEntryId)) {
                     _tmpEntryId = null;
                  } else {
                     _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
                  }

                  String _tmpOptionId;
                  if (_cursor.isNull(_cursorIndexOfOptionId)) {
                     _tmpOptionId = null;
                  } else {
                     _tmpOptionId = _cursor.getString(_cursorIndexOfOptionId);
                  }

                  DatabaseOptionItemCrossRef _item = new DatabaseOptionItemCrossRef(_tmpEntryId, _tmpOptionId);
                  _result.add(_item);
               }

               return _result;
            } finally {
               _cursor.close();
               _statement.release();
            }
         }
      }, continuation);
   }

   /**
    * Both columns are plain strings, so this DAO declares no type converters.
    */
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }
}
