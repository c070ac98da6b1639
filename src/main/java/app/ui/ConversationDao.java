package app.ui;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.UUIDUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;
import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.UUID;

/**
 * Room implementation of the conversation DAO, backed by the {@code DatabaseConversation} table.
 */
public final class ConversationDao extends BaseConversationDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<DatabaseConversation> insertionAdapter;
    private final EntityDeletionOrUpdateAdapter<DatabaseConversation> deleteAdapter;
    private final EntityDeletionOrUpdateAdapter<DatabaseConversation> updateAdapter;
    private final EntityDeletionOrUpdateAdapter<ConversationInboundHighWatermarkUpdate> updateInboundWatermarkAdapter;
    private final EntityDeletionOrUpdateAdapter<OutboundHighWatermarkUpdate> updateOutboundWatermarkAdapter;
    private final EntityDeletionOrUpdateAdapter<ConversationStaticValuesUpdate> updateStaticValuesAdapter;
    private final EntityDeletionOrUpdateAdapter<PreChatSubmissionUpdate> updateSubmissionAdapter;
    private final EntityDeletionOrUpdateAdapter<TermsAndConditionsUpdate> updateTermsAndConditionsAdapter;
    /**
     * Each shared statement is compiled once and reused. Room hands the compiled statement out
     * again when no other caller holds it.
     */
    private final SharedSQLiteStatement clearByIdStatement;
    private final SharedSQLiteStatement clearByDeveloperNameStatement;
    private final SharedSQLiteStatement updateLastActivityStatement;

    @Override
    public Object delete(Object conversation, Continuation continuation) {
        // Forwards the generic base delete to deleteConversation. An argument that is not a
        // DatabaseConversation throws ClassCastException.
        return deleteConversation((DatabaseConversation) conversation, continuation);
    }

    /**
     * All adapters and statements are built here, but their SQL is compiled only on first use.
     */
    public ConversationDao(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new EntityInsertionAdapter<DatabaseConversation>(database) {
            @Override
            public String createQuery() {
                // OR IGNORE skips a row that would break a constraint, such as an identifier
                // already present, instead of failing. The stored row keeps its values, and Room
                // reports -1 as the id of the skipped row.
                return "INSERT OR IGNORE INTO `DatabaseConversation` (`identifier`,`developerName`,`createdAt`,`inboundHighWatermarkEntryId`,`outboundHighWatermarkEntryId`,`lastActivityTimestamp`,`preChatSubmissionTimestamp`,`isTermsAndConditionsEnabled`,`isTermsAndConditionsRequired`,`label`,`isChecked`,`errorType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DatabaseConversation conversation) {
                if (conversation.getIdentifier() == null) {
                    statement.bindNull(1);
                } else {
                    // The UUID is stored as a byte blob made by UUIDUtil. Every lookup on
                    // identifier must bind the same blob form, because a text form of the UUID
                    // matches no row.
                    statement.bindBlob(1, UUIDUtil.convertUUIDToByte(conversation.getIdentifier()));
                }
                if (conversation.getDeveloperName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, conversation.getDeveloperName());
                }
                if (conversation.getCreatedAt() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, conversation.getCreatedAt());
                }
                if (conversation.getInboundHighWatermarkEntryId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, conversation.getInboundHighWatermarkEntryId());
                }
                if (conversation.getOutboundHighWatermarkEntryId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, conversation.getOutboundHighWatermarkEntryId());
                }
                // Bound with no null branch, so an inserted row always gets a number in this
                // column.
                statement.bindLong(6, conversation.getLastActivityTimestamp());
                if (conversation.getPreChatSubmissionTimestamp() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, conversation.getPreChatSubmissionTimestamp());
                }
                // Embedded terms-and-conditions columns are all null when the object is absent.
                DatabaseTermsAndConditions terms = conversation.getTermsAndConditions();
                if (terms != null) {
                    // Booleans are stored as 1 and 0.
                    statement.bindLong(8, (long) (terms.isTermsAndConditionsEnabled() ? 1 : 0));
                    Integer integer;
                    // The required flag has three states. Null stays NULL in the column, so it is
                    // kept apart from false, which is stored as 0.
                    if (terms.isTermsAndConditionsRequired() == null) {
                        integer = null;
                    } else {
                        integer = terms.isTermsAndConditionsRequired().booleanValue() ? 1 : 0;
                    }
                    if (integer == null) {
                        statement.bindNull(9);
                    } else {
                        statement.bindLong(9, integer.intValue());
                    }
                    if (terms.getLabel() == null) {
                        statement.bindNull(10);
                    } else {
                        statement.bindString(10, terms.getLabel());
                    }
                    statement.bindLong(11, (long) (terms.isChecked() ? 1 : 0));
                    // The converter may return null, which is stored as NULL.
                    String s = ErrorTypeConverter.INSTANCE.fromErrorType(terms.getErrorType());
                    if (s == null) {
                        statement.bindNull(12);
                    } else {
                        statement.bindString(12, s);
                    }
                } else {
                    // When terms are absent, all five embedded columns are NULL, including the
                    // enabled and checked flags, which hold 0 or 1 when terms are present. Room
                    // reads a row whose embedded columns are all NULL back as absent terms.
                    statement.bindNull(8);
                    statement.bindNull(9);
                    statement.bindNull(10);
                    statement.bindNull(11);
                    statement.bindNull(12);
                }
            }
        };
        deleteAdapter = new EntityDeletionOrUpdateAdapter<DatabaseConversation>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `DatabaseConversation` WHERE `identifier` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DatabaseConversation conversation) {
                if (conversation.getIdentifier() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindBlob(1, UUIDUtil.convertUUIDToByte(conversation.getIdentifier()));
                }
            }
        };
        updateAdapter = new EntityDeletionOrUpdateAdapter<DatabaseConversation>(database) {
            @Override
            public String createQuery() {
                // OR ABORT turns a constraint violation into an exception.
                // setTransactionSuccessful is then skipped, and the surrounding transaction rolls
                // back.
                return "UPDATE OR ABORT `DatabaseConversation` SET `identifier` = ?,`developerName` = ?,`createdAt` = ?,`inboundHighWatermarkEntryId` = ?,`outboundHighWatermarkEntryId` = ?,`lastActivityTimestamp` = ?,`preChatSubmissionTimestamp` = ?,`isTermsAndConditionsEnabled` = ?,`isTermsAndConditionsRequired` = ?,`label` = ?,`isChecked` = ?,`errorType` = ? WHERE `identifier` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DatabaseConversation conversation) {
                if (conversation.getIdentifier() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindBlob(1, UUIDUtil.convertUUIDToByte(conversation.getIdentifier()));
                }
                if (conversation.getDeveloperName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, conversation.getDeveloperName());
                }
                if (conversation.getCreatedAt() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, conversation.getCreatedAt());
                }
                if (conversation.getInboundHighWatermarkEntryId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, conversation.getInboundHighWatermarkEntryId());
                }
                if (conversation.getOutboundHighWatermarkEntryId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, conversation.getOutboundHighWatermarkEntryId());
                }
                statement.bindLong(6, conversation.getLastActivityTimestamp());
                if (conversation.getPreChatSubmissionTimestamp() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, conversation.getPreChatSubmissionTimestamp());
                }
                DatabaseTermsAndConditions terms = conversation.getTermsAndConditions();
                if (terms != null) {
                    statement.bindLong(8, (long) (terms.isTermsAndConditionsEnabled() ? 1 : 0));
                    Integer integer;
                    if (terms.isTermsAndConditionsRequired() == null) {
                        integer = null;
                    } else {
                        integer = terms.isTermsAndConditionsRequired().booleanValue() ? 1 : 0;
                    }
                    if (integer == null) {
                        statement.bindNull(9);
                    } else {
                        statement.bindLong(9, integer.intValue());
                    }
                    if (terms.getLabel() == null) {
                        statement.bindNull(10);
                    } else {
                        statement.bindString(10, terms.getLabel());
                    }
                    statement.bindLong(11, (long) (terms.isChecked() ? 1 : 0));
                    String s = ErrorTypeConverter.INSTANCE.fromErrorType(terms.getErrorType());
                    if (s == null) {
                        statement.bindNull(12);
                    } else {
                        statement.bindString(12, s);
                    }
                } else {
                    statement.bindNull(8);
                    statement.bindNull(9);
                    statement.bindNull(10);
                    statement.bindNull(11);
                    statement.bindNull(12);
                }
                if (conversation.getIdentifier() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindBlob(13, UUIDUtil.convertUUIDToByte(conversation.getIdentifier()));
                }
            }
        };
        updateInboundWatermarkAdapter = new EntityDeletionOrUpdateAdapter<ConversationInboundHighWatermarkUpdate>(database) {
            @Override
            public String createQuery() {
                // Parameters 1 and 3 both carry the identifier, so the key is written back with
                // its own value. A null identifier binds NULL, which equals nothing in SQL, so no
                // row changes and the update returns 0.
                return "UPDATE OR ABORT `DatabaseConversation` SET `identifier` = ?,`inboundHighWatermarkEntryId` = ? WHERE `identifier` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ConversationInboundHighWatermarkUpdate update) {
                if (update.getIdentifier() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindBlob(1, UUIDUtil.convertUUIDToByte(update.getIdentifier()));
                }
                if (update.getInboundHighWatermarkEntryId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, update.getInboundHighWatermarkEntryId());
                }
                if (update.getIdentifier() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindBlob(3, UUIDUtil.convertUUIDToByte(update.getIdentifier()));
                }
            }
        };
        updateOutboundWatermarkAdapter = new EntityDeletionOrUpdateAdapter<OutboundHighWatermarkUpdate>(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `DatabaseConversation` SET `identifier` = ?,`outboundHighWatermarkEntryId` = ? WHERE `identifier` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, OutboundHighWatermarkUpdate update) {
                if (update.getIdentifier() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindBlob(1, UUIDUtil.convertUUIDToByte(update.getIdentifier()));
                }
                if (update.getOutboundHighWatermarkEntryId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, update.getOutboundHighWatermarkEntryId());
                }
                if (update.getIdentifier() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindBlob(3, UUIDUtil.convertUUIDToByte(update.getIdentifier()));
                }
            }
        };
        updateStaticValuesAdapter = new EntityDeletionOrUpdateAdapter<ConversationStaticValuesUpdate>(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `DatabaseConversation` SET `identifier` = ?,`developerName` = ?,`createdAt` = ? WHERE `identifier` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ConversationStaticValuesUpdate update) {
                if (update.getIdentifier() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindBlob(1, UUIDUtil.convertUUIDToByte(update.getIdentifier()));
                }
                if (update.getDeveloperName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, update.getDeveloperName());
                }
                // createdAt is always written as a number here, while the full-row adapters allow
                // NULL.
                statement.bindLong(3, update.getCreatedAt());
                if (update.getIdentifier() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindBlob(4, UUIDUtil.convertUUIDToByte(update.getIdentifier()));
                }
            }
        };
        updateSubmissionAdapter = new EntityDeletionOrUpdateAdapter<PreChatSubmissionUpdate>(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `DatabaseConversation` SET `identifier` = ?,`preChatSubmissionTimestamp` = ? WHERE `identifier` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PreChatSubmissionUpdate update) {
                if (update.getIdentifier() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindBlob(1, UUIDUtil.convertUUIDToByte(update.getIdentifier()));
                }
                // The submission timestamp is bound as a number with no null branch, so this
                // update can set it but never clear it. Clearing it takes a full-row update.
                statement.bindLong(2, update.getPreChatSubmissionTimestamp());
                if (update.getIdentifier() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindBlob(3, UUIDUtil.convertUUIDToByte(update.getIdentifier()));
                }
            }
        };
        updateTermsAndConditionsAdapter = new EntityDeletionOrUpdateAdapter<TermsAndConditionsUpdate>(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `DatabaseConversation` SET `identifier` = ?,`isTermsAndConditionsEnabled` = ?,`isTermsAndConditionsRequired` = ?,`label` = ?,`isChecked` = ?,`errorType` = ? WHERE `identifier` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, TermsAndConditionsUpdate update) {
                if (update.getIdentifier() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindBlob(1, UUIDUtil.convertUUIDToByte(update.getIdentifier()));
                }
                statement.bindLong(2, (long) (update.isTermsAndConditionsEnabled() ? 1 : 0));
                Integer integer;
                if (update.isTermsAndConditionsRequired() == null) {
                    integer = null;
                } else {
                    integer = update.isTermsAndConditionsRequired().booleanValue() ? 1 : 0;
                }
                if (integer == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, integer.intValue());
                }
                if (update.getLabel() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, update.getLabel());
                }
                statement.bindLong(5, (long) (update.isChecked() ? 1 : 0));
                // A null error type becomes NULL without any conversion. A non-null one goes
                // through errorTypeToString, whereas the full-row adapters use ErrorTypeConverter.
                if (update.getErrorType() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, ConversationDao.this.errorTypeToString(update.getErrorType()));
                }
                if (update.getIdentifier() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindBlob(7, UUIDUtil.convertUUIDToByte(update.getIdentifier()));
                }
            }
        };
        clearByIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // The identifier must be bound in the same blob form the adapters write, or
                // nothing is deleted.
                return "DELETE FROM DatabaseConversation WHERE identifier = ?";
            }
        };
        clearByDeveloperNameStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Removes every conversation with that developer name, so one call may delete
                // several rows.
                return "DELETE FROM DatabaseConversation WHERE developerName = ?";
            }
        };
        updateLastActivityStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Only moves lastActivityTimestamp forward. The new value is meant to go in the
                // first and third parameters, so an older or equal timestamp leaves the row
                // untouched and the statement reports zero rows changed. For example, with 1000
                // stored, 900 or 1000 changes nothing and 1100 replaces it.
                return "\n        UPDATE DatabaseConversation SET lastActivityTimestamp = ? \n        WHERE identifier = ? AND lastActivityTimestamp < ?\n    ";
            }
        };
    }

    @Override
    public Object insert(DatabaseConversation conversation, Continuation<? super Long> continuation) {
        // The true flag marks this as a transaction query, so Room runs the block on its
        // transaction executor and resumes the continuation with the result.
        // setTransactionSuccessful is reached only when the insert returns normally; otherwise
        // endTransaction rolls the insert back.
        return CoroutinesRoom.execute(database, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                database.beginTransaction();
                long id;
                try {
                    id = insertionAdapter.insertAndReturnId(conversation);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return id;
            }
        }, continuation);
    }

    @Override
    public Object insert(List<? extends DatabaseConversation> conversations, Continuation<? super List<Long>> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                database.beginTransaction();
                List<Long> list;
                try {
                    // The whole list is written in one transaction, so an exception on any row
                    // rolls back every row. The returned ids follow the input order, with -1 for
                    // rows skipped by OR IGNORE. An empty list writes nothing and yields an empty
                    // list.
                    list = insertionAdapter.insertAndReturnIdsList(conversations);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return list;
            }
        }, continuation);
    }

    public Object deleteConversation(DatabaseConversation conversation, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                database.beginTransaction();
                int i;
                try {
                    // Returns the number of rows deleted, which is 0 when no row has this
                    // identifier.
                    i = deleteAdapter.handle(conversation);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return i;
            }
        }, continuation);
    }

    @Override
    public Object update(DatabaseConversation conversation, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                database.beginTransaction();
                int i;
                try {
                    // Returns the number of rows changed. It is 0 when the identifier is not in
                    // the table, so a missing conversation is never created by an update.
                    i = updateAdapter.handle(conversation);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return i;
            }
        }, continuation);
    }

    @Override
    public Object update(ConversationInboundHighWatermarkUpdate update, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                database.beginTransaction();
                int i;
                try {
                    // As with the full update, a 0 result means no row had the identifier, and
                    // only the inbound watermark changes when one does.
                    i = updateInboundWatermarkAdapter.handle(update);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return i;
            }
        }, continuation);
    }

    @Override
    public Object update(OutboundHighWatermarkUpdate update, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                database.beginTransaction();
                int i;
                try {
                    // Touches only the outbound watermark, and returns 0 when no row has the
                    // identifier.
                    i = updateOutboundWatermarkAdapter.handle(update);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return i;
            }
        }, continuation);
    }

    @Override
    public Object update(ConversationStaticValuesUpdate update, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                database.beginTransaction();
                int i;
                try {
                    // Rewrites developerName and createdAt for an existing row only. A
                    // developerName change moves the row under a different key for
                    // clearByDeveloperNameStatement.
                    i = updateStaticValuesAdapter.handle(update);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return i;
            }
        }, continuation);
    }

    @Override
    public Object update(PreChatSubmissionUpdate update, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                database.beginTransaction();
                int i;
                try {
                    i = updateSubmissionAdapter.handle(update);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return i;
            }
        }, continuation);
    }

  @Override
  public Object deleteByIdentifier(final UUID identifier, Continuation<? super Integer>  p1) {
    return CoroutinesRoom.execute(database, true,new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The prepared statement is reused across calls, so it is bound fresh each time and handed
        // back in finally, after the transaction has ended.
        final SupportSQLiteStatement _stmt = clearByIdStatement.acquire();
        int _argIndex = 1;
        if (identifier == null) {
          _stmt.bindNull(_argIndex);
        } else {
          // The UUID is stored as a blob, produced by UUIDUtil.convertUUIDToByte. The same
          // conversion is used by every query that matches on identifier, so all of them must
          // agree on it.
          _stmt.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(identifier));
        }
        database.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows affected, so a result of 0 means
          // nothing matched.
          final Integer _result = _stmt.executeUpdateDelete();
          // This must come before the return. Without it, endTransaction in finally would end the
          // transaction without marking it successful, and the delete would be lost.
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
          clearByIdStatement.release(_stmt);
        }
      }
    }, p1);
  }

  @Override
  public Object deleteByDeveloperName(final String developerName,
      Continuation<? super Integer> _continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = clearByDeveloperNameStatement.acquire();
        int _argIndex = 1;
        if (developerName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          // developerName is bound as text. A null name binds NULL instead.
          _stmt.bindString(_argIndex, developerName);
        }
        database.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
          clearByDeveloperNameStatement.release(_stmt);
        }
      }
    }, _continuation);
  }

  @Override
  public Object updateLastActivityTimestamp(final UUID identifier, final long timestamp,
      Continuation<? super Integer> _continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The same timestamp is bound to placeholders 1 and 3, with the identifier at 2. The
        // statement text must keep this order, or the values will land in the wrong columns.
        final SupportSQLiteStatement _stmt = updateLastActivityStatement.acquire();
        int _argIndex = 1;
        // Both timestamp bindings are primitive longs, so they can never be NULL. Only the
        // identifier can bind NULL.
        _stmt.bindLong(_argIndex, timestamp);
        _argIndex = 2;
        if (identifier == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(identifier));
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, timestamp);
        database.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
          updateLastActivityStatement.release(_stmt);
        }
      }
    }, _continuation);
  }

  @Override
  public Object updatePreChatSubmission(final PreChatSubmission submission,
      Continuation<? super Integer> _continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        database.beginTransaction();
        try {
          // The adapter returns the number of rows it changed. That count is returned only if the
          // transaction is marked successful right after.
          final Integer _total =  updateSubmissionAdapter.handle(submission);
          database.setTransactionSuccessful();
          return _total;
        } finally {
          database.endTransaction();
        }
      }
    }, _continuation);
  }

  @Override
  public List<PreChatState> getConversations(final int limit) {
    // SQLite treats a negative LIMIT as no upper bound. A limit of 0 returns an empty list.
    final String _sql = "SELECT * FROM DatabaseConversation LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    // This method blocks the caller rather than suspending, so it must not be called from inside a
    // suspending transaction.
    database.assertNotSuspendingTransaction();
    // The main query and all the related-row loads run in one transaction, so they read a
    // consistent state of the tables.
    database.beginTransaction();
    try {
      // The query keeps no cancellation signal, so once started it runs to completion.
      final Cursor _cursor = DBUtil.query(database, _statement, true, null);
      try {
        final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
        final int _cursorIndexOfDeveloperName = CursorUtil.getColumnIndexOrThrow(_cursor, "developerName");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
        final int _cursorIndexOfInboundHighWatermarkEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "inboundHighWatermarkEntryId");
        final int _cursorIndexOfOutboundHighWatermarkEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "outboundHighWatermarkEntryId");
        final int _cursorIndexOfLastActivityTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastActivityTimestamp");
        final int _cursorIndexOfPreChatSubmissionTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "preChatSubmissionTimestamp");
        final int _cursorIndexOfIsTermsAndConditionsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isTermsAndConditionsEnabled");
        final int _cursorIndexOfIsTermsAndConditionsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isTermsAndConditionsRequired");
        final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
        final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
        final int _cursorIndexOfErrorType = CursorUtil.getColumnIndexOrThrow(_cursor, "errorType");
        final ArrayMap<ByteBuffer, ArrayList<EntryPayloadHolder>> _collectionEntryPayload = new ArrayMap<ByteBuffer, ArrayList<EntryPayloadHolder>>();
        final ArrayMap<ByteBuffer, ArrayList<PreChatField2>> _collectionPreChatField = new ArrayMap<ByteBuffer, ArrayList<PreChatField2>>();
        final ArrayMap<String, PreChatForm> _collectionInboundPreChatForm = new ArrayMap<String, PreChatForm>();
        final ArrayMap<String, PreChatForm> _collectionOutboundPreChatForm = new ArrayMap<String, PreChatForm>();
        final ArrayMap<ByteBuffer, ArrayList<DatabaseActiveParticipant>> _collectionActiveParticipants = new ArrayMap<ByteBuffer, ArrayList<DatabaseActiveParticipant>>();
        final LongSparseArray<PreChatForm> _collectionForms = new LongSparseArray<PreChatForm>();
        // First pass collects the keys of related rows, which are then loaded in bulk.
        while (_cursor.moveToNext()) {
          final ByteBuffer _key;
          // Keys are byte arrays wrapped in ByteBuffer because ByteBuffer equality and hashing
          // compare the remaining bytes, while a plain byte[] compares by identity. Two rows with
          // the same identifier therefore share one list, and a later lookup with a freshly read
          // blob finds it.
          _key = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
          ArrayList<EntryPayloadHolder> _tmpPayloadValuesCollection = _collectionEntryPayload.get(_key);
          if (_tmpPayloadValuesCollection == null) {
            _tmpPayloadValuesCollection = new ArrayList<EntryPayloadHolder>();
            _collectionEntryPayload.put(_key, _tmpPayloadValuesCollection);
          }
          final ByteBuffer _key_1;
          _key_1 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
          ArrayList<PreChatField2> _tmpPreChatFieldValuesCollection = _collectionPreChatField.get(_key_1);
          if (_tmpPreChatFieldValuesCollection == null) {
            _tmpPreChatFieldValuesCollection = new ArrayList<PreChatField2>();
            _collectionPreChatField.put(_key_1, _tmpPreChatFieldValuesCollection);
          }
          if (!_cursor.isNull(_cursorIndexOfInboundHighWatermarkEntryId)) {
            final String _tmpKey_1;
            _tmpKey_1 = _cursor.getString(_cursorIndexOfInboundHighWatermarkEntryId);
            // Only the key matters here; the null value is a placeholder. A null watermark column
            // adds no key, so that row later gets a null inbound form.
            _collectionInboundPreChatForm.put(_tmpKey_1, null);
          }
          if (!_cursor.isNull(_cursorIndexOfOutboundHighWatermarkEntryId)) {
            final String _tmpKey_2;
            _tmpKey_2 = _cursor.getString(_cursorIndexOfOutboundHighWatermarkEntryId);
            _collectionOutboundPreChatForm.put(_tmpKey_2, null);
          }
          final ByteBuffer _key_2;
          _key_2 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
          ArrayList<DatabaseActiveParticipant> _tmpActiveParticipantValuesCollection = _collectionActiveParticipants.get(_key_2);
          if (_tmpActiveParticipantValuesCollection == null) {
            _tmpActiveParticipantValuesCollection = new ArrayList<DatabaseActiveParticipant>();
            _collectionActiveParticipants.put(_key_2, _tmpActiveParticipantValuesCollection);
          }
          final long _tmpKey_3;
          _tmpKey_3 = _cursor.getLong(_cursorIndexOfLastActivityTimestamp);
          // Keyed by lastActivityTimestamp, which is read as a primitive long without a null
          // check. Rows with the same timestamp share one form slot.
          _collectionForms.put(_tmpKey_3, null);
        }
        // Rewinds to before the first row so the second pass can walk the cursor again with
        // moveToNext. Without this the second loop would see no rows and the result would always
        // be empty.
        _cursor.moveToPosition(-1);
        // Each loader fills the maps it is given in place, so it must run after the first pass has
        // collected every key and before the second pass reads the values back. Entries put with a
        // null value are placeholders that the loader is expected to overwrite.
        loadEntryPayloads(_collectionEntryPayload);
        loadPreChatFields(_collectionPreChatField);
        loadForms(_collectionInboundPreChatForm);
        loadForms(_collectionOutboundPreChatForm);
        loadActiveParticipants(_collectionActiveParticipants);
        loadFormsByTimestamp(_collectionForms);
        // The list is sized from the row count, which LIMIT has already capped.
        final List<PreChatState> _result = new ArrayList<PreChatState>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final SyncRecord _tmpSyncRecord;
          // A SyncRecord is built only when at least one column is non-null. If every column is
          // null, the record is null, but the related collections are still attached below.
          if (_cursor.isNull(_cursorIndexOfIdentifier) && _cursor.isNull(_cursorIndexOfDeveloperName) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfInboundHighWatermarkEntryId) && _cursor.isNull(_cursorIndexOfOutboundHighWatermarkEntryId) && _cursor.isNull(_cursorIndexOfLastActivityTimestamp) && _cursor.isNull(_cursorIndexOfPreChatSubmissionTimestamp) && _cursor.isNull(_cursorIndexOfIsTermsAndConditionsEnabled) && _cursor.isNull(_cursorIndexOfIsTermsAndConditionsRequired) && _cursor.isNull(_cursorIndexOfLabel) && _cursor.isNull(_cursorIndexOfIsChecked) && _cursor.isNull(_cursorIndexOfErrorType)) {
            _tmpSyncRecord = null;
          } else {
            final UUID _tmpIdentifier;
            if (_cursor.isNull(_cursorIndexOfIdentifier)) {
              _tmpIdentifier = null;
            } else {
              final byte[] _tmp_1;
              _tmp_1 = _cursor.getBlob(_cursorIndexOfIdentifier);
              // UUIDUtil.convertByteToUUID turns the stored blob back into a UUID, reversing the conversion used
              // when binding identifiers.
              _tmpIdentifier = UUIDUtil.convertByteToUUID(_tmp_1);
            }
            final String _tmpDeveloperName;
            if (_cursor.isNull(_cursorIndexOfDeveloperName)) {
              _tmpDeveloperName = null;
            } else {
              _tmpDeveloperName = _cursor.getString(_cursorIndexOfDeveloperName);
            }
            final Long _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            final String _tmpInboundHighWatermarkEntryId;
            if (_cursor.isNull(_cursorIndexOfInboundHighWatermarkEntryId)) {
              _tmpInboundHighWatermarkEntryId = null;
            } else {
              _tmpInboundHighWatermarkEntryId = _cursor.getString(_cursorIndexOfInboundHighWatermarkEntryId);
            }
            final String _tmpOutboundHighWatermarkEntryId;
            if (_cursor.isNull(_cursorIndexOfOutboundHighWatermarkEntryId)) {
              _tmpOutboundHighWatermarkEntryId = null;
            } else {
              _tmpOutboundHighWatermarkEntryId = _cursor.getString(_cursorIndexOfOutboundHighWatermarkEntryId);
            }
            final long _tmpLastActivityTimestamp;
            // lastActivityTimestamp is the only scalar column here that is read without a null
            // check, so it is a primitive long and never null.
            _tmpLastActivityTimestamp = _cursor.getLong(_cursorIndexOfLastActivityTimestamp);
            final Long _tmpPreChatSubmissionTimestamp;
            if (_cursor.isNull(_cursorIndexOfPreChatSubmissionTimestamp)) {
              _tmpPreChatSubmissionTimestamp = null;
            } else {
              _tmpPreChatSubmissionTimestamp = _cursor.getLong(_cursorIndexOfPreChatSubmissionTimestamp);
            }
            final TermsAndConditionsState _tmpTermsAndConditionsState;
            // The terms-and-conditions state is null only when all five of its columns are null.
            // If any one is set, the object is built, and isEnabled and isChecked are read with
            // getInt without a null check.
            if (_cursor.isNull(_cursorIndexOfIsTermsAndConditionsEnabled) && _cursor.isNull(_cursorIndexOfIsTermsAndConditionsRequired) && _cursor.isNull(_cursorIndexOfLabel) && _cursor.isNull(_cursorIndexOfIsChecked) && _cursor.isNull(_cursorIndexOfErrorType)) {
              _tmpTermsAndConditionsState = null;
            } else {
              final boolean _tmpIsEnabled;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsTermsAndConditionsEnabled);
              _tmpIsEnabled = _tmp_2 != 0;
              final Boolean _tmpIsRequired;
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfIsTermsAndConditionsRequired)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsTermsAndConditionsRequired);
              }
              // isRequired keeps three states: NULL stays null, 0 is false, and any other integer
              // is true (for example 2 gives true).
              if (_tmp_3 == null) {
                _tmpIsRequired = null;
              } else {
                _tmpIsRequired = _tmp_3 != 0;
              }
              final String _tmpLabel;
              if (_cursor.isNull(_cursorIndexOfLabel)) {
                _tmpLabel = null;
              } else {
                _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
              }
              final boolean _tmpIsChecked;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsChecked);
              _tmpIsChecked = _tmp_4 != 0;
              final PreChatErrorType _tmpErrorType;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfErrorType)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfErrorType);
              }
              // The error type is always passed through the converter, including when it is null,
              // so the converter decides what a missing value maps to.
              _tmpErrorType = PreChatErrorTypeConverter.INSTANCE.toPreChatErrorType(_tmp_5);
              _tmpTermsAndConditionsState = new TermsAndConditionsState(_tmpIsEnabled, _tmpIsRequired, _tmpLabel, _tmpIsChecked, _tmpErrorType);
            }
            _tmpSyncRecord = new SyncRecord(_tmpIdentifier, _tmpDeveloperName, _tmpCreatedAt, _tmpInboundHighWatermarkEntryId, _tmpOutboundHighWatermarkEntryId, _tmpLastActivityTimestamp, _tmpPreChatSubmissionTimestamp, _tmpTermsAndConditionsState);
          }
          ArrayList<EntryPayloadHolder> _tmpPayloadCollection;
          final ByteBuffer _key_3;
          _key_3 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
          _tmpPayloadCollection = _collectionEntryPayload.get(_key_3);
          // A missing entry becomes a new empty list, so PreChatState never receives a null
          // payload list for a row.
          if(_tmpPayloadCollection == null) {
            _tmpPayloadCollection = new ArrayList<EntryPayloadHolder>();
          }
          ArrayList<PreChatField2> _tmpFieldCollection;
          final ByteBuffer _key_4;
          _key_4 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
          _tmpFieldCollection = _collectionPreChatField.get(_key_4);
          if(_tmpFieldCollection == null) {
            _tmpFieldCollection = new ArrayList<PreChatField2>();
          }
          PreChatForm _tmpInboundFormCollection = null;
          if (!_cursor.isNull(_cursorIndexOfInboundHighWatermarkEntryId)) {
            final String _tmpKey_5;
            _tmpKey_5 = _cursor.getString(_cursorIndexOfInboundHighWatermarkEntryId);
            // The lookup returns whatever loadForms stored for this key. If the loader left the
            // placeholder in place, the form is null.
            _tmpInboundFormCollection = _collectionInboundPreChatForm.get(_tmpKey_5);
          }
          PreChatForm _tmpOutboundFormCollection = null;
          if (!_cursor.isNull(_cursorIndexOfOutboundHighWatermarkEntryId)) {
            final String _tmpKey_6;
            _tmpKey_6 = _cursor.getString(_cursorIndexOfOutboundHighWatermarkEntryId);
            _tmpOutboundFormCollection = _collectionOutboundPreChatForm.get(_tmpKey_6);
          }
          ArrayList<DatabaseActiveParticipant> _tmpParticipantCollection;
          final ByteBuffer _key_5;
          _key_5 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
          _tmpParticipantCollection = _collectionActiveParticipants.get(_key_5);
          if(_tmpParticipantCollection == null) {
            _tmpParticipantCollection = new ArrayList<DatabaseActiveParticipant>();
          }
          PreChatForm _tmpFormCollection;
          final long _key_6;
          _key_6 = _cursor.getLong(_cursorIndexOfLastActivityTimestamp);
          // May return null when the loader found no form for this timestamp. Unlike the lists
          // above, the form is passed on as null rather than replaced with a default.
          _tmpFormCollection = _collectionForms.get(_key_6);
          final PreChatState _item;
          _item = new PreChatState(_tmpSyncRecord,_tmpPayloadCollection,_tmpFieldCollection,_tmpInboundFormCollection,_tmpOutboundFormCollection,_tmpParticipantCollection,_tmpFormCollection);
          _result.add(_item);
        }
        // This is marked successful only after every row has been mapped. If mapping throws,
        // endTransaction ends the transaction without it being marked successful.
        database.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the statement is released whether
        // or not mapping throws. The transaction is ended in the outer finally, after both.
        _cursor.close();
        _statement.release();
      }
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public Object findByIdentifier(final UUID identifier,
      Continuation<? super PreChatState>  p1) {
    // With identifier = ?, a null identifier binds NULL, and in SQL that comparison never matches.
    // A null argument therefore always produces a null result.
    final String _sql = "SELECT * FROM DatabaseConversation WHERE identifier = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The statement is built and bound outside the Callable, so the argument is fixed when the
    // method is called, not when the query runs.
    if (identifier == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(identifier));
    }
    // The cancellation signal is handed to CoroutinesRoom.execute along with the query, so this lookup can be
    // cancelled from outside.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, true, _cancellationSignal, new Callable<PreChatState>() {
      @Override
      public PreChatState call() throws Exception {
        database.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(database, _statement, true, null);
          try {
            final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
            final int _cursorIndexOfDeveloperName = CursorUtil.getColumnIndexOrThrow(_cursor, "developerName");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfInboundHighWatermarkEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "inboundHighWatermarkEntryId");
            final int _cursorIndexOfOutboundHighWatermarkEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "outboundHighWatermarkEntryId");
            final int _cursorIndexOfLastActivityTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastActivityTimestamp");
            final int _cursorIndexOfPreChatSubmissionTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "preChatSubmissionTimestamp");
            final int _cursorIndexOfIsTermsAndConditionsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isTermsAndConditionsEnabled");
            final int _cursorIndexOfIsTermsAndConditionsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isTermsAndConditionsRequired");
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
            final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
            final int _cursorIndexOfErrorType = CursorUtil.getColumnIndexOrThrow(_cursor, "errorType");
            final ArrayMap<ByteBuffer, ArrayList<EntryPayloadHolder>> _collectionEntryPayload = new ArrayMap<ByteBuffer, ArrayList<EntryPayloadHolder>>();
            final ArrayMap<ByteBuffer, ArrayList<PreChatField2>> _collectionPreChatField = new ArrayMap<ByteBuffer, ArrayList<PreChatField2>>();
            final ArrayMap<String, PreChatForm> _collectionInboundPreChatForm = new ArrayMap<String, PreChatForm>();
            final ArrayMap<String, PreChatForm> _collectionOutboundPreChatForm = new ArrayMap<String, PreChatForm>();
            final ArrayMap<ByteBuffer, ArrayList<DatabaseActiveParticipant>> _collectionActiveParticipants = new ArrayMap<ByteBuffer, ArrayList<DatabaseActiveParticipant>>();
            final LongSparseArray<PreChatForm> _collectionForms = new LongSparseArray<PreChatForm>();
            // First pass collects the keys of related rows, which are then loaded in bulk.
            while (_cursor.moveToNext()) {
              final ByteBuffer _key;
              _key = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
              ArrayList<EntryPayloadHolder> _tmpPayloadValuesCollection = _collectionEntryPayload.get(_key);
              if (_tmpPayloadValuesCollection == null) {
                _tmpPayloadValuesCollection = new ArrayList<EntryPayloadHolder>();
                _collectionEntryPayload.put(_key, _tmpPayloadValuesCollection);
              }
              final ByteBuffer _key_1;
              _key_1 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
              ArrayList<PreChatField2> _tmpPreChatFieldValuesCollection = _collectionPreChatField.get(_key_1);
              if (_tmpPreChatFieldValuesCollection == null) {
                _tmpPreChatFieldValuesCollection = new ArrayList<PreChatField2>();
                _collectionPreChatField.put(_key_1, _tmpPreChatFieldValuesCollection);
              }
              if (!_cursor.isNull(_cursorIndexOfInboundHighWatermarkEntryId)) {
                final String _tmpKey_1;
                _tmpKey_1 = _cursor.getString(_cursorIndexOfInboundHighWatermarkEntryId);
                _collectionInboundPreChatForm.put(_tmpKey_1, null);
              }
              if (!_cursor.isNull(_cursorIndexOfOutboundHighWatermarkEntryId)) {
                final String _tmpKey_2;
                _tmpKey_2 = _cursor.getString(_cursorIndexOfOutboundHighWatermarkEntryId);
                _collectionOutboundPreChatForm.put(_tmpKey_2, null);
              }
              final ByteBuffer _key_2;
              _key_2 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
              ArrayList<DatabaseActiveParticipant> _tmpActiveParticipantValuesCollection = _collectionActiveParticipants.get(_key_2);
              if (_tmpActiveParticipantValuesCollection == null) {
                _tmpActiveParticipantValuesCollection = new ArrayList<DatabaseActiveParticipant>();
                _collectionActiveParticipants.put(_key_2, _tmpActiveParticipantValuesCollection);
              }
              final long _tmpKey_3;
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfLastActivityTimestamp);
              _collectionForms.put(_tmpKey_3, null);
            }
            // Rewinds after the key-collecting pass. moveToFirst below then reads the single
            // matching row.
            _cursor.moveToPosition(-1);
            loadEntryPayloads(_collectionEntryPayload);
            loadPreChatFields(_collectionPreChatField);
            loadForms(_collectionInboundPreChatForm);
            loadForms(_collectionOutboundPreChatForm);
            loadActiveParticipants(_collectionActiveParticipants);
            loadFormsByTimestamp(_collectionForms);
            final PreChatState _result;
            // LIMIT 1 means at most one row. moveToFirst is false when nothing matched, and the
            // method then returns null instead of throwing.
            if(_cursor.moveToFirst()) {
              final SyncRecord _tmpSyncRecord;
              if (_cursor.isNull(_cursorIndexOfIdentifier) && _cursor.isNull(_cursorIndexOfDeveloperName) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfInboundHighWatermarkEntryId) && _cursor.isNull(_cursorIndexOfOutboundHighWatermarkEntryId) && _cursor.isNull(_cursorIndexOfLastActivityTimestamp) && _cursor.isNull(_cursorIndexOfPreChatSubmissionTimestamp) && _cursor.isNull(_cursorIndexOfIsTermsAndConditionsEnabled) && _cursor.isNull(_cursorIndexOfIsTermsAndConditionsRequired) && _cursor.isNull(_cursorIndexOfLabel) && _cursor.isNull(_cursorIndexOfIsChecked) && _cursor.isNull(_cursorIndexOfErrorType)) {
                _tmpSyncRecord = null;
              } else {
                final UUID _tmpIdentifier;
                if (_cursor.isNull(_cursorIndexOfIdentifier)) {
                  _tmpIdentifier = null;
                } else {
                  final byte[] _tmp_1;
                  _tmp_1 = _cursor.getBlob(_cursorIndexOfIdentifier);
                  _tmpIdentifier = UUIDUtil.convertByteToUUID(_tmp_1);
                }
                final String _tmpDeveloperName;
                if (_cursor.isNull(_cursorIndexOfDeveloperName)) {
                  _tmpDeveloperName = null;
                } else {
                  _tmpDeveloperName = _cursor.getString(_cursorIndexOfDeveloperName);
                }
                final Long _tmpCreatedAt;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                  _tmpCreatedAt = null;
                } else {
                  _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                }
                final String _tmpInboundHighWatermarkEntryId;
                if (_cursor.isNull(_cursorIndexOfInboundHighWatermarkEntryId)) {
                  _tmpInboundHighWatermarkEntryId = null;
                } else {
                  _tmpInboundHighWatermarkEntryId = _cursor.getString(_cursorIndexOfInboundHighWatermarkEntryId);
                }
                final String _tmpOutboundHighWatermarkEntryId;
                if (_cursor.isNull(_cursorIndexOfOutboundHighWatermarkEntryId)) {
                  _tmpOutboundHighWatermarkEntryId = null;
                } else {
                  _tmpOutboundHighWatermarkEntryId = _cursor.getString(_cursorIndexOfOutboundHighWatermarkEntryId);
                }
                final long _tmpLastActivityTimestamp;
                _tmpLastActivityTimestamp = _cursor.getLong(_cursorIndexOfLastActivityTimestamp);
                final Long _tmpPreChatSubmissionTimestamp;
                if (_cursor.isNull(_cursorIndexOfPreChatSubmissionTimestamp)) {
                  _tmpPreChatSubmissionTimestamp = null;
                } else {
                  _tmpPreChatSubmissionTimestamp = _cursor.getLong(_cursorIndexOfPreChatSubmissionTimestamp);
                }
                final TermsAndConditionsState _tmpTermsAndConditionsState;
                if (_cursor.isNull(_cursorIndexOfIsTermsAndConditionsEnabled) && _cursor.isNull(_cursorIndexOfIsTermsAndConditionsRequired) && _cursor.isNull(_cursorIndexOfLabel) && _cursor.isNull(_cursorIndexOfIsChecked) && _cursor.isNull(_cursorIndexOfErrorType)) {
                  _tmpTermsAndConditionsState = null;
                } else {
                  final boolean _tmpIsEnabled;
                  final int _tmp_2;
                  _tmp_2 = _cursor.getInt(_cursorIndexOfIsTermsAndConditionsEnabled);
                  _tmpIsEnabled = _tmp_2 != 0;
                  final Boolean _tmpIsRequired;
                  final Integer _tmp_3;
                  if (_cursor.isNull(_cursorIndexOfIsTermsAndConditionsRequired)) {
                    _tmp_3 = null;
                  } else {
                    _tmp_3 = _cursor.getInt(_cursorIndexOfIsTermsAndConditionsRequired);
                  }
                  if (_tmp_3 == null) {
                    _tmpIsRequired = null;
                  } else {
                    _tmpIsRequired = _tmp_3 != 0;
                  }
                  final String _tmpLabel;
                  if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                  } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                  }
                  final boolean _tmpIsChecked;
                  final int _tmp_4;
                  _tmp_4 = _cursor.getInt(_cursorIndexOfIsChecked);
                  _tmpIsChecked = _tmp_4 != 0;
                  final PreChatErrorType _tmpErrorType;
                  final String _tmp_5;
                  if (_cursor.isNull(_cursorIndexOfErrorType)) {
                    _tmp_5 = null;
                  } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfErrorType);
                  }
                  _tmpErrorType = PreChatErrorTypeConverter.INSTANCE.toPreChatErrorType(_tmp_5);
                  _tmpTermsAndConditionsState = new TermsAndConditionsState(_tmpIsEnabled, _tmpIsRequired, _tmpLabel, _tmpIsChecked, _tmpErrorType);
                }
                _tmpSyncRecord = new SyncRecord(_tmpIdentifier, _tmpDeveloperName, _tmpCreatedAt, _tmpInboundHighWatermarkEntryId, _tmpOutboundHighWatermarkEntryId, _tmpLastActivityTimestamp, _tmpPreChatSubmissionTimestamp, _tmpTermsAndConditionsState);
              }
              ArrayList<EntryPayloadHolder> _tmpPayloadCollection;
              final ByteBuffer _key_3;
              _key_3 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
              _tmpPayloadCollection = _collectionEntryPayload.get(_key_3);
              if(_tmpPayloadCollection == null) {
                _tmpPayloadCollection = new ArrayList<EntryPayloadHolder>();
              }
              ArrayList<PreChatField2> _tmpFieldCollection;
              final ByteBuffer _key_4;
              _key_4 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
              _tmpFieldCollection = _collectionPreChatField.get(_key_4);
              if(_tmpFieldCollection == null) {
                _tmpFieldCollection = new ArrayList<PreChatField2>();
              }
              PreChatForm _tmpInboundFormCollection = null;
              if (!_cursor.isNull(_cursorIndexOfInboundHighWatermarkEntryId)) {
                final String _tmpKey_5;
                _tmpKey_5 = _cursor.getString(_cursorIndexOfInboundHighWatermarkEntryId);
                _tmpInboundFormCollection = _collectionInboundPreChatForm.get(_tmpKey_5);
              }
              PreChatForm _tmpOutboundFormCollection = null;
              if (!_cursor.isNull(_cursorIndexOfOutboundHighWatermarkEntryId)) {
                final String _tmpKey_6;
                _tmpKey_6 = _cursor.getString(_cursorIndexOfOutboundHighWatermarkEntryId);
                _tmpOutboundFormCollection = _collectionOutboundPreChatForm.get(_tmpKey_6);
              }
              ArrayList<DatabaseActiveParticipant> _tmpParticipantCollection;
              final ByteBuffer _key_5;
              _key_5 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
              _tmpParticipantCollection = _collectionActiveParticipants.get(_key_5);
              if(_tmpParticipantCollection == null) {
                _tmpParticipantCollection = new ArrayList<DatabaseActiveParticipant>();
              }
              PreChatForm _tmpFormCollection;
              final long _key_6;
              _key_6 = _cursor.getLong(_cursorIndexOfLastActivityTimestamp);
              _tmpFormCollection = _collectionForms.get(_key_6);
              _result = new PreChatState(_tmpSyncRecord,_tmpPayloadCollection,_tmpFieldCollection,_tmpInboundFormCollection,_tmpOutboundFormCollection,_tmpParticipantCollection,_tmpFormCollection);
            } else {
              _result = null;
            }
            // This is reached for both a match and no match, so an empty lookup still ends the
            // transaction cleanly.
            database.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          database.endTransaction();
        }
      }
    }, p1);
  }
}
