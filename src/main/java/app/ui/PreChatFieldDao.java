/*
 * Stores pre-chat form fields in the DatabasePreChatField table through Room, and maps each
 * PreChatField2 to ten columns and back. Each write (insert, update, delete, deleteById) runs
 * through CoroutinesRoom.execute and opens its own transaction. It binds the entity through a
 * statement or adapter built once in the constructor, and it commits only if no exception escapes.
 * Reads bind a pooled RoomSQLiteQuery, walk the cursor, and rebuild entities from the same string,
 * integer and blob forms the writes produced. Writes locate rows by name together with
 * conversationId. Enums are stored as their constant names and UUIDs as blobs, converted by the
 * private helpers at the end of the class.
 */
package app.ui;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatLabels;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.util.UUIDUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import kotlin.coroutines.Continuation;

/**
 * Room data access implementation for the DatabasePreChatField table.
 */
public final class PreChatFieldDao extends DeviceTokenDao {
  /**
   * Shared by all adapters, statements and queries below; every read and write goes through this
   * one database.
   */
  private final RoomDatabase database;

  /**
   * Insert statement used by both insert overloads; it is compiled when first used and reused
   * after that.
   */
  private final EntityInsertionAdapter<PreChatField2> insertionAdapter;

  /**
   * Removes the single row matched on name and conversationId; handle() returns how many rows it
   * removed.
   */
  private final EntityDeletionOrUpdateAdapter<PreChatField2> deletionAdapter;

  /**
   * Rewrites the row matched on name and conversationId; handle() returns how many rows it
   * changed.
   */
  private final EntityDeletionOrUpdateAdapter<PreChatField2> updateAdapter;

  /**
   * Statement for deleteById. It must be acquired before each use and released afterwards so the
   * compiled statement can be reused.
   */
  private final SharedSQLiteStatement deleteByConversationIdStatement;

  public PreChatFieldDao(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<PreChatField2>(database) {
      @Override
      public String createQuery() {
        // OR IGNORE means a row that conflicts with an existing one is skipped, not replaced, and
        // the existing row keeps its values. `order` is backquoted because ORDER is an SQL
        // keyword.
        return "INSERT OR IGNORE INTO `DatabasePreChatField` (`name`,`order`,`type`,`required`,`maxLength`,`userInput`,`errorType`,`isHidden`,`conversationId`,`display`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PreChatField2 entity) {
        if (entity.getName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getName());
        }
        statement.bindLong(2, entity.getOrder());
        if (entity.getType() == null) {
          statement.bindNull(3);
        } else {
          // The enum is written as its constant name, so toPreChatFieldType must accept every name
          // produced here or the row cannot be read back.
          statement.bindString(3, fromPreChatFieldType(entity.getType()));
        }
        // Booleans are stored as 1 or 0. Readers treat any non-zero value as true.
        statement.bindLong(4, entity.getRequired() ? 1L : 0L);
        statement.bindLong(5, entity.getMaxLength());
        if (entity.getUserInput() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getUserInput());
        }
        if (entity.getErrorType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, fromPreChatErrorType(entity.getErrorType()));
        }
        statement.bindLong(8, entity.isHidden() ? 1L : 0L);
        if (entity.getConversationId() == null) {
          statement.bindNull(9);
        } else {
          // The UUID is bound as a byte blob, so every lookup must bind the same blob form. A
          // textual UUID would never compare equal to it.
          statement.bindBlob(9, UUIDUtil.convertUUIDToByte(entity.getConversationId()));
        }
        // The labels are stored as an embedded "display" column.
        final PreChatLabels _tmpLabels = entity.getLabels();
        // Null labels and labels with a null display both store NULL in display, so the two cases
        // cannot be told apart once written.
        if (_tmpLabels != null) {
          if (_tmpLabels.getDisplay() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpLabels.getDisplay());
          }
        } else {
          statement.bindNull(10);
        }
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<PreChatField2>(database) {
      @Override
      public String createQuery() {
        // A null name or conversationId is bound as NULL. Because NULL = NULL is not true in SQL,
        // such an entity matches no row and nothing is deleted.
        return "DELETE FROM `DatabasePreChatField` WHERE `name` = ? AND `conversationId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PreChatField2 entity) {
        if (entity.getName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getName());
        }
        if (entity.getConversationId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindBlob(2, UUIDUtil.convertUUIDToByte(entity.getConversationId()));
        }
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<PreChatField2>(database) {
      @Override
      public String createQuery() {
        // name and conversationId are set from the same entity values that the WHERE clause
        // matches on. An update therefore rewrites the other eight columns but cannot move a row
        // to a new name or conversation. OR ABORT makes a constraint conflict throw, which leaves
        // the transaction uncommitted.
        return "UPDATE OR ABORT `DatabasePreChatField` SET `name` = ?,`order` = ?,`type` = ?,`required` = ?,`maxLength` = ?,`userInput` = ?,`errorType` = ?,`isHidden` = ?,`conversationId` = ?,`display` = ? WHERE `name` = ? AND `conversationId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PreChatField2 entity) {
        if (entity.getName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getName());
        }
        statement.bindLong(2, entity.getOrder());
        if (entity.getType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, fromPreChatFieldType(entity.getType()));
        }
        statement.bindLong(4, entity.getRequired() ? 1L : 0L);
        statement.bindLong(5, entity.getMaxLength());
        if (entity.getUserInput() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getUserInput());
        }
        if (entity.getErrorType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, fromPreChatErrorType(entity.getErrorType()));
        }
        statement.bindLong(8, entity.isHidden() ? 1L : 0L);
        if (entity.getConversationId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindBlob(9, UUIDUtil.convertUUIDToByte(entity.getConversationId()));
        }
        final PreChatLabels _tmpLabels = entity.getLabels();
        if (_tmpLabels != null) {
          if (_tmpLabels.getDisplay() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpLabels.getDisplay());
          }
        } else {
          statement.bindNull(10);
        }
        // Parameters 11 and 12 repeat the values of 1 and 9 to locate the row being updated. An
        // entity whose name or conversationId is null matches nothing and updates 0 rows.
        if (entity.getName() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getName());
        }
        if (entity.getConversationId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindBlob(12, UUIDUtil.convertUUIDToByte(entity.getConversationId()));
        }
      }
    };
    this.deleteByConversationIdStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Removes every field row of one conversation in a single statement.
        final String _query = "DELETE FROM DatabasePreChatField WHERE conversationId = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final PreChatField2 entity,
      Continuation<? super Long> continuation) {
    // The true flag makes Room run the callable on its transaction context. The explicit
    // transaction commits only when setTransactionSuccessful is reached, so an exception leaves
    // nothing written.
    return CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        database.beginTransaction();
        try {
          // Returns the new rowid. If OR IGNORE skipped the row, Room reports -1.
          long _result = insertionAdapter.insertAndReturnId(entity);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final List<? extends PreChatField2> entities,
      Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        database.beginTransaction();
        try {
          // Returns one id per entity in list order, with -1 for each row skipped by OR IGNORE.
          // The whole list commits in one transaction.
          List<Long> _result = insertionAdapter.insertAndReturnIdsList(entities);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final PreChatField2 entity,
      Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        database.beginTransaction();
        try {
          // Returns 0 when no row matches the entity's name and conversationId.
          int _total = deletionAdapter.handle(entity);
          database.setTransactionSuccessful();
          return _total;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final PreChatField2 entity,
      Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        database.beginTransaction();
        try {
          // Returns the number of rows changed, 0 or 1 for a given name and conversation, or 0
          // when either key is null.
          int _total = updateAdapter.handle(entity);
          database.setTransactionSuccessful();
          return _total;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteById(final UUID conversationId,
      Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The shared statement is acquired and bound before the transaction starts. Binding
        // touches no table, so the order is harmless.
        final SupportSQLiteStatement _stmt = deleteByConversationIdStatement.acquire();
        if (conversationId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindBlob(1, UUIDUtil.convertUUIDToByte(conversationId));
        }
        database.beginTransaction();
        try {
          // Returns the number of rows removed. This is 0 when the conversation had no fields or
          // the id was null.
          final Integer _result = _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
          // The statement is released inside finally, after the transaction ends, so it is handed
          // back even when the delete throws.
          deleteByConversationIdStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getField(final UUID conversationId, final String name,
      Continuation<? super PreChatField2> continuation) {
    // Only the first matching row is used. With no match the method returns null.
    final String _sql = "SELECT * FROM DatabasePreChatField WHERE conversationId = ? AND name = ?";
    // The 2 declares the argument count. The pooled query is released in the callable's finally
    // block, so it must not be used again after the read completes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(conversationId));
    }
    _argIndex = 2;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs this read without Room's transaction context, because it only reads.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<PreChatField2>() {
      @Override
      public PreChatField2 call() throws Exception {
        // SELECT * must return all ten columns. getColumnIndexOrThrow below throws at once if any
        // column is missing.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "required");
          final int _cursorIndexOfMaxLength = CursorUtil.getColumnIndexOrThrow(_cursor, "maxLength");
          final int _cursorIndexOfUserInput = CursorUtil.getColumnIndexOrThrow(_cursor, "userInput");
          final int _cursorIndexOfErrorType = CursorUtil.getColumnIndexOrThrow(_cursor, "errorType");
          final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
          final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
          final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
          final PreChatField2 _result;
          // moveToFirst returns false on an empty result, which leaves _result null.
          if(_cursor.moveToFirst()) {
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final PreChatFieldType _tmpType;
            // A NULL type column reads as null and stays null. Any stored string the converter
            // does not know throws IllegalArgumentException and fails the whole read.
            _tmpType = toPreChatFieldType(_cursor.getString(_cursorIndexOfType));
            final boolean _tmpRequired;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRequired);
            // Any non-zero value becomes true. For example, the 1 written by bind reads back as
            // true and 0 as false.
            _tmpRequired = _tmp != 0;
            final int _tmpMaxLength;
            _tmpMaxLength = _cursor.getInt(_cursorIndexOfMaxLength);
            final String _tmpUserInput;
            if (_cursor.isNull(_cursorIndexOfUserInput)) {
              _tmpUserInput = null;
            } else {
              _tmpUserInput = _cursor.getString(_cursorIndexOfUserInput);
            }
            final PreChatErrorType _tmpErrorType;
            // Same rule as type: NULL gives null, and an unknown name throws.
            _tmpErrorType = toPreChatErrorType(_cursor.getString(_cursorIndexOfErrorType));
            final boolean _tmpIsHidden;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsHidden);
            _tmpIsHidden = _tmp_1 != 0;
            final UUID _tmpConversationId;
            if (_cursor.isNull(_cursorIndexOfConversationId)) {
              _tmpConversationId = null;
            } else {
              // This reverses the blob conversion used on write, giving back the same UUID that
              // was stored.
              _tmpConversationId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfConversationId));
            }
            final PreChatLabels _tmpDatabasePreChatLabels;
            // Labels are rebuilt only when display is not NULL. A field saved with labels whose
            // display was null therefore reads back with null labels.
            if (!(_cursor.isNull(_cursorIndexOfDisplay)&&_cursor.isNull(_cursorIndexOfDisplay))) {
              final String _tmpDisplay;
              if (_cursor.isNull(_cursorIndexOfDisplay)) {
                _tmpDisplay = null;
              } else {
                _tmpDisplay = _cursor.getString(_cursorIndexOfDisplay);
              }
              _tmpDatabasePreChatLabels = new PreChatLabels(_tmpDisplay);
            }
            else {
              _tmpDatabasePreChatLabels = null;
            }
            // Labels are the third constructor argument here, although display is the last column.
            // The argument order follows PreChatField2's constructor, not the table.
            _result = new PreChatField2(_tmpName,_tmpOrder,_tmpDatabasePreChatLabels,_tmpType,_tmpRequired,_tmpMaxLength,_tmpUserInput,_tmpErrorType,_tmpIsHidden,_tmpConversationId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released even when a conversion throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getByConversationId(final UUID conversationId,
      Continuation<? super List<PreChatField2>> continuation) {
    // There is no ORDER BY, so rows arrive in SQLite's scan order. Callers needing form order must
    // sort on the order field themselves.
    final String _sql = "SELECT * FROM DatabasePreChatField WHERE conversationId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(conversationId));
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // As in getField, the read runs outside Room's transaction context.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<PreChatField2>>() {
      @Override
      public List<PreChatField2> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "required");
          final int _cursorIndexOfMaxLength = CursorUtil.getColumnIndexOrThrow(_cursor, "maxLength");
          final int _cursorIndexOfUserInput = CursorUtil.getColumnIndexOrThrow(_cursor, "userInput");
          final int _cursorIndexOfErrorType = CursorUtil.getColumnIndexOrThrow(_cursor, "errorType");
          final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
          final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
          final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
          // The list is presized to the row count. It stays empty, never null, when the
          // conversation has no fields.
          final List<PreChatField2> _result = new ArrayList<PreChatField2>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PreChatField2 _item;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final PreChatFieldType _tmpType;
            _tmpType = toPreChatFieldType(_cursor.getString(_cursorIndexOfType));
            final boolean _tmpRequired;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRequired);
            _tmpRequired = _tmp != 0;
            final int _tmpMaxLength;
            _tmpMaxLength = _cursor.getInt(_cursorIndexOfMaxLength);
            final String _tmpUserInput;
            if (_cursor.isNull(_cursorIndexOfUserInput)) {
              _tmpUserInput = null;
            } else {
              _tmpUserInput = _cursor.getString(_cursorIndexOfUserInput);
            }
            final PreChatErrorType _tmpErrorType;
            _tmpErrorType = toPreChatErrorType(_cursor.getString(_cursorIndexOfErrorType));
            final boolean _tmpIsHidden;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsHidden);
            _tmpIsHidden = _tmp_1 != 0;
            final UUID _tmpConversationId;
            if (_cursor.isNull(_cursorIndexOfConversationId)) {
              _tmpConversationId = null;
            } else {
              _tmpConversationId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfConversationId));
            }
            final PreChatLabels _tmpDatabasePreChatLabels;
            if (!(_cursor.isNull(_cursorIndexOfDisplay)&&_cursor.isNull(_cursorIndexOfDisplay))) {
              final String _tmpDisplay;
              if (_cursor.isNull(_cursorIndexOfDisplay)) {
                _tmpDisplay = null;
              } else {
                _tmpDisplay = _cursor.getString(_cursorIndexOfDisplay);
              }
              _tmpDatabasePreChatLabels = new PreChatLabels(_tmpDisplay);
            }
            else {
              _tmpDatabasePreChatLabels = null;
            }
            // Each row becomes a new PreChatField2 built with the same column-to-argument mapping
            // as getField.
            _item = new PreChatField2(_tmpName,_tmpOrder,_tmpDatabasePreChatLabels,_tmpType,_tmpRequired,_tmpMaxLength,_tmpUserInput,_tmpErrorType,_tmpIsHidden,_tmpConversationId);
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
   * Declares no converter classes, because enums are converted by this class's own helpers and
   * UUIDs by UUIDUtil.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }

  /**
   * Each constant is written as its own name. bind already binds NULL for a null type, so only
   * non-null values arrive from there.
   */
  private String fromPreChatFieldType(final PreChatFieldType value) {
    if (value == null) {
      return null;
    } else {
      switch (value) {
        case Email:
          return "Email";
        case Text:
          return "Text";
        case Number:
          return "Number";
        case Phone:
          return "Phone";
        case Checkbox:
          return "Checkbox";
        case ChoiceList:
          return "ChoiceList";
        default:
          // Reached only for a constant not listed above. A constant added to PreChatFieldType
          // needs a case here and in toPreChatFieldType, or writing it throws.
          throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + value);
      }
    }
  }

  /**
   * Same scheme as fromPreChatFieldType: each error type is written as its constant name, and null
   * gives null.
   */
  private String fromPreChatErrorType(final PreChatErrorType value) {
    if (value == null) {
      return null;
    } else {
      switch (value) {
        case EmailFormat:
          return "EmailFormat";
        case NumberFormat:
          return "NumberFormat";
        case PhoneFormat:
          return "PhoneFormat";
        case RequiredField:
          return "RequiredField";
        case MaxLength:
          return "MaxLength";
        case RequiresTermsAccepted:
          return "RequiresTermsAccepted";
        case None:
          return "None";
        default:
          // A new PreChatErrorType constant also needs a case here and in toPreChatErrorType, or
          // writes throw.
          throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + value);
      }
    }
  }

  /**
   * Reverses fromPreChatFieldType. Matching is exact and case-sensitive, so a stored value such as
   * "email" throws.
   */
  private PreChatFieldType toPreChatFieldType(final String value) {
    if (value == null) {
      return null;
    } else {
      switch (value) {
        case "Email": {
          return PreChatFieldType.Email;
        }
        case "Text": {
          return PreChatFieldType.Text;
        }
        case "Number": {
          return PreChatFieldType.Number;
        }
        case "Phone": {
          return PreChatFieldType.Phone;
        }
        case "Checkbox": {
          return PreChatFieldType.Checkbox;
        }
        case "ChoiceList": {
          return PreChatFieldType.ChoiceList;
        }
        default: {
          throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
        }
      }
    }
  }

  /**
   * Reverses fromPreChatErrorType. A NULL column gives null, and any other unknown string throws
   * IllegalArgumentException.
   */
  private PreChatErrorType toPreChatErrorType(final String value) {
    if (value == null) {
      return null;
    } else {
      switch (value) {
        case "EmailFormat": {
          return PreChatErrorType.EmailFormat;
        }
        case "NumberFormat": {
          return PreChatErrorType.NumberFormat;
        }
        case "PhoneFormat": {
          return PreChatErrorType.PhoneFormat;
        }
        case "RequiredField": {
          return PreChatErrorType.RequiredField;
        }
        case "MaxLength": {
          return PreChatErrorType.MaxLength;
        }
        case "RequiresTermsAccepted": {
          return PreChatErrorType.RequiresTermsAccepted;
        }
        case "None": {
          return PreChatErrorType.None;
        }
        default: {
          throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
        }
      }
    }
  }
}
