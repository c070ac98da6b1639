/*
 * Stores one device registration record in the DatabaseNotificationToken table with Room. Each
 * public method wraps its work in a Callable and passes it to CoroutinesRoom.execute, so the
 * result reaches the Kotlin caller through the continuation rather than through the Object return.
 * Every write runs between beginTransaction and endTransaction. The status setter, the
 * capabilities-version setter and the reader all address only the row whose id is 1. The status
 * enum is stored as the text of its constant name, using two private converters on both the bind
 * and read paths.
 */
package app.ui;

import androidx.room.CoroutinesRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import androidx.room.SharedSQLiteStatement;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.domain.DeviceRegistrationStatus;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

public final class NotificationTokenDao extends DeviceDaoBase {
  /**
   * The database shared by every adapter, shared statement and query below, and the one whose
   * transactions the methods open.
   */
  private final RoomDatabase database;

  /**
   * Writes all six columns with INSERT OR IGNORE, so a row whose id already exists is left
   * unchanged instead of being replaced or raising an error.
   */
  private final InsertionAdapter<DeviceRegistration> insertionAdapter;

  private final DeletionOrUpdateAdapter<DeviceRegistration> deletionAdapter;

  /**
   * Rewrites every column of the row matched by the entity's id; OR ABORT makes a constraint
   * conflict fail the statement with an error.
   */
  private final DeletionOrUpdateAdapter<DeviceRegistration> updateAdapter;

  /**
   * Reusable statements built once; each use must acquire one and release it afterwards so it can
   * be handed out again.
   */
  private final SharedSQLiteStatement setStatusStatement;

  private final SharedSQLiteStatement setCapabilitiesVersionStatement;

  public NotificationTokenDao(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new InsertionAdapter<DeviceRegistration>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `DatabaseNotificationToken` (`deviceId`,`deviceToken`,`appVersion`,`status`,`capabilitiesVersion`,`id`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DeviceRegistration entity) {
        // Placeholders are 1-based and follow the column list, so 1 is deviceId and 6 is id; each
        // nullable string column binds SQL NULL when its getter returns null.
        if (entity.getDeviceId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getDeviceId());
        }
        if (entity.getDeviceToken() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDeviceToken());
        }
        if (entity.getAppVersion() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAppVersion());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(4);
        } else {
          // The enum is stored as its name text, for example Registered becomes "Registered".
          statement.bindString(4, __DeviceRegistrationStatus_enumToString(entity.getStatus()));
        }
        if (entity.getCapabilitiesVersion() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCapabilitiesVersion());
        }
        // The id is a primitive long, so it needs no null branch.
        statement.bindLong(6, entity.getId());
      }
    };
    this.deletionAdapter = new DeletionOrUpdateAdapter<DeviceRegistration>(database) {
      @Override
      public String createQuery() {
        // Matches on id alone; the entity's other fields play no part in the deletion.
        return "DELETE FROM `DatabaseNotificationToken` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DeviceRegistration entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.updateAdapter = new DeletionOrUpdateAdapter<DeviceRegistration>(database) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `DatabaseNotificationToken` SET `deviceId` = ?,`deviceToken` = ?,`appVersion` = ?,`status` = ?,`capabilitiesVersion` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DeviceRegistration entity) {
        if (entity.getDeviceId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getDeviceId());
        }
        if (entity.getDeviceToken() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDeviceToken());
        }
        if (entity.getAppVersion() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAppVersion());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, __DeviceRegistrationStatus_enumToString(entity.getStatus()));
        }
        if (entity.getCapabilitiesVersion() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCapabilitiesVersion());
        }
        // Slot 6 sets id and slot 7 selects the row by the same value, so updating an entity with
        // id 1 rewrites row 1 and leaves its id at 1.
        statement.bindLong(6, entity.getId());
        statement.bindLong(7, entity.getId());
      }
    };
    this.setStatusStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // The id is fixed at 1 rather than bound, so this only ever touches that single row.
        final String _query = "UPDATE DatabaseNotificationToken SET status=? WHERE id=1";
        return _query;
      }
    };
    this.setCapabilitiesVersionStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE DatabaseNotificationToken SET capabilitiesVersion=? WHERE id=1";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final DeviceRegistration entity,
      Continuation<? super Long> continuation) {
    // The true flag marks the work as transactional for CoroutinesRoom, and the body also opens
    // its own transaction.
    return CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // If the insertion throws, setTransactionSuccessful is skipped and endTransaction in the
        // finally block rolls the transaction back.
        database.beginTransaction();
        try {
          final Long _result = insertionAdapter.insertAndReturnId(entity);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final List<? extends DeviceRegistration> entities,
      Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        database.beginTransaction();
        try {
          // The whole list goes into one transaction, so a failure part-way rolls back the rows
          // already inserted from the same call.
          final List<Long> _result = insertionAdapter.insertAndReturnIdsList(entities);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final DeviceRegistration entity, Continuation<? super Integer> continuation)
       {
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The total starts at zero and adds whatever deletionAdapter.handle reports for the
        // entity.
        int _total = 0;
        database.beginTransaction();
        try {
          _total +=deletionAdapter.handle(entity);
          database.setTransactionSuccessful();
          return _total;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final DeviceRegistration entity, Continuation<? super Integer> continuation)
      {
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        database.beginTransaction();
        try {
          // The same accumulate-then-commit pattern as delete, using the update adapter's reported
          // count.
          _total +=updateAdapter.handle(entity);
          database.setTransactionSuccessful();
          return _total;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateStatus(final DeviceRegistrationStatus status,
      Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The statement is acquired before binding and released in the finally block, so it goes
        // back to the shared statement even when the update throws.
        final SupportSQLiteStatement _stmt = setStatusStatement.acquire();
        // A null status binds NULL and clears the column of row 1.
        if (status == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, __DeviceRegistrationStatus_enumToString(status));
        }
        database.beginTransaction();
        try {
          // executeUpdateDelete returns the number of changed rows: 1 when row 1 exists, and 0
          // when the table lacks it.
          final Integer _result = _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
          setStatusStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateCapabilitiesVersion(final String capabilitiesVersion,
      Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Follows the same acquire, bind, transaction and release order as updateStatus, with the
        // version string stored unchanged.
        final SupportSQLiteStatement _stmt = setCapabilitiesVersionStatement.acquire();
        if (capabilitiesVersion == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, capabilitiesVersion);
        }
        database.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
          setCapabilitiesVersionStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getNotificationToken(Continuation<? super DeviceRegistration> continuation) {
    // Reads only row 1; LIMIT 1 caps the cursor at one row.
    final String _sql = "SELECT * FROM DatabaseNotificationToken WHERE id=1 LIMIT 1";
    // The query has zero bind arguments because the id is written into the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cancellation signal lets cancelling the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // False means the read runs without a transaction.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<DeviceRegistration>() {
      @Override
      public DeviceRegistration call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column positions are resolved by name, and a missing column throws instead of reading
          // the wrong position.
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfDeviceToken = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceToken");
          final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCapabilitiesVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "capabilitiesVersion");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final DeviceRegistration _result;
          // When row 1 is absent the cursor is empty, moveToFirst returns false, and the result is
          // null.
          if(_cursor.moveToFirst()) {
            final String _tmpDeviceId;
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _tmpDeviceId = null;
            } else {
              _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            }
            final String _tmpDeviceToken;
            if (_cursor.isNull(_cursorIndexOfDeviceToken)) {
              _tmpDeviceToken = null;
            } else {
              _tmpDeviceToken = _cursor.getString(_cursorIndexOfDeviceToken);
            }
            final String _tmpAppVersion;
            if (_cursor.isNull(_cursorIndexOfAppVersion)) {
              _tmpAppVersion = null;
            } else {
              _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
            }
            final DeviceRegistrationStatus _tmpStatus;
            // Status has no isNull branch. A null read becomes a null status through the
            // converter, and any other text must match a constant name or an
            // IllegalArgumentException leaves this method.
            _tmpStatus = __DeviceRegistrationStatus_stringToEnum(_cursor.getString(_cursorIndexOfStatus));
            final String _tmpCapabilitiesVersion;
            if (_cursor.isNull(_cursorIndexOfCapabilitiesVersion)) {
              _tmpCapabilitiesVersion = null;
            } else {
              _tmpCapabilitiesVersion = _cursor.getString(_cursorIndexOfCapabilitiesVersion);
            }
            final long _tmpId;
            // The id is read as a primitive long with no null check.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result = new DeviceRegistration(_tmpDeviceId,_tmpDeviceToken,_tmpAppVersion,_tmpStatus,_tmpCapabilitiesVersion,_tmpId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released even when a column conversion
          // throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * The list is empty because the enum conversion is handled by the private methods below.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Turns each constant into its exact name; a null value passes through as null.
   */
  private String __DeviceRegistrationStatus_enumToString(DeviceRegistrationStatus _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case Unregistered: return "Unregistered";
      case Registered: return "Registered";
      // With both listed constants handled, this branch runs only for a constant missing from the
      // switch.
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private DeviceRegistrationStatus __DeviceRegistrationStatus_stringToEnum(String _value) {
    if (_value == null) {
      return null;
    }
    // The match is exact and case-sensitive, so "registered" in lower case throws rather than
    // mapping to Registered.
    switch (_value) {
      case "Unregistered": return DeviceRegistrationStatus.Unregistered;
      case "Registered": return DeviceRegistrationStatus.Registered;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
