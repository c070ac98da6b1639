/*
 * Stores and reads conversation entry rows in the DatabaseConversationEntry table, and rebuilds
 * each entry together with its participant, message, participant-change, reply, routing-result,
 * routing-work and unknown-entry data. Writes go through adapters and shared statements built once
 * in the constructor. Each write runs inside a transaction that is marked successful only after
 * its statement returns. Reads follow one pattern: query the entry rows, walk the cursor once to
 * collect keys into maps, rewind, let the load* helpers fill those maps with IN queries of at most
 * 999 keys each, then walk the cursor again to build one PreChatForm per row. The load* helpers
 * call one another, so message data pulls in attachments, options, links, web views, forms and
 * form responses, and each level repeats the same collect, rewind, fill and build steps.
 */
package app.ui;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.MessageReason;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.RoutingType;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputValue;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormError;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.EstimatedWaitTime;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingWorkType;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;

import app.ui.euT;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.util.StringUtil;
import androidx.room.util.UUIDUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import app.ui.iED;
import kotlin.coroutines.Continuation;
import androidx.collection.LongSparseArray;
import androidx.collection.ArrayMap;

/**
 * Implements each DAO method by hand with Room's runtime helpers. Methods that take a Continuation
 * go through CoroutinesRoom.execute, the two insert-or-replace methods call the adapter directly,
 * and paging uses a LimitOffsetPagingSource. The private load* methods are shared by every method
 * that returns PreChatForm. A change to how one relation is read therefore changes
 * getEntriesPaged, getEntries, observeEntries, getEntryById and getAllEntries together.
 */
public final class ConversationEntryDaoImpl extends ConversationEntryDao {
  /**
   * Database that every adapter and statement in this class is built against. Each write and each
   * multi-query read opens its transaction on it. The load* helpers query it inside whatever
   * transaction their caller already holds and open none of their own.
   */
  private final RoomDatabase __db;

  /**
   * INSERT OR IGNORE adapter used by insertEntries and insertEntry. When a new row clashes with a
   * uniqueness constraint, SQLite skips that row and keeps the stored one, so this path never
   * overwrites an existing entry.
   */
  private final EntityInsertionAdapter<ConversationEntry2> __insertionAdapterOfDatabaseConversationEntry;

  /**
   * INSERT OR REPLACE adapter used by insertOrReplaceEntry and insertOrReplaceEntries. On a clash,
   * SQLite deletes the conflicting row and inserts the new one, so every column, including a
   * stored error or the isDirty flag, takes the incoming value.
   */
  private final EntityInsertionAdapter<ConversationEntry2> __insertionAdapterOfDatabaseConversationEntry_1;

  /**
   * Delete adapter whose WHERE clause uses only entryId. deleteEntry passes a whole entry, but
   * only its entryId reaches the SQL.
   */
  private final EntityDeletionOrUpdateAdapter<ConversationEntry2> __deletionAdapterOfDatabaseConversationEntry;

  /**
   * Update adapter that rewrites all eleven columns of the row whose entryId matches the entry
   * passed to updateEntry.
   */
  private final EntityDeletionOrUpdateAdapter<ConversationEntry2> __updateAdapterOfDatabaseConversationEntry;

  /**
   * Shared UPDATE statement used by updateError. It is built once and reused across calls. Each
   * use takes it inside call() and passes it back to this object in a finally block after the
   * transaction ends.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateError;

  /**
   * Shared UPDATE statement used by updateStatus, carrying the status guard written in its SQL. It
   * is taken and passed back around each call the same way as __preparedStmtOfUpdateError.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateConversationEntryStatus;

  /**
   * Builds the four adapters and the two shared statements. Each anonymous class only returns its
   * SQL and, for adapters, binds one entry's fields, so nothing touches the database until a DAO
   * method runs them.
   */
  public ConversationEntryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseConversationEntry = new EntityInsertionAdapter<ConversationEntry2>(__db) {
      @Override
      public String MediaBrowserCompatCustomActionResultReceiver() {
        // The column list fixes the bind positions used by the binder below: senderDisplayName is
        // position 1 and errorCode is position 11. Adding or reordering a column means changing
        // this string, this binder, and the other copies of the same list in the OR REPLACE and
        // update adapters together.
        return "INSERT OR IGNORE INTO `DatabaseConversationEntry` (`senderDisplayName`,`conversationId`,`identifier`,`entryType`,`transcriptedTimestamp`,`timestamp`,`status`,`entryId`,`isDirty`,`errorMessage`,`errorCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void RemoteActionCompatParcelizer(SupportSQLiteStatement stmt, ConversationEntry2 value) {
        // Each nullable field takes either bindNull or a typed bind at its position. A null Java
        // value is therefore stored as SQL NULL, not as an empty string or zero, and the readers
        // turn NULL back into null with isNull checks.
        if (value.getSenderDisplayName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSenderDisplayName());
        }
        if (value.getConversationId() == null) {
          stmt.bindNull(2);
        } else {
          // The UUID is stored as the blob produced by UUIDUtil.convertUUIDToByte. Every
          // query on conversationId binds through the same call, because SQL compares the blobs
          // byte for byte, and a different encoding would match nothing.
          stmt.bindBlob(2, UUIDUtil.convertUUIDToByte(value.getConversationId()));
        }
        if (value.getIdentifier() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIdentifier());
        }
        if (value.getEntryType() == null) {
          stmt.bindNull(4);
        } else {
          // entryType is stored as the constant's name through
          // __ConversationEntryType_typeToString and read back by
          // __ConversationEntryType_stringToEntryType. Both switches must list the same names. For
          // example, Message is written as "Message" and read back as Message, while a name that
          // only one switch knows throws IllegalArgumentException on the other side.
          stmt.bindString(4, __ConversationEntryType_typeToString(value.getEntryType()));
        }
        if (value.getTranscriptedTimestamp() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getTranscriptedTimestamp());
        }
        // timestamp is bound with no null branch, unlike transcriptedTimestamp above, and the
        // readers likewise read it with getLong and no isNull check. The paged and list queries
        // sort on this column, newest first.
        stmt.bindLong(6, value.getTimestamp());
        // status is stored as the integer that ConversationEntryStatusMapper.fromStatus returns.
        // updateStatus binds the same mapping and compares it numerically, and readers convert it
        // back with toStatus, so the integer order of statuses decides what the status guard
        // allows.
        stmt.bindLong(7, ConversationEntryStatusMapper.fromStatus(value.getStatus()));
        if (value.getEntryId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEntryId());
        }
        // isDirty is stored as 1 or 0. The readers rebuild it as getInt(...) != 0, so any nonzero
        // stored value reads back as true.
        final int _tmp_1 = value.isDirty() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        // The error object is flattened into the errorMessage and errorCode columns. A null error
        // writes NULL to both. An error that has only a message leaves errorCode NULL, and the
        // readers rebuild it with a null code.
        final DatabaseNetworkError _tmpErrors = value.getError();
        if (_tmpErrors != null) {
          if (_tmpErrors.getErrorMessage() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpErrors.getErrorMessage());
          }
          if (_tmpErrors.getErrorCode() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindLong(11, _tmpErrors.getErrorCode());
          }
        } else {
          stmt.bindNull(10);
          stmt.bindNull(11);
        }
      }
    };
    this.__insertionAdapterOfDatabaseConversationEntry_1 = new EntityInsertionAdapter<ConversationEntry2>(__db) {
      @Override
      public String MediaBrowserCompatCustomActionResultReceiver() {
        // Same column list and bind order as the OR IGNORE adapter; only the conflict clause
        // differs. The binder below repeats the first one position for position, so a column
        // change must be made in both.
        return "INSERT OR REPLACE INTO `DatabaseConversationEntry` (`senderDisplayName`,`conversationId`,`identifier`,`entryType`,`transcriptedTimestamp`,`timestamp`,`status`,`entryId`,`isDirty`,`errorMessage`,`errorCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void RemoteActionCompatParcelizer(SupportSQLiteStatement stmt, ConversationEntry2 value) {
        if (value.getSenderDisplayName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSenderDisplayName());
        }
        if (value.getConversationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindBlob(2, UUIDUtil.convertUUIDToByte(value.getConversationId()));
        }
        if (value.getIdentifier() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIdentifier());
        }
        if (value.getEntryType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, __ConversationEntryType_typeToString(value.getEntryType()));
        }
        if (value.getTranscriptedTimestamp() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getTranscriptedTimestamp());
        }
        stmt.bindLong(6, value.getTimestamp());
        stmt.bindLong(7, ConversationEntryStatusMapper.fromStatus(value.getStatus()));
        if (value.getEntryId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEntryId());
        }
        final int _tmp_1 = value.isDirty() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        final DatabaseNetworkError _tmpErrors = value.getError();
        if (_tmpErrors != null) {
          if (_tmpErrors.getErrorMessage() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpErrors.getErrorMessage());
          }
          if (_tmpErrors.getErrorCode() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindLong(11, _tmpErrors.getErrorCode());
          }
        } else {
          stmt.bindNull(10);
          stmt.bindNull(11);
        }
      }
    };
    this.__deletionAdapterOfDatabaseConversationEntry = new EntityDeletionOrUpdateAdapter<ConversationEntry2>(__db) {
      @Override
      public String MediaBrowserCompatCustomActionResultReceiver() {
        // Only entryId is bound. A null entryId binds NULL, and in SQL `entryId = NULL` is never
        // true, so deleting an entry that has no entryId removes nothing and the adapter's count
        // is 0.
        return "DELETE FROM `DatabaseConversationEntry` WHERE `entryId` = ?";
      }

      @Override
      public void RemoteActionCompatParcelizer(SupportSQLiteStatement stmt, ConversationEntry2 value) {
        if (value.getEntryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEntryId());
        }
      }
    };
    this.__updateAdapterOfDatabaseConversationEntry = new EntityDeletionOrUpdateAdapter<ConversationEntry2>(__db) {
      @Override
      public String MediaBrowserCompatCustomActionResultReceiver() {
        // Twelve parameters: the eleven SET columns in insert order, then the WHERE entryId. OR
        // ABORT makes a constraint violation abort this statement and undo its changes. The
        // exception then reaches updateEntry, whose transaction ends without being marked
        // successful.
        return "UPDATE OR ABORT `DatabaseConversationEntry` SET `senderDisplayName` = ?,`conversationId` = ?,`identifier` = ?,`entryType` = ?,`transcriptedTimestamp` = ?,`timestamp` = ?,`status` = ?,`entryId` = ?,`isDirty` = ?,`errorMessage` = ?,`errorCode` = ? WHERE `entryId` = ?";
      }

      @Override
      public void RemoteActionCompatParcelizer(SupportSQLiteStatement stmt, ConversationEntry2 value) {
        if (value.getSenderDisplayName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSenderDisplayName());
        }
        if (value.getConversationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindBlob(2, UUIDUtil.convertUUIDToByte(value.getConversationId()));
        }
        if (value.getIdentifier() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIdentifier());
        }
        if (value.getEntryType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, __ConversationEntryType_typeToString(value.getEntryType()));
        }
        if (value.getTranscriptedTimestamp() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getTranscriptedTimestamp());
        }
        stmt.bindLong(6, value.getTimestamp());
        stmt.bindLong(7, ConversationEntryStatusMapper.fromStatus(value.getStatus()));
        if (value.getEntryId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEntryId());
        }
        final int _tmp_1 = value.isDirty() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        final DatabaseNetworkError _tmpErrors = value.getError();
        if (_tmpErrors != null) {
          if (_tmpErrors.getErrorMessage() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpErrors.getErrorMessage());
          }
          if (_tmpErrors.getErrorCode() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindLong(11, _tmpErrors.getErrorCode());
          }
        } else {
          stmt.bindNull(10);
          stmt.bindNull(11);
        }
        // Position 12 is the WHERE value and repeats position 8, so the row is found by the
        // entry's current entryId and keeps that same entryId. Because the old id is never bound
        // separately, this adapter cannot move a row to a new entryId.
        if (value.getEntryId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getEntryId());
        }
      }
    };
    this.__preparedStmtOfUpdateError = new SharedSQLiteStatement(__db) {
      @Override
      public String MediaBrowserCompatCustomActionResultReceiver() {
        // Replaces both error columns of every row whose entryId or identifier equals the one id
        // that updateError binds twice. For example, id "e1" updates the row whose entryId is "e1"
        // and also any row whose identifier is "e1".
        final String _query = "\n        UPDATE DatabaseConversationEntry SET errorMessage = ?, errorCode = ? WHERE (entryId = ? OR identifier = ?)\n        ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateConversationEntryStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String MediaBrowserCompatCustomActionResultReceiver() {
        // The new status integer is bound twice: once as the value to set and once as the upper
        // bound in the guard. A row changes only if its current status is 1, or is not greater
        // than the new value. For example, setting 3 updates rows holding 1, 2 or 3, but a row
        // holding 4 stays unchanged and adds nothing to the count.
        final String _query = "\n        UPDATE DatabaseConversationEntry SET status = ? WHERE (entryId = ? OR identifier = ?) \n        AND (status = 1 OR status <= ?)\n        ";
        return _query;
      }
    };
  }

  /**
   * Inserts the whole list through the OR IGNORE adapter inside one transaction run by
   * CoroutinesRoom.execute. The adapter's list of row ids is handed back through the Continuation
   * p1.
   */
  @Override
  public Object insertEntries(final List<? extends ConversationEntry2> entryList,
      Continuation<? super List<Long>> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // setTransactionSuccessful is reached only if the adapter returns, and endTransaction in
        // finally then commits. If any insert throws, endTransaction runs without the mark and
        // every row from this call is rolled back, so the list is written all or nothing.
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfDatabaseConversationEntry.MediaBrowserCompatCustomActionResultReceiver(entryList);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Inserts one entry with OR IGNORE in its own transaction and returns the adapter's Long through
   * p1. A clash leaves the stored row as it was.
   */
  @Override
  public Object insertEntry(final ConversationEntry2 conversationEntryEntity,
      Continuation<? super Long> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfDatabaseConversationEntry.read(conversationEntryEntity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public long insertOrReplaceEntry(final ConversationEntry2 conversationEntryEntity) {
    // Unlike the methods above, this one runs the insert directly and returns its value, instead
    // of going through CoroutinesRoom.execute with a Continuation parameter.
    __db.IconCompatParcelizer();
    // On a throw, endTransaction runs without setTransactionSuccessful. The insert is rolled back,
    // including any delete of a conflicting row that OR REPLACE had made.
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfDatabaseConversationEntry_1.read(conversationEntryEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the OR REPLACE adapter over the whole list in one transaction and returns its list of ids
   * directly. The calling thread waits for the whole batch, and a throw partway through rolls back
   * the rows already replaced in this call.
   */
  @Override
  public List<Long> insertOrReplaceEntries(final List<ConversationEntry2> entryList) {
    __db.IconCompatParcelizer();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfDatabaseConversationEntry_1.MediaBrowserCompatCustomActionResultReceiver(entryList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes by entryId inside a transaction and returns, through p1, the number of rows removed. A
   * result of 0 means no row had that entryId.
   */
  @Override
  public Object deleteEntry(final ConversationEntry2 entry, Continuation<? super Integer> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final int _result = __deletionAdapterOfDatabaseConversationEntry.MediaBrowserCompatCustomActionResultReceiver(entry);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Rewrites the row that has the same entryId and returns, through p1, the number of rows
   * changed. A result of 0 means no stored row had that entryId; nothing is inserted in that case.
   */
  @Override
  public Object updateEntry(final ConversationEntry2 entry, Continuation<? super Integer> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final int _total = __updateAdapterOfDatabaseConversationEntry.MediaBrowserCompatCustomActionResultReceiver(entry);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Sets or clears the error columns of entries matched on either id column. Passing null for both
   * resultMsg and resultCode writes NULL to both columns, which readers turn into a null error.
   * The returned count can exceed 1 when one row's entryId and another row's identifier both equal
   * entryId.
   */
  @Override
  public Object updateError(final String entryId, final String resultMsg,
      final Integer resultCode, Continuation<? super Integer> p3) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The shared statement is taken inside call(), so each run binds fresh values. Positions
        // follow the SQL of __preparedStmtOfUpdateError: 1 is the message, 2 is the code, and 3
        // and 4 are the id.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateError.write();
        if (resultMsg == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, resultMsg);
        }
        if (resultCode == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindLong(2, resultCode);
        }
        // entryId fills both the entryId slot and the identifier slot. A null entryId binds NULL
        // to both, and because comparisons with NULL are never true, the update then matches no
        // row.
        if (entryId == null) {
          _stmt.bindNull(3);
        } else {
          _stmt.bindString(3, entryId);
        }
        if (entryId == null) {
          _stmt.bindNull(4);
        } else {
          _stmt.bindString(4, entryId);
        }
        // Binding happens before the transaction starts. Only executeUpdateDelete runs inside the
        // transaction, and its row count is the value returned.
        __db.beginTransaction();
        try {
          final int _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          // The statement is passed back to __preparedStmtOfUpdateError after endTransaction, on
          // both the normal path and the exception path, so the next updateError call can take it
          // again.
          __preparedStmtOfUpdateError.MediaBrowserCompatCustomActionResultReceiver(_stmt);
        }
      }
    }, p3);
  }

  /**
   * Moves an entry, found by entryId or identifier, to a new status, subject to the guard in the
   * status SQL. Returns through p2 how many rows changed; rows the guard refuses add nothing to
   * the count.
   */
  @Override
  public Object updateStatus(final String id, final ConversationEntryStatus status,
      Continuation<? super Integer> p2) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateConversationEntryStatus.write();
        // Position 1 is the value written and position 4 is the bound the guard compares against.
        // Both come from the same fromStatus mapping, so the guard compares stored integers with
        // the new one. Positions 2 and 3 carry id for the entryId and identifier checks.
        _stmt.bindLong(1, ConversationEntryStatusMapper.fromStatus(status));
        if (id == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, id);
        }
        if (id == null) {
          _stmt.bindNull(3);
        } else {
          _stmt.bindString(3, id);
        }
        _stmt.bindLong(4, ConversationEntryStatusMapper.fromStatus(status));
        // Same order as updateError: bind first, execute inside the transaction, then pass the
        // statement back after endTransaction in finally.
        __db.beginTransaction();
        try {
          final int _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateConversationEntryStatus.MediaBrowserCompatCustomActionResultReceiver(_stmt);
        }
      }
    }, p2);
  }

  /**
   * Builds a paging source instead of running a query. The statement is bound once here, sorted by
   * newest timestamp first, and each cursor is converted by the override below. A null
   * conversationId binds NULL, which matches no row, so the source yields no entries.
   */
  @Override
  public euT<Integer, PreChatForm> getEntriesPaged(final UUID conversationId) {
    final String _sql = "SELECT * FROM DatabaseConversationEntry WHERE conversationId = ? ORDER BY timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(conversationId));
    }
    // Every table the PreChatForm tree reads from is listed, down to option items and form errors,
    // so LimitOffsetPagingSource treats a write to any of them as a change to this source. A new
    // relation table must be added here and in observeEntries.
    return new LimitOffsetPagingSource<PreChatForm>(_statement,__db,new String[]{"DatabaseConversationEntryParticipantCrossRef","DatabaseParticipant","DatabaseAttachment","DatabaseOptionItemCrossRef","DatabaseOptionItem","DatabaseRichLink","DatabaseWebView","DatabaseFormOptionItemCrossRef","DatabaseSelectInput","DatabaseDatePickerInput","DatabaseTextInput","DatabaseSingleInputSection","DatabaseFormInputs","DatabaseFormOptionItemSelectionCrossRef","DatabaseInputValue","DatabaseRecordResult","DatabaseFormError","DatabaseFormResponse","DatabaseMessage","DatabaseEntriesParticipantCrossRef","DatabaseEntries","DatabaseRoutingResult","DatabaseRoutingWorkResult","DatabaseUnknownEntry","DatabaseConversationEntry"}) {
      // Receives a cursor over entry rows and returns one PreChatForm per row, in cursor order. It
      // follows the same collect, rewind, load and build steps as getEntries, so the two bodies
      // must be changed together.
      @Override
      public List<PreChatForm> dwP_(final Cursor _cursor) {
        // Column positions are looked up by name once, before either pass, so both row loops use
        // plain ints. getColumnIndexOrThrow throws if a column is absent from the result.
        final int _cursorIndexOfSenderDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderDisplayName");
        final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
        final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
        final int _cursorIndexOfEntryType = CursorUtil.getColumnIndexOrThrow(_cursor, "entryType");
        final int _cursorIndexOfTranscriptedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "transcriptedTimestamp");
        final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "entryId");
        final int _cursorIndexOfIsDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "isDirty");
        final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "errorMessage");
        final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
        // One map per relation. Seven maps are keyed by the row's entryId, and
        // _collectionRepliedMessages_1 is keyed by the row's identifier. Values start as null, or
        // as an empty list for the entries map, and the matching load* call fills them.
        final ArrayMap<String, ConversationEntryDraft> _collectionParticipants = new ArrayMap<String, ConversationEntryDraft>();
        final ArrayMap<String, DatabaseMessageWithRelated> _collectionMessages = new ArrayMap<String, DatabaseMessageWithRelated>();
        final ArrayMap<String, ArrayList<TargetPair>> _collectionEntries = new ArrayMap<String, ArrayList<TargetPair>>();
        final ArrayMap<String, DatabaseMessageWithRelated> _collectionRepliedMessages = new ArrayMap<String, DatabaseMessageWithRelated>();
        final ArrayMap<String, DatabaseMessageWithRelated> _collectionRepliedMessages_1 = new ArrayMap<String, DatabaseMessageWithRelated>();
        final ArrayMap<String, DatabaseRoutingResult> _collectionRoutingResults = new ArrayMap<String, DatabaseRoutingResult>();
        final ArrayMap<String, RoutingWork> _collectionRoutingWorkResults = new ArrayMap<String, RoutingWork>();
        final ArrayMap<String, DatabaseUnknownEntry> _collectionUnknownEntries = new ArrayMap<String, DatabaseUnknownEntry>();
        // First pass: only keys are collected. Because these are maps, two rows with the same
        // entryId add one key, so each id is bound once in a loader's IN list and both rows later
        // read the same loaded object.
        while (_cursor.moveToNext()) {
          final String _tmpKey;
          _tmpKey = _cursor.getString(_cursorIndexOfEntryId);
          _collectionParticipants.put(_tmpKey, null);
          final String _tmpKey_1;
          _tmpKey_1 = _cursor.getString(_cursorIndexOfEntryId);
          _collectionMessages.put(_tmpKey_1, null);
          final String _tmpKey_2;
          _tmpKey_2 = _cursor.getString(_cursorIndexOfEntryId);
          // The entries map gets an empty list for each key now, because loadEntries appends to
          // the list it finds under a key instead of putting a new value.
          ArrayList<TargetPair> _tmpRawValue = _collectionEntries.get(_tmpKey_2);
          if (_tmpRawValue == null) {
            _tmpRawValue = new ArrayList<TargetPair>();
            _collectionEntries.put(_tmpKey_2, _tmpRawValue);
          }
          final String _tmpKey_3;
          _tmpKey_3 = _cursor.getString(_cursorIndexOfEntryId);
          _collectionRepliedMessages.put(_tmpKey_3, null);
          final String _tmpKey_4;
          // This key comes from identifier, not entryId. The second replied-message lookup
          // therefore finds messages whose inReplyToMessageId equals the entry's identifier.
          _tmpKey_4 = _cursor.getString(_cursorIndexOfIdentifier);
          _collectionRepliedMessages_1.put(_tmpKey_4, null);
          final String _tmpKey_5;
          _tmpKey_5 = _cursor.getString(_cursorIndexOfEntryId);
          _collectionRoutingResults.put(_tmpKey_5, null);
          final String _tmpKey_6;
          _tmpKey_6 = _cursor.getString(_cursorIndexOfEntryId);
          _collectionRoutingWorkResults.put(_tmpKey_6, null);
          final String _tmpKey_7;
          _tmpKey_7 = _cursor.getString(_cursorIndexOfEntryId);
          _collectionUnknownEntries.put(_tmpKey_7, null);
        }
        // Rewinds to before the first row. Without this, the second moveToNext loop would start
        // past the end and the result list would stay empty.
        _cursor.moveToPosition(-1);
        // read Participants
        loadParticipants(_collectionParticipants);
        // read Messages
        loadMessages(_collectionMessages);
        // read Entries
        loadEntries(_collectionEntries);
        // read RepliedMessages
        loadRepliedMessages(_collectionRepliedMessages);
        // read RepliedMessages
        loadRepliedMessages(_collectionRepliedMessages_1);
        // read RoutingResults
        loadRoutingResults(_collectionRoutingResults);
        // read RoutingWorkResults
        loadRoutingWorkResults(_collectionRoutingWorkResults);
        // read UnknownEntries
        loadUnknownEntries(_collectionUnknownEntries);
        // Sized to the row count. The list gets exactly one element per cursor row, including rows
        // whose entry part turns out null because every column is NULL.
        final List<PreChatForm> _result = new ArrayList<PreChatForm>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final ConversationEntry2 _tmpMEntry;
          // _tmpMEntry is null only when all eleven columns are NULL; a row with any non-null
          // column becomes a ConversationEntry2.
          if (!(_cursor.isNull(_cursorIndexOfSenderDisplayName) && _cursor.isNull(_cursorIndexOfConversationId) && _cursor.isNull(_cursorIndexOfIdentifier) && _cursor.isNull(_cursorIndexOfEntryType) && _cursor.isNull(_cursorIndexOfTranscriptedTimestamp) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfEntryId) && _cursor.isNull(_cursorIndexOfIsDirty) && _cursor.isNull(_cursorIndexOfErrorMessage) && _cursor.isNull(_cursorIndexOfErrorCode))) {
            // conversationId is read back through UUIDUtil.convertByteToUUID from the stored blob. timestamp,
            // status and isDirty are read with no null check. The error object is built only when
            // errorMessage or errorCode is non-null, so an error whose two fields are both null
            // comes back as null.
            _tmpMEntry = new ConversationEntry2(_cursor.isNull(_cursorIndexOfSenderDisplayName) ? null : _cursor.getString(_cursorIndexOfSenderDisplayName),_cursor.isNull(_cursorIndexOfConversationId) ? null : UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfConversationId)),_cursor.isNull(_cursorIndexOfIdentifier) ? null : _cursor.getString(_cursorIndexOfIdentifier),__ConversationEntryType_stringToEntryType(_cursor.getString(_cursorIndexOfEntryType)),_cursor.isNull(_cursorIndexOfTranscriptedTimestamp) ? null : _cursor.getLong(_cursorIndexOfTranscriptedTimestamp),_cursor.getLong(_cursorIndexOfTimestamp),ConversationEntryStatusMapper.INSTANCE.toStatus(_cursor.getInt(_cursorIndexOfStatus)),_cursor.isNull(_cursorIndexOfErrorMessage) && _cursor.isNull(_cursorIndexOfErrorCode) ? null : new DatabaseNetworkError(_cursor.isNull(_cursorIndexOfErrorMessage) ? null : _cursor.getString(_cursorIndexOfErrorMessage),_cursor.isNull(_cursorIndexOfErrorCode) ? null : _cursor.getInt(_cursorIndexOfErrorCode)),_cursor.isNull(_cursorIndexOfEntryId) ? null : _cursor.getString(_cursorIndexOfEntryId),_cursor.getInt(_cursorIndexOfIsDirty) != 0);
          } else {
            _tmpMEntry = null;
          }
          // Lookups reuse the first-pass keys. A key whose loader found no matching row still maps
          // to null, so the PreChatForm gets null for that part.
          ConversationEntryDraft _tmpParticipant = null;
          final String _tmpKey_8;
          _tmpKey_8 = _cursor.getString(_cursorIndexOfEntryId);
          _tmpParticipant = _collectionParticipants.get(_tmpKey_8);
          DatabaseMessageWithRelated _tmpDbMessage = null;
          final String _tmpKey_9;
          _tmpKey_9 = _cursor.getString(_cursorIndexOfEntryId);
          _tmpDbMessage = _collectionMessages.get(_tmpKey_9);
          ArrayList<TargetPair> _tmpEntries = null;
          final String _tmpKey_10;
          _tmpKey_10 = _cursor.getString(_cursorIndexOfEntryId);
          _tmpEntries = _collectionEntries.get(_tmpKey_10);
          // An absent list becomes a new empty list, so the participant-change part of a
          // PreChatForm is never null.
          if (_tmpEntries == null) {
            _tmpEntries = new ArrayList<TargetPair>();
          }
          DatabaseMessageWithRelated _tmpRepliedMessage = null;
          final String _tmpKey_11;
          _tmpKey_11 = _cursor.getString(_cursorIndexOfEntryId);
          _tmpRepliedMessage = _collectionRepliedMessages.get(_tmpKey_11);
          DatabaseMessageWithRelated _tmpRepliedMessage_1 = null;
          final String _tmpKey_12;
          _tmpKey_12 = _cursor.getString(_cursorIndexOfIdentifier);
          _tmpRepliedMessage_1 = _collectionRepliedMessages_1.get(_tmpKey_12);
          DatabaseRoutingResult _tmpDbRoutingResult = null;
          final String _tmpKey_13;
          _tmpKey_13 = _cursor.getString(_cursorIndexOfEntryId);
          _tmpDbRoutingResult = _collectionRoutingResults.get(_tmpKey_13);
          RoutingWork _tmpWork = null;
          final String _tmpKey_14;
          _tmpKey_14 = _cursor.getString(_cursorIndexOfEntryId);
          _tmpWork = _collectionRoutingWorkResults.get(_tmpKey_14);
          DatabaseUnknownEntry _tmpDbUnknownEntry = null;
          final String _tmpKey_15;
          _tmpKey_15 = _cursor.getString(_cursorIndexOfEntryId);
          _tmpDbUnknownEntry = _collectionUnknownEntries.get(_tmpKey_15);
          // Arguments follow the PreChatForm constructor order: entry, participant, message,
          // participant changes, reply found by entryId, reply found by identifier, routing
          // result, routing work, unknown entry.
          _result.add(new PreChatForm(_tmpMEntry,_tmpParticipant,_tmpDbMessage,_tmpEntries,_tmpRepliedMessage,_tmpRepliedMessage_1,_tmpDbRoutingResult,_tmpWork,_tmpDbUnknownEntry));
        }
        return _result;
      }
    };
  }

  /**
   * Returns, through p2, at most maxEntryCount entries of one conversation, newest timestamp
   * first. For example, 20 gives the 20 newest rows and 0 gives an empty list. A negative value
   * removes the bound, since SQLite treats a negative LIMIT as no limit.
   */
  @Override
  public Object getEntries(final UUID conversationId, final int maxEntryCount,
      Continuation<? super List<PreChatForm>> p2) {
    final String _sql = "SELECT * FROM DatabaseConversationEntry WHERE conversationId = ? ORDER BY timestamp DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(conversationId));
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, maxEntryCount);
    // A new cancellation signal is made for each call and passed to CoroutinesRoom.execute
    // together with the Callable.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<PreChatForm>>() {
      @Override
      public List<PreChatForm> call() throws Exception {
        // The entry query and all the load* queries run inside one transaction, so the related
        // rows are read from the same database state as the entry rows.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfSenderDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderDisplayName");
            final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
            final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
            final int _cursorIndexOfEntryType = CursorUtil.getColumnIndexOrThrow(_cursor, "entryType");
            final int _cursorIndexOfTranscriptedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "transcriptedTimestamp");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "entryId");
            final int _cursorIndexOfIsDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "isDirty");
            final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "errorMessage");
            final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
            // Same eight maps and key rules as in getEntriesPaged; both blocks must stay alike so
            // paged and unpaged reads build identical PreChatForm objects.
            final ArrayMap<String, ConversationEntryDraft> _collectionParticipants = new ArrayMap<String, ConversationEntryDraft>();
            final ArrayMap<String, DatabaseMessageWithRelated> _collectionMessages = new ArrayMap<String, DatabaseMessageWithRelated>();
            final ArrayMap<String, ArrayList<TargetPair>> _collectionEntries = new ArrayMap<String, ArrayList<TargetPair>>();
            final ArrayMap<String, DatabaseMessageWithRelated> _collectionRepliedMessages = new ArrayMap<String, DatabaseMessageWithRelated>();
            final ArrayMap<String, DatabaseMessageWithRelated> _collectionRepliedMessages_1 = new ArrayMap<String, DatabaseMessageWithRelated>();
            final ArrayMap<String, DatabaseRoutingResult> _collectionRoutingResults = new ArrayMap<String, DatabaseRoutingResult>();
            final ArrayMap<String, RoutingWork> _collectionRoutingWorkResults = new ArrayMap<String, RoutingWork>();
            final ArrayMap<String, DatabaseUnknownEntry> _collectionUnknownEntries = new ArrayMap<String, DatabaseUnknownEntry>();
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfEntryId);
              _collectionParticipants.put(_tmpKey, null);
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfEntryId);
              _collectionMessages.put(_tmpKey_1, null);
              final String _tmpKey_2;
              _tmpKey_2 = _cursor.getString(_cursorIndexOfEntryId);
              ArrayList<TargetPair> _tmpRawValue = _collectionEntries.get(_tmpKey_2);
              if (_tmpRawValue == null) {
                _tmpRawValue = new ArrayList<TargetPair>();
                _collectionEntries.put(_tmpKey_2, _tmpRawValue);
              }
              final String _tmpKey_3;
              _tmpKey_3 = _cursor.getString(_cursorIndexOfEntryId);
              _collectionRepliedMessages.put(_tmpKey_3, null);
              final String _tmpKey_4;
              _tmpKey_4 = _cursor.getString(_cursorIndexOfIdentifier);
              _collectionRepliedMessages_1.put(_tmpKey_4, null);
              final String _tmpKey_5;
              _tmpKey_5 = _cursor.getString(_cursorIndexOfEntryId);
              _collectionRoutingResults.put(_tmpKey_5, null);
              final String _tmpKey_6;
              _tmpKey_6 = _cursor.getString(_cursorIndexOfEntryId);
              _collectionRoutingWorkResults.put(_tmpKey_6, null);
              final String _tmpKey_7;
              _tmpKey_7 = _cursor.getString(_cursorIndexOfEntryId);
              _collectionUnknownEntries.put(_tmpKey_7, null);
            }
            // Rewinds before the loaders run, so the building pass starts at the first row again.
            _cursor.moveToPosition(-1);
            // read Participants
            loadParticipants(_collectionParticipants);
            // read Messages
            loadMessages(_collectionMessages);
            // read Entries
            loadEntries(_collectionEntries);
            // read RepliedMessages
            loadRepliedMessages(_collectionRepliedMessages);
            // read RepliedMessages
            loadRepliedMessages(_collectionRepliedMessages_1);
            // read RoutingResults
            loadRoutingResults(_collectionRoutingResults);
            // read RoutingWorkResults
            loadRoutingWorkResults(_collectionRoutingWorkResults);
            // read UnknownEntries
            loadUnknownEntries(_collectionUnknownEntries);
            final List<PreChatForm> _result = new ArrayList<PreChatForm>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ConversationEntry2 _tmpMEntry;
              if (!(_cursor.isNull(_cursorIndexOfSenderDisplayName) && _cursor.isNull(_cursorIndexOfConversationId) && _cursor.isNull(_cursorIndexOfIdentifier) && _cursor.isNull(_cursorIndexOfEntryType) && _cursor.isNull(_cursorIndexOfTranscriptedTimestamp) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfEntryId) && _cursor.isNull(_cursorIndexOfIsDirty) && _cursor.isNull(_cursorIndexOfErrorMessage) && _cursor.isNull(_cursorIndexOfErrorCode))) {
                _tmpMEntry = new ConversationEntry2(_cursor.isNull(_cursorIndexOfSenderDisplayName) ? null : _cursor.getString(_cursorIndexOfSenderDisplayName),_cursor.isNull(_cursorIndexOfConversationId) ? null : UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfConversationId)),_cursor.isNull(_cursorIndexOfIdentifier) ? null : _cursor.getString(_cursorIndexOfIdentifier),__ConversationEntryType_stringToEntryType(_cursor.getString(_cursorIndexOfEntryType)),_cursor.isNull(_cursorIndexOfTranscriptedTimestamp) ? null : _cursor.getLong(_cursorIndexOfTranscriptedTimestamp),_cursor.getLong(_cursorIndexOfTimestamp),ConversationEntryStatusMapper.INSTANCE.toStatus(_cursor.getInt(_cursorIndexOfStatus)),_cursor.isNull(_cursorIndexOfErrorMessage) && _cursor.isNull(_cursorIndexOfErrorCode) ? null : new DatabaseNetworkError(_cursor.isNull(_cursorIndexOfErrorMessage) ? null : _cursor.getString(_cursorIndexOfErrorMessage),_cursor.isNull(_cursorIndexOfErrorCode) ? null : _cursor.getInt(_cursorIndexOfErrorCode)),_cursor.isNull(_cursorIndexOfEntryId) ? null : _cursor.getString(_cursorIndexOfEntryId),_cursor.getInt(_cursorIndexOfIsDirty) != 0);
              } else {
                _tmpMEntry = null;
              }
              ConversationEntryDraft _tmpParticipant = null;
              final String _tmpKey_8;
              _tmpKey_8 = _cursor.getString(_cursorIndexOfEntryId);
              _tmpParticipant = _collectionParticipants.get(_tmpKey_8);
              DatabaseMessageWithRelated _tmpDbMessage = null;
              final String _tmpKey_9;
              _tmpKey_9 = _cursor.getString(_cursorIndexOfEntryId);
              _tmpDbMessage = _collectionMessages.get(_tmpKey_9);
              ArrayList<TargetPair> _tmpEntries = null;
              final String _tmpKey_10;
              _tmpKey_10 = _cursor.getString(_cursorIndexOfEntryId);
              _tmpEntries = _collectionEntries.get(_tmpKey_10);
              if (_tmpEntries == null) {
                _tmpEntries = new ArrayList<TargetPair>();
              }
              DatabaseMessageWithRelated _tmpRepliedMessage = null;
              final String _tmpKey_11;
              _tmpKey_11 = _cursor.getString(_cursorIndexOfEntryId);
              _tmpRepliedMessage = _collectionRepliedMessages.get(_tmpKey_11);
              DatabaseMessageWithRelated _tmpRepliedMessage_1 = null;
              final String _tmpKey_12;
              _tmpKey_12 = _cursor.getString(_cursorIndexOfIdentifier);
              _tmpRepliedMessage_1 = _collectionRepliedMessages_1.get(_tmpKey_12);
              DatabaseRoutingResult _tmpDbRoutingResult = null;
              final String _tmpKey_13;
              _tmpKey_13 = _cursor.getString(_cursorIndexOfEntryId);
              _tmpDbRoutingResult = _collectionRoutingResults.get(_tmpKey_13);
              RoutingWork _tmpWork = null;
              final String _tmpKey_14;
              _tmpKey_14 = _cursor.getString(_cursorIndexOfEntryId);
              _tmpWork = _collectionRoutingWorkResults.get(_tmpKey_14);
              DatabaseUnknownEntry _tmpDbUnknownEntry = null;
              final String _tmpKey_15;
              _tmpKey_15 = _cursor.getString(_cursorIndexOfEntryId);
              _tmpDbUnknownEntry = _collectionUnknownEntries.get(_tmpKey_15);
              _result.add(new PreChatForm(_tmpMEntry,_tmpParticipant,_tmpDbMessage,_tmpEntries,_tmpRepliedMessage,_tmpRepliedMessage_1,_tmpDbRoutingResult,_tmpWork,_tmpDbUnknownEntry));
            }
            // Marked successful only after the whole list is built. A throw in any loader or enum
            // converter ends the transaction unmarked, and the call fails instead of returning
            // partial data.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed and _statement is released on
            // every exit path, including a thrown exception. _statement is built anew on each call
            // to getEntries.
            _cursor.close();
            _statement.MediaBrowserCompatMediaItem();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, p2);
  }

  /**
   * This uses the same SQL and bindings as getEntries, but the Callable is passed to CoroutinesRoom.execute
   * together with the table array instead of a cancellation signal.
   */
  @Override
  public iED<List<PreChatForm>> observeEntries(final UUID conversationId,
      final int maxEntryCount) {
    // Binding happens once, when observeEntries is called. Every run of the Callable below then
    // reuses this bound statement with the same conversationId and maxEntryCount.
    final String _sql = "SELECT * FROM DatabaseConversationEntry WHERE conversationId = ? ORDER BY timestamp DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(conversationId));
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, maxEntryCount);
    // The table array lists the same tables as getEntriesPaged. The Callable body is the
    // getEntries body except that it does not release the statement.
    return CoroutinesRoom.execute(__db, true, new String[]{"DatabaseConversationEntryParticipantCrossRef","DatabaseParticipant","DatabaseAttachment","DatabaseOptionItemCrossRef","DatabaseOptionItem","DatabaseRichLink","DatabaseWebView","DatabaseFormOptionItemCrossRef","DatabaseSelectInput","DatabaseDatePickerInput","DatabaseTextInput","DatabaseSingleInputSection","DatabaseFormInputs","DatabaseFormOptionItemSelectionCrossRef","DatabaseInputValue","DatabaseRecordResult","DatabaseFormError","DatabaseFormResponse","DatabaseMessage","DatabaseEntriesParticipantCrossRef","DatabaseEntries","DatabaseRoutingResult","DatabaseRoutingWorkResult","DatabaseUnknownEntry","DatabaseConversationEntry"}, new Callable<List<PreChatForm>>() {
      @Override
      public List<PreChatForm> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfSenderDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderDisplayName");
            final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
            final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
            final int _cursorIndexOfEntryType = CursorUtil.getColumnIndexOrThrow(_cursor, "entryType");
            final int _cursorIndexOfTranscriptedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "transcriptedTimestamp");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "entryId");
            final int _cursorIndexOfIsDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "isDirty");
            final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "errorMessage");
            final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
            final ArrayMap<String, ConversationEntryDraft> _collectionParticipants = new ArrayMap<String, ConversationEntryDraft>();
            final ArrayMap<String, DatabaseMessageWithRelated> _collectionMessages = new ArrayMap<String, DatabaseMessageWithRelated>();
            final ArrayMap<String, ArrayList<TargetPair>> _collectionEntries = new ArrayMap<String, ArrayList<TargetPair>>();
            final ArrayMap<String, DatabaseMessageWithRelated> _collectionRepliedMessages = new ArrayMap<String, DatabaseMessageWithRelated>();
            final ArrayMap<String, DatabaseMessageWithRelated> _collectionRepliedMessages_1 = new ArrayMap<String, DatabaseMessageWithRelated>();
            final ArrayMap<String, DatabaseRoutingResult> _collectionRoutingResults = new ArrayMap<String, DatabaseRoutingResult>();
            final ArrayMap<String, RoutingWork> _collectionRoutingWorkResults = new ArrayMap<String, RoutingWork>();
            final ArrayMap<String, DatabaseUnknownEntry> _collectionUnknownEntries = new ArrayMap<String, DatabaseUnknownEntry>();
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfEntryId);
              _collectionParticipants.put(_tmpKey, null);
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfEntryId);
              _collectionMessages.put(_tmpKey_1, null);
              final String _tmpKey_2;
              _tmpKey_2 = _cursor.getString(_cursorIndexOfEntryId);
              ArrayList<TargetPair> _tmpRawValue = _collectionEntries.get(_tmpKey_2);
              if (_tmpRawValue == null) {
                _tmpRawValue = new ArrayList<TargetPair>();
                _collectionEntries.put(_tmpKey_2, _tmpRawValue);
              }
              final String _tmpKey_3;
              _tmpKey_3 = _cursor.getString(_cursorIndexOfEntryId);
              _collectionRepliedMessages.put(_tmpKey_3, null);
              final String _tmpKey_4;
              _tmpKey_4 = _cursor.getString(_cursorIndexOfIdentifier);
              _collectionRepliedMessages_1.put(_tmpKey_4, null);
              final String _tmpKey_5;
              _tmpKey_5 = _cursor.getString(_cursorIndexOfEntryId);
              _collectionRoutingResults.put(_tmpKey_5, null);
              final String _tmpKey_6;
              _tmpKey_6 = _cursor.getString(_cursorIndexOfEntryId);
              _collectionRoutingWorkResults.put(_tmpKey_6, null);
              final String _tmpKey_7;
              _tmpKey_7 = _cursor.getString(_cursorIndexOfEntryId);
              _collectionUnknownEntries.put(_tmpKey_7, null);
            }
            _cursor.moveToPosition(-1);
            // read Participants
            loadParticipants(_collectionParticipants);
            // read Messages
            loadMessages(_collectionMessages);
            // read Entries
            loadEntries(_collectionEntries);
            // read RepliedMessages
            loadRepliedMessages(_collectionRepliedMessages);
            // read RepliedMessages
            loadRepliedMessages(_collectionRepliedMessages_1);
            // read RoutingResults
            loadRoutingResults(_collectionRoutingResults);
            // read RoutingWorkResults
            loadRoutingWorkResults(_collectionRoutingWorkResults);
            // read UnknownEntries
            loadUnknownEntries(_collectionUnknownEntries);
            final List<PreChatForm> _result = new ArrayList<PreChatForm>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ConversationEntry2 _tmpMEntry;
              if (!(_cursor.isNull(_cursorIndexOfSenderDisplayName) && _cursor.isNull(_cursorIndexOfConversationId) && _cursor.isNull(_cursorIndexOfIdentifier) && _cursor.isNull(_cursorIndexOfEntryType) && _cursor.isNull(_cursorIndexOfTranscriptedTimestamp) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfEntryId) && _cursor.isNull(_cursorIndexOfIsDirty) && _cursor.isNull(_cursorIndexOfErrorMessage) && _cursor.isNull(_cursorIndexOfErrorCode))) {
                _tmpMEntry = new ConversationEntry2(_cursor.isNull(_cursorIndexOfSenderDisplayName) ? null : _cursor.getString(_cursorIndexOfSenderDisplayName),_cursor.isNull(_cursorIndexOfConversationId) ? null : UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfConversationId)),_cursor.isNull(_cursorIndexOfIdentifier) ? null : _cursor.getString(_cursorIndexOfIdentifier),__ConversationEntryType_stringToEntryType(_cursor.getString(_cursorIndexOfEntryType)),_cursor.isNull(_cursorIndexOfTranscriptedTimestamp) ? null : _cursor.getLong(_cursorIndexOfTranscriptedTimestamp),_cursor.getLong(_cursorIndexOfTimestamp),ConversationEntryStatusMapper.INSTANCE.toStatus(_cursor.getInt(_cursorIndexOfStatus)),_cursor.isNull(_cursorIndexOfErrorMessage) && _cursor.isNull(_cursorIndexOfErrorCode) ? null : new DatabaseNetworkError(_cursor.isNull(_cursorIndexOfErrorMessage) ? null : _cursor.getString(_cursorIndexOfErrorMessage),_cursor.isNull(_cursorIndexOfErrorCode) ? null : _cursor.getInt(_cursorIndexOfErrorCode)),_cursor.isNull(_cursorIndexOfEntryId) ? null : _cursor.getString(_cursorIndexOfEntryId),_cursor.getInt(_cursorIndexOfIsDirty) != 0);
              } else {
                _tmpMEntry = null;
              }
              ConversationEntryDraft _tmpParticipant = null;
              final String _tmpKey_8;
              _tmpKey_8 = _cursor.getString(_cursorIndexOfEntryId);
              _tmpParticipant = _collectionParticipants.get(_tmpKey_8);
              DatabaseMessageWithRelated _tmpDbMessage = null;
              final String _tmpKey_9;
              _tmpKey_9 = _cursor.getString(_cursorIndexOfEntryId);
              _tmpDbMessage = _collectionMessages.get(_tmpKey_9);
              ArrayList<TargetPair> _tmpEntries = null;
              final String _tmpKey_10;
              _tmpKey_10 = _cursor.getString(_cursorIndexOfEntryId);
              _tmpEntries = _collectionEntries.get(_tmpKey_10);
              if (_tmpEntries == null) {
                _tmpEntries = new ArrayList<TargetPair>();
              }
              DatabaseMessageWithRelated _tmpRepliedMessage = null;
              final String _tmpKey_11;
              _tmpKey_11 = _cursor.getString(_cursorIndexOfEntryId);
              _tmpRepliedMessage = _collectionRepliedMessages.get(_tmpKey_11);
              DatabaseMessageWithRelated _tmpRepliedMessage_1 = null;
              final String _tmpKey_12;
              _tmpKey_12 = _cursor.getString(_cursorIndexOfIdentifier);
              _tmpRepliedMessage_1 = _collectionRepliedMessages_1.get(_tmpKey_12);
              DatabaseRoutingResult _tmpDbRoutingResult = null;
              final String _tmpKey_13;
              _tmpKey_13 = _cursor.getString(_cursorIndexOfEntryId);
              _tmpDbRoutingResult = _collectionRoutingResults.get(_tmpKey_13);
              RoutingWork _tmpWork = null;
              final String _tmpKey_14;
              _tmpKey_14 = _cursor.getString(_cursorIndexOfEntryId);
              _tmpWork = _collectionRoutingWorkResults.get(_tmpKey_14);
              DatabaseUnknownEntry _tmpDbUnknownEntry = null;
              final String _tmpKey_15;
              _tmpKey_15 = _cursor.getString(_cursorIndexOfEntryId);
              _tmpDbUnknownEntry = _collectionUnknownEntries.get(_tmpKey_15);
              _result.add(new PreChatForm(_tmpMEntry,_tmpParticipant,_tmpDbMessage,_tmpEntries,_tmpRepliedMessage,_tmpRepliedMessage_1,_tmpDbRoutingResult,_tmpWork,_tmpDbUnknownEntry));
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Unlike getEntries, _statement is not released in call()'s finally. It is released
      // only when this Callable is finalized, so it stays bound for
      // any later run of call().
      @Override
      protected void finalize() {
        _statement.MediaBrowserCompatMediaItem();
      }
    });
  }

  /**
   * Looks up one entry by entryId and returns its full PreChatForm through p1, or null when no row
   * matches. LIMIT 1 caps the first pass at one key per map, so every loader binds a single id.
   */
  @Override
  public Object getEntryById(final String entryId,
      Continuation<? super PreChatForm> p1) {
    final String _sql = "SELECT * FROM DatabaseConversationEntry WHERE entryId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (entryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, entryId);
    }
    // The signal is created per call; the query, loaders and build all run inside the transaction
    // opened in call().
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<PreChatForm>() {
      @Override
      public PreChatForm call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfSenderDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderDisplayName");
            final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
            final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
            final int _cursorIndexOfEntryType = CursorUtil.getColumnIndexOrThrow(_cursor, "entryType");
            final int _cursorIndexOfTranscriptedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "transcriptedTimestamp");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "entryId");
            final int _cursorIndexOfIsDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "isDirty");
            final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "errorMessage");
            final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
            final ArrayMap<String, ConversationEntryDraft> _collectionParticipants = new ArrayMap<String, ConversationEntryDraft>();
            final ArrayMap<String, DatabaseMessageWithRelated> _collectionMessages = new ArrayMap<String, DatabaseMessageWithRelated>();
            final ArrayMap<String, ArrayList<TargetPair>> _collectionEntries = new ArrayMap<String, ArrayList<TargetPair>>();
            final ArrayMap<String, DatabaseMessageWithRelated> _collectionRepliedMessages = new ArrayMap<String, DatabaseMessageWithRelated>();
            final ArrayMap<String, DatabaseMessageWithRelated> _collectionRepliedMessages_1 = new ArrayMap<String, DatabaseMessageWithRelated>();
            final ArrayMap<String, DatabaseRoutingResult> _collectionRoutingResults = new ArrayMap<String, DatabaseRoutingResult>();
            final ArrayMap<String, RoutingWork> _collectionRoutingWorkResults = new ArrayMap<String, RoutingWork>();
            final ArrayMap<String, DatabaseUnknownEntry> _collectionUnknownEntries = new ArrayMap<String, DatabaseUnknownEntry>();
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfEntryId);
              _collectionParticipants.put(_tmpKey, null);
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfEntryId);
              _collectionMessages.put(_tmpKey_1, null);
              final String _tmpKey_2;
              _tmpKey_2 = _cursor.getString(_cursorIndexOfEntryId);
              ArrayList<TargetPair> _tmpRawValue = _collectionEntries.get(_tmpKey_2);
              if (_tmpRawValue == null) {
                _tmpRawValue = new ArrayList<TargetPair>();
                _collectionEntries.put(_tmpKey_2, _tmpRawValue);
              }
              final String _tmpKey_3;
              _tmpKey_3 = _cursor.getString(_cursorIndexOfEntryId);
              _collectionRepliedMessages.put(_tmpKey_3, null);
              final String _tmpKey_4;
              _tmpKey_4 = _cursor.getString(_cursorIndexOfIdentifier);
              _collectionRepliedMessages_1.put(_tmpKey_4, null);
              final String _tmpKey_5;
              _tmpKey_5 = _cursor.getString(_cursorIndexOfEntryId);
              _collectionRoutingResults.put(_tmpKey_5, null);
              final String _tmpKey_6;
              _tmpKey_6 = _cursor.getString(_cursorIndexOfEntryId);
              _collectionRoutingWorkResults.put(_tmpKey_6, null);
              final String _tmpKey_7;
              _tmpKey_7 = _cursor.getString(_cursorIndexOfEntryId);
              _collectionUnknownEntries.put(_tmpKey_7, null);
            }
            _cursor.moveToPosition(-1);
            // read Participants
            loadParticipants(_collectionParticipants);
            // read Messages
            loadMessages(_collectionMessages);
            // read Entries
            loadEntries(_collectionEntries);
            // read RepliedMessages
            loadRepliedMessages(_collectionRepliedMessages);
            // read RepliedMessages
            loadRepliedMessages(_collectionRepliedMessages_1);
            // read RoutingResults
            loadRoutingResults(_collectionRoutingResults);
            // read RoutingWorkResults
            loadRoutingWorkResults(_collectionRoutingWorkResults);
            // read UnknownEntries
            loadUnknownEntries(_collectionUnknownEntries);
            final PreChatForm _result;
            // moveToFirst replaces the row loop. With no row, the result is null rather than a
            // PreChatForm; the loaders above have already returned early on their empty maps.
            if(_cursor.moveToFirst()) {
              final ConversationEntry2 _tmpMEntry;
              if (!(_cursor.isNull(_cursorIndexOfSenderDisplayName) && _cursor.isNull(_cursorIndexOfConversationId) && _cursor.isNull(_cursorIndexOfIdentifier) && _cursor.isNull(_cursorIndexOfEntryType) && _cursor.isNull(_cursorIndexOfTranscriptedTimestamp) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfEntryId) && _cursor.isNull(_cursorIndexOfIsDirty) && _cursor.isNull(_cursorIndexOfErrorMessage) && _cursor.isNull(_cursorIndexOfErrorCode))) {
                _tmpMEntry = new ConversationEntry2(_cursor.isNull(_cursorIndexOfSenderDisplayName) ? null : _cursor.getString(_cursorIndexOfSenderDisplayName),_cursor.isNull(_cursorIndexOfConversationId) ? null : UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfConversationId)),_cursor.isNull(_cursorIndexOfIdentifier) ? null : _cursor.getString(_cursorIndexOfIdentifier),__ConversationEntryType_stringToEntryType(_cursor.getString(_cursorIndexOfEntryType)),_cursor.isNull(_cursorIndexOfTranscriptedTimestamp) ? null : _cursor.getLong(_cursorIndexOfTranscriptedTimestamp),_cursor.getLong(_cursorIndexOfTimestamp),ConversationEntryStatusMapper.INSTANCE.toStatus(_cursor.getInt(_cursorIndexOfStatus)),_cursor.isNull(_cursorIndexOfErrorMessage) && _cursor.isNull(_cursorIndexOfErrorCode) ? null : new DatabaseNetworkError(_cursor.isNull(_cursorIndexOfErrorMessage) ? null : _cursor.getString(_cursorIndexOfErrorMessage),_cursor.isNull(_cursorIndexOfErrorCode) ? null : _cursor.getInt(_cursorIndexOfErrorCode)),_cursor.isNull(_cursorIndexOfEntryId) ? null : _cursor.getString(_cursorIndexOfEntryId),_cursor.getInt(_cursorIndexOfIsDirty) != 0);
              } else {
                _tmpMEntry = null;
              }
              ConversationEntryDraft _tmpParticipant = null;
              final String _tmpKey_8;
              _tmpKey_8 = _cursor.getString(_cursorIndexOfEntryId);
              _tmpParticipant = _collectionParticipants.get(_tmpKey_8);
              DatabaseMessageWithRelated _tmpDbMessage = null;
              final String _tmpKey_9;
              _tmpKey_9 = _cursor.getString(_cursorIndexOfEntryId);
              _tmpDbMessage = _collectionMessages.get(_tmpKey_9);
              ArrayList<TargetPair> _tmpEntries = null;
              final String _tmpKey_10;
              _tmpKey_10 = _cursor.getString(_cursorIndexOfEntryId);
              _tmpEntries = _collectionEntries.get(_tmpKey_10);
              if (_tmpEntries == null) {
                _tmpEntries = new ArrayList<TargetPair>();
              }
              DatabaseMessageWithRelated _tmpRepliedMessage = null;
              final String _tmpKey_11;
              _tmpKey_11 = _cursor.getString(_cursorIndexOfEntryId);
              _tmpRepliedMessage = _collectionRepliedMessages.get(_tmpKey_11);
              DatabaseMessageWithRelated _tmpRepliedMessage_1 = null;
              final String _tmpKey_12;
              _tmpKey_12 = _cursor.getString(_cursorIndexOfIdentifier);
              _tmpRepliedMessage_1 = _collectionRepliedMessages_1.get(_tmpKey_12);
              DatabaseRoutingResult _tmpDbRoutingResult = null;
              final String _tmpKey_13;
              _tmpKey_13 = _cursor.getString(_cursorIndexOfEntryId);
              _tmpDbRoutingResult = _collectionRoutingResults.get(_tmpKey_13);
              RoutingWork _tmpWork = null;
              final String _tmpKey_14;
              _tmpKey_14 = _cursor.getString(_cursorIndexOfEntryId);
              _tmpWork = _collectionRoutingWorkResults.get(_tmpKey_14);
              DatabaseUnknownEntry _tmpDbUnknownEntry = null;
              final String _tmpKey_15;
              _tmpKey_15 = _cursor.getString(_cursorIndexOfEntryId);
              _tmpDbUnknownEntry = _collectionUnknownEntries.get(_tmpKey_15);
              _result = new PreChatForm(_tmpMEntry,_tmpParticipant,_tmpDbMessage,_tmpEntries,_tmpRepliedMessage,_tmpRepliedMessage_1,_tmpDbRoutingResult,_tmpWork,_tmpDbUnknownEntry);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.MediaBrowserCompatMediaItem();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Reads only the entry's own columns by identifier and returns a bare ConversationEntry2 through
   * p1, or null when no row matches. No relation is loaded, so this is the lightest of the read
   * methods.
   */
  @Override
  public Object getEntryByIdentifier(final String identifier, Continuation<? super ConversationEntry2> p1) {
    final String _sql = "SELECT * FROM DatabaseConversationEntry WHERE identifier = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (identifier == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, identifier);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<ConversationEntry2>() {
      @Override
      public ConversationEntry2 call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfSenderDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderDisplayName");
            final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
            final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
            final int _cursorIndexOfEntryType = CursorUtil.getColumnIndexOrThrow(_cursor, "entryType");
            final int _cursorIndexOfTranscriptedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "transcriptedTimestamp");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "entryId");
            final int _cursorIndexOfIsDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "isDirty");
            final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "errorMessage");
            final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
            final ConversationEntry2 _result;
            if(_cursor.moveToFirst()) {
              final ConversationEntry2 _tmpMEntry;
              // Unlike the PreChatForm readers, there is no all-NULL check here: any matched row
              // becomes an entry. The error part still becomes null when both error columns are
              // NULL.
              _tmpMEntry = new ConversationEntry2(_cursor.isNull(_cursorIndexOfSenderDisplayName) ? null : _cursor.getString(_cursorIndexOfSenderDisplayName),_cursor.isNull(_cursorIndexOfConversationId) ? null : UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfConversationId)),_cursor.isNull(_cursorIndexOfIdentifier) ? null : _cursor.getString(_cursorIndexOfIdentifier),__ConversationEntryType_stringToEntryType(_cursor.getString(_cursorIndexOfEntryType)),_cursor.isNull(_cursorIndexOfTranscriptedTimestamp) ? null : _cursor.getLong(_cursorIndexOfTranscriptedTimestamp),_cursor.getLong(_cursorIndexOfTimestamp),ConversationEntryStatusMapper.INSTANCE.toStatus(_cursor.getInt(_cursorIndexOfStatus)),_cursor.isNull(_cursorIndexOfErrorMessage) && _cursor.isNull(_cursorIndexOfErrorCode) ? null : new DatabaseNetworkError(_cursor.isNull(_cursorIndexOfErrorMessage) ? null : _cursor.getString(_cursorIndexOfErrorMessage),_cursor.isNull(_cursorIndexOfErrorCode) ? null : _cursor.getInt(_cursorIndexOfErrorCode)),_cursor.isNull(_cursorIndexOfEntryId) ? null : _cursor.getString(_cursorIndexOfEntryId),_cursor.getInt(_cursorIndexOfIsDirty) != 0);
              _result = _tmpMEntry;
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.MediaBrowserCompatMediaItem();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Returns every entry in the table, across all conversations, with all relations. There is no
   * ORDER BY, so SQLite promises no order. With more than 999 distinct entryIds, each loader
   * splits its IN query into chunks.
   */
  @Override
  public Object getAllEntries(Continuation<? super List<PreChatForm>> p1) {
    final String _sql = "SELECT * FROM DatabaseConversationEntry";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<PreChatForm>>() {
      @Override
      public List<PreChatForm> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfSenderDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderDisplayName");
            final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
            final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
            final int _cursorIndexOfEntryType = CursorUtil.getColumnIndexOrThrow(_cursor, "entryType");
            final int _cursorIndexOfTranscriptedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "transcriptedTimestamp");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "entryId");
            final int _cursorIndexOfIsDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "isDirty");
            final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "errorMessage");
            final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
            final ArrayMap<String, ConversationEntryDraft> _collectionParticipants = new ArrayMap<String, ConversationEntryDraft>();
            final ArrayMap<String, DatabaseMessageWithRelated> _collectionMessages = new ArrayMap<String, DatabaseMessageWithRelated>();
            final ArrayMap<String, ArrayList<TargetPair>> _collectionEntries = new ArrayMap<String, ArrayList<TargetPair>>();
            final ArrayMap<String, DatabaseMessageWithRelated> _collectionRepliedMessages = new ArrayMap<String, DatabaseMessageWithRelated>();
            final ArrayMap<String, DatabaseMessageWithRelated> _collectionRepliedMessages_1 = new ArrayMap<String, DatabaseMessageWithRelated>();
            final ArrayMap<String, DatabaseRoutingResult> _collectionRoutingResults = new ArrayMap<String, DatabaseRoutingResult>();
            final ArrayMap<String, RoutingWork> _collectionRoutingWorkResults = new ArrayMap<String, RoutingWork>();
            final ArrayMap<String, DatabaseUnknownEntry> _collectionUnknownEntries = new ArrayMap<String, DatabaseUnknownEntry>();
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfEntryId);
              _collectionParticipants.put(_tmpKey, null);
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfEntryId);
              _collectionMessages.put(_tmpKey_1, null);
              final String _tmpKey_2;
              _tmpKey_2 = _cursor.getString(_cursorIndexOfEntryId);
              ArrayList<TargetPair> _tmpRawValue = _collectionEntries.get(_tmpKey_2);
              if (_tmpRawValue == null) {
                _tmpRawValue = new ArrayList<TargetPair>();
                _collectionEntries.put(_tmpKey_2, _tmpRawValue);
              }
              final String _tmpKey_3;
              _tmpKey_3 = _cursor.getString(_cursorIndexOfEntryId);
              _collectionRepliedMessages.put(_tmpKey_3, null);
              final String _tmpKey_4;
              _tmpKey_4 = _cursor.getString(_cursorIndexOfIdentifier);
              _collectionRepliedMessages_1.put(_tmpKey_4, null);
              final String _tmpKey_5;
              _tmpKey_5 = _cursor.getString(_cursorIndexOfEntryId);
              _collectionRoutingResults.put(_tmpKey_5, null);
              final String _tmpKey_6;
              _tmpKey_6 = _cursor.getString(_cursorIndexOfEntryId);
              _collectionRoutingWorkResults.put(_tmpKey_6, null);
              final String _tmpKey_7;
              _tmpKey_7 = _cursor.getString(_cursorIndexOfEntryId);
              _collectionUnknownEntries.put(_tmpKey_7, null);
            }
            _cursor.moveToPosition(-1);
            // read Participants
            loadParticipants(_collectionParticipants);
            // read Messages
            loadMessages(_collectionMessages);
            // read Entries
            loadEntries(_collectionEntries);
            // read RepliedMessages
            loadRepliedMessages(_collectionRepliedMessages);
            // read RepliedMessages
            loadRepliedMessages(_collectionRepliedMessages_1);
            // read RoutingResults
            loadRoutingResults(_collectionRoutingResults);
            // read RoutingWorkResults
            loadRoutingWorkResults(_collectionRoutingWorkResults);
            // read UnknownEntries
            loadUnknownEntries(_collectionUnknownEntries);
            final List<PreChatForm> _result = new ArrayList<PreChatForm>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ConversationEntry2 _tmpMEntry;
              if (!(_cursor.isNull(_cursorIndexOfSenderDisplayName) && _cursor.isNull(_cursorIndexOfConversationId) && _cursor.isNull(_cursorIndexOfIdentifier) && _cursor.isNull(_cursorIndexOfEntryType) && _cursor.isNull(_cursorIndexOfTranscriptedTimestamp) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfEntryId) && _cursor.isNull(_cursorIndexOfIsDirty) && _cursor.isNull(_cursorIndexOfErrorMessage) && _cursor.isNull(_cursorIndexOfErrorCode))) {
                _tmpMEntry = new ConversationEntry2(_cursor.isNull(_cursorIndexOfSenderDisplayName) ? null : _cursor.getString(_cursorIndexOfSenderDisplayName),_cursor.isNull(_cursorIndexOfConversationId) ? null : UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfConversationId)),_cursor.isNull(_cursorIndexOfIdentifier) ? null : _cursor.getString(_cursorIndexOfIdentifier),__ConversationEntryType_stringToEntryType(_cursor.getString(_cursorIndexOfEntryType)),_cursor.isNull(_cursorIndexOfTranscriptedTimestamp) ? null : _cursor.getLong(_cursorIndexOfTranscriptedTimestamp),_cursor.getLong(_cursorIndexOfTimestamp),ConversationEntryStatusMapper.INSTANCE.toStatus(_cursor.getInt(_cursorIndexOfStatus)),_cursor.isNull(_cursorIndexOfErrorMessage) && _cursor.isNull(_cursorIndexOfErrorCode) ? null : new DatabaseNetworkError(_cursor.isNull(_cursorIndexOfErrorMessage) ? null : _cursor.getString(_cursorIndexOfErrorMessage),_cursor.isNull(_cursorIndexOfErrorCode) ? null : _cursor.getInt(_cursorIndexOfErrorCode)),_cursor.isNull(_cursorIndexOfEntryId) ? null : _cursor.getString(_cursorIndexOfEntryId),_cursor.getInt(_cursorIndexOfIsDirty) != 0);
              } else {
                _tmpMEntry = null;
              }
              ConversationEntryDraft _tmpParticipant = null;
              final String _tmpKey_8;
              _tmpKey_8 = _cursor.getString(_cursorIndexOfEntryId);
              _tmpParticipant = _collectionParticipants.get(_tmpKey_8);
              DatabaseMessageWithRelated _tmpDbMessage = null;
              final String _tmpKey_9;
              _tmpKey_9 = _cursor.getString(_cursorIndexOfEntryId);
              _tmpDbMessage = _collectionMessages.get(_tmpKey_9);
              ArrayList<TargetPair> _tmpEntries = null;
              final String _tmpKey_10;
              _tmpKey_10 = _cursor.getString(_cursorIndexOfEntryId);
              _tmpEntries = _collectionEntries.get(_tmpKey_10);
              if (_tmpEntries == null) {
                _tmpEntries = new ArrayList<TargetPair>();
              }
              DatabaseMessageWithRelated _tmpRepliedMessage = null;
              final String _tmpKey_11;
              _tmpKey_11 = _cursor.getString(_cursorIndexOfEntryId);
              _tmpRepliedMessage = _collectionRepliedMessages.get(_tmpKey_11);
              DatabaseMessageWithRelated _tmpRepliedMessage_1 = null;
              final String _tmpKey_12;
              _tmpKey_12 = _cursor.getString(_cursorIndexOfIdentifier);
              _tmpRepliedMessage_1 = _collectionRepliedMessages_1.get(_tmpKey_12);
              DatabaseRoutingResult _tmpDbRoutingResult = null;
              final String _tmpKey_13;
              _tmpKey_13 = _cursor.getString(_cursorIndexOfEntryId);
              _tmpDbRoutingResult = _collectionRoutingResults.get(_tmpKey_13);
              RoutingWork _tmpWork = null;
              final String _tmpKey_14;
              _tmpKey_14 = _cursor.getString(_cursorIndexOfEntryId);
              _tmpWork = _collectionRoutingWorkResults.get(_tmpKey_14);
              DatabaseUnknownEntry _tmpDbUnknownEntry = null;
              final String _tmpKey_15;
              _tmpKey_15 = _cursor.getString(_cursorIndexOfEntryId);
              _tmpDbUnknownEntry = _collectionUnknownEntries.get(_tmpKey_15);
              _result.add(new PreChatForm(_tmpMEntry,_tmpParticipant,_tmpDbMessage,_tmpEntries,_tmpRepliedMessage,_tmpRepliedMessage_1,_tmpDbRoutingResult,_tmpWork,_tmpDbUnknownEntry));
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.MediaBrowserCompatMediaItem();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Returns an empty immutable list; this DAO reports no classes to its callers.
   */
  public static List<Class<?>> getDependencies() {
    return Collections.emptyList();
  }

  /**
   * Maps an entry type to the text stored in the entryType column, and null to null. The default
   * branch throws for any constant not listed, so a new ConversationEntryType constant needs a
   * case here and in __ConversationEntryType_stringToEntryType before it can be stored and read.
   */
  private String __ConversationEntryType_typeToString(ConversationEntryType _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case Message:
        return "Message";
        case ParticipantChanged:
        return "ParticipantChanged";
        case TypingIndicator:
        return "TypingIndicator";
        case TypingStartedIndicator:
        return "TypingStartedIndicator";
        case TypingStoppedIndicator:
        return "TypingStoppedIndicator";
        case DeliveryAcknowledgement:
        return "DeliveryAcknowledgement";
        case ReadAcknowledgement:
        return "ReadAcknowledgement";
        case RoutingResult:
        return "RoutingResult";
        case RoutingWorkResult:
        return "RoutingWorkResult";
        case UnknownEntry:
        return "UnknownEntry";
        default:
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
      }
    }
  }

  /**
   * Fills each entryId key with the participant joined to it through
   * DatabaseConversationEntryParticipantCrossRef. Keys that have no junction row keep their null
   * value.
   */
  private void loadParticipants(final ArrayMap<String, ConversationEntryDraft> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set returns before any SQL is built, so no statement with an empty IN () is
    // ever prepared.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are split so that no query binds more than 999 parameters. For example, 2500
    // keys make chunks of 999, 999 and 502, giving three recursive calls. Each chunk's filled
    // values are copied into _map with putAll.
    if (_map.size() > 999) {
      ArrayMap<String, ConversationEntryDraft> _tmpInnerMap = new ArrayMap<String, ConversationEntryDraft>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.read(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadParticipants(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ConversationEntryDraft>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadParticipants(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    // Builds the IN list with one ? per key. For 3 keys, StringUtil.appendPlaceholders adds
    // "?,?,?" and the statement is acquired for 3 arguments.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `DatabaseParticipant`.`subject` AS `subject`,`DatabaseParticipant`.`isLocal` AS `isLocal`,`DatabaseParticipant`.`app` AS `app`,`DatabaseParticipant`.`role` AS `role`,`DatabaseParticipant`.`context` AS `context`,`DatabaseParticipant`.`displayName` AS `displayName`,_junction.`entryId` FROM `DatabaseConversationEntryParticipantCrossRef` AS _junction INNER JOIN `DatabaseParticipant` ON (_junction.`subject` = `DatabaseParticipant`.`subject`) WHERE _junction.`entryId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set iteration order at positions 1 to n. A null key binds NULL, which
    // can match no junction row.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // This query runs inside whatever transaction the calling read opened; this method opens none.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _itemKeyIndex
      final int _cursorIndexOfEntryId = 6;
      // Index 6 is fixed by the SELECT list: the six participant columns sit at 0 to 5, followed
      // by _junction.entryId. Reordering the select changes every index below.
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_cursorIndexOfEntryId);
        // Rows for ids not in _map are skipped. In a chunked call, _map is the chunk, so only that
        // chunk's keys are filled.
        if (_map.containsKey(_tmpKey)) {
          final ConversationEntryDraft _item_1;
          final String _tmpSubject;
          if (_cursor.isNull(0)) {
            _tmpSubject = null;
          } else {
            _tmpSubject = _cursor.getString(0);
          }
          final boolean _tmpIsLocal;
          // isLocal has no NULL branch and reads as getInt(1) != 0.
          _tmpIsLocal = _cursor.getInt(1) != 0;
          final String _tmpApp;
          if (_cursor.isNull(2)) {
            _tmpApp = null;
          } else {
            _tmpApp = _cursor.getString(2);
          }
          final String _tmpRole;
          if (_cursor.isNull(3)) {
            _tmpRole = null;
          } else {
            _tmpRole = _cursor.getString(3);
          }
          final String _tmpContext;
          if (_cursor.isNull(4)) {
            _tmpContext = null;
          } else {
            _tmpContext = _cursor.getString(4);
          }
          final String _tmpDisplayName;
          if (_cursor.isNull(5)) {
            _tmpDisplayName = null;
          } else {
            _tmpDisplayName = _cursor.getString(5);
          }
          _item_1 = new ConversationEntryDraft(_tmpSubject,_tmpIsLocal,_tmpApp,_tmpRole,_tmpContext,_tmpDisplayName);
          // put replaces any earlier value, so when an entry has several participant rows, the
          // last one the cursor returns is kept.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each parentEntryId key with one attachment from DatabaseAttachment. As in the
   * participant loader, a later row for the same entry replaces an earlier one.
   */
  private void loadAttachments(final ArrayMap<String, AuthToken2> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      ArrayMap<String, AuthToken2> _tmpInnerMap = new ArrayMap<String, AuthToken2>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.read(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          // Each finished chunk is copied back with putAll, so the caller's map ends up holding
          // the loaded values for every chunk.
          loadAttachments(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, AuthToken2>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadAttachments(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Columns 0 to 4 are read by fixed position below, while the key column is found by name; both
    // follow this SELECT order.
    _stringBuilder.append("SELECT `id`,`name`,`mimeType`,`url`,`parentEntryId` FROM `DatabaseAttachment` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _itemKeyIndex
      final int _cursorIndexOfEntryId = CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      // When getColumnIndex gives -1, the method returns with every value in _map still null. The
      // finally still closes the cursor.
      if (_cursorIndexOfEntryId == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_cursorIndexOfEntryId);
        if (_map.containsKey(_tmpKey)) {
          final AuthToken2 _item_1;
          final String _tmpId;
          if (_cursor.isNull(0)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(0);
          }
          final String _tmpName;
          if (_cursor.isNull(1)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(1);
          }
          final String _tmpMimeType;
          if (_cursor.isNull(2)) {
            _tmpMimeType = null;
          } else {
            _tmpMimeType = _cursor.getString(2);
          }
          final String _tmpUrl;
          if (_cursor.isNull(3)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(3);
          }
          final String _tmpParentEntryId;
          if (_cursor.isNull(4)) {
            _tmpParentEntryId = null;
          } else {
            _tmpParentEntryId = _cursor.getString(4);
          }
          _item_1 = new AuthToken2(_tmpId,_tmpName,_tmpMimeType,_tmpUrl,_tmpParentEntryId);
          // Only one attachment per entry survives; entries that have no attachment row keep null.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends option items, joined through DatabaseOptionItemCrossRef, to the list already stored
   * under each entryId. Unlike the single-value loaders it puts no new values, so each key must
   * already hold a list, as loadMessages and loadRepliedMessages arrange.
   */
  private void loadOptionItems(final ArrayMap<String, ArrayList<FormattedMessage>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<FormattedMessage>> _tmpInnerMap = new ArrayMap<String, ArrayList<FormattedMessage>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Each key goes into the chunk with _map's value at _mapIndex as its
        // value. The recursive call appends rows to the list objects it finds in the chunk, and
        // nothing is copied back into _map afterwards. Rows reach _map only if those are the same
        // lists _map holds.
        _tmpInnerMap.put(_map.read(_mapIndex), _map.RemoteActionCompatParcelizer(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadOptionItems(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<FormattedMessage>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadOptionItems(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `DatabaseOptionItem`.`optionId` AS `optionId`,`DatabaseOptionItem`.`title` AS `title`,`DatabaseOptionItem`.`type` AS `type`,`DatabaseOptionItem`.`sortId` AS `sortId`,_junction.`entryId` FROM `DatabaseOptionItemCrossRef` AS _junction INNER JOIN `DatabaseOptionItem` ON (_junction.`optionId` = `DatabaseOptionItem`.`optionId`) WHERE _junction.`entryId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _itemKeyIndex
      final int _cursorIndexOfEntryId = 4;
      // Index 4 is _junction.entryId, the fifth selected column.
      while (_cursor.moveToNext()) {
        // A row whose entryId maps to no list, or to a null value, is skipped.
        final ArrayList<FormattedMessage> _tmpKey = _map.get(_cursor.getString(_cursorIndexOfEntryId));
        if (_tmpKey != null) {
          final FormattedMessage _item_1;
          final String _tmpOptionId;
          if (_cursor.isNull(0)) {
            _tmpOptionId = null;
          } else {
            _tmpOptionId = _cursor.getString(0);
          }
          final String _tmpTitle;
          if (_cursor.isNull(1)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(1);
          }
          final MessageFormat.FormatType _tmpType;
          final String _tmp;
          if (_cursor.isNull(2)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(2);
          }
          // The stored type text, which may be null, is converted by FormatTypeMapper; the result
          // for null or unlisted text is whatever that mapper returns.
          _tmpType = FormatTypeMapper.INSTANCE.toFormatType(_tmp);
          final int _tmpSortId;
          // sortId is read with no NULL check and carried on the item. Items are added in cursor
          // order, and this query has no ORDER BY, so sortId does not order the list here.
          _tmpSortId = _cursor.getInt(3);
          _item_1 = new FormattedMessage(_tmpOptionId,_tmpTitle,_tmpType,_tmpSortId);
          _tmpKey.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each parentEntryId key with one DatabaseRichLink. A later row for the same entry
   * replaces an earlier one, and entries without a link keep null.
   */
  private void loadRichLinks(final ArrayMap<String, DatabaseRichLink> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      ArrayMap<String, DatabaseRichLink> _tmpInnerMap = new ArrayMap<String, DatabaseRichLink>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.read(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadRichLinks(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, DatabaseRichLink>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadRichLinks(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `imageId`,`title`,`url`,`assetUrl`,`mimeType`,`description`,`name`,`parentEntryId` FROM `DatabaseRichLink` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _itemKeyIndex
      final int _cursorIndexOfEntryId = CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      if (_cursorIndexOfEntryId == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_cursorIndexOfEntryId);
        if (_map.containsKey(_tmpKey)) {
          final DatabaseRichLink _item_1;
          final String _tmpImageId;
          if (_cursor.isNull(0)) {
            _tmpImageId = null;
          } else {
            _tmpImageId = _cursor.getString(0);
          }
          final String _tmpTitle;
          if (_cursor.isNull(1)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(1);
          }
          final String _tmpUrl;
          if (_cursor.isNull(2)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(2);
          }
          final String _tmpAssetUrl;
          if (_cursor.isNull(3)) {
            _tmpAssetUrl = null;
          } else {
            _tmpAssetUrl = _cursor.getString(3);
          }
          final String _tmpMimeType;
          if (_cursor.isNull(4)) {
            _tmpMimeType = null;
          } else {
            _tmpMimeType = _cursor.getString(4);
          }
          final String _tmpDescription;
          if (_cursor.isNull(5)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(5);
          }
          final String _tmpName;
          if (_cursor.isNull(6)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(6);
          }
          final String _tmpParentEntryId;
          if (_cursor.isNull(7)) {
            _tmpParentEntryId = null;
          } else {
            _tmpParentEntryId = _cursor.getString(7);
          }
          _item_1 = new DatabaseRichLink(_tmpImageId,_tmpTitle,_tmpUrl,_tmpAssetUrl,_tmpMimeType,_tmpDescription,_tmpName,_tmpParentEntryId);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each parentEntryId key with one web-view record. The url and formattedUrl text become
   * URL values, and the two parameter columns become maps.
   */
  private void loadWebViews(final ArrayMap<String, EndpointConfig> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      ArrayMap<String, EndpointConfig> _tmpInnerMap = new ArrayMap<String, EndpointConfig>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.read(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadWebViews(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, EndpointConfig>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadWebViews(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`title`,`url`,`queryParams`,`pathParams`,`parentEntryId`,`formattedUrl` FROM `DatabaseWebView` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _itemKeyIndex
      final int _cursorIndexOfEntryId = CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      if (_cursorIndexOfEntryId == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_cursorIndexOfEntryId);
        if (_map.containsKey(_tmpKey)) {
          final EndpointConfig _item_1;
          final String _tmpId;
          if (_cursor.isNull(0)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(0);
          }
          final String _tmpTitle;
          if (_cursor.isNull(1)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(1);
          }
          final URL _tmpUrl;
          final String _tmp;
          if (_cursor.isNull(2)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(2);
          }
          // url text goes through UrlConverter.INSTANCE.toUrl, possibly with null; formattedUrl
          // below uses the same converter.
          _tmpUrl = UrlConverter.INSTANCE.toUrl(_tmp);
          final Map<String, String> _tmpQueryParams;
          final String _tmp_1;
          if (_cursor.isNull(3)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(3);
          }
          // queryParams and pathParams are stored as text and turned into Map<String, String> by
          // MapJsonConverter.
          _tmpQueryParams = MapJsonConverter.INSTANCE.toMap(_tmp_1);
          final Map<String, String> _tmpPathParams;
          final String _tmp_2;
          if (_cursor.isNull(4)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(4);
          }
          _tmpPathParams = MapJsonConverter.INSTANCE.toMap(_tmp_2);
          final String _tmpParentEntryId;
          if (_cursor.isNull(5)) {
            _tmpParentEntryId = null;
          } else {
            _tmpParentEntryId = _cursor.getString(5);
          }
          final URL _tmpFormattedUrl;
          final String _tmp_3;
          if (_cursor.isNull(6)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(6);
          }
          _tmpFormattedUrl = UrlConverter.INSTANCE.toUrl(_tmp_3);
          _item_1 = new EndpointConfig(_tmpId,_tmpTitle,_tmpUrl,_tmpQueryParams,_tmpPathParams,_tmpParentEntryId,_tmpFormattedUrl);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same append pattern as loadOptionItems, but keyed by the long parentSectionId of a form
   * section and joined through DatabaseFormOptionItemCrossRef. loadSelectInputs creates a list for
   * each section before calling it.
   */
  private void loadFormOptionItems(final LongSparseArray<ArrayList<FormattedMessage>> _map) {
    if(_map.RemoteActionCompatParcelizer()) {
      return;
    }
    if (_map.write() > 999) {
      LongSparseArray<ArrayList<FormattedMessage>> _tmpInnerMap = new LongSparseArray<ArrayList<FormattedMessage>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.write();
      while (_mapIndex < _limit) {
        // As in loadOptionItems, each chunk is given the values from
        // _map at each _mapIndex, and there is no copy back
        // afterwards. Rows reach _map only through those same lists.
        _tmpInnerMap.RemoteActionCompatParcelizer(_map.read(_mapIndex), _map.MediaBrowserCompatCustomActionResultReceiver(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadFormOptionItems(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<FormattedMessage>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadFormOptionItems(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `DatabaseOptionItem`.`optionId` AS `optionId`,`DatabaseOptionItem`.`title` AS `title`,`DatabaseOptionItem`.`type` AS `type`,`DatabaseOptionItem`.`sortId` AS `sortId`,_junction.`parentSectionId` FROM `DatabaseFormOptionItemCrossRef` AS _junction INNER JOIN `DatabaseOptionItem` ON (_junction.`optionId` = `DatabaseOptionItem`.`optionId`) WHERE _junction.`parentSectionId` IN (");
    final int _inputSize = _map.write();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Long keys are bound with bindLong at positions 1 to n in index order. They cannot be null,
    // so there is no bindNull branch.
    for (int i = 0; i < _map.write(); i++) {
      final long _item = _map.read(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _itemKeyIndex
      final int _cursorIndexOfParentSectionId = 4;
      // Index 4 is _junction.parentSectionId, the fifth selected column.
      while (_cursor.moveToNext()) {
        final ArrayList<FormattedMessage> _tmpKey = _map.read(_cursor.getLong(_cursorIndexOfParentSectionId));
        if (_tmpKey != null) {
          final FormattedMessage _item_1;
          final String _tmpOptionId;
          if (_cursor.isNull(0)) {
            _tmpOptionId = null;
          } else {
            _tmpOptionId = _cursor.getString(0);
          }
          final String _tmpTitle;
          if (_cursor.isNull(1)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(1);
          }
          final MessageFormat.FormatType _tmpType;
          final String _tmp;
          if (_cursor.isNull(2)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(2);
          }
          _tmpType = FormatTypeMapper.INSTANCE.toFormatType(_tmp);
          final int _tmpSortId;
          _tmpSortId = _cursor.getInt(3);
          _item_1 = new FormattedMessage(_tmpOptionId,_tmpTitle,_tmpType,_tmpSortId);
          _tmpKey.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Converts stored inputType text to Input.InputType. Null gives null, and any unlisted text
   * throws IllegalArgumentException, which fails the whole read that reached it.
   */
  private Input.InputType __Input_stringToInputType(String _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case "DatePickerInput": return Input.InputType.DatePickerInput;
        case "OptionPickerInput": return Input.InputType.OptionPickerInput;
        case "TextInput": return Input.InputType.TextInput;
        case "SelectInput": return Input.InputType.SelectInput;
        default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }

  /**
   * Fills each section id with a SelectInputGroup, which holds the select input row plus its
   * option list. It nests one level deeper than the date and text loaders: it collects section
   * ids, rewinds, and calls loadFormOptionItems before building.
   */
  private void loadSelectInputs(final LongSparseArray<FormInput.SelectInput.SelectInputGroup> _map) {
    if(_map.RemoteActionCompatParcelizer()) {
      return;
    }
    if (_map.write() > 999) {
      LongSparseArray<FormInput.SelectInput.SelectInputGroup> _tmpInnerMap = new LongSparseArray<FormInput.SelectInput.SelectInputGroup>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.write();
      while (_mapIndex < _limit) {
        _tmpInnerMap.RemoteActionCompatParcelizer(_map.read(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadSelectInputs(_tmpInnerMap);
          // After each recursive call, the chunk is handed to _map's IconCompatParcelizer, at the
          // point where the string-keyed loaders call putAll.
          _map.IconCompatParcelizer(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<FormInput.SelectInput.SelectInputGroup>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadSelectInputs(_tmpInnerMap);
        _map.IconCompatParcelizer(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `parentSectionId`,`id`,`label`,`hintText`,`required`,`multipleSelection`,`selectedOptionIndex`,`inputType` FROM `DatabaseSelectInput` WHERE `parentSectionId` IN (");
    final int _inputSize = _map.write();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.write(); i++) {
      final long _item = _map.read(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // _itemKeyIndex
      final int _cursorIndexOfParentSectionId = CursorUtil.getColumnIndex(_cursor, "parentSectionId");
      if (_cursorIndexOfParentSectionId == -1) {
        return;
      }
      // Option lists are keyed by column 0, parentSectionId, and created empty here so
      // loadFormOptionItems can append to them.
      final LongSparseArray<ArrayList<FormattedMessage>> _collectionOptions = new LongSparseArray<ArrayList<FormattedMessage>>();
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(0);
        ArrayList<FormattedMessage> _tmpRawValue = _collectionOptions.read(_tmpKey);
        if (_tmpRawValue == null) {
          _tmpRawValue = new ArrayList<FormattedMessage>();
          _collectionOptions.RemoteActionCompatParcelizer(_tmpKey, _tmpRawValue);
        }
      }
      // Rewinds so the building loop below sees every select-input row again.
      _cursor.moveToPosition(-1);
      // read Options
      loadFormOptionItems(_collectionOptions);
      while (_cursor.moveToNext()) {
        final long _tmpKey_1;
        _tmpKey_1 = _cursor.getLong(_cursorIndexOfParentSectionId);
        // Only section ids that the caller asked for get a value.
        if (_map.write(_tmpKey_1)) {
          final FormInput.SelectInput.SelectInputGroup _item_1;
          final FormInput.SelectInput _tmpInput;
          // If all eight columns are NULL, the input part of the group is null, but the group is
          // still created with its option list.
          if (!(_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3) && _cursor.isNull(4) && _cursor.isNull(5) && _cursor.isNull(6) && _cursor.isNull(7))) {
            final long _tmpParentSectionId;
            _tmpParentSectionId = _cursor.getLong(0);
            final String _tmpId;
            if (_cursor.isNull(1)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(1);
            }
            final String _tmpLabel;
            if (_cursor.isNull(2)) {
              _tmpLabel = null;
            } else {
              _tmpLabel = _cursor.getString(2);
            }
            final String _tmpHintText;
            if (_cursor.isNull(3)) {
              _tmpHintText = null;
            } else {
              _tmpHintText = _cursor.getString(3);
            }
            final Boolean _tmpRequired;
            final Integer _tmp;
            if (_cursor.isNull(4)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(4);
            }
            // required is a nullable flag: NULL gives null, 0 gives false, and any other value,
            // for example 1 or 2, gives true.
            _tmpRequired = _tmp == null ? null : _tmp != 0;
            final boolean _tmpMultipleSelection;
            // multipleSelection is read with no NULL check, unlike required above.
            _tmpMultipleSelection = _cursor.getInt(5) != 0;
            final Integer _tmpSelectedOptionIndex;
            if (_cursor.isNull(6)) {
              _tmpSelectedOptionIndex = null;
            } else {
              _tmpSelectedOptionIndex = _cursor.getInt(6);
            }
            final Input.InputType _tmpType;
            _tmpType = __Input_stringToInputType(_cursor.getString(7));
            _tmpInput = new FormInput.SelectInput(_tmpParentSectionId,_tmpId,_tmpLabel,_tmpHintText,_tmpRequired,_tmpMultipleSelection,_tmpSelectedOptionIndex,_tmpType);
          } else {
            _tmpInput = null;
          }
          ArrayList<FormattedMessage> _tmpOptions = null;
          final long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(0);
          _tmpOptions = _collectionOptions.read(_tmpKey_2);
          if (_tmpOptions == null) {
            _tmpOptions = new ArrayList<FormattedMessage>();
          }
          // Each matching row replaces the value for its section id, so one select input per
          // section is kept.
          _item_1 = new FormInput.SelectInput.SelectInputGroup(_tmpInput,_tmpOptions);
          _map.RemoteActionCompatParcelizer(_tmpKey_1, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each section id with one date-picker input from DatabaseDatePickerInput. The date
   * strings are carried as stored; nothing here parses them.
   */
  private void loadDateInputs(final LongSparseArray<FormInput.DateInput> _map) {
    if(_map.RemoteActionCompatParcelizer()) {
      return;
    }
    if (_map.write() > 999) {
      LongSparseArray<FormInput.DateInput> _tmpInnerMap = new LongSparseArray<FormInput.DateInput>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.write();
      while (_mapIndex < _limit) {
        _tmpInnerMap.RemoteActionCompatParcelizer(_map.read(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadDateInputs(_tmpInnerMap);
          _map.IconCompatParcelizer(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<FormInput.DateInput>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadDateInputs(_tmpInnerMap);
        _map.IconCompatParcelizer(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `parentSectionId`,`id`,`label`,`hintText`,`required`,`dateFormat`,`startDate`,`minimumDate`,`maximumDate`,`inputType` FROM `DatabaseDatePickerInput` WHERE `parentSectionId` IN (");
    final int _inputSize = _map.write();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.write(); i++) {
      final long _item = _map.read(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _itemKeyIndex
      final int _cursorIndexOfParentSectionId = CursorUtil.getColumnIndex(_cursor, "parentSectionId");
      if (_cursorIndexOfParentSectionId == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_cursorIndexOfParentSectionId);
        if (_map.write(_tmpKey)) {
          final FormInput.DateInput _item_1;
          final long _tmpParentSectionId;
          // parentSectionId is read again from column 0 for the object; it is the same column the
          // key was read from by name.
          _tmpParentSectionId = _cursor.getLong(0);
          final String _tmpId;
          if (_cursor.isNull(1)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(1);
          }
          final String _tmpLabel;
          if (_cursor.isNull(2)) {
            _tmpLabel = null;
          } else {
            _tmpLabel = _cursor.getString(2);
          }
          final String _tmpHintText;
          if (_cursor.isNull(3)) {
            _tmpHintText = null;
          } else {
            _tmpHintText = _cursor.getString(3);
          }
          final Boolean _tmpRequired;
          final Integer _tmp;
          if (_cursor.isNull(4)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(4);
          }
          _tmpRequired = _tmp == null ? null : _tmp != 0;
          final String _tmpDateFormat;
          if (_cursor.isNull(5)) {
            _tmpDateFormat = null;
          } else {
            _tmpDateFormat = _cursor.getString(5);
          }
          final String _tmpStartDate;
          if (_cursor.isNull(6)) {
            _tmpStartDate = null;
          } else {
            _tmpStartDate = _cursor.getString(6);
          }
          final String _tmpMinDate;
          if (_cursor.isNull(7)) {
            _tmpMinDate = null;
          } else {
            _tmpMinDate = _cursor.getString(7);
          }
          final String _tmpMaxDate;
          if (_cursor.isNull(8)) {
            _tmpMaxDate = null;
          } else {
            _tmpMaxDate = _cursor.getString(8);
          }
          final Input.InputType _tmpType;
          _tmpType = __Input_stringToInputType(_cursor.getString(9));
          _item_1 = new FormInput.DateInput(_tmpParentSectionId,_tmpId,_tmpLabel,_tmpHintText,_tmpRequired,_tmpDateFormat,_tmpStartDate,_tmpMinDate,_tmpMaxDate,_tmpType);
          _map.RemoteActionCompatParcelizer(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Converts textInputType text to its enum. Only the two listed names are accepted; anything else
   * throws.
   */
  private Input.TextInput.TextInputType __TextInput_stringToTextInputType(String _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case "Singleline": return Input.TextInput.TextInputType.Singleline;
        case "Multiline": return Input.TextInput.TextInputType.Multiline;
        default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }

  /**
   * Converts textContentType text by exact, case-sensitive match. Null gives null and any unlisted
   * name throws.
   */
  private Input.TextInput.TextContentType __TextInput_stringToTextContentType(String _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case "FullStreetAddress": return Input.TextInput.TextContentType.FullStreetAddress;
        case "CreditCardNumber": return Input.TextInput.TextContentType.CreditCardNumber;
        case "JobTitle": return Input.TextInput.TextContentType.JobTitle;
        case "FamilyName": return Input.TextInput.TextContentType.FamilyName;
        case "AddressCityAndState": return Input.TextInput.TextContentType.AddressCityAndState;
        case "EmailAddress": return Input.TextInput.TextContentType.EmailAddress;
        case "GivenName": return Input.TextInput.TextContentType.GivenName;
        case "PostalCode": return Input.TextInput.TextContentType.PostalCode;
        case "OneTimeCode": return Input.TextInput.TextContentType.OneTimeCode;
        case "Username": return Input.TextInput.TextContentType.Username;
        case "NewPassword": return Input.TextInput.TextContentType.NewPassword;
        case "TelephoneNumber": return Input.TextInput.TextContentType.TelephoneNumber;
        case "URL": return Input.TextInput.TextContentType.URL;
        case "Name": return Input.TextInput.TextContentType.Name;
        case "Nickname": return Input.TextInput.TextContentType.Nickname;
        case "CountryName": return Input.TextInput.TextContentType.CountryName;
        case "AddressCity": return Input.TextInput.TextContentType.AddressCity;
        case "AddressState": return Input.TextInput.TextContentType.AddressState;
        case "Sublocality": return Input.TextInput.TextContentType.Sublocality;
        case "NamePrefix": return Input.TextInput.TextContentType.NamePrefix;
        case "MiddleName": return Input.TextInput.TextContentType.MiddleName;
        case "NameSuffix": return Input.TextInput.TextContentType.NameSuffix;
        case "Password": return Input.TextInput.TextContentType.Password;
        case "OrganizationName": return Input.TextInput.TextContentType.OrganizationName;
        case "Location": return Input.TextInput.TextContentType.Location;
        case "StreetAddressLine1": return Input.TextInput.TextContentType.StreetAddressLine1;
        case "StreetAddressLine2": return Input.TextInput.TextContentType.StreetAddressLine2;
        default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }

  /**
   * Converts keyboardType text by exact match. "URL" and "EmailAddress" also appear in the
   * content-type switch, and here each maps to the keyboard enum.
   */
  private Input.TextInput.TextKeyboardType __TextInput_stringToKeyboardType(String _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case "PhonePad": return Input.TextInput.TextKeyboardType.PhonePad;
        case "Default": return Input.TextInput.TextKeyboardType.Default;
        case "EmailAddress": return Input.TextInput.TextKeyboardType.EmailAddress;
        case "NumbersAndPunctuation": return Input.TextInput.TextKeyboardType.NumbersAndPunctuation;
        case "NumberPad": return Input.TextInput.TextKeyboardType.NumberPad;
        case "NamePhonePad": return Input.TextInput.TextKeyboardType.NamePhonePad;
        case "URL": return Input.TextInput.TextKeyboardType.URL;
        case "DecimalPad": return Input.TextInput.TextKeyboardType.DecimalPad;
        case "Twitter": return Input.TextInput.TextKeyboardType.Twitter;
        case "WebSearch": return Input.TextInput.TextKeyboardType.WebSearch;
        case "AsciiCapable": return Input.TextInput.TextKeyboardType.AsciiCapable;
        default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }

  /**
   * Fills each section id with one text input from DatabaseTextInput, converting three
   * text-specific enum columns and the shared inputType column.
   */
  private void loadTextInputs(final LongSparseArray<FormInput.TextInputField> _map) {
    if(_map.RemoteActionCompatParcelizer()) {
      return;
    }
    if (_map.write() > 999) {
      LongSparseArray<FormInput.TextInputField> _tmpInnerMap = new LongSparseArray<FormInput.TextInputField>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.write();
      while (_mapIndex < _limit) {
        _tmpInnerMap.RemoteActionCompatParcelizer(_map.read(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadTextInputs(_tmpInnerMap);
          _map.IconCompatParcelizer(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<FormInput.TextInputField>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadTextInputs(_tmpInnerMap);
        _map.IconCompatParcelizer(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `parentSectionId`,`id`,`label`,`hintText`,`required`,`textInputType`,`placeholder`,`prefixText`,`maximumCharacterCount`,`textContentType`,`keyboardType`,`inputType` FROM `DatabaseTextInput` WHERE `parentSectionId` IN (");
    final int _inputSize = _map.write();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.write(); i++) {
      final long _item = _map.read(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _itemKeyIndex
      final int _cursorIndexOfParentSectionId = CursorUtil.getColumnIndex(_cursor, "parentSectionId");
      if (_cursorIndexOfParentSectionId == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_cursorIndexOfParentSectionId);
        if (_map.write(_tmpKey)) {
          final FormInput.TextInputField _item_1;
          final long _tmpParentSectionId;
          _tmpParentSectionId = _cursor.getLong(0);
          final String _tmpId;
          if (_cursor.isNull(1)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(1);
          }
          final String _tmpLabel;
          if (_cursor.isNull(2)) {
            _tmpLabel = null;
          } else {
            _tmpLabel = _cursor.getString(2);
          }
          final String _tmpHintText;
          if (_cursor.isNull(3)) {
            _tmpHintText = null;
          } else {
            _tmpHintText = _cursor.getString(3);
          }
          final Boolean _tmpRequired;
          final Integer _tmp;
          if (_cursor.isNull(4)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(4);
          }
          _tmpRequired = _tmp == null ? null : _tmp != 0;
          final Input.TextInput.TextInputType _tmpTextInputType;
          // textInputType, textContentType, keyboardType and inputType go to converters without
          // isNull checks; each converter maps null to null.
          _tmpTextInputType = __TextInput_stringToTextInputType(_cursor.getString(5));
          final String _tmpPlaceholder;
          if (_cursor.isNull(6)) {
            _tmpPlaceholder = null;
          } else {
            _tmpPlaceholder = _cursor.getString(6);
          }
          final String _tmpPrefixText;
          if (_cursor.isNull(7)) {
            _tmpPrefixText = null;
          } else {
            _tmpPrefixText = _cursor.getString(7);
          }
          // maximumCharacterCount stays null when the column is NULL, so a limit of 0 and no limit
          // remain distinct.
          final Integer _tmpMaxCharacterCount;
          if (_cursor.isNull(8)) {
            _tmpMaxCharacterCount = null;
          } else {
            _tmpMaxCharacterCount = _cursor.getInt(8);
          }
          final Input.TextInput.TextContentType _tmpTextContentType;
          _tmpTextContentType = __TextInput_stringToTextContentType(_cursor.getString(9));
          final Input.TextInput.TextKeyboardType _tmpKeyboardType;
          _tmpKeyboardType = __TextInput_stringToKeyboardType(_cursor.getString(10));
          final Input.InputType _tmpType;
          _tmpType = __Input_stringToInputType(_cursor.getString(11));
          _item_1 = new FormInput.TextInputField(_tmpParentSectionId,_tmpId,_tmpLabel,_tmpHintText,_tmpRequired,_tmpTextInputType,_tmpPlaceholder,_tmpPrefixText,_tmpMaxCharacterCount,_tmpTextContentType,_tmpKeyboardType,_tmpType);
          _map.RemoteActionCompatParcelizer(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Only SingleInputSection is accepted; any other stored sectionType throws while the form is
   * being read.
   */
  private InputSection.SectionType __InputSection_stringToSectionType(String _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case "SingleInputSection": return InputSection.SectionType.SingleInputSection;
        default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }

  /**
   * Appends one ConversationSnapshot per section row to the list under its parentEntryId. Each
   * snapshot combines the section with at most one select input, one date input and one text
   * input, all looked up by the section's id in column 4.
   */
  private void loadSingleInputSections(final ArrayMap<String, ArrayList<ConversationSnapshot>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<ConversationSnapshot>> _tmpInnerMap = new ArrayMap<String, ArrayList<ConversationSnapshot>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.read(_mapIndex), _map.RemoteActionCompatParcelizer(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadSingleInputSections(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<ConversationSnapshot>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadSingleInputSections(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `parentEntryId`,`nextSectionInputId`,`submitForm`,`sectionType`,`id` FROM `DatabaseSingleInputSection` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // _itemKeyIndex
      final int _cursorIndexOfEntryId = CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      if (_cursorIndexOfEntryId == -1) {
        return;
      }
      final LongSparseArray<FormInput.SelectInput.SelectInputGroup> _collectionSelect = new LongSparseArray<FormInput.SelectInput.SelectInputGroup>();
      final LongSparseArray<FormInput.DateInput> _collectionDate = new LongSparseArray<FormInput.DateInput>();
      final LongSparseArray<FormInput.TextInputField> _collectionText = new LongSparseArray<FormInput.TextInputField>();
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        // The section id in column 4 keys all three input arrays. Each array is seeded with null
        // so its loader fills whatever it finds.
        _tmpKey = _cursor.getLong(4);
        _collectionSelect.RemoteActionCompatParcelizer(_tmpKey, null);
        final long _tmpKey_1;
        _tmpKey_1 = _cursor.getLong(4);
        _collectionDate.RemoteActionCompatParcelizer(_tmpKey_1, null);
        final long _tmpKey_2;
        _tmpKey_2 = _cursor.getLong(4);
        _collectionText.RemoteActionCompatParcelizer(_tmpKey_2, null);
      }
      _cursor.moveToPosition(-1);
      // read Select
      loadSelectInputs(_collectionSelect);
      // read Date
      loadDateInputs(_collectionDate);
      // read Text
      loadTextInputs(_collectionText);
      // After the three loaders have run, this second pass builds the snapshots. A section that
      // has no input of some kind gets null for that kind.
      while (_cursor.moveToNext()) {
        final ArrayList<ConversationSnapshot> _tmpKey_3 = _map.get(_cursor.getString(_cursorIndexOfEntryId));
        if (_tmpKey_3 != null) {
          final ConversationSnapshot _item_1;
          final FormSection _tmpFormSection;
          // The section part is null only when all five columns are NULL; the inputs are still
          // looked up by column 4.
          if (!(_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3) && _cursor.isNull(4))) {
            final String _tmpParentEntryId;
            if (_cursor.isNull(0)) {
              _tmpParentEntryId = null;
            } else {
              _tmpParentEntryId = _cursor.getString(0);
            }
            final String _tmpNextSectionInputId;
            if (_cursor.isNull(1)) {
              _tmpNextSectionInputId = null;
            } else {
              _tmpNextSectionInputId = _cursor.getString(1);
            }
            final Boolean _tmpSubmitForm;
            final Integer _tmp;
            if (_cursor.isNull(2)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(2);
            }
            _tmpSubmitForm = _tmp == null ? null : _tmp != 0;
            final InputSection.SectionType _tmpSectionType;
            _tmpSectionType = __InputSection_stringToSectionType(_cursor.getString(3));
            final long _tmpId;
            _tmpId = _cursor.getLong(4);
            _tmpFormSection = new FormSection(_tmpParentEntryId,_tmpNextSectionInputId,_tmpSubmitForm,_tmpSectionType,_tmpId);
          } else {
            _tmpFormSection = null;
          }
          FormInput.SelectInput.SelectInputGroup _tmpSelect = null;
          final long _tmpKey_4;
          _tmpKey_4 = _cursor.getLong(4);
          _tmpSelect = _collectionSelect.read(_tmpKey_4);
          FormInput.DateInput _tmpDate = null;
          final long _tmpKey_5;
          _tmpKey_5 = _cursor.getLong(4);
          _tmpDate = _collectionDate.read(_tmpKey_5);
          FormInput.TextInputField _tmpText = null;
          final long _tmpKey_6;
          _tmpKey_6 = _cursor.getLong(4);
          _tmpText = _collectionText.read(_tmpKey_6);
          _item_1 = new ConversationSnapshot(_tmpFormSection,_tmpSelect,_tmpDate,_tmpText);
          _tmpKey_3.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each parentEntryId key with a FormBlock: the form's title and message, plus its list of
   * section snapshots from loadSingleInputSections.
   */
  private void loadFormInputs(final ArrayMap<String, FormBlock> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      ArrayMap<String, FormBlock> _tmpInnerMap = new ArrayMap<String, FormBlock>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.read(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadFormInputs(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, FormBlock>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadFormInputs(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `parentEntryId`,`formTitle`,`message` FROM `DatabaseFormInputs` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // _itemKeyIndex
      final int _cursorIndexOfEntryId = CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      if (_cursorIndexOfEntryId == -1) {
        return;
      }
      final ArrayMap<String, ArrayList<ConversationSnapshot>> _collectionSteps = new ArrayMap<String, ArrayList<ConversationSnapshot>>();
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        // Step lists are keyed by column 0, parentEntryId, and created empty so
        // loadSingleInputSections can append into them.
        _tmpKey = _cursor.getString(0);
        ArrayList<ConversationSnapshot> _tmpRawValue = _collectionSteps.get(_tmpKey);
        if (_tmpRawValue == null) {
          _tmpRawValue = new ArrayList<ConversationSnapshot>();
          _collectionSteps.put(_tmpKey, _tmpRawValue);
        }
      }
      _cursor.moveToPosition(-1);
      // read Steps
      loadSingleInputSections(_collectionSteps);
      while (_cursor.moveToNext()) {
        final String _tmpKey_1;
        _tmpKey_1 = _cursor.getString(_cursorIndexOfEntryId);
        if (_map.containsKey(_tmpKey_1)) {
          final FormBlock _item_1;
          final FormInputValue _tmpInputValue;
          // If all three columns are NULL, the block's value part is null, but the block still
          // gets its step list.
          if (!(_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2))) {
            final String _tmpParentEntryId;
            if (_cursor.isNull(0)) {
              _tmpParentEntryId = null;
            } else {
              _tmpParentEntryId = _cursor.getString(0);
            }
            final String _tmpFormTitle;
            if (_cursor.isNull(1)) {
              _tmpFormTitle = null;
            } else {
              _tmpFormTitle = _cursor.getString(1);
            }
            final String _tmpMessage;
            if (_cursor.isNull(2)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(2);
            }
            _tmpInputValue = new FormInputValue(_tmpParentEntryId,_tmpFormTitle,_tmpMessage);
          } else {
            _tmpInputValue = null;
          }
          ArrayList<ConversationSnapshot> _tmpSteps = null;
          final String _tmpKey_2;
          _tmpKey_2 = _cursor.getString(0);
          _tmpSteps = _collectionSteps.get(_tmpKey_2);
          if (_tmpSteps == null) {
            _tmpSteps = new ArrayList<ConversationSnapshot>();
          }
          // put replaces earlier values, so one DatabaseFormInputs row per entry is kept.
          _item_1 = new FormBlock(_tmpInputValue,_tmpSteps);
          _map.put(_tmpKey_1, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends selected option items, joined through DatabaseFormOptionItemSelectionCrossRef, to the
   * list under each input value's long id. loadInputValues creates those lists before the call.
   */
  private void loadFormOptionItemSelections(final LongSparseArray<ArrayList<FormattedMessage>> _map) {
    if(_map.RemoteActionCompatParcelizer()) {
      return;
    }
    if (_map.write() > 999) {
      LongSparseArray<ArrayList<FormattedMessage>> _tmpInnerMap = new LongSparseArray<ArrayList<FormattedMessage>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.write();
      while (_mapIndex < _limit) {
        _tmpInnerMap.RemoteActionCompatParcelizer(_map.read(_mapIndex), _map.MediaBrowserCompatCustomActionResultReceiver(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadFormOptionItemSelections(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<FormattedMessage>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadFormOptionItemSelections(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `DatabaseOptionItem`.`optionId` AS `optionId`,`DatabaseOptionItem`.`title` AS `title`,`DatabaseOptionItem`.`type` AS `type`,`DatabaseOptionItem`.`sortId` AS `sortId`,_junction.`id` FROM `DatabaseFormOptionItemSelectionCrossRef` AS _junction INNER JOIN `DatabaseOptionItem` ON (_junction.`optionId` = `DatabaseOptionItem`.`optionId`) WHERE _junction.`id` IN (");
    final int _inputSize = _map.write();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.write(); i++) {
      final long _item = _map.read(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _itemKeyIndex
      final int _cursorIndexOfFormInputId = 4;
      // Index 4 is _junction.id, the fifth selected column, matched against the input value ids
      // bound above.
      while (_cursor.moveToNext()) {
        final ArrayList<FormattedMessage> _tmpKey = _map.read(_cursor.getLong(_cursorIndexOfFormInputId));
        if (_tmpKey != null) {
          final FormattedMessage _item_1;
          final String _tmpOptionId;
          if (_cursor.isNull(0)) {
            _tmpOptionId = null;
          } else {
            _tmpOptionId = _cursor.getString(0);
          }
          final String _tmpTitle;
          if (_cursor.isNull(1)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(1);
          }
          final MessageFormat.FormatType _tmpType;
          final String _tmp;
          if (_cursor.isNull(2)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(2);
          }
          _tmpType = FormatTypeMapper.INSTANCE.toFormatType(_tmp);
          final int _tmpSortId;
          _tmpSortId = _cursor.getInt(3);
          _item_1 = new FormattedMessage(_tmpOptionId,_tmpTitle,_tmpType,_tmpSortId);
          _tmpKey.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Converts inputValueType text. Only the two listed names are accepted; anything else throws.
   */
  private InputValue.InputValueType __FormValueResult_stringToInputValueType(String _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case "SelectedOptionsInputValue": return InputValue.InputValueType.SelectedOptionsInputValue;
        case "SingleInputValue": return InputValue.InputValueType.SingleInputValue;
        default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }

  /**
   * Converts valueType text to Value.ValueType by exact match. The value column itself stays text
   * and is not parsed here.
   */
  private Value.ValueType __FormValueResult_stringToValueType(String _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case "DateTimeValue": return Value.ValueType.DateTimeValue;
        case "UrlValue": return Value.ValueType.UrlValue;
        case "IntegerValue": return Value.ValueType.IntegerValue;
        case "DoubleValue": return Value.ValueType.DoubleValue;
        case "TextValue": return Value.ValueType.TextValue;
        case "DateValue": return Value.ValueType.DateValue;
        default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }

  /**
   * Appends one FormStep per DatabaseInputValue row to the list under its parentEntryId. Each step
   * pairs the value with the options selected for it, looked up by the row's own id in column 6.
   */
  private void loadInputValues(final ArrayMap<String, ArrayList<FormStep>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<FormStep>> _tmpInnerMap = new ArrayMap<String, ArrayList<FormStep>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.read(_mapIndex), _map.RemoteActionCompatParcelizer(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadInputValues(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<FormStep>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadInputValues(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `parentEntryId`,`inputValueType`,`inputValueId`,`inputValueLabel`,`valueType`,`value`,`id` FROM `DatabaseInputValue` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // _itemKeyIndex
      final int _cursorIndexOfEntryId = CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      if (_cursorIndexOfEntryId == -1) {
        return;
      }
      final LongSparseArray<ArrayList<FormattedMessage>> _collectionOptions = new LongSparseArray<ArrayList<FormattedMessage>>();
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        // Column 6 is the value row's own id, used as the key for its selected options.
        _tmpKey = _cursor.getLong(6);
        ArrayList<FormattedMessage> _tmpRawValue = _collectionOptions.read(_tmpKey);
        if (_tmpRawValue == null) {
          _tmpRawValue = new ArrayList<FormattedMessage>();
          _collectionOptions.RemoteActionCompatParcelizer(_tmpKey, _tmpRawValue);
        }
      }
      _cursor.moveToPosition(-1);
      // read Options
      loadFormOptionItemSelections(_collectionOptions);
      while (_cursor.moveToNext()) {
        final ArrayList<FormStep> _tmpKey_1 = _map.get(_cursor.getString(_cursorIndexOfEntryId));
        if (_tmpKey_1 != null) {
          final FormStep _item_1;
          final FormResultValue _tmpValue;
          // The value part is null only when all seven columns are NULL; the options are still
          // looked up by column 6.
          if (!(_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3) && _cursor.isNull(4) && _cursor.isNull(5) && _cursor.isNull(6))) {
            final String _tmpParentEntryId;
            if (_cursor.isNull(0)) {
              _tmpParentEntryId = null;
            } else {
              _tmpParentEntryId = _cursor.getString(0);
            }
            final InputValue.InputValueType _tmpInputValueType;
            _tmpInputValueType = __FormValueResult_stringToInputValueType(_cursor.getString(1));
            final String _tmpInputValueId;
            if (_cursor.isNull(2)) {
              _tmpInputValueId = null;
            } else {
              _tmpInputValueId = _cursor.getString(2);
            }
            final String _tmpInputValueLabel;
            if (_cursor.isNull(3)) {
              _tmpInputValueLabel = null;
            } else {
              _tmpInputValueLabel = _cursor.getString(3);
            }
            final Value.ValueType _tmpValueType;
            _tmpValueType = __FormValueResult_stringToValueType(_cursor.getString(4));
            final String _tmpRawValue;
            if (_cursor.isNull(5)) {
              _tmpRawValue = null;
            } else {
              _tmpRawValue = _cursor.getString(5);
            }
            final long _tmpId;
            _tmpId = _cursor.getLong(6);
            _tmpValue = new FormResultValue(_tmpParentEntryId,_tmpInputValueType,_tmpInputValueId,_tmpInputValueLabel,_tmpValueType,_tmpRawValue,_tmpId);
          } else {
            _tmpValue = null;
          }
          ArrayList<FormattedMessage> _tmpOptions = null;
          final long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(6);
          _tmpOptions = _collectionOptions.read(_tmpKey_2);
          if (_tmpOptions == null) {
            _tmpOptions = new ArrayList<FormattedMessage>();
          }
          // Steps are appended in cursor order, so an entry's steps come out in the order SQLite
          // returns them.
          _item_1 = new FormStep(_tmpValue,_tmpOptions);
          _tmpKey_1.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends one FormField2 per DatabaseRecordResult row to the list under its parentEntryId; this
   * loader has no nested relations.
   */
  private void loadRecordResults(final ArrayMap<String, ArrayList<FormField2>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<FormField2>> _tmpInnerMap = new ArrayMap<String, ArrayList<FormField2>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.read(_mapIndex), _map.RemoteActionCompatParcelizer(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadRecordResults(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<FormField2>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadRecordResults(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `parentEntryId`,`recordReferenceId`,`isCreated`,`resultMessage` FROM `DatabaseRecordResult` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _itemKeyIndex
      final int _cursorIndexOfEntryId = CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      if (_cursorIndexOfEntryId == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final ArrayList<FormField2> _tmpKey = _map.get(_cursor.getString(_cursorIndexOfEntryId));
        if (_tmpKey != null) {
          final FormField2 _item_1;
          final String _tmpParentEntryId;
          if (_cursor.isNull(0)) {
            _tmpParentEntryId = null;
          } else {
            _tmpParentEntryId = _cursor.getString(0);
          }
          final String _tmpRecordReferenceId;
          if (_cursor.isNull(1)) {
            _tmpRecordReferenceId = null;
          } else {
            _tmpRecordReferenceId = _cursor.getString(1);
          }
          final boolean _tmpIsCreated;
          // isCreated is read with no NULL check and becomes true for any nonzero value.
          _tmpIsCreated = _cursor.getInt(2) != 0;
          final String _tmpResultMessage;
          if (_cursor.isNull(3)) {
            _tmpResultMessage = null;
          } else {
            _tmpResultMessage = _cursor.getString(3);
          }
          _item_1 = new FormField2(_tmpParentEntryId,_tmpRecordReferenceId,_tmpIsCreated,_tmpResultMessage);
          _tmpKey.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Converts errorType text to FormError.ErrorType. Null gives null and unlisted text throws.
   */
  private FormError.ErrorType __FormError_stringToErrorType(String _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case "InternalServerError": return FormError.ErrorType.InternalServerError;
        case "InvalidFormResponse": return FormError.ErrorType.InvalidFormResponse;
        case "ApiResultErrorCode": return FormError.ErrorType.ApiResultErrorCode;
        case "FormRequestExpired": return FormError.ErrorType.FormRequestExpired;
        default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }

  /**
   * Appends one FormErrorDetails per DatabaseFormError row to the list under its parentEntryId.
   * errorCode is read as text here, unlike the integer errorCode column on the entry itself.
   */
  private void loadFormErrors(final ArrayMap<String, ArrayList<FormErrorDetails>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<FormErrorDetails>> _tmpInnerMap = new ArrayMap<String, ArrayList<FormErrorDetails>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.read(_mapIndex), _map.RemoteActionCompatParcelizer(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadFormErrors(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<FormErrorDetails>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadFormErrors(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `parentEntryId`,`errorType`,`errorMessage`,`errorCode` FROM `DatabaseFormError` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _itemKeyIndex
      final int _cursorIndexOfEntryId = CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      if (_cursorIndexOfEntryId == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final ArrayList<FormErrorDetails> _tmpKey = _map.get(_cursor.getString(_cursorIndexOfEntryId));
        if (_tmpKey != null) {
          final FormErrorDetails _item_1;
          final String _tmpEntryId;
          if (_cursor.isNull(0)) {
            _tmpEntryId = null;
          } else {
            _tmpEntryId = _cursor.getString(0);
          }
          final FormError.ErrorType _tmpType;
          _tmpType = __FormError_stringToErrorType(_cursor.getString(1));
          final String _tmpMessage;
          if (_cursor.isNull(2)) {
            _tmpMessage = null;
          } else {
            _tmpMessage = _cursor.getString(2);
          }
          final String _tmpErrorCode;
          if (_cursor.isNull(3)) {
            _tmpErrorCode = null;
          } else {
            _tmpErrorCode = _cursor.getString(3);
          }
          _item_1 = new FormErrorDetails(_tmpEntryId,_tmpType,_tmpMessage,_tmpErrorCode);
          _tmpKey.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Converts resultType text to FormResult.FormResultType. Only the three listed names are
   * accepted.
   */
  private FormResult.FormResultType __FormSubmission_stringToFormResultType(String _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case "FormRecordsResult": return FormResult.FormResultType.FormRecordsResult;
        case "FormInputsResponse": return FormResult.FormResultType.FormInputsResponse;
        case "FormErrorResult": return FormResult.FormResultType.FormErrorResult;
        default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }

  /**
   * Fills each parentEntryId key with a FormSubmission: the response row plus three lists (input
   * values, record results and errors), each loaded by the same parentEntryId.
   */
  private void loadFormResponses(final ArrayMap<String, FormSubmission> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      ArrayMap<String, FormSubmission> _tmpInnerMap = new ArrayMap<String, FormSubmission>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.read(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadFormResponses(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, FormSubmission>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadFormResponses(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `parentEntryId`,`resultType`,`formTitle` FROM `DatabaseFormResponse` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // _itemKeyIndex
      final int _cursorIndexOfEntryId = CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      if (_cursorIndexOfEntryId == -1) {
        return;
      }
      final ArrayMap<String, ArrayList<FormStep>> _collectionInputValues = new ArrayMap<String, ArrayList<FormStep>>();
      final ArrayMap<String, ArrayList<FormField2>> _collectionActionResults = new ArrayMap<String, ArrayList<FormField2>>();
      final ArrayMap<String, ArrayList<FormErrorDetails>> _collectionErrors = new ArrayMap<String, ArrayList<FormErrorDetails>>();
      // All three lists are keyed by column 0 and created empty for each response, so the three
      // loaders can append into them.
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(0);
        ArrayList<FormStep> _tmpRawValue = _collectionInputValues.get(_tmpKey);
        if (_tmpRawValue == null) {
          _tmpRawValue = new ArrayList<FormStep>();
          _collectionInputValues.put(_tmpKey, _tmpRawValue);
        }
        final String _tmpKey_1;
        _tmpKey_1 = _cursor.getString(0);
        ArrayList<FormField2> _tmpRawValue_1 = _collectionActionResults.get(_tmpKey_1);
        if (_tmpRawValue_1 == null) {
          _tmpRawValue_1 = new ArrayList<FormField2>();
          _collectionActionResults.put(_tmpKey_1, _tmpRawValue_1);
        }
        final String _tmpKey_2;
        _tmpKey_2 = _cursor.getString(0);
        ArrayList<FormErrorDetails> _tmpRawValue_2 = _collectionErrors.get(_tmpKey_2);
        if (_tmpRawValue_2 == null) {
          _tmpRawValue_2 = new ArrayList<FormErrorDetails>();
          _collectionErrors.put(_tmpKey_2, _tmpRawValue_2);
        }
      }
      // Rewinds before the three loaders, so the building pass below starts at the first response
      // row.
      _cursor.moveToPosition(-1);
      // read InputValues
      loadInputValues(_collectionInputValues);
      // read ActionResults
      loadRecordResults(_collectionActionResults);
      // read Errors
      loadFormErrors(_collectionErrors);
      while (_cursor.moveToNext()) {
        final String _tmpKey_3;
        _tmpKey_3 = _cursor.getString(_cursorIndexOfEntryId);
        if (_map.containsKey(_tmpKey_3)) {
          final FormSubmission _item_1;
          final FormResultEntry _tmpMFormResultEntry;
          if (!(_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2))) {
            final String _tmpEntryId;
            if (_cursor.isNull(0)) {
              _tmpEntryId = null;
            } else {
              _tmpEntryId = _cursor.getString(0);
            }
            final FormResult.FormResultType _tmpResultType;
            _tmpResultType = __FormSubmission_stringToFormResultType(_cursor.getString(1));
            final String _tmpFormTitle;
            if (_cursor.isNull(2)) {
              _tmpFormTitle = null;
            } else {
              _tmpFormTitle = _cursor.getString(2);
            }
            _tmpMFormResultEntry = new FormResultEntry(_tmpEntryId,_tmpResultType,_tmpFormTitle);
          } else {
            _tmpMFormResultEntry = null;
          }
          ArrayList<FormStep> _tmpInputValues = null;
          final String _tmpKey_4;
          _tmpKey_4 = _cursor.getString(0);
          _tmpInputValues = _collectionInputValues.get(_tmpKey_4);
          if (_tmpInputValues == null) {
            _tmpInputValues = new ArrayList<FormStep>();
          }
          ArrayList<FormField2> _tmpFields = null;
          final String _tmpKey_5;
          _tmpKey_5 = _cursor.getString(0);
          _tmpFields = _collectionActionResults.get(_tmpKey_5);
          if (_tmpFields == null) {
            _tmpFields = new ArrayList<FormField2>();
          }
          ArrayList<FormErrorDetails> _tmpErrors = null;
          final String _tmpKey_6;
          _tmpKey_6 = _cursor.getString(0);
          _tmpErrors = _collectionErrors.get(_tmpKey_6);
          if (_tmpErrors == null) {
            _tmpErrors = new ArrayList<FormErrorDetails>();
          }
          // Each matching row replaces the value for its entry, so one response per entry is kept;
          // absent lists become empty lists.
          _item_1 = new FormSubmission(_tmpMFormResultEntry,_tmpInputValues,_tmpFields,_tmpErrors);
          _map.put(_tmpKey_3, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Converts messageType text by exact match. Null gives null and unlisted text throws.
   */
  private Message.ConversationEntryMessageType __MessageEntry_stringToMessageType(String _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case "FormResponseMessage": return Message.ConversationEntryMessageType.FormResponseMessage;
        case "ChoicesMessage": return Message.ConversationEntryMessageType.ChoicesMessage;
        case "StaticContentMessage": return Message.ConversationEntryMessageType.StaticContentMessage;
        case "ChoicesResponseMessage": return Message.ConversationEntryMessageType.ChoicesResponseMessage;
        case "FormMessage": return Message.ConversationEntryMessageType.FormMessage;
        default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }

  /**
   * Converts messageReason text; only "Unknown" and "AutomatedResponse" are accepted.
   */
  private MessageReason __MessageEntry_stringToMessageReason(String _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case "Unknown": return MessageReason.Unknown;
        case "AutomatedResponse": return MessageReason.AutomatedResponse;
        default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }

  /**
   * Fills each entryId key with the DatabaseMessage row for that entry and its six kinds of
   * related data. This is the deepest loader tree: forms and form responses each call further
   * loaders before this method builds anything.
   */
  private void loadMessages(final ArrayMap<String, DatabaseMessageWithRelated> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      ArrayMap<String, DatabaseMessageWithRelated> _tmpInnerMap = new ArrayMap<String, DatabaseMessageWithRelated>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.read(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadMessages(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, DatabaseMessageWithRelated>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadMessages(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Matches on entryId. loadRepliedMessages selects the same columns but matches on
    // inReplyToMessageId instead.
    _stringBuilder.append("SELECT `entryId`,`messageType`,`formatType`,`text`,`inReplyToMessageId`,`messageReason` FROM `DatabaseMessage` WHERE `entryId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // _itemKeyIndex
      final int _cursorIndexOfEntryId = CursorUtil.getColumnIndex(_cursor, "entryId");
      if (_cursorIndexOfEntryId == -1) {
        return;
      }
      final ArrayMap<String, AuthToken2> _collectionAttachments = new ArrayMap<String, AuthToken2>();
      final ArrayMap<String, ArrayList<FormattedMessage>> _collectionOptionItems = new ArrayMap<String, ArrayList<FormattedMessage>>();
      final ArrayMap<String, DatabaseRichLink> _collectionRichLinks = new ArrayMap<String, DatabaseRichLink>();
      final ArrayMap<String, EndpointConfig> _collectionWebViews = new ArrayMap<String, EndpointConfig>();
      final ArrayMap<String, FormBlock> _collectionFormInputs = new ArrayMap<String, FormBlock>();
      final ArrayMap<String, FormSubmission> _collectionFormResponses = new ArrayMap<String, FormSubmission>();
      // All six child maps are keyed by the message's entryId in column 0. Option items get an
      // empty list now because loadOptionItems appends.
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(0);
        _collectionAttachments.put(_tmpKey, null);
        final String _tmpKey_1;
        _tmpKey_1 = _cursor.getString(0);
        ArrayList<FormattedMessage> _tmpRawValue = _collectionOptionItems.get(_tmpKey_1);
        if (_tmpRawValue == null) {
          _tmpRawValue = new ArrayList<FormattedMessage>();
          _collectionOptionItems.put(_tmpKey_1, _tmpRawValue);
        }
        final String _tmpKey_2;
        _tmpKey_2 = _cursor.getString(0);
        _collectionRichLinks.put(_tmpKey_2, null);
        final String _tmpKey_3;
        _tmpKey_3 = _cursor.getString(0);
        _collectionWebViews.put(_tmpKey_3, null);
        final String _tmpKey_4;
        _tmpKey_4 = _cursor.getString(0);
        _collectionFormInputs.put(_tmpKey_4, null);
        final String _tmpKey_5;
        _tmpKey_5 = _cursor.getString(0);
        _collectionFormResponses.put(_tmpKey_5, null);
      }
      // Rewinds once before all six loaders. The loaders use their own cursors, so this cursor
      // stays before the first row until the building loop.
      _cursor.moveToPosition(-1);
      // read Attachments
      loadAttachments(_collectionAttachments);
      // read OptionItems
      loadOptionItems(_collectionOptionItems);
      // read RichLinks
      loadRichLinks(_collectionRichLinks);
      // read WebViews
      loadWebViews(_collectionWebViews);
      // read FormInputs
      loadFormInputs(_collectionFormInputs);
      // read FormResponses
      loadFormResponses(_collectionFormResponses);
      // The key comes from the entryId column found by name; only entryIds present in _map receive
      // a value.
      while (_cursor.moveToNext()) {
        final String _tmpKey_6;
        _tmpKey_6 = _cursor.getString(_cursorIndexOfEntryId);
        if (_map.containsKey(_tmpKey_6)) {
          final DatabaseMessageWithRelated _item_1;
          final DatabaseMessageEntry _tmpMMessage;
          // The message part is null only if all six columns are NULL; the related parts are
          // looked up either way.
          if (!(_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3) && _cursor.isNull(4) && _cursor.isNull(5))) {
            final String _tmpEntryId;
            if (_cursor.isNull(0)) {
              _tmpEntryId = null;
            } else {
              _tmpEntryId = _cursor.getString(0);
            }
            final Message.ConversationEntryMessageType _tmpMessageType;
            _tmpMessageType = __MessageEntry_stringToMessageType(_cursor.getString(1));
            final MessageFormat.FormatType _tmpFormatType;
            final String _tmp;
            if (_cursor.isNull(2)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(2);
            }
            _tmpFormatType = FormatTypeMapper.INSTANCE.toFormatType(_tmp);
            final String _tmpText;
            if (_cursor.isNull(3)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(3);
            }
            final String _tmpInReplyToMessageId;
            if (_cursor.isNull(4)) {
              _tmpInReplyToMessageId = null;
            } else {
              _tmpInReplyToMessageId = _cursor.getString(4);
            }
            final MessageReason _tmpMessageReason;
            _tmpMessageReason = __MessageEntry_stringToMessageReason(_cursor.getString(5));
            _tmpMMessage = new DatabaseMessageEntry(_tmpEntryId,_tmpMessageType,_tmpFormatType,_tmpText,_tmpInReplyToMessageId,_tmpMessageReason);
          } else {
            _tmpMMessage = null;
          }
          AuthToken2 _tmpMAttachment = null;
          final String _tmpKey_7;
          _tmpKey_7 = _cursor.getString(0);
          _tmpMAttachment = _collectionAttachments.get(_tmpKey_7);
          ArrayList<FormattedMessage> _tmpOptions = null;
          final String _tmpKey_8;
          _tmpKey_8 = _cursor.getString(0);
          _tmpOptions = _collectionOptionItems.get(_tmpKey_8);
          if (_tmpOptions == null) {
            _tmpOptions = new ArrayList<FormattedMessage>();
          }
          DatabaseRichLink _tmpMRichLink = null;
          final String _tmpKey_9;
          _tmpKey_9 = _cursor.getString(0);
          _tmpMRichLink = _collectionRichLinks.get(_tmpKey_9);
          EndpointConfig _tmpMWebView = null;
          final String _tmpKey_10;
          _tmpKey_10 = _cursor.getString(0);
          _tmpMWebView = _collectionWebViews.get(_tmpKey_10);
          FormBlock _tmpMInputResults = null;
          final String _tmpKey_11;
          _tmpKey_11 = _cursor.getString(0);
          _tmpMInputResults = _collectionFormInputs.get(_tmpKey_11);
          FormSubmission _tmpMFormResponse = null;
          final String _tmpKey_12;
          _tmpKey_12 = _cursor.getString(0);
          _tmpMFormResponse = _collectionFormResponses.get(_tmpKey_12);
          // put replaces earlier values, so one message per entry is kept.
          _item_1 = new DatabaseMessageWithRelated(_tmpMMessage,_tmpMAttachment,_tmpOptions,_tmpMRichLink,_tmpMWebView,_tmpMInputResults,_tmpMFormResponse);
          _map.put(_tmpKey_6, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each long unitId with the participant joined through DatabaseEntriesParticipantCrossRef.
   * A later row for the same unitId replaces an earlier one.
   */
  private void loadEntryParticipants(final LongSparseArray<ConversationEntryDraft> _map) {
    if(_map.RemoteActionCompatParcelizer()) {
      return;
    }
    if (_map.write() > 999) {
      LongSparseArray<ConversationEntryDraft> _tmpInnerMap = new LongSparseArray<ConversationEntryDraft>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.write();
      while (_mapIndex < _limit) {
        _tmpInnerMap.RemoteActionCompatParcelizer(_map.read(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadEntryParticipants(_tmpInnerMap);
          _map.IconCompatParcelizer(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ConversationEntryDraft>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadEntryParticipants(_tmpInnerMap);
        _map.IconCompatParcelizer(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `DatabaseParticipant`.`subject` AS `subject`,`DatabaseParticipant`.`isLocal` AS `isLocal`,`DatabaseParticipant`.`app` AS `app`,`DatabaseParticipant`.`role` AS `role`,`DatabaseParticipant`.`context` AS `context`,`DatabaseParticipant`.`displayName` AS `displayName`,_junction.`unitId` FROM `DatabaseEntriesParticipantCrossRef` AS _junction INNER JOIN `DatabaseParticipant` ON (_junction.`subject` = `DatabaseParticipant`.`subject`) WHERE _junction.`unitId` IN (");
    final int _inputSize = _map.write();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.write(); i++) {
      final long _item = _map.read(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _itemKeyIndex
      final int _cursorIndexOfUnitId = 6;
      // Index 6 is _junction.unitId, after the six participant columns.
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_cursorIndexOfUnitId);
        if (_map.write(_tmpKey)) {
          final ConversationEntryDraft _item_1;
          final String _tmpSubject;
          if (_cursor.isNull(0)) {
            _tmpSubject = null;
          } else {
            _tmpSubject = _cursor.getString(0);
          }
          final boolean _tmpIsLocal;
          _tmpIsLocal = _cursor.getInt(1) != 0;
          final String _tmpApp;
          if (_cursor.isNull(2)) {
            _tmpApp = null;
          } else {
            _tmpApp = _cursor.getString(2);
          }
          final String _tmpRole;
          if (_cursor.isNull(3)) {
            _tmpRole = null;
          } else {
            _tmpRole = _cursor.getString(3);
          }
          final String _tmpContext;
          if (_cursor.isNull(4)) {
            _tmpContext = null;
          } else {
            _tmpContext = _cursor.getString(4);
          }
          final String _tmpDisplayName;
          if (_cursor.isNull(5)) {
            _tmpDisplayName = null;
          } else {
            _tmpDisplayName = _cursor.getString(5);
          }
          _item_1 = new ConversationEntryDraft(_tmpSubject,_tmpIsLocal,_tmpApp,_tmpRole,_tmpContext,_tmpDisplayName);
          _map.RemoteActionCompatParcelizer(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Converts operation text to ParticipantChangedOperation; only Remove, Add and Unknown are
   * accepted.
   */
  private ParticipantChangedOperation __ParticipantChange_stringToOperation(String _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case "Remove": return ParticipantChangedOperation.Remove;
        case "Add": return ParticipantChangedOperation.Add;
        case "Unknown": return ParticipantChangedOperation.Unknown;
        default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }

  /**
   * Appends one TargetPair per DatabaseEntries row to the list under its entryId. Each pair holds
   * the participant change plus the participant found by the row's unitId.
   */
  private void loadEntries(final ArrayMap<String, ArrayList<TargetPair>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<TargetPair>> _tmpInnerMap = new ArrayMap<String, ArrayList<TargetPair>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.read(_mapIndex), _map.RemoteActionCompatParcelizer(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadEntries(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<TargetPair>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadEntries(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `entryId`,`operation`,`displayName`,`unitId` FROM `DatabaseEntries` WHERE `entryId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // _itemKeyIndex
      final int _cursorIndexOfEntryId = CursorUtil.getColumnIndex(_cursor, "entryId");
      if (_cursorIndexOfEntryId == -1) {
        return;
      }
      final LongSparseArray<ConversationEntryDraft> _collectionEntryParticipant = new LongSparseArray<ConversationEntryDraft>();
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        // Column 3, unitId, keys the participant lookup; several rows that share a unitId bind one
        // id.
        _tmpKey = _cursor.getLong(3);
        _collectionEntryParticipant.RemoteActionCompatParcelizer(_tmpKey, null);
      }
      _cursor.moveToPosition(-1);
      // read EntryParticipant
      loadEntryParticipants(_collectionEntryParticipant);
      while (_cursor.moveToNext()) {
        // A row whose entryId has no list in _map is skipped; the callers seed a list for every
        // entryId.
        final ArrayList<TargetPair> _tmpKey_1 = _map.get(_cursor.getString(_cursorIndexOfEntryId));
        if (_tmpKey_1 != null) {
          final TargetPair _item_1;
          final ParticipantChange _tmpParticipantChange;
          if (!(_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3))) {
            final String _tmpEntryId;
            if (_cursor.isNull(0)) {
              _tmpEntryId = null;
            } else {
              _tmpEntryId = _cursor.getString(0);
            }
            final ParticipantChangedOperation _tmpOperation;
            _tmpOperation = __ParticipantChange_stringToOperation(_cursor.getString(1));
            final String _tmpDisplayName;
            if (_cursor.isNull(2)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(2);
            }
            final long _tmpUnitId;
            _tmpUnitId = _cursor.getLong(3);
            _tmpParticipantChange = new ParticipantChange(_tmpEntryId,_tmpOperation,_tmpDisplayName,_tmpUnitId);
          } else {
            _tmpParticipantChange = null;
          }
          ConversationEntryDraft _tmpParticipant = null;
          final long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(3);
          _tmpParticipant = _collectionEntryParticipant.read(_tmpKey_2);
          // The participant is null when no junction row exists for that unitId.
          _item_1 = new TargetPair(_tmpParticipantChange,_tmpParticipant);
          _tmpKey_1.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each key with a message whose inReplyToMessageId equals that key, with the same related
   * data as loadMessages. The callers pass one map keyed by entryIds and one keyed by identifiers.
   */
  private void loadRepliedMessages(final ArrayMap<String, DatabaseMessageWithRelated> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      ArrayMap<String, DatabaseMessageWithRelated> _tmpInnerMap = new ArrayMap<String, DatabaseMessageWithRelated>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.read(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadRepliedMessages(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, DatabaseMessageWithRelated>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadRepliedMessages(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Same columns as loadMessages, but the IN list is compared with inReplyToMessageId.
    _stringBuilder.append("SELECT `entryId`,`messageType`,`formatType`,`text`,`inReplyToMessageId`,`messageReason` FROM `DatabaseMessage` WHERE `inReplyToMessageId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // _itemKeyIndex
      final int _cursorIndexOfInReplyToMessageId = CursorUtil.getColumnIndex(_cursor, "inReplyToMessageId");
      if (_cursorIndexOfInReplyToMessageId == -1) {
        return;
      }
      final ArrayMap<String, AuthToken2> _collectionAttachments = new ArrayMap<String, AuthToken2>();
      final ArrayMap<String, ArrayList<FormattedMessage>> _collectionOptionItems = new ArrayMap<String, ArrayList<FormattedMessage>>();
      final ArrayMap<String, DatabaseRichLink> _collectionRichLinks = new ArrayMap<String, DatabaseRichLink>();
      final ArrayMap<String, EndpointConfig> _collectionWebViews = new ArrayMap<String, EndpointConfig>();
      final ArrayMap<String, FormBlock> _collectionFormInputs = new ArrayMap<String, FormBlock>();
      final ArrayMap<String, FormSubmission> _collectionFormResponses = new ArrayMap<String, FormSubmission>();
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(0);
        _collectionAttachments.put(_tmpKey, null);
        final String _tmpKey_1;
        _tmpKey_1 = _cursor.getString(0);
        ArrayList<FormattedMessage> _tmpRawValue = _collectionOptionItems.get(_tmpKey_1);
        if (_tmpRawValue == null) {
          _tmpRawValue = new ArrayList<FormattedMessage>();
          _collectionOptionItems.put(_tmpKey_1, _tmpRawValue);
        }
        final String _tmpKey_2;
        _tmpKey_2 = _cursor.getString(0);
        _collectionRichLinks.put(_tmpKey_2, null);
        final String _tmpKey_3;
        _tmpKey_3 = _cursor.getString(0);
        _collectionWebViews.put(_tmpKey_3, null);
        final String _tmpKey_4;
        _tmpKey_4 = _cursor.getString(0);
        _collectionFormInputs.put(_tmpKey_4, null);
        final String _tmpKey_5;
        _tmpKey_5 = _cursor.getString(0);
        _collectionFormResponses.put(_tmpKey_5, null);
      }
      _cursor.moveToPosition(-1);
      // read Attachments
      loadAttachments(_collectionAttachments);
      // read OptionItems
      loadOptionItems(_collectionOptionItems);
      // read RichLinks
      loadRichLinks(_collectionRichLinks);
      // read WebViews
      loadWebViews(_collectionWebViews);
      // read FormInputs
      loadFormInputs(_collectionFormInputs);
      // read FormResponses
      loadFormResponses(_collectionFormResponses);
      while (_cursor.moveToNext()) {
        final String _tmpKey_6;
        // The key is the reply's inReplyToMessageId. When several messages reply to the same id,
        // each put replaces the previous one, so only the last reply in cursor order is kept. For
        // example, two replies to "m1" leave only the second in _map.
        _tmpKey_6 = _cursor.getString(_cursorIndexOfInReplyToMessageId);
        if (_map.containsKey(_tmpKey_6)) {
          final DatabaseMessageWithRelated _item_1;
          final DatabaseMessageEntry _tmpMMessage;
          if (!(_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3) && _cursor.isNull(4) && _cursor.isNull(5))) {
            final String _tmpEntryId;
            if (_cursor.isNull(0)) {
              _tmpEntryId = null;
            } else {
              _tmpEntryId = _cursor.getString(0);
            }
            final Message.ConversationEntryMessageType _tmpMessageType;
            _tmpMessageType = __MessageEntry_stringToMessageType(_cursor.getString(1));
            final MessageFormat.FormatType _tmpFormatType;
            final String _tmp;
            if (_cursor.isNull(2)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(2);
            }
            _tmpFormatType = FormatTypeMapper.INSTANCE.toFormatType(_tmp);
            final String _tmpText;
            if (_cursor.isNull(3)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(3);
            }
            final String _tmpInReplyToMessageId;
            if (_cursor.isNull(4)) {
              _tmpInReplyToMessageId = null;
            } else {
              _tmpInReplyToMessageId = _cursor.getString(4);
            }
            final MessageReason _tmpMessageReason;
            _tmpMessageReason = __MessageEntry_stringToMessageReason(_cursor.getString(5));
            _tmpMMessage = new DatabaseMessageEntry(_tmpEntryId,_tmpMessageType,_tmpFormatType,_tmpText,_tmpInReplyToMessageId,_tmpMessageReason);
          } else {
            _tmpMMessage = null;
          }
          AuthToken2 _tmpMAttachment = null;
          final String _tmpKey_7;
          _tmpKey_7 = _cursor.getString(0);
          _tmpMAttachment = _collectionAttachments.get(_tmpKey_7);
          ArrayList<FormattedMessage> _tmpOptions = null;
          final String _tmpKey_8;
          _tmpKey_8 = _cursor.getString(0);
          _tmpOptions = _collectionOptionItems.get(_tmpKey_8);
          if (_tmpOptions == null) {
            _tmpOptions = new ArrayList<FormattedMessage>();
          }
          DatabaseRichLink _tmpMRichLink = null;
          final String _tmpKey_9;
          _tmpKey_9 = _cursor.getString(0);
          _tmpMRichLink = _collectionRichLinks.get(_tmpKey_9);
          EndpointConfig _tmpMWebView = null;
          final String _tmpKey_10;
          _tmpKey_10 = _cursor.getString(0);
          _tmpMWebView = _collectionWebViews.get(_tmpKey_10);
          FormBlock _tmpMInputResults = null;
          final String _tmpKey_11;
          _tmpKey_11 = _cursor.getString(0);
          _tmpMInputResults = _collectionFormInputs.get(_tmpKey_11);
          FormSubmission _tmpMFormResponse = null;
          final String _tmpKey_12;
          _tmpKey_12 = _cursor.getString(0);
          _tmpMFormResponse = _collectionFormResponses.get(_tmpKey_12);
          _item_1 = new DatabaseMessageWithRelated(_tmpMMessage,_tmpMAttachment,_tmpOptions,_tmpMRichLink,_tmpMWebView,_tmpMInputResults,_tmpMFormResponse);
          _map.put(_tmpKey_6, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Converts failureType text; the five listed names are accepted and anything else throws.
   */
  private RoutingFailureType __RoutingResult_stringToFailureType(String _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case "Cancelled": return RoutingFailureType.Cancelled;
        case "SubmissionError": return RoutingFailureType.SubmissionError;
        case "RoutingError": return RoutingFailureType.RoutingError;
        case "None": return RoutingFailureType.None;
        case "Unknown": return RoutingFailureType.Unknown;
        default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }

  /**
   * Converts routingType text; only Initial and Transfer are accepted.
   */
  private RoutingType __RoutingResult_stringToRoutingType(String _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case "Initial": return RoutingType.Initial;
        case "Transfer": return RoutingType.Transfer;
        default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }

  /**
   * Fills each parentEntryId key with one DatabaseRoutingResult, converting two enum columns and
   * building the wait-time part from columns 6 and 7.
   */
  private void loadRoutingResults(final ArrayMap<String, DatabaseRoutingResult> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      ArrayMap<String, DatabaseRoutingResult> _tmpInnerMap = new ArrayMap<String, DatabaseRoutingResult>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.read(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadRoutingResults(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, DatabaseRoutingResult>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadRoutingResults(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`recordId`,`failureType`,`routingType`,`failureReason`,`parentEntryId`,`isEWTRequested`,`estimatedWaitTimeInSeconds` FROM `DatabaseRoutingResult` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _itemKeyIndex
      final int _cursorIndexOfEntryId = CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      if (_cursorIndexOfEntryId == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_cursorIndexOfEntryId);
        if (_map.containsKey(_tmpKey)) {
          final DatabaseRoutingResult _item_1;
          final String _tmpId;
          if (_cursor.isNull(0)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(0);
          }
          final String _tmpRecordId;
          if (_cursor.isNull(1)) {
            _tmpRecordId = null;
          } else {
            _tmpRecordId = _cursor.getString(1);
          }
          final RoutingFailureType _tmpFailureType;
          _tmpFailureType = __RoutingResult_stringToFailureType(_cursor.getString(2));
          final RoutingType _tmpRoutingType;
          _tmpRoutingType = __RoutingResult_stringToRoutingType(_cursor.getString(3));
          final String _tmpFailureReason;
          if (_cursor.isNull(4)) {
            _tmpFailureReason = null;
          } else {
            _tmpFailureReason = _cursor.getString(4);
          }
          final String _tmpParentEntryId;
          if (_cursor.isNull(5)) {
            _tmpParentEntryId = null;
          } else {
            _tmpParentEntryId = _cursor.getString(5);
          }
          final EstimatedWaitTime _tmpRoutingEstimatedWaitTime;
          // The wait time is null only when both isEWTRequested and estimatedWaitTimeInSeconds are
          // NULL. For example, a NULL flag with 30 seconds gives a wait time with a null flag and
          // a duration of 30.
          if (!(_cursor.isNull(6) && _cursor.isNull(7))) {
            final Boolean _tmpIsEWTRequested;
            final Integer _tmp;
            if (_cursor.isNull(6)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(6);
            }
            _tmpIsEWTRequested = _tmp == null ? null : _tmp != 0;
            final Integer _tmpDuration;
            if (_cursor.isNull(7)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getInt(7);
            }
            _tmpRoutingEstimatedWaitTime = new EstimatedWaitTime(_tmpIsEWTRequested,_tmpDuration);
          } else {
            _tmpRoutingEstimatedWaitTime = null;
          }
          // The argument order differs from the column order: the wait time comes before
          // parentEntryId.
          _item_1 = new DatabaseRoutingResult(_tmpId,_tmpRecordId,_tmpFailureType,_tmpRoutingType,_tmpFailureReason,_tmpRoutingEstimatedWaitTime,_tmpParentEntryId);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Converts workType text; only the four listed names are accepted.
   */
  private RoutingWorkType __RoutingWorkResult_stringToWorkType(String _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case "Accepted": return RoutingWorkType.Accepted;
        case "Assigned": return RoutingWorkType.Assigned;
        case "Declined": return RoutingWorkType.Declined;
        case "Closed": return RoutingWorkType.Closed;
        default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }

  /**
   * Fills each parentEntryId key with one routing-work record. A later row for the same entry
   * replaces an earlier one.
   */
  private void loadRoutingWorkResults(final ArrayMap<String, RoutingWork> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      ArrayMap<String, RoutingWork> _tmpInnerMap = new ArrayMap<String, RoutingWork>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.read(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadRoutingWorkResults(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, RoutingWork>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadRoutingWorkResults(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`workType`,`parentEntryId` FROM `DatabaseRoutingWorkResult` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _itemKeyIndex
      final int _cursorIndexOfEntryId = CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      if (_cursorIndexOfEntryId == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_cursorIndexOfEntryId);
        if (_map.containsKey(_tmpKey)) {
          final RoutingWork _item_1;
          final String _tmpId;
          if (_cursor.isNull(0)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(0);
          }
          final RoutingWorkType _tmpWorkType;
          _tmpWorkType = __RoutingWorkResult_stringToWorkType(_cursor.getString(1));
          final String _tmpParentEntryId;
          if (_cursor.isNull(2)) {
            _tmpParentEntryId = null;
          } else {
            _tmpParentEntryId = _cursor.getString(2);
          }
          _item_1 = new RoutingWork(_tmpId,_tmpWorkType,_tmpParentEntryId);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each parentEntryId key with one unknown-entry record that holds only its id and parent.
   */
  private void loadUnknownEntries(final ArrayMap<String, DatabaseUnknownEntry> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      ArrayMap<String, DatabaseUnknownEntry> _tmpInnerMap = new ArrayMap<String, DatabaseUnknownEntry>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.read(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadUnknownEntries(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, DatabaseUnknownEntry>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadUnknownEntries(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`parentEntryId` FROM `DatabaseUnknownEntry` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _itemKeyIndex
      final int _cursorIndexOfEntryId = CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      if (_cursorIndexOfEntryId == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_cursorIndexOfEntryId);
        if (_map.containsKey(_tmpKey)) {
          final DatabaseUnknownEntry _item_1;
          final String _tmpId;
          if (_cursor.isNull(0)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(0);
          }
          final String _tmpParentEntryId;
          if (_cursor.isNull(1)) {
            _tmpParentEntryId = null;
          } else {
            _tmpParentEntryId = _cursor.getString(1);
          }
          _item_1 = new DatabaseUnknownEntry(_tmpId,_tmpParentEntryId);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Reverse of __ConversationEntryType_typeToString, called on the raw entryType text in every
   * reader. Matching is exact and case-sensitive. Stored text outside the ten names throws
   * IllegalArgumentException, which ends the current read.
   */
  private ConversationEntryType __ConversationEntryType_stringToEntryType(String _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case "Message": return ConversationEntryType.Message;
        case "TypingStoppedIndicator": return ConversationEntryType.TypingStoppedIndicator;
        case "UnknownEntry": return ConversationEntryType.UnknownEntry;
        case "RoutingResult": return ConversationEntryType.RoutingResult;
        case "DeliveryAcknowledgement": return ConversationEntryType.DeliveryAcknowledgement;
        case "ParticipantChanged": return ConversationEntryType.ParticipantChanged;
        case "ReadAcknowledgement": return ConversationEntryType.ReadAcknowledgement;
        case "TypingStartedIndicator": return ConversationEntryType.TypingStartedIndicator;
        case "TypingIndicator": return ConversationEntryType.TypingIndicator;
        case "RoutingWorkResult": return ConversationEntryType.RoutingWorkResult;
        default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }
}
