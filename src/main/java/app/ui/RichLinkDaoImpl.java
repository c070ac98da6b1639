/*
 * Stores and reads DatabaseRichLink rows in one SQLite table through Room. The constructor builds
 * three statement adapters that turn an entity into bound parameters for insert, delete and
 * update. Each suspending write method runs its adapter inside a transaction through
 * CoroutinesRoom.execute. The two lookups bind one key, run a read query that can be cancelled,
 * and copy each cursor row field by field into a new DatabaseRichLink. They then close the cursor
 * and release the pooled statement. All eight columns are read and written as nullable strings,
 * and imageId is the key that delete and update match on.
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

public final class RichLinkDaoImpl extends DatabaseOptionDao {
   /**
    * Shared by every adapter and method, so all reads and writes go through this one database and
    * its transactions.
    */
   private final RoomDatabase __db;
   /**
    * Uses INSERT OR IGNORE, so a row whose key conflicts with an existing row is skipped and the
    * stored row is left as it was.
    */
   private final EntityInsertionAdapter<DatabaseRichLink> insertionAdapterOfDatabaseRichLink;
   /**
    * Matches rows only by imageId, so only the key of the entity passed in matters.
    */
   private final EntityDeletionOrUpdateAdapter<DatabaseRichLink> deletionAdapterOfDatabaseRichLink;
   /**
    * Overwrites every column of the row whose imageId equals the entity's imageId.
    */
   private final EntityDeletionOrUpdateAdapter<DatabaseRichLink> updateAdapterOfDatabaseRichLink;

   /**
    * The adapters take the database here so that their statements are compiled against the same
    * connection the DAO methods use.
    */
   public RichLinkDaoImpl(RoomDatabase __db) {
      this.__db = __db;
      this.insertionAdapterOfDatabaseRichLink = new EntityInsertionAdapter<DatabaseRichLink>(__db) {
         @Override
         public String createQuery() {
            // The column order here fixes the parameter indices used in bind below: imageId is 1,
            // title is 2, and so on up to parentEntryId at 8.
            return "INSERT OR IGNORE INTO `DatabaseRichLink` (`imageId`,`title`,`url`,`assetUrl`,`mimeType`,`description`,`name`,`parentEntryId`) VALUES (?,?,?,?,?,?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement stmt, DatabaseRichLink value) {
            // Each getter is checked for null so that a missing value is stored as SQL NULL
            // through bindNull and is never passed to bindString; the same pattern repeats for all
            // eight fields.
            if (value.getImageId() == null) {
               stmt.bindNull(1);
            } else {
               stmt.bindString(1, value.getImageId());
            }

            if (value.getTitle() == null) {
               stmt.bindNull(2);
            } else {
               stmt.bindString(2, value.getTitle());
            }

            if (value.getUrl() == null) {
               stmt.bindNull(3);
            } else {
               stmt.bindString(3, value.getUrl());
            }

            if (value.getAssetUrl() == null) {
               stmt.bindNull(4);
            } else {
               stmt.bindString(4, value.getAssetUrl());
            }

            if (value.getMimeType() == null) {
               stmt.bindNull(5);
            } else {
               stmt.bindString(5, value.getMimeType());
            }

            if (value.getDescription() == null) {
               stmt.bindNull(6);
            } else {
               stmt.bindString(6, value.getDescription());
            }

            if (value.getName() == null) {
               stmt.bindNull(7);
            } else {
               stmt.bindString(7, value.getName());
            }

            if (value.getParentEntryId() == null) {
               stmt.bindNull(8);
            } else {
               stmt.bindString(8, value.getParentEntryId());
            }

         }
      };
      this.deletionAdapterOfDatabaseRichLink = new EntityDeletionOrUpdateAdapter<DatabaseRichLink>(__db) {
         @Override
         public String createQuery() {
            // With a null imageId the parameter is bound as NULL, and in SQL "imageId = NULL" is
            // never true, so no row is deleted and the count is 0.
            return "DELETE FROM `DatabaseRichLink` WHERE `imageId` = ?";
         }

         @Override
         public void bind(SupportSQLiteStatement stmt, DatabaseRichLink value) {
            if (value.getImageId() == null) {
               stmt.bindNull(1);
            } else {
               stmt.bindString(1, value.getImageId());
            }

         }
      };
      this.updateAdapterOfDatabaseRichLink = new EntityDeletionOrUpdateAdapter<DatabaseRichLink>(__db) {
         @Override
         public String createQuery() {
            // Nine parameters are used: 1 to 8 carry the new values and 9 is the WHERE key. Both
            // come from getImageId, so an entity with imageId "a" runs SET imageId = 'a' ... WHERE
            // imageId = 'a'. The key itself therefore cannot be changed through this statement.
            return "UPDATE OR ABORT `DatabaseRichLink` SET `imageId` = ?,`title` = ?,`url` = ?,`assetUrl` = ?,`mimeType` = ?,`description` = ?,`name` = ?,`parentEntryId` = ? WHERE `imageId` = ?";
         }

         @Override
         public void bind(SupportSQLiteStatement stmt, DatabaseRichLink value) {
            if (value.getImageId() == null) {
               stmt.bindNull(1);
            } else {
               stmt.bindString(1, value.getImageId());
            }

            if (value.getTitle() == null) {
               stmt.bindNull(2);
            } else {
               stmt.bindString(2, value.getTitle());
            }

            if (value.getUrl() == null) {
               stmt.bindNull(3);
            } else {
               stmt.bindString(3, value.getUrl());
            }

            if (value.getAssetUrl() == null) {
               stmt.bindNull(4);
            } else {
               stmt.bindString(4, value.getAssetUrl());
            }

            if (value.getMimeType() == null) {
               stmt.bindNull(5);
            } else {
               stmt.bindString(5, value.getMimeType());
            }

            if (value.getDescription() == null) {
               stmt.bindNull(6);
            } else {
               stmt.bindString(6, value.getDescription());
            }

            if (value.getName() == null) {
               stmt.bindNull(7);
            } else {
               stmt.bindString(7, value.getName());
            }

            if (value.getParentEntryId() == null) {
               stmt.bindNull(8);
            } else {
               stmt.bindString(8, value.getParentEntryId());
            }

            // Binds the key a second time for the WHERE clause; a null key matches no row, so
            // nothing is updated.
            if (value.getImageId() == null) {
               stmt.bindNull(9);
            } else {
               stmt.bindString(9, value.getImageId());
            }

         }
      };
   }

   /**
    * Resolves to the row id that the insertion adapter reports for the single insert.
    */
   @Override
   public Object insert(final DatabaseRichLink richLink, Continuation<? super Long> $completion) {
      return CoroutinesRoom.execute(this.__db, true, new Callable<Long>() {
         @Override
         public Long call() throws Exception {
            // The order begin, work, setTransactionSuccessful, end is required: if the insert
            // throws, setTransactionSuccessful is skipped and endTransaction in the finally block
            // rolls the transaction back.
            RichLinkDaoImpl.this.__db.beginTransaction();

            long _result;
            try {
               _result = RichLinkDaoImpl.this.insertionAdapterOfDatabaseRichLink.insertAndReturnId(richLink);
               RichLinkDaoImpl.this.__db.setTransactionSuccessful();
            } finally {
               RichLinkDaoImpl.this.__db.endTransaction();
            }

            return _result;
         }
      }, $completion);
   }

   /**
    * All inserts share one transaction, so a failure partway through rolls back the whole list;
    * the ids come back in the same order as the input. An empty list writes nothing.
    */
   @Override
   public Object insertAll(final List<? extends DatabaseRichLink> richLinks, Continuation<? super List<Long>> $completion) {
      return CoroutinesRoom.execute(this.__db, true, new Callable<List<Long>>() {
         @Override
         public List<Long> call() throws Exception {
            RichLinkDaoImpl.this.__db.beginTransaction();

            List _result;
            try {
               _result = RichLinkDaoImpl.this.insertionAdapterOfDatabaseRichLink.insertAndReturnIdsList(richLinks);
               RichLinkDaoImpl.this.__db.setTransactionSuccessful();
            } finally {
               RichLinkDaoImpl.this.__db.endTransaction();
            }

            return _result;
         }
      }, $completion);
   }

   /**
    * Resolves to the number of rows removed. That is 0 when no stored row has this imageId.
    */
   @Override
   public Object delete(final DatabaseRichLink richLink, Continuation<? super Integer> $completion) {
      return CoroutinesRoom.execute(this.__db, true, new Callable<Integer>() {
         @Override
         public Integer call() throws Exception {
            RichLinkDaoImpl.this.__db.beginTransaction();

            int _result;
            try {
               // handle runs the delete statement for this one entity and returns the rows it
               // affected.
               _result = RichLinkDaoImpl.this.deletionAdapterOfDatabaseRichLink.handle(richLink);
               RichLinkDaoImpl.this.__db.setTransactionSuccessful();
            } finally {
               RichLinkDaoImpl.this.__db.endTransaction();
            }

            return _result;
         }
      }, $completion);
   }

   /**
    * Resolves to the number of rows changed, which is 0 when no row has the entity's imageId.
    * Under OR ABORT a constraint violation fails the statement, and the transaction is then rolled
    * back.
    */
   @Override
   public Object update(final DatabaseRichLink richLink, Continuation<? super Integer> $completion) {
      return CoroutinesRoom.execute(this.__db, true, new Callable<Integer>() {
         @Override
         public Integer call() throws Exception {
            RichLinkDaoImpl.this.__db.beginTransaction();

            int _result;
            try {
               _result = RichLinkDaoImpl.this.updateAdapterOfDatabaseRichLink.handle(richLink);
               RichLinkDaoImpl.this.__db.setTransactionSuccessful();
            } finally {
               RichLinkDaoImpl.this.__db.endTransaction();
            }

            return _result;
         }
      }, $completion);
   }

   /**
    * Resolves to the first row whose imageId matches, or to null when there is none.
    */
   @Override
   public Object findByImageId(final String imageId, Continuation<? super DatabaseRichLink> $completion) {
      // The statement comes from a shared pool and is sized for exactly one argument; it is
      // released in the finally block below.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM DatabaseRichLink WHERE imageId = ?", 1);
      if (imageId == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, imageId);
      }

      // The signal is handed to the executor so that cancelling the calling coroutine can abort
      // the running query.
      CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<DatabaseRichLink>() {
         @Override
         public DatabaseRichLink call() throws Exception {
            // Runs the bound query on the database and returns a cursor that must be closed once
            // the rows have been read.
            Cursor _cursor = DBUtil.query(RichLinkDaoImpl.this.__db, _statement, false, null);

            DatabaseRichLink _returnValue;
            try {
               // Looks up each column index by name once, before any row is read, so the mapping
               // does not depend on the column order that SELECT * returns. A missing column
               // throws here instead of returning wrong data.
               int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
               int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
               int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
               int _cursorIndexOfAssetUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "assetUrl");
               int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
               int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
               int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
               int _cursorIndexOfParentEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentEntryId");
               DatabaseRichLink _result = null;
               // Only the first row is read; with no rows, _result stays null and the method
               // resolves to null.
               if (_cursor.moveToFirst()) {
                  String _tmpImageId;
                  if (_cursor.isNull(_cursorIndexOfImageId)) {
                     _tmpImageId = null;
                  } else {
                     _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
                  }

                  String _tmpTitle;
                  if (_cursor.isNull(_cursorIndexOfTitle)) {
                     _tmpTitle = null;
                  } else {
                     _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                  }

                  String _tmpUrl;
                  if (_cursor.isNull(_cursorIndexOfUrl)) {
                     _tmpUrl = null;
                  } else {
                     _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                  }

                  String _tmpAssetUrl;
                  if (_cursor.isNull(_cursorIndexOfAssetUrl)) {
                     _tmpAssetUrl = null;
                  } else {
                     _tmpAssetUrl = _cursor.getString(_cursorIndexOfAssetUrl);
                  }

                  String _tmpMimeType;
                  if (_cursor.isNull(_cursorIndexOfMimeType)) {
                     _tmpMimeType = null;
                  } else {
                     _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
                  }

                  String _tmpDescription;
                  if (_cursor.isNull(_cursorIndexOfDescription)) {
                     _tmpDescription = null;
                  } else {
                     _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                  }

                  String _tmpName;
                  if (_cursor.isNull(_cursorIndexOfName)) {
                     _tmpName = null;
                  } else {
                     _tmpName = _cursor.getString(_cursorIndexOfName);
                  }

                  String _tmpParentEntryId;
                  if (_cursor.isNull(_cursorIndexOfParentEntryId)) {
                     _tmpParentEntryId = null;
                  } else {
                     _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
                  }

                  // The arguments are passed in the constructor's parameter order, which is the
                  // same as the column order used by the insert statement.
                  _result = new DatabaseRichLink(_tmpImageId, _tmpTitle, _tmpUrl, _tmpAssetUrl, _tmpMimeType, _tmpDescription, _tmpName, _tmpParentEntryId);
               }

               _returnValue = _result;
            } finally {
               _cursor.close();
               _statement.release();
            }

            return _returnValue;
         }
      }, $completion);
   }

   /**
    * Resolves to every row whose parentEntryId matches, or to an empty list when none do. A null
    * parentEntryId binds NULL, and "= NULL" matches nothing, so rows whose parentEntryId is NULL
    * are never returned.
    */
   @Override
   public Object findByParentEntryId(final String parentEntryId, Continuation<? super List<DatabaseRichLink>> $completion) {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM DatabaseRichLink WHERE parentEntryId = ?", 1);
      if (parentEntryId == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, parentEntryId);
      }

      CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<List<DatabaseRichLink>>() {
         @Override
         public List<DatabaseRichLink> call() throws Exception {
            Cursor _cursor = DBUtil.query(RichLinkDaoImpl.this.__db, _statement, false, null);

            List _returnValue;
            try {
               int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
               int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
               int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
               int _cursorIndexOfAssetUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "assetUrl");
               int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
               int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
               int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
               int _cursorIndexOfParentEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentEntryId");
               // Sized to the cursor's row count so the list does not grow while rows are added.
               List<DatabaseRichLink> _result = new ArrayList<>(_cursor.getCount());

               // The cursor starts before the first row, so moveToNext both advances and tests; a
               // query with no rows skips the loop.
               while(_cursor.moveToNext()) {
                  String _tmpImageId;
                  if (_cursor.isNull(_cursorIndexOfImageId)) {
                     _tmpImageId = null;
                  } else {
                     _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
                  }

                  String _tmpTitle;
                  if (_cursor.isNull(_cursorIndexOfTitle)) {
                     _tmpTitle = null;
                  } else {
                     _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                  }

                  String _tmpUrl;
                  if (_cursor.isNull(_cursorIndexOfUrl)) {
                     _tmpUrl = null;
                  } else {
                     _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                  }

                  String _tmpAssetUrl;
                  if (_cursor.isNull(_cursorIndexOfAssetUrl)) {
                     _tmpAssetUrl = null;
                  } else {
                     _tmpAssetUrl = _cursor.getString(_cursorIndexOfAssetUrl);
                  }

                  String _tmpMimeType;
                  if (_cursor.isNull(_cursorIndexOfMimeType)) {
                     _tmpMimeType = null;
                  } else {
                     _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
                  }

                  String _tmpDescription;
                  if (_cursor.isNull(_cursorIndexOfDescription)) {
                     _tmpDescription = null;
                  } else {
                     _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                  }

                  String _tmpName;
                  if (_cursor.isNull(_cursorIndexOfName)) {
                     _tmpName = null;
                  } else {
                     _tmpName = _cursor.getString(_cursorIndexOfName);
                  }

                  String _tmpParentEntryId;
                  if (_cursor.isNull(_cursorIndexOfParentEntryId)) {
                     _tmpParentEntryId = null;
                  } else {
                     _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
                  }

                  // Each row becomes a new entity, so the returned objects are not shared between
                  // calls.
                  DatabaseRichLink _item = new DatabaseRichLink(_tmpImageId, _tmpTitle, _tmpUrl, _tmpAssetUrl, _tmpMimeType, _tmpDescription, _tmpName, _tmpParentEntryId);
                  _result.add(_item);
               }

               _returnValue = _result;
            } finally {
               _cursor.close();
               _statement.release();
            }

            return _returnValue;
         }
      }, $completion);
   }

   /**
    * Returns an empty list because every column is read and bound as a plain string, so no type
    * converters are needed.
    */
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }
}
