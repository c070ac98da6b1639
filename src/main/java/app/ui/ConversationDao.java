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
import kotlinx.coroutines.flow.Flow;
import androidx.paging.PagingSource;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.StringUtil;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType;
import java.util.Collections;
import java.util.Set;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatLabels;
import java.net.URL;
import java.util.Map;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.MessageReason;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputValue;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormError;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.util.StringUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.collection.LongSparseArray;
import androidx.collection.ArrayMap;
import androidx.annotation.Nullable;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.RoutingType;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.EstimatedWaitTime;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingWorkType;
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType;
import java.util.Iterator;
import androidx.room.EntityInsertionAdapter;
import androidx.room.util.UUIDUtil;

/**
 * Room implementation of the conversation DAO, backed by the {@code DatabaseConversation} table.
 */
public final class ConversationDao extends EntryDao {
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

    /**
     * Room access to stored conversations. The observed queries are re-run whenever one of the
     * listed tables changes, and each row is mapped into a conversation state object together with
     * its related rows.
     */
        private final InsertionAdapter<SyncRecord> conversationInsertionAdapter;

        private final DeletionOrUpdateAdapter<SyncRecord> syncRecordUpdateAdapter;

        private final DeletionOrUpdateAdapter<ConversationInboundHighWatermarkUpdate> inboundHighWatermarkUpdateAdapter;

        private final DeletionOrUpdateAdapter<ConversationStaticValuesUpdate> staticValuesUpdateAdapter;

        private final DeletionOrUpdateAdapter<PreChatSubmissionUpdate> preChatSubmissionUpdateAdapter;

        private final SharedSQLiteStatement clearAllStatement;

        private final SharedSQLiteStatement clearStatement;

        /**
         * Emits the conversation with the given identifier, or null when no row matches. The query
         * re-runs whenever any listed table changes, and the statement bound here is reused on
         * every re-run.
         */
        @Override
        public Flow<PreChatState> observeConversation(final UUID id) {
            final String _sql = "SELECT * FROM DatabaseConversation WHERE identifier = ? LIMIT 1";
            final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
            int _argIndex = 1;
            // A null id binds SQL NULL. Since "identifier = NULL" is never true, the flow then
            // emits null instead of failing.
            if (id == null) {
                _statement.bindNull(_argIndex);
            } else {
                // The identifier column holds the UUID as a blob, so the id is bound as bytes. The
                // read side reverses this with UuidBytes.fromBytes, so both conversions must stay
                // in step.
                _statement.bindBlob(_argIndex, UuidBytes.toBytes(id));
            }
            // Every table that a nested relation reads from must be listed here. A table left out
            // could change without a new emission, and observers would keep stale related rows.
            // The true argument makes the callable run inside a transaction, so the main row and
            // its related rows come from one consistent read.
            return CoroutinesRoom.createFlow(database, true, new String[] {"DatabaseClientMenuOptionItemCrossRef",
                "DatabaseOptionItem", "DatabaseClientMenu", "DatabaseConversationParticipantCrossRef",
                "DatabaseParticipant", "DatabasePreChatField", "DatabaseConversationEntryParticipantCrossRef",
                "DatabaseAttachment", "DatabaseOptionItemCrossRef", "DatabaseRichLink", "DatabaseWebView",
                "DatabaseFormOptionItemCrossRef", "DatabaseSelectInput", "DatabaseDatePickerInput",
                "DatabaseTextInput", "DatabaseSingleInputSection", "DatabaseFormInputs",
                "DatabaseFormOptionItemSelectionCrossRef", "DatabaseInputValue", "DatabaseRecordResult",
                "DatabaseFormError", "DatabaseFormResponse", "DatabaseMessage",
                "DatabaseEntriesParticipantCrossRef", "DatabaseEntries", "DatabaseRoutingResult",
                "DatabaseRoutingWorkResult", "DatabaseUnknownEntry", "DatabaseConversationEntry",
                "DatabaseActiveParticipant", "DatabaseConversation"}, new Callable<PreChatState>() {
                @Override
                public PreChatState call() throws Exception {
                    ArrayMap2<String, PreChatForm> _collectionInboundHighWatermarkEntry = null;
                    ArrayMap2<String, PreChatForm> _collectionOutboundHighWatermarkEntry = null;
                    LongEntryMap<PreChatForm> _collectionLastActivityEntry = null;
                    ArrayMap2<ByteBuffer, ArrayList<EntryPayloadHolder>> _collectionMessages = null;
                    ArrayMap2<ByteBuffer, ArrayList<PreChatField2>> _collectionPreChatFields = null;
                    ArrayMap2<ByteBuffer, ArrayList<DatabaseActiveParticipant>> _collectionActiveParticipants = null;
                    // This call pairs with the one in the outer finally, which runs on every exit,
                    // including a thrown exception. database.invoke() is reached only when mapping
                    // completes normally.
                    database.MediaBrowserCompatItemReceiver();
                    try {
                        final Cursor _cursor = DBUtil.query(database, _statement, true, null);
                        try {
                            // Column indices are looked up by name once per run, so the mapping
                            // does not depend on the column order returned by SELECT *.
                            final int _cursorIndexOfIdentifier = CursorUtil.bwc_(_cursor, "identifier");
                            final int _cursorIndexOfDeveloperName = CursorUtil.bwc_(_cursor, "developerName");
                            final int _cursorIndexOfCreatedAt = CursorUtil.bwc_(_cursor, "createdAt");
                            final int _cursorIndexOfInboundHighWatermarkEntryId = CursorUtil.bwc_(_cursor, "inboundHighWatermarkEntryId");
                            final int _cursorIndexOfOutboundHighWatermarkEntryId = CursorUtil.bwc_(_cursor, "outboundHighWatermarkEntryId");
                            final int _cursorIndexOfLastActivityTimestamp = CursorUtil.bwc_(_cursor, "lastActivityTimestamp");
                            final int _cursorIndexOfPreChatSubmissionTimestamp = CursorUtil.bwc_(_cursor, "preChatSubmissionTimestamp");
                            final int _cursorIndexOfIsTermsAndConditionsEnabled = CursorUtil.bwc_(_cursor, "isTermsAndConditionsEnabled");
                            final int _cursorIndexOfIsTermsAndConditionsRequired = CursorUtil.bwc_(_cursor, "isTermsAndConditionsRequired");
                            final int _cursorIndexOfLabel = CursorUtil.bwc_(_cursor, "label");
                            final int _cursorIndexOfIsChecked = CursorUtil.bwc_(_cursor, "isChecked");
                            final int _cursorIndexOfErrorType = CursorUtil.bwc_(_cursor, "errorType");
                            final ArrayMap2<ByteBuffer, ArrayList<EntryPayloadHolder>> _collectionMessages_1 = new ArrayMap2<>();
                            final ArrayMap2<ByteBuffer, ArrayList<PreChatField2>> _collectionPreChatFields_1 = new ArrayMap2<>();
                            final ArrayMap2<String, PreChatForm> _collectionInboundHighWatermarkEntry_1 = new ArrayMap2<>();
                            final ArrayMap2<String, PreChatForm> _collectionOutboundHighWatermarkEntry_1 = new ArrayMap2<>();
                            final ArrayMap2<ByteBuffer, ArrayList<DatabaseActiveParticipant>> _collectionActiveParticipants_1 = new ArrayMap2<>();
                            final LongEntryMap<PreChatForm> _collectionLastActivityEntry_1 = new LongEntryMap<>();
                            // First pass: collect the keys of all related rows, then load them in bulk.
                            while (_cursor.moveToNext()) {
                                // Blob keys are wrapped in ByteBuffer because byte[] compares by
                                // identity while ByteBuffer compares content. Two separate reads
                                // of the same identifier therefore hit the same map entry.
                                final ByteBuffer _tmpKey = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
                                // Checking before put keeps a single list per identifier, even if
                                // the same identifier appears on more than one row.
                                if ((ArrayList) _collectionMessages_1.get(_tmpKey) == null) {
                                    _collectionMessages_1.put(_tmpKey, new ArrayList<EntryPayloadHolder>());
                                }
                                final ByteBuffer _tmpKey_1 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
                                if ((ArrayList) _collectionPreChatFields_1.get(_tmpKey_1) == null) {
                                    _collectionPreChatFields_1.put(_tmpKey_1, new ArrayList<PreChatField2>());
                                }
                                // Only non-null high-watermark ids become keys. A NULL id adds
                                // nothing, and the matching form resolves to null in the second
                                // pass.
                                if (!_cursor.isNull(_cursorIndexOfInboundHighWatermarkEntryId)) {
                                    final String _tmpKey_2 = _cursor.getString(_cursorIndexOfInboundHighWatermarkEntryId);
                                    // The value stays null here. The second pass reads whatever
                                    // the map holds for this key after the loaders have run.
                                    _collectionInboundHighWatermarkEntry_1.put(_tmpKey_2, null);
                                }
                                if (!_cursor.isNull(_cursorIndexOfOutboundHighWatermarkEntryId)) {
                                    final String _tmpKey_3 = _cursor.getString(_cursorIndexOfOutboundHighWatermarkEntryId);
                                    _collectionOutboundHighWatermarkEntry_1.put(_tmpKey_3, null);
                                }
                                final ByteBuffer _tmpKey_4 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
                                if ((ArrayList) _collectionActiveParticipants_1.get(_tmpKey_4) == null) {
                                    _collectionActiveParticipants_1.put(_tmpKey_4, new ArrayList<DatabaseActiveParticipant>());
                                }
                                // This map is keyed by the timestamp value itself. Two
                                // conversations with the same lastActivityTimestamp share one
                                // entry.
                                final long _newKey = _cursor.getLong(_cursorIndexOfLastActivityTimestamp);
                                _collectionLastActivityEntry_1.put(_newKey, null);
                            }
                            // Rewinds to before the first row so the result-building pass starts
                            // again from row one.
                            _cursor.moveToPosition(-1);
                            // Related rows are loaded in bulk only after every key is known, and
                            // before any result is built. If this moves earlier, keys go missing;
                            // if it moves later, results are built from empty placeholders.
                            ConversationDao.this.loadEntryPayloads(_collectionMessages_1);
                            ConversationDao.this.loadPreChatFields(_collectionPreChatFields_1);
                            // Inbound and outbound ids use the same loader but separate maps. An
                            // id present in both is filled in each map independently.
                            ConversationDao.this.loadPreChatForms(_collectionInboundHighWatermarkEntry_1);
                            ConversationDao.this.loadPreChatForms(_collectionOutboundHighWatermarkEntry_1);
                            ConversationDao.this.loadActiveParticipants(_collectionActiveParticipants_1);
                            ConversationDao.this.loadLastActivityEntries(_collectionLastActivityEntry_1);
                            // The outer variables receive the maps only after all loaders have
                            // run, so the second pass never sees a half-filled map.
                            _collectionInboundHighWatermarkEntry = _collectionInboundHighWatermarkEntry_1;
                            _collectionOutboundHighWatermarkEntry = _collectionOutboundHighWatermarkEntry_1;
                            _collectionLastActivityEntry = _collectionLastActivityEntry_1;
                            _collectionMessages = _collectionMessages_1;
                            _collectionPreChatFields = _collectionPreChatFields_1;
                            _collectionActiveParticipants = _collectionActiveParticipants_1;
                            final PreChatState _result;
                            // LIMIT 1 leaves at most one row. An empty cursor yields a null
                            // result.
                            if (_cursor.moveToFirst()) {
                                final SyncRecord _tmpSyncRecord;
                                // The record is null only when every column of the row is NULL.
                                // Any single non-null column produces a record, with the remaining
                                // fields set to null.
                                if (!(_cursor.isNull(_cursorIndexOfIdentifier) && _cursor.isNull(_cursorIndexOfDeveloperName) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfInboundHighWatermarkEntryId) && _cursor.isNull(_cursorIndexOfOutboundHighWatermarkEntryId) && _cursor.isNull(_cursorIndexOfLastActivityTimestamp) && _cursor.isNull(_cursorIndexOfPreChatSubmissionTimestamp) && _cursor.isNull(_cursorIndexOfIsTermsAndConditionsEnabled) && _cursor.isNull(_cursorIndexOfIsTermsAndConditionsRequired) && _cursor.isNull(_cursorIndexOfLabel) && _cursor.isNull(_cursorIndexOfIsChecked) && _cursor.isNull(_cursorIndexOfErrorType))) {
                                    final UUID _tmpIdentifier;
                                    if (_cursor.isNull(_cursorIndexOfIdentifier)) {
                                        _tmpIdentifier = null;
                                    } else {
                                        final byte[] _tmp = _cursor.getBlob(_cursorIndexOfIdentifier);
                                        _tmpIdentifier = UuidBytes.fromBytes(_tmp);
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
                                    final TermsAndConditionsState _tmpTerms;
                                    // Terms state is null only when all five terms columns are
                                    // NULL. Otherwise enabled and checked are read as integers,
                                    // and any non-zero value counts as true; for example, 1 and 2
                                    // both give true.
                                    if (_cursor.isNull(_cursorIndexOfIsTermsAndConditionsEnabled) && _cursor.isNull(_cursorIndexOfIsTermsAndConditionsRequired) && _cursor.isNull(_cursorIndexOfLabel) && _cursor.isNull(_cursorIndexOfIsChecked) && _cursor.isNull(_cursorIndexOfErrorType)) {
                                        _tmpTerms = null;
                                    } else {
                                        final boolean _tmpIsEnabled;
                                        final int _tmp_1;
                                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsTermsAndConditionsEnabled);
                                        _tmpIsEnabled = _tmp_1 != 0;
                                        final Boolean _tmpRequired;
                                        final Integer _tmp_2;
                                        if (_cursor.isNull(_cursorIndexOfIsTermsAndConditionsRequired)) {
                                            _tmp_2 = null;
                                        } else {
                                            _tmp_2 = _cursor.getInt(_cursorIndexOfIsTermsAndConditionsRequired);
                                        }
                                        // Required stays three-valued: NULL gives null, 0 gives
                                        // false, and any other integer gives true.
                                        _tmpRequired = _tmp_2 == null ? null : _tmp_2 != 0;
                                        final String _tmpLabel;
                                        if (_cursor.isNull(_cursorIndexOfLabel)) {
                                            _tmpLabel = null;
                                        } else {
                                            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                                        }
                                        final boolean _tmpIsChecked;
                                        final int _tmp_3;
                                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsChecked);
                                        _tmpIsChecked = _tmp_3 != 0;
                                        final PreChatErrorType _tmpErrorType;
                                        final String _tmp_4;
                                        if (_cursor.isNull(_cursorIndexOfErrorType)) {
                                            _tmp_4 = null;
                                        } else {
                                            _tmp_4 = _cursor.getString(_cursorIndexOfErrorType);
                                        }
                                        // The raw string, including null, goes to
                                        // PreChatErrorTypeConverter unchanged.
                                        _tmpErrorType = PreChatErrorTypeConverter.toPreChatErrorType(_tmp_4);
                                        _tmpTerms = new TermsAndConditionsState(_tmpIsEnabled, _tmpRequired, _tmpLabel, _tmpIsChecked, _tmpErrorType);
                                    }
                                    _tmpSyncRecord = new SyncRecord(_tmpIdentifier, _tmpDeveloperName, _tmpCreatedAt, _tmpInboundHighWatermarkEntryId, _tmpOutboundHighWatermarkEntryId, _tmpLastActivityTimestamp, _tmpPreChatSubmissionTimestamp, _tmpTerms);
                                } else {
                                    _tmpSyncRecord = null;
                                }
                                ArrayList<EntryPayloadHolder> _tmpMessagesCollection = null;
                                // The lookup uses a fresh ByteBuffer over the same bytes. An
                                // identifier missing from the map falls back to an empty list, so
                                // the state never holds a null list.
                                final ArrayList<EntryPayloadHolder> _tmpMessagesCollection_1 = (ArrayList<EntryPayloadHolder>) _collectionMessages.get(ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier)));
                                if (_tmpMessagesCollection_1 != null) {
                                    _tmpMessagesCollection = _tmpMessagesCollection_1;
                                } else {
                                    _tmpMessagesCollection = new ArrayList<EntryPayloadHolder>();
                                }
                                ArrayList<PreChatField2> _tmpPreChatFieldsCollection = null;
                                final ArrayList<PreChatField2> _tmpPreChatFieldsCollection_1 = (ArrayList<PreChatField2>) _collectionPreChatFields.get(ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier)));
                                if (_tmpPreChatFieldsCollection_1 != null) {
                                    _tmpPreChatFieldsCollection = _tmpPreChatFieldsCollection_1;
                                } else {
                                    _tmpPreChatFieldsCollection = new ArrayList<PreChatField2>();
                                }
                                final PreChatForm _tmpInboundHighWatermarkEntryCollection;
                                // A NULL foreign id skips the lookup and gives a null form. A
                                // non-null id yields whatever the map holds after loading, which
                                // may still be null.
                                if (!_cursor.isNull(_cursorIndexOfInboundHighWatermarkEntryId)) {
                                    final String _tmpKey_5 = _cursor.getString(_cursorIndexOfInboundHighWatermarkEntryId);
                                    _tmpInboundHighWatermarkEntryCollection = (PreChatForm) _collectionInboundHighWatermarkEntry.get(_tmpKey_5);
                                } else {
                                    _tmpInboundHighWatermarkEntryCollection = null;
                                }
                                final PreChatForm _tmpOutboundHighWatermarkEntryCollection;
                                if (!_cursor.isNull(_cursorIndexOfOutboundHighWatermarkEntryId)) {
                                    final String _tmpKey_6 = _cursor.getString(_cursorIndexOfOutboundHighWatermarkEntryId);
                                    _tmpOutboundHighWatermarkEntryCollection = (PreChatForm) _collectionOutboundHighWatermarkEntry.get(_tmpKey_6);
                                } else {
                                    _tmpOutboundHighWatermarkEntryCollection = null;
                                }
                                ArrayList<DatabaseActiveParticipant> _tmpActiveParticipantsCollection = null;
                                final ArrayList<DatabaseActiveParticipant> _tmpActiveParticipantsCollection_1 = (ArrayList<DatabaseActiveParticipant>) _collectionActiveParticipants.get(ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier)));
                                if (_tmpActiveParticipantsCollection_1 != null) {
                                    _tmpActiveParticipantsCollection = _tmpActiveParticipantsCollection_1;
                                } else {
                                    _tmpActiveParticipantsCollection = new ArrayList<DatabaseActiveParticipant>();
                                }
                                // The lookup uses the same timestamp key as the first pass.
                                // Conversations sharing a timestamp therefore get the same entry.
                                final PreChatForm _tmpLastActivityEntryCollection = (PreChatForm) _collectionLastActivityEntry.get(_cursor.getLong(_cursorIndexOfLastActivityTimestamp));
                                _result = new PreChatState(_tmpSyncRecord, _tmpMessagesCollection, _tmpPreChatFieldsCollection, _tmpInboundHighWatermarkEntryCollection, _tmpOutboundHighWatermarkEntryCollection, _tmpActiveParticipantsCollection, _tmpLastActivityEntryCollection);
                            } else {
                                _result = null;
                            }
                            // Reached only after the result is fully built. An exception on the
                            // way skips this call, but both finally blocks still run.
                            database.invoke();
                            return _result;
                        } finally {
                            _cursor.close();
                        }
                    } finally {
                        database.MediaDescriptionCompat();
                    }
                }

                // The statement's release runs here rather than after each
                // call, because every re-run of the flow reuses the statement bound above.
                @Override
                protected void finalize() {
                    _statement.MediaBrowserCompatMediaItem();
                }
            });
        }

        /**
         * Emits up to limit conversations created strictly before createdAt, newest first, and
         * re-queries when any listed table changes. For example, limit 20 with createdAt 5000
         * returns the 20 rows with the largest createdAt below 5000. Passing the smallest
         * createdAt of that page fetches the next page. Rows whose createdAt is NULL never match.
         */
        @Override
        public Flow<List<PreChatState>> observeConversationsBefore(final int limit,
                final Long createdAt) {
            final String _sql = "SELECT * FROM DatabaseConversation WHERE createdAt < ? ORDER BY createdAt DESC LIMIT ?";
            final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
            int _argIndex = 1;
            // A null createdAt binds NULL. Since "createdAt < NULL" is never true, the flow then
            // emits an empty list.
            if (createdAt == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, createdAt);
            }
            // Bind indexes follow the placeholder order in the SQL: 1 is createdAt and 2 is the
            // limit. A limit of 0 gives an empty list, and in SQLite a negative LIMIT means no
            // upper bound.
            _argIndex = 2;
            _statement.bindLong(_argIndex, limit);
            // This table list must match the relations read below, as in observeConversation. An
            // omitted table would stop changes there from re-emitting the list.
            return CoroutinesRoom.createFlow(database, true, new String[] {"DatabaseClientMenuOptionItemCrossRef",
                "DatabaseOptionItem", "DatabaseClientMenu", "DatabaseConversationParticipantCrossRef",
                "DatabaseParticipant", "DatabasePreChatField", "DatabaseConversationEntryParticipantCrossRef",
                "DatabaseAttachment", "DatabaseOptionItemCrossRef", "DatabaseRichLink", "DatabaseWebView",
                "DatabaseFormOptionItemCrossRef", "DatabaseSelectInput", "DatabaseDatePickerInput",
                "DatabaseTextInput", "DatabaseSingleInputSection", "DatabaseFormInputs",
                "DatabaseFormOptionItemSelectionCrossRef", "DatabaseInputValue", "DatabaseRecordResult",
                "DatabaseFormError", "DatabaseFormResponse", "DatabaseMessage",
                "DatabaseEntriesParticipantCrossRef", "DatabaseEntries", "DatabaseRoutingResult",
                "DatabaseRoutingWorkResult", "DatabaseUnknownEntry", "DatabaseConversationEntry",
                "DatabaseActiveParticipant", "DatabaseConversation"}, new Callable<List<PreChatState>>() {
                @Override
                public List<PreChatState> call() throws Exception {
                    ArrayMap2<String, PreChatForm> _collectionInboundHighWatermarkEntry = null;
                    ArrayMap2<String, PreChatForm> _collectionOutboundHighWatermarkEntry = null;
                    LongEntryMap<PreChatForm> _collectionLastActivityEntry = null;
                    ArrayMap2<ByteBuffer, ArrayList<EntryPayloadHolder>> _collectionMessages = null;
                    ArrayMap2<ByteBuffer, ArrayList<PreChatField2>> _collectionPreChatFields = null;
                    ArrayMap2<ByteBuffer, ArrayList<DatabaseActiveParticipant>> _collectionActiveParticipants = null;
                    // This call pairs with the one in the outer finally, which runs on every exit.
                    // database.invoke() runs only after the whole list is built.
                    database.MediaBrowserCompatItemReceiver();
                    try {
                        final Cursor _cursor = DBUtil.query(database, _statement, true, null);
                        try {
                            final int _cursorIndexOfIdentifier = CursorUtil.bwc_(_cursor, "identifier");
                            final int _cursorIndexOfDeveloperName = CursorUtil.bwc_(_cursor, "developerName");
                            final int _cursorIndexOfCreatedAt = CursorUtil.bwc_(_cursor, "createdAt");
                            final int _cursorIndexOfInboundHighWatermarkEntryId = CursorUtil.bwc_(_cursor, "inboundHighWatermarkEntryId");
                            final int _cursorIndexOfOutboundHighWatermarkEntryId = CursorUtil.bwc_(_cursor, "outboundHighWatermarkEntryId");
                            final int _cursorIndexOfLastActivityTimestamp = CursorUtil.bwc_(_cursor, "lastActivityTimestamp");
                            final int _cursorIndexOfPreChatSubmissionTimestamp = CursorUtil.bwc_(_cursor, "preChatSubmissionTimestamp");
                            final int _cursorIndexOfIsTermsAndConditionsEnabled = CursorUtil.bwc_(_cursor, "isTermsAndConditionsEnabled");
                            final int _cursorIndexOfIsTermsAndConditionsRequired = CursorUtil.bwc_(_cursor, "isTermsAndConditionsRequired");
                            final int _cursorIndexOfLabel = CursorUtil.bwc_(_cursor, "label");
                            final int _cursorIndexOfIsChecked = CursorUtil.bwc_(_cursor, "isChecked");
                            final int _cursorIndexOfErrorType = CursorUtil.bwc_(_cursor, "errorType");
                            final ArrayMap2<ByteBuffer, ArrayList<EntryPayloadHolder>> _collectionMessages_1 = new ArrayMap2<>();
                            final ArrayMap2<ByteBuffer, ArrayList<PreChatField2>> _collectionPreChatFields_1 = new ArrayMap2<>();
                            final ArrayMap2<String, PreChatForm> _collectionInboundHighWatermarkEntry_1 = new ArrayMap2<>();
                            final ArrayMap2<String, PreChatForm> _collectionOutboundHighWatermarkEntry_1 = new ArrayMap2<>();
                            final ArrayMap2<ByteBuffer, ArrayList<DatabaseActiveParticipant>> _collectionActiveParticipants_1 = new ArrayMap2<>();
                            final LongEntryMap<PreChatForm> _collectionLastActivityEntry_1 = new LongEntryMap<>();
                            // First pass: collect the keys of all related rows, then load them in bulk.
                            while (_cursor.moveToNext()) {
                                // ByteBuffer gives content equality for the blob key, so repeated
                                // reads of one identifier share a single map entry.
                                final ByteBuffer _tmpKey = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
                                if ((ArrayList) _collectionMessages_1.get(_tmpKey) == null) {
                                    _collectionMessages_1.put(_tmpKey, new ArrayList<EntryPayloadHolder>());
                                }
                                final ByteBuffer _tmpKey_1 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
                                if ((ArrayList) _collectionPreChatFields_1.get(_tmpKey_1) == null) {
                                    _collectionPreChatFields_1.put(_tmpKey_1, new ArrayList<PreChatField2>());
                                }
                                // Only non-null ids are collected. A row with a NULL id gets a
                                // null form in the second pass.
                                if (!_cursor.isNull(_cursorIndexOfInboundHighWatermarkEntryId)) {
                                    final String _tmpKey_2 = _cursor.getString(_cursorIndexOfInboundHighWatermarkEntryId);
                                    _collectionInboundHighWatermarkEntry_1.put(_tmpKey_2, null);
                                }
                                if (!_cursor.isNull(_cursorIndexOfOutboundHighWatermarkEntryId)) {
                                    final String _tmpKey_3 = _cursor.getString(_cursorIndexOfOutboundHighWatermarkEntryId);
                                    _collectionOutboundHighWatermarkEntry_1.put(_tmpKey_3, null);
                                }
                                final ByteBuffer _tmpKey_4 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
                                if ((ArrayList) _collectionActiveParticipants_1.get(_tmpKey_4) == null) {
                                    _collectionActiveParticipants_1.put(_tmpKey_4, new ArrayList<DatabaseActiveParticipant>());
                                }
                                // Keyed by timestamp value. Rows with equal lastActivityTimestamp
                                // share one loaded entry.
                                final long _newKey = _cursor.getLong(_cursorIndexOfLastActivityTimestamp);
                                _collectionLastActivityEntry_1.put(_newKey, null);
                            }
                            // Without this rewind, the cursor stays after the last row, the second
                            // moveToNext loop never runs, and the result is always empty.
                            _cursor.moveToPosition(-1);
                            // All loaders run after every row's keys are collected and before any
                            // item is built. Each loader therefore sees the full key set for the
                            // page in one call.
                            ConversationDao.this.loadEntryPayloads(_collectionMessages_1);
                            ConversationDao.this.loadPreChatFields(_collectionPreChatFields_1);
                            ConversationDao.this.loadPreChatForms(_collectionInboundHighWatermarkEntry_1);
                            ConversationDao.this.loadPreChatForms(_collectionOutboundHighWatermarkEntry_1);
                            ConversationDao.this.loadActiveParticipants(_collectionActiveParticipants_1);
                            ConversationDao.this.loadLastActivityEntries(_collectionLastActivityEntry_1);
                            _collectionInboundHighWatermarkEntry = _collectionInboundHighWatermarkEntry_1;
                            _collectionOutboundHighWatermarkEntry = _collectionOutboundHighWatermarkEntry_1;
                            _collectionLastActivityEntry = _collectionLastActivityEntry_1;
                            _collectionMessages = _collectionMessages_1;
                            _collectionPreChatFields = _collectionPreChatFields_1;
                            _collectionActiveParticipants = _collectionActiveParticipants_1;
                            // Presized to the row count. Items are appended in cursor order, so
                            // the list keeps the createdAt-descending order of the query.
                            final List<PreChatState> _result = new ArrayList<PreChatState>(_cursor.getCount());
                            while (_cursor.moveToNext()) {
                                final PreChatState _item;
                                final SyncRecord _tmpSyncRecord;
                                // A row yields a null record only when every column is NULL.
                                // Otherwise the missing fields are set to null individually.
                                if (!(_cursor.isNull(_cursorIndexOfIdentifier) && _cursor.isNull(_cursorIndexOfDeveloperName) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfInboundHighWatermarkEntryId) && _cursor.isNull(_cursorIndexOfOutboundHighWatermarkEntryId) && _cursor.isNull(_cursorIndexOfLastActivityTimestamp) && _cursor.isNull(_cursorIndexOfPreChatSubmissionTimestamp) && _cursor.isNull(_cursorIndexOfIsTermsAndConditionsEnabled) && _cursor.isNull(_cursorIndexOfIsTermsAndConditionsRequired) && _cursor.isNull(_cursorIndexOfLabel) && _cursor.isNull(_cursorIndexOfIsChecked) && _cursor.isNull(_cursorIndexOfErrorType))) {
                                    final UUID _tmpIdentifier;
                                    if (_cursor.isNull(_cursorIndexOfIdentifier)) {
                                        _tmpIdentifier = null;
                                    } else {
                                        final byte[] _tmp = _cursor.getBlob(_cursorIndexOfIdentifier);
                                        _tmpIdentifier = UuidBytes.fromBytes(_tmp);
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
                                    final TermsAndConditionsState _tmpTerms;
                                    // Terms state is null only when all five terms columns are
                                    // NULL. Enabled and checked then treat any non-zero integer as
                                    // true.
                                    if (_cursor.isNull(_cursorIndexOfIsTermsAndConditionsEnabled) && _cursor.isNull(_cursorIndexOfIsTermsAndConditionsRequired) && _cursor.isNull(_cursorIndexOfLabel) && _cursor.isNull(_cursorIndexOfIsChecked) && _cursor.isNull(_cursorIndexOfErrorType)) {
                                        _tmpTerms = null;
                                    } else {
                                        final boolean _tmpIsEnabled;
                                        final int _tmp_1;
                                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsTermsAndConditionsEnabled);
                                        _tmpIsEnabled = _tmp_1 != 0;
                                        final Boolean _tmpRequired;
                                        final Integer _tmp_2;
                                        if (_cursor.isNull(_cursorIndexOfIsTermsAndConditionsRequired)) {
                                            _tmp_2 = null;
                                        } else {
                                            _tmp_2 = _cursor.getInt(_cursorIndexOfIsTermsAndConditionsRequired);
                                        }
                                        // Required keeps NULL as null, 0 as false, and any other
                                        // integer as true.
                                        _tmpRequired = _tmp_2 == null ? null : _tmp_2 != 0;
                                        final String _tmpLabel;
                                        if (_cursor.isNull(_cursorIndexOfLabel)) {
                                            _tmpLabel = null;
                                        } else {
                                            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                                        }
                                        final boolean _tmpIsChecked;
                                        final int _tmp_3;
                                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsChecked);
                                        _tmpIsChecked = _tmp_3 != 0;
                                        final PreChatErrorType _tmpErrorType;
                                        final String _tmp_4;
                                        if (_cursor.isNull(_cursorIndexOfErrorType)) {
                                            _tmp_4 = null;
                                        } else {
                                            _tmp_4 = _cursor.getString(_cursorIndexOfErrorType);
                                        }
                                        _tmpErrorType = PreChatErrorTypeConverter.toPreChatErrorType(_tmp_4);
                                        _tmpTerms = new TermsAndConditionsState(_tmpIsEnabled, _tmpRequired, _tmpLabel, _tmpIsChecked, _tmpErrorType);
                                    }
                                    _tmpSyncRecord = new SyncRecord(_tmpIdentifier, _tmpDeveloperName, _tmpCreatedAt, _tmpInboundHighWatermarkEntryId, _tmpOutboundHighWatermarkEntryId, _tmpLastActivityTimestamp, _tmpPreChatSubmissionTimestamp, _tmpTerms);
                                } else {
                                    _tmpSyncRecord = null;
                                }
                                ArrayList<EntryPayloadHolder> _tmpMessagesCollection = null;
                                // An identifier absent from the map falls back to an empty list,
                                // so no item holds a null message list.
                                final ArrayList<EntryPayloadHolder> _tmpMessagesCollection_1 = (ArrayList<EntryPayloadHolder>) _collectionMessages.get(ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier)));
                                if (_tmpMessagesCollection_1 != null) {
                                    _tmpMessagesCollection = _tmpMessagesCollection_1;
                                } else {
                                    _tmpMessagesCollection = new ArrayList<EntryPayloadHolder>();
                                }
                                ArrayList<PreChatField2> _tmpPreChatFieldsCollection = null;
                                final ArrayList<PreChatField2> _tmpPreChatFieldsCollection_1 = (ArrayList<PreChatField2>) _collectionPreChatFields.get(ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier)));
                                if (_tmpPreChatFieldsCollection_1 != null) {
                                    _tmpPreChatFieldsCollection = _tmpPreChatFieldsCollection_1;
                                } else {
                                    _tmpPreChatFieldsCollection = new ArrayList<PreChatField2>();
                                }
                                final PreChatForm _tmpInboundHighWatermarkEntryCollection;
                                // Forms are looked up only for non-null ids. The result can still
                                // be null if loading left the entry null.
                                if (!_cursor.isNull(_cursorIndexOfInboundHighWatermarkEntryId)) {
                                    final String _tmpKey_5 = _cursor.getString(_cursorIndexOfInboundHighWatermarkEntryId);
                                    _tmpInboundHighWatermarkEntryCollection = (PreChatForm) _collectionInboundHighWatermarkEntry.get(_tmpKey_5);
                                } else {
                                    _tmpInboundHighWatermarkEntryCollection = null;
                                }
                                final PreChatForm _tmpOutboundHighWatermarkEntryCollection;
                                if (!_cursor.isNull(_cursorIndexOfOutboundHighWatermarkEntryId)) {
                                    final String _tmpKey_6 = _cursor.getString(_cursorIndexOfOutboundHighWatermarkEntryId);
                                    _tmpOutboundHighWatermarkEntryCollection = (PreChatForm) _collectionOutboundHighWatermarkEntry.get(_tmpKey_6);
                                } else {
                                    _tmpOutboundHighWatermarkEntryCollection = null;
                                }
                                ArrayList<DatabaseActiveParticipant> _tmpActiveParticipantsCollection = null;
                                final ArrayList<DatabaseActiveParticipant> _tmpActiveParticipantsCollection_1 = (ArrayList<DatabaseActiveParticipant>) _collectionActiveParticipants.get(ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier)));
                                if (_tmpActiveParticipantsCollection_1 != null) {
                                    _tmpActiveParticipantsCollection = _tmpActiveParticipantsCollection_1;
                                } else {
                                    _tmpActiveParticipantsCollection = new ArrayList<DatabaseActiveParticipant>();
                                }
                                // Items sharing a lastActivityTimestamp receive the same loaded
                                // entry.
                                final PreChatForm _tmpLastActivityEntryCollection = (PreChatForm) _collectionLastActivityEntry.get(_cursor.getLong(_cursorIndexOfLastActivityTimestamp));
                                _item = new PreChatState(_tmpSyncRecord, _tmpMessagesCollection, _tmpPreChatFieldsCollection, _tmpInboundHighWatermarkEntryCollection, _tmpOutboundHighWatermarkEntryCollection, _tmpActiveParticipantsCollection, _tmpLastActivityEntryCollection);
                                _result.add(_item);
                            }
                            // Reached only after every row is mapped. An exception skips it, but
                            // the cursor is still closed and the outer finally still runs.
                            database.invoke();
                            return _result;
                        } finally {
                            _cursor.close();
                        }
                    } finally {
                        database.MediaDescriptionCompat();
                    }
                }

                // The statement's release runs only when the callable is
                // collected, because each re-run reuses the statement bound with createdAt and
                // limit above.
                @Override
                protected void finalize() {
                    _statement.MediaBrowserCompatMediaItem();
                }
            });
        }


/**
 * Room implementation of the conversation queries.
 */
  private final RoomDatabase __db;
  private final EntityInsertionAdapter<SyncRecord> __insertionAdapterOfSyncRecord;
  private final EntityDeletionOrUpdateAdapter<SyncRecord> __deletionOrUpdateAdapterOfSyncRecord;
  private final EntityDeletionOrUpdateAdapter<DatabaseConversationUpdate> __deletionOrUpdateAdapterOfDatabaseConversationUpdate;
  private final EntityDeletionOrUpdateAdapter<DatabaseConversationPartial> __deletionOrUpdateAdapterOfDatabaseConversationPartial;
  private final EntityDeletionOrUpdateAdapter<DatabaseConversationPatch> __deletionOrUpdateAdapterOfDatabaseConversationPatch;
  private final SharedSQLiteStatement __sharedStatement;
  private final SharedSQLiteStatement __secondSharedStatement;

  /**
   * Observes the conversations with their relations, least recently active first.
   */
  @Override
  public Flow<List<PreChatState>> getConversationsAsc(int limit) {
    // Rows with equal lastActivityTimestamp are ordered by createdAt, and in SQLite a NULL
    // createdAt sorts first in ascending order. LIMIT takes the bound value: 0 gives an empty
    // list, and a negative value removes the bound.
    final String sql = "SELECT * FROM DatabaseConversation ORDER BY lastActivityTimestamp ASC, createdAt ASC LIMIT ?";
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql,1);
    statement.bindLong(1, limit);
    // The flow re-runs the whole query whenever any listed table changes, so this list must name
    // every table the relation fetchers below read. A table left out means edits to it never reach
    // observers. inTransaction is true so the main query and every relation load see one
    // consistent database state.
    return CoroutinesRoom.createFlow(__db,true,new String[]{"DatabaseClientMenuOptionItemCrossRef", "DatabaseOptionItem", "DatabaseClientMenu", "DatabaseConversationParticipantCrossRef", "DatabaseParticipant", "DatabasePreChatField", "DatabaseConversationEntryParticipantCrossRef", "DatabaseAttachment", "DatabaseOptionItemCrossRef", "DatabaseRichLink", "DatabaseWebView", "DatabaseFormOptionItemCrossRef", "DatabaseSelectInput", "DatabaseDatePickerInput", "DatabaseTextInput", "DatabaseSingleInputSection", "DatabaseFormInputs", "DatabaseFormOptionItemSelectionCrossRef", "DatabaseInputValue", "DatabaseRecordResult", "DatabaseFormError", "DatabaseFormResponse", "DatabaseMessage", "DatabaseEntriesParticipantCrossRef", "DatabaseEntries", "DatabaseRoutingResult", "DatabaseRoutingWorkResult", "DatabaseUnknownEntry", "DatabaseConversationEntry", "DatabaseActiveParticipant", "DatabaseConversation"},new Callable<List<PreChatState>>() {
      @Override
      public List<PreChatState> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db,statement,true,null);
          try {
            final int identifierIndex = CursorUtil.getColumnIndexOrThrow(_cursor,"identifier");
            final int developerNameIndex = CursorUtil.getColumnIndexOrThrow(_cursor,"developerName");
            final int createdAtIndex = CursorUtil.getColumnIndexOrThrow(_cursor,"createdAt");
            final int inboundHighWatermarkEntryIdIndex = CursorUtil.getColumnIndexOrThrow(_cursor,"inboundHighWatermarkEntryId");
            final int outboundHighWatermarkIndex = CursorUtil.getColumnIndexOrThrow(_cursor,"outboundHighWatermarkEntryId");
            final int lastActivityTimestampIndex = CursorUtil.getColumnIndexOrThrow(_cursor,"lastActivityTimestamp");
            final int preChatSubmissionTimestampIndex = CursorUtil.getColumnIndexOrThrow(_cursor,"preChatSubmissionTimestamp");
            final int isTermsAndConditionsEnabledIndex = CursorUtil.getColumnIndexOrThrow(_cursor,"isTermsAndConditionsEnabled");
            final int isTermsAndConditionsRequiredIndex = CursorUtil.getColumnIndexOrThrow(_cursor,"isTermsAndConditionsRequired");
            final int labelIndex = CursorUtil.getColumnIndexOrThrow(_cursor,"label");
            final int isCheckedIndex = CursorUtil.getColumnIndexOrThrow(_cursor,"isChecked");
            final int errorTypeIndex = CursorUtil.getColumnIndexOrThrow(_cursor,"errorType");
            final ArrayMap<ByteBuffer, ArrayList<EntryPayloads>> _collectionEntryPayloads = new ArrayMap<ByteBuffer, ArrayList<EntryPayloads>>();
            final ArrayMap<ByteBuffer, ArrayList<DatabasePreChatField>> _collectionPreChatFields = new ArrayMap<ByteBuffer, ArrayList<DatabasePreChatField>>();
            final ArrayMap<String, DatabasePreChatForm> _collectionInboundPreChatForm = new ArrayMap<String, DatabasePreChatForm>();
            final ArrayMap<String, DatabasePreChatForm> _collectionOutboundPreChatForm = new ArrayMap<String, DatabasePreChatForm>();
            final ArrayMap<ByteBuffer, ArrayList<DatabaseConversationParticipant>> _collectionActiveParticipants = new ArrayMap<ByteBuffer, ArrayList<DatabaseConversationParticipant>>();
            final LongSparseArray<DatabasePreChatForm> _collectionEntryDraft = new LongSparseArray<DatabasePreChatForm>();
            while (_cursor.moveToNext()) {
              final ByteBuffer _key;
              // Blobs are wrapped in ByteBuffer because byte arrays compare by identity, while
              // ByteBuffer equality and hashing use the bytes' content. The second pass wraps a
              // fresh copy of the same blob and still finds this entry.
              _key = ByteBuffer.wrap(_cursor.getBlob(identifierIndex));
              ArrayList<EntryPayloads> _tmpRelationEntry = _collectionEntryPayloads.get(_key);
              // Each conversation gets its list before the fetch so the fetcher can append into
              // it. A conversation seen twice reuses the same list.
              if (_tmpRelationEntry == null) {
                _tmpRelationEntry = new ArrayList<EntryPayloads>();
                _collectionEntryPayloads.put(_key, _tmpRelationEntry);
              }
              final ByteBuffer _key_1;
              _key_1 = ByteBuffer.wrap(_cursor.getBlob(identifierIndex));
              ArrayList<DatabasePreChatField> _tmpRelationEntry_1 = _collectionPreChatFields.get(_key_1);
              if (_tmpRelationEntry_1 == null) {
                _tmpRelationEntry_1 = new ArrayList<DatabasePreChatField>();
                _collectionPreChatFields.put(_key_1, _tmpRelationEntry_1);
              }
              if (!_cursor.isNull(inboundHighWatermarkEntryIdIndex)) {
                final String _tmpKey_1;
                _tmpKey_1 = _cursor.getString(inboundHighWatermarkEntryIdIndex);
                // Only the key is recorded here, with a null placeholder value. The fetch below
                // replaces the placeholders it can match, and any key left unmatched keeps null. A
                // row whose inbound id is NULL adds no key and later gets a null form.
                _collectionInboundPreChatForm.put(_tmpKey_1, null);
              }
              if (!_cursor.isNull(outboundHighWatermarkIndex)) {
                final String _tmpKey_2;
                _tmpKey_2 = _cursor.getString(outboundHighWatermarkIndex);
                _collectionOutboundPreChatForm.put(_tmpKey_2, null);
              }
              final ByteBuffer _key_2;
              _key_2 = ByteBuffer.wrap(_cursor.getBlob(identifierIndex));
              ArrayList<DatabaseConversationParticipant> _tmpRelationEntry_2 = _collectionActiveParticipants.get(_key_2);
              if (_tmpRelationEntry_2 == null) {
                _tmpRelationEntry_2 = new ArrayList<DatabaseConversationParticipant>();
                _collectionActiveParticipants.put(_key_2, _tmpRelationEntry_2);
              }
              final long _key_3;
              _key_3 = _cursor.getLong(lastActivityTimestampIndex);
              // Collected as a placeholder like the form keys. The draft fetch below replaces the
              // null for each key it finds.
              _collectionEntryDraft.put(_key_3, null);
            }
            // Rewinds to before the first row so the second loop's moveToNext starts again at row
            // 0. Without it the second loop sees no rows and the flow emits an empty list.
            _cursor.moveToPosition(-1);
            // These fetches run after every key has been collected and must come before the second
            // pass, which only reads the filled maps and never queries.
            __fetchRelationshipDatabaseEntryItemAscomSmiExampleToolDatabaseDatabaseEntryItem(_collectionEntryPayloads);
            __fetchRelationshipDatabasePreChatFieldAscomSmiExampleToolDatabasePreChatField(_collectionPreChatFields);
            // Inbound and outbound forms use the same fetch but separate maps, because each row
            // looks them up by a different column.
            __fetchRelationshipDatabasePreChatFormAscomSmiExampleToolDatabasePreChatForm(_collectionInboundPreChatForm);
            __fetchRelationshipDatabasePreChatFormAscomSmiExampleToolDatabasePreChatForm(_collectionOutboundPreChatForm);
            __fetchRelationshipDatabaseConversationParticipantAscomSmiExampleToolDatabaseDatabaseConversationParticipant(_collectionActiveParticipants);
            __fetchRelationshipDatabaseConversationEntryDraftAscomSmiExampleToolDatabaseDatabaseConversationEntryDraft(_collectionEntryDraft);
            // Sized to the row count because exactly one PreChatState is added per row, in query
            // order.
            final List<PreChatState> _result = new ArrayList<PreChatState>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final SyncRecord _tmpIdentifier;
              // The SyncRecord is null only when every selected column of the row is NULL. A
              // single non-NULL column yields a record whose other fields may still be null.
              if (!(_cursor.isNull(identifierIndex) && _cursor.isNull(developerNameIndex) && _cursor.isNull(createdAtIndex) && _cursor.isNull(inboundHighWatermarkEntryIdIndex) && _cursor.isNull(outboundHighWatermarkIndex) && _cursor.isNull(lastActivityTimestampIndex) && _cursor.isNull(preChatSubmissionTimestampIndex) && _cursor.isNull(isTermsAndConditionsEnabledIndex) && _cursor.isNull(isTermsAndConditionsRequiredIndex) && _cursor.isNull(labelIndex) && _cursor.isNull(isCheckedIndex) && _cursor.isNull(errorTypeIndex))) {
                final UUID _tmpIdentifier_1;
                if (_cursor.isNull(identifierIndex)) {
                  _tmpIdentifier_1 = null;
                }
                else {
                  _tmpIdentifier_1 = UUIDUtil.convertByteToUUID(_cursor.getBlob(identifierIndex));
                }
                final String _tmpDeveloperName;
                if (_cursor.isNull(developerNameIndex)) {
                  _tmpDeveloperName = null;
                }
                else {
                  _tmpDeveloperName = _cursor.getString(developerNameIndex);
                }
                final Long _tmpCreatedAt;
                if (_cursor.isNull(createdAtIndex)) {
                  _tmpCreatedAt = null;
                }
                else {
                  _tmpCreatedAt = _cursor.getLong(createdAtIndex);
                }
                final String _tmpInboundHighWatermarkId;
                if (_cursor.isNull(inboundHighWatermarkEntryIdIndex)) {
                  _tmpInboundHighWatermarkId = null;
                }
                else {
                  _tmpInboundHighWatermarkId = _cursor.getString(inboundHighWatermarkEntryIdIndex);
                }
                final String _tmpOutboundHighWatermarkId;
                if (_cursor.isNull(outboundHighWatermarkIndex)) {
                  _tmpOutboundHighWatermarkId = null;
                }
                else {
                  _tmpOutboundHighWatermarkId = _cursor.getString(outboundHighWatermarkIndex);
                }
                final long _tmpLastActivityTimestamp;
                // Unlike createdAt, this is read as a primitive long with no null check.
                _tmpLastActivityTimestamp = _cursor.getLong(lastActivityTimestampIndex);
                final Long _tmpPreChatSubmissionTimestamp;
                if (_cursor.isNull(preChatSubmissionTimestampIndex)) {
                  _tmpPreChatSubmissionTimestamp = null;
                }
                else {
                  _tmpPreChatSubmissionTimestamp = _cursor.getLong(preChatSubmissionTimestampIndex);
                }
                final TermsAndConditionsState _tmpTermsAndConditionsState;
                // The terms state is null only when all five of its columns are NULL. Otherwise
                // isEnabled and isChecked are read with getInt without a null check, and any
                // nonzero value counts as true.
                if (!(_cursor.isNull(isTermsAndConditionsEnabledIndex) && _cursor.isNull(isTermsAndConditionsRequiredIndex) && _cursor.isNull(labelIndex) && _cursor.isNull(isCheckedIndex) && _cursor.isNull(errorTypeIndex))) {
                  final boolean _tmpKey_4;
                  _tmpKey_4 = _cursor.getInt(isTermsAndConditionsEnabledIndex) != 0;
                  final Integer _tmpKey_5;
                  if (_cursor.isNull(isTermsAndConditionsRequiredIndex)) {
                    _tmpKey_5 = null;
                  }
                  else {
                    _tmpKey_5 = _cursor.getInt(isTermsAndConditionsRequiredIndex);
                  }
                  final Boolean _tmpIsTermsAndConditionsRequired;
                  if (_tmpKey_5 == null) {
                    _tmpIsTermsAndConditionsRequired = null;
                  }
                  else {
                    // This is a three-state value. NULL gives null, 0 gives false, and any other
                    // integer gives true, so 1 and 2 both map to true.
                    _tmpIsTermsAndConditionsRequired = _tmpKey_5 != 0;
                  }
                  final String _tmpLabel;
                  if (_cursor.isNull(labelIndex)) {
                    _tmpLabel = null;
                  }
                  else {
                    _tmpLabel = _cursor.getString(labelIndex);
                  }
                  final boolean _tmpIsChecked;
                  _tmpIsChecked = _cursor.getInt(isCheckedIndex) != 0;
                  final String _tmpKey_6;
                  if (_cursor.isNull(errorTypeIndex)) {
                    _tmpKey_6 = null;
                  }
                  else {
                    _tmpKey_6 = _cursor.getString(errorTypeIndex);
                  }
                  final PreChatErrorType _tmpErrorType;
                  // The raw string is passed even when it is NULL, so the converter decides what a
                  // missing error type becomes.
                  _tmpErrorType = PreChatErrorTypeConverter.INSTANCE.toPreChatErrorType(_tmpKey_6);
                  _tmpTermsAndConditionsState = new TermsAndConditionsState(_tmpKey_4,_tmpIsTermsAndConditionsRequired,_tmpLabel,_tmpIsChecked,_tmpErrorType);
                }
                else {
                  _tmpTermsAndConditionsState = null;
                }
                _tmpIdentifier = new SyncRecord(_tmpIdentifier_1,_tmpDeveloperName,_tmpCreatedAt,_tmpInboundHighWatermarkId,_tmpOutboundHighWatermarkId,_tmpLastActivityTimestamp,_tmpPreChatSubmissionTimestamp,_tmpTermsAndConditionsState);
              }
              else {
                _tmpIdentifier = null;
              }
              final ArrayList<EntryPayloads> _tmpEntries;
              final ByteBuffer _key_4;
              _key_4 = ByteBuffer.wrap(_cursor.getBlob(identifierIndex));
              final ArrayList<EntryPayloads> _tmpRelationEntry_3 = _collectionEntryPayloads.get(_key_4);
              if (_tmpRelationEntry_3 == null) {
                // Falls back to a new empty list so PreChatState never receives a null entries
                // list. The first pass already put a list in place for every identifier it read.
                _tmpEntries = new ArrayList<EntryPayloads>();
              }
              else {
                _tmpEntries = _tmpRelationEntry_3;
              }
              final ArrayList<DatabasePreChatField> _tmpPreChatFields;
              final ByteBuffer _key_5;
              _key_5 = ByteBuffer.wrap(_cursor.getBlob(identifierIndex));
              final ArrayList<DatabasePreChatField> _tmpRelationEntry_4 = _collectionPreChatFields.get(_key_5);
              if (_tmpRelationEntry_4 == null) {
                _tmpPreChatFields = new ArrayList<DatabasePreChatField>();
              }
              else {
                _tmpPreChatFields = _tmpRelationEntry_4;
              }
              final String _tmpKey_7;
              if (_cursor.isNull(inboundHighWatermarkEntryIdIndex)) {
                _tmpKey_7 = null;
              }
              else {
                _tmpKey_7 = _cursor.getString(inboundHighWatermarkEntryIdIndex);
              }
              final DatabasePreChatForm _tmpInboundPreChatForm;
              // A null id gives a null form without a lookup. A non-null id that the fetch did not
              // match also gives null, because its placeholder was never replaced.
              if (_tmpKey_7 != null) {
                _tmpInboundPreChatForm = _collectionInboundPreChatForm.get(_tmpKey_7);
              }
              else {
                _tmpInboundPreChatForm = null;
              }
              final String _tmpKey_8;
              if (_cursor.isNull(outboundHighWatermarkIndex)) {
                _tmpKey_8 = null;
              }
              else {
                _tmpKey_8 = _cursor.getString(outboundHighWatermarkIndex);
              }
              final DatabasePreChatForm _tmpOutboundPreChatForm;
              if (_tmpKey_8 != null) {
                _tmpOutboundPreChatForm = _collectionOutboundPreChatForm.get(_tmpKey_8);
              }
              else {
                _tmpOutboundPreChatForm = null;
              }
              final ArrayList<DatabaseConversationParticipant> _tmpActiveParticipants;
              final ByteBuffer _key_6;
              _key_6 = ByteBuffer.wrap(_cursor.getBlob(identifierIndex));
              final ArrayList<DatabaseConversationParticipant> _tmpRelationEntry_5 = _collectionActiveParticipants.get(_key_6);
              if (_tmpRelationEntry_5 == null) {
                _tmpActiveParticipants = new ArrayList<DatabaseConversationParticipant>();
              }
              else {
                _tmpActiveParticipants = _tmpRelationEntry_5;
              }
              final DatabasePreChatForm _tmpEntryDraft;
              final long _key_7;
              _key_7 = _cursor.getLong(lastActivityTimestampIndex);
              _tmpEntryDraft = _collectionEntryDraft.get(_key_7);
              final PreChatState _item = new PreChatState(_tmpIdentifier,_tmpEntries,_tmpPreChatFields,_tmpInboundPreChatForm,_tmpOutboundPreChatForm,_tmpActiveParticipants,_tmpEntryDraft);
              _result.add(_item);
            }
            // Marked successful just before returning so endTransaction commits. If anything above
            // throws, the finally blocks close the cursor first and then end the transaction
            // without this mark.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // The query object stays alive for the whole flow because every table change re-runs it.
        // It returns to Room's shared pool only when this callable is finalized.
        statement.release();
      }
    });
  }

  /**
   * Observes the conversations with their relations, most recently active first.
   */
  @Override
  public Flow<List<PreChatState>> getConversationsDesc(int limit) {
    // Reverse of getConversationsAsc. Ties go to the later createdAt first, and a NULL createdAt
    // sorts last. The LIMIT rules are the same: 0 gives an empty list and a negative value removes
    // the bound.
    final String _sql = "SELECT * FROM DatabaseConversation ORDER BY lastActivityTimestamp DESC, createdAt DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    // Same table list as getConversationsAsc. Keep both lists in step with the fetchers, or one
    // ordering stops re-emitting on changes the other still sees.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"DatabaseClientMenuOptionItemCrossRef","DatabaseOptionItem","DatabaseClientMenu","DatabaseConversationParticipantCrossRef","DatabaseParticipant","DatabasePreChatField","DatabaseConversationEntryParticipantCrossRef","DatabaseAttachment","DatabaseOptionItemCrossRef","DatabaseRichLink","DatabaseWebView","DatabaseFormOptionItemCrossRef","DatabaseSelectInput","DatabaseDatePickerInput","DatabaseTextInput","DatabaseSingleInputSection","DatabaseFormInputs","DatabaseFormOptionItemSelectionCrossRef","DatabaseInputValue","DatabaseRecordResult","DatabaseFormError","DatabaseFormResponse","DatabaseMessage","DatabaseEntriesParticipantCrossRef","DatabaseEntries","DatabaseRoutingResult","DatabaseRoutingWorkResult","DatabaseUnknownEntry","DatabaseConversationEntry","DatabaseActiveParticipant","DatabaseConversation"}, new Callable<List<PreChatState>>() {
      @Override
      public List<PreChatState> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
            final int _cursorIndexOfDeveloperName = CursorUtil.getColumnIndexOrThrow(_cursor, "developerName");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfInboundHighWatermarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "inboundHighWatermarkEntryId");
            final int _cursorIndexOfOutboundHighWatermarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "outboundHighWatermarkEntryId");
            final int _cursorIndexOfLastActivityTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastActivityTimestamp");
            final int _cursorIndexOfPreChatSubmissionTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "preChatSubmissionTimestamp");
            final int _cursorIndexOfIsTermsAndConditionsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isTermsAndConditionsEnabled");
            final int _cursorIndexOfIsTermsAndConditionsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isTermsAndConditionsRequired");
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
            final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
            final int _cursorIndexOfErrorType = CursorUtil.getColumnIndexOrThrow(_cursor, "errorType");
            final ArrayMap<ByteBuffer, ArrayList<EntryPayloads>> _collectionEntryPayloads = new ArrayMap<ByteBuffer, ArrayList<EntryPayloads>>();
            final ArrayMap<ByteBuffer, ArrayList<DatabasePreChatField>> _collectionPreChatFields = new ArrayMap<ByteBuffer, ArrayList<DatabasePreChatField>>();
            final ArrayMap<String, DatabasePreChatForm> _collectionInboundPreChatForm = new ArrayMap<String, DatabasePreChatForm>();
            final ArrayMap<String, DatabasePreChatForm> _collectionOutboundPreChatForm = new ArrayMap<String, DatabasePreChatForm>();
            final ArrayMap<ByteBuffer, ArrayList<DatabaseConversationParticipant>> _collectionActiveParticipants = new ArrayMap<ByteBuffer, ArrayList<DatabaseConversationParticipant>>();
            final LongSparseArray<DatabasePreChatForm> _collectionEntryDraft = new LongSparseArray<DatabasePreChatForm>();
            while (_cursor.moveToNext()) {
              final ByteBuffer _key;
              // Wrapped for content equality, so a fresh wrap of the same blob in the second pass
              // finds this entry.
              _key = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
              ArrayList<EntryPayloads> _tmpRelationEntry = _collectionEntryPayloads.get(_key);
              if (_tmpRelationEntry == null) {
                _tmpRelationEntry = new ArrayList<EntryPayloads>();
                _collectionEntryPayloads.put(_key, _tmpRelationEntry);
              }
              final ByteBuffer _key_1;
              _key_1 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
              ArrayList<DatabasePreChatField> _tmpRelationEntry_1 = _collectionPreChatFields.get(_key_1);
              if (_tmpRelationEntry_1 == null) {
                _tmpRelationEntry_1 = new ArrayList<DatabasePreChatField>();
                _collectionPreChatFields.put(_key_1, _tmpRelationEntry_1);
              }
              if (!_cursor.isNull(_cursorIndexOfInboundHighWatermarkId)) {
                final String _tmpKey_1;
                _tmpKey_1 = _cursor.getString(_cursorIndexOfInboundHighWatermarkId);
                // Placeholder key only. The fetch below fills in matching forms, and unmatched
                // keys keep null.
                _collectionInboundPreChatForm.put(_tmpKey_1, null);
              }
              if (!_cursor.isNull(_cursorIndexOfOutboundHighWatermarkId)) {
                final String _tmpKey_2;
                _tmpKey_2 = _cursor.getString(_cursorIndexOfOutboundHighWatermarkId);
                _collectionOutboundPreChatForm.put(_tmpKey_2, null);
              }
              final ByteBuffer _key_2;
              _key_2 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
              ArrayList<DatabaseConversationParticipant> _tmpRelationEntry_2 = _collectionActiveParticipants.get(_key_2);
              if (_tmpRelationEntry_2 == null) {
                _tmpRelationEntry_2 = new ArrayList<DatabaseConversationParticipant>();
                _collectionActiveParticipants.put(_key_2, _tmpRelationEntry_2);
              }
              final long _key_3;
              _key_3 = _cursor.getLong(_cursorIndexOfLastActivityTimestamp);
              _collectionEntryDraft.put(_key_3, null);
            }
            // Rewinds so the second loop starts again at row 0. Without it no rows are mapped.
            _cursor.moveToPosition(-1);
            // All fetches must finish before the second pass, which only reads the filled maps.
            __fetchRelationshipDatabaseEntryItemAscomSmiExampleToolDatabaseDatabaseEntryItem(_collectionEntryPayloads);
            __fetchRelationshipDatabasePreChatFieldAscomSmiExampleToolDatabasePreChatField(_collectionPreChatFields);
            __fetchRelationshipDatabasePreChatFormAscomSmiExampleToolDatabasePreChatForm(_collectionInboundPreChatForm);
            __fetchRelationshipDatabasePreChatFormAscomSmiExampleToolDatabasePreChatForm(_collectionOutboundPreChatForm);
            __fetchRelationshipDatabaseConversationParticipantAscomSmiExampleToolDatabaseDatabaseConversationParticipant(_collectionActiveParticipants);
            __fetchRelationshipDatabaseConversationEntryDraftAscomSmiExampleToolDatabaseDatabaseConversationEntryDraft(_collectionEntryDraft);
            final List<PreChatState> _result = new ArrayList<PreChatState>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final SyncRecord _tmpIdentifier;
              // Null only when every selected column is NULL, as in the ascending query.
              if (!(_cursor.isNull(_cursorIndexOfIdentifier) && _cursor.isNull(_cursorIndexOfDeveloperName) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfInboundHighWatermarkId) && _cursor.isNull(_cursorIndexOfOutboundHighWatermarkId) && _cursor.isNull(_cursorIndexOfLastActivityTimestamp) && _cursor.isNull(_cursorIndexOfPreChatSubmissionTimestamp) && _cursor.isNull(_cursorIndexOfIsTermsAndConditionsEnabled) && _cursor.isNull(_cursorIndexOfIsTermsAndConditionsRequired) && _cursor.isNull(_cursorIndexOfLabel) && _cursor.isNull(_cursorIndexOfIsChecked) && _cursor.isNull(_cursorIndexOfErrorType))) {
                final UUID _tmpIdentifier_1;
                if (_cursor.isNull(_cursorIndexOfIdentifier)) {
                  _tmpIdentifier_1 = null;
                } else {
                  _tmpIdentifier_1 = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfIdentifier));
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
                final String _tmpInboundHighWatermarkId;
                if (_cursor.isNull(_cursorIndexOfInboundHighWatermarkId)) {
                  _tmpInboundHighWatermarkId = null;
                } else {
                  _tmpInboundHighWatermarkId = _cursor.getString(_cursorIndexOfInboundHighWatermarkId);
                }
                final String _tmpOutboundHighWatermarkId;
                if (_cursor.isNull(_cursorIndexOfOutboundHighWatermarkId)) {
                  _tmpOutboundHighWatermarkId = null;
                } else {
                  _tmpOutboundHighWatermarkId = _cursor.getString(_cursorIndexOfOutboundHighWatermarkId);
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
                // Null only when all five terms columns are NULL. The enabled and checked flags
                // then come from getInt, where nonzero means true.
                if (!(_cursor.isNull(_cursorIndexOfIsTermsAndConditionsEnabled) && _cursor.isNull(_cursorIndexOfIsTermsAndConditionsRequired) && _cursor.isNull(_cursorIndexOfLabel) && _cursor.isNull(_cursorIndexOfIsChecked) && _cursor.isNull(_cursorIndexOfErrorType))) {
                  final boolean _tmpKey_4;
                  _tmpKey_4 = _cursor.getInt(_cursorIndexOfIsTermsAndConditionsEnabled) != 0;
                  final Integer _tmpKey_5;
                  if (_cursor.isNull(_cursorIndexOfIsTermsAndConditionsRequired)) {
                    _tmpKey_5 = null;
                  } else {
                    _tmpKey_5 = _cursor.getInt(_cursorIndexOfIsTermsAndConditionsRequired);
                  }
                  final Boolean _tmpIsTermsAndConditionsRequired;
                  if (_tmpKey_5 == null) {
                    _tmpIsTermsAndConditionsRequired = null;
                  } else {
                    // NULL gives null, 0 gives false, and any other integer gives true.
                    _tmpIsTermsAndConditionsRequired = _tmpKey_5 != 0;
                  }
                  final String _tmpLabel;
                  if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                  } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                  }
                  final boolean _tmpIsChecked;
                  _tmpIsChecked = _cursor.getInt(_cursorIndexOfIsChecked) != 0;
                  final String _tmpKey_6;
                  if (_cursor.isNull(_cursorIndexOfErrorType)) {
                    _tmpKey_6 = null;
                  } else {
                    _tmpKey_6 = _cursor.getString(_cursorIndexOfErrorType);
                  }
                  final PreChatErrorType _tmpErrorType;
                  _tmpErrorType = PreChatErrorTypeConverter.INSTANCE.toPreChatErrorType(_tmpKey_6);
                  _tmpTermsAndConditionsState = new TermsAndConditionsState(_tmpKey_4, _tmpIsTermsAndConditionsRequired, _tmpLabel, _tmpIsChecked, _tmpErrorType);
                } else {
                  _tmpTermsAndConditionsState = null;
                }
                _tmpIdentifier = new SyncRecord(_tmpIdentifier_1, _tmpDeveloperName, _tmpCreatedAt, _tmpInboundHighWatermarkId, _tmpOutboundHighWatermarkId, _tmpLastActivityTimestamp, _tmpPreChatSubmissionTimestamp, _tmpTermsAndConditionsState);
              } else {
                _tmpIdentifier = null;
              }
              final ArrayList<EntryPayloads> _tmpEntries;
              final ByteBuffer _key_4;
              _key_4 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
              final ArrayList<EntryPayloads> _tmpRelationEntry_3 = _collectionEntryPayloads.get(_key_4);
              // An empty list stands in if no list is found, so PreChatState never gets a null
              // list.
              if (_tmpRelationEntry_3 == null) {
                _tmpEntries = new ArrayList<EntryPayloads>();
              } else {
                _tmpEntries = _tmpRelationEntry_3;
              }
              final ArrayList<DatabasePreChatField> _tmpPreChatFields;
              final ByteBuffer _key_5;
              _key_5 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
              final ArrayList<DatabasePreChatField> _tmpRelationEntry_4 = _collectionPreChatFields.get(_key_5);
              if (_tmpRelationEntry_4 == null) {
                _tmpPreChatFields = new ArrayList<DatabasePreChatField>();
              } else {
                _tmpPreChatFields = _tmpRelationEntry_4;
              }
              final String _tmpKey_7;
              if (_cursor.isNull(_cursorIndexOfInboundHighWatermarkId)) {
                _tmpKey_7 = null;
              } else {
                _tmpKey_7 = _cursor.getString(_cursorIndexOfInboundHighWatermarkId);
              }
              final DatabasePreChatForm _tmpInboundPreChatForm;
              if (_tmpKey_7 != null) {
                _tmpInboundPreChatForm = _collectionInboundPreChatForm.get(_tmpKey_7);
              } else {
                _tmpInboundPreChatForm = null;
              }
              final String _tmpKey_8;
              if (_cursor.isNull(_cursorIndexOfOutboundHighWatermarkId)) {
                _tmpKey_8 = null;
              } else {
                _tmpKey_8 = _cursor.getString(_cursorIndexOfOutboundHighWatermarkId);
              }
              final DatabasePreChatForm _tmpOutboundPreChatForm;
              if (_tmpKey_8 != null) {
                _tmpOutboundPreChatForm = _collectionOutboundPreChatForm.get(_tmpKey_8);
              } else {
                _tmpOutboundPreChatForm = null;
              }
              final ArrayList<DatabaseConversationParticipant> _tmpActiveParticipants;
              final ByteBuffer _key_6;
              _key_6 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
              final ArrayList<DatabaseConversationParticipant> _tmpRelationEntry_5 = _collectionActiveParticipants.get(_key_6);
              if (_tmpRelationEntry_5 == null) {
                _tmpActiveParticipants = new ArrayList<DatabaseConversationParticipant>();
              } else {
                _tmpActiveParticipants = _tmpRelationEntry_5;
              }
              final DatabasePreChatForm _tmpEntryDraft;
              final long _key_7;
              _key_7 = _cursor.getLong(_cursorIndexOfLastActivityTimestamp);
              _tmpEntryDraft = _collectionEntryDraft.get(_key_7);
              final PreChatState _item = new PreChatState(_tmpIdentifier, _tmpEntries, _tmpPreChatFields, _tmpInboundPreChatForm, _tmpOutboundPreChatForm, _tmpActiveParticipants, _tmpEntryDraft);
              _result.add(_item);
            }
            // Commits only after every row is mapped. A throw skips this, and the finally blocks
            // close the cursor before ending the transaction.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the callable is finalized, since each emission re-runs this same
        // query.
        _statement.release();
      }
    });
  }

/**
 * Data access for conversations, paged with limit and offset. Each page is assembled from the
 * conversation rows plus relations loaded in bulk for that page.
 */
    private final RoomDatabase database;
    private final InsertAdapter<DatabaseConversation> conversationInsertAdapter;
    private final DeleteOrUpdateAdapter<DatabaseConversation> conversationDeleteOrUpdateAdapter;
    private final SharedStatement sharedStatement;
    private final SharedStatement otherSharedStatement;

    @Override
    public PageSource<Integer, PreChatState> getConversationsAscending() {
        // createdAt breaks ties between equal activity timestamps so that rows keep a fixed order
        // between limit/offset pages. Without a second key, tied rows could repeat or be skipped
        // across page boundaries.
        PooledQuery query = PooledQuery.acquire("SELECT * FROM DatabaseConversation ORDER BY lastActivityTimestamp ASC, createdAt ASC",
                0);
        RoomDatabase roomDatabase = database;
        // These are the tables the conversation and its loaded relations are read from. The list
        // is handed to the page source together with the query, so any table a loader reads should
        // appear here too.
        String[] tables = {"DatabaseClientMenuOptionItemCrossRef", "DatabaseOptionItem", "DatabaseClientMenu",
                "DatabaseConversationParticipantCrossRef", "DatabaseParticipant", "DatabasePreChatField",
                "DatabaseConversationEntryParticipantCrossRef", "DatabaseAttachment", "DatabaseOptionItemCrossRef",
                "DatabaseRichLink", "DatabaseWebView", "DatabaseFormOptionItemCrossRef", "DatabaseSelectInput",
                "DatabaseDatePickerInput", "DatabaseTextInput", "DatabaseSingleInputSection", "DatabaseFormInputs",
                "DatabaseFormOptionItemSelectionCrossRef", "DatabaseInputValue", "DatabaseRecordResult",
                "DatabaseFormError", "DatabaseFormResponse", "DatabaseMessage", "DatabaseEntriesParticipantCrossRef",
                "DatabaseEntries", "DatabaseRoutingResult", "DatabaseRoutingWorkResult", "DatabaseUnknownEntry",
                "DatabaseConversationEntry", "DatabaseActiveParticipant", "DatabaseConversation"};
        return new LimitOffsetSource<PreChatState>(query, roomDatabase, tables) {
            @Override
            public List<PreChatState> convertRows(Cursor cursor) {
                int identifierIndex = CursorHelper.columnIndex(cursor, "identifier");
                int developerNameIndex = CursorHelper.columnIndex(cursor, "developerName");
                int createdAtIndex = CursorHelper.columnIndex(cursor, "createdAt");
                int inboundWatermarkIndex = CursorHelper.columnIndex(cursor, "inboundHighWatermarkEntryId");
                int outboundWatermarkIndex = CursorHelper.columnIndex(cursor, "outboundHighWatermarkEntryId");
                int lastActivityIndex = CursorHelper.columnIndex(cursor, "lastActivityTimestamp");
                int preChatSubmissionIndex = CursorHelper.columnIndex(cursor, "preChatSubmissionTimestamp");
                int termsEnabledIndex = CursorHelper.columnIndex(cursor, "isTermsAndConditionsEnabled");
                int termsRequiredIndex = CursorHelper.columnIndex(cursor, "isTermsAndConditionsRequired");
                int labelIndex = CursorHelper.columnIndex(cursor, "label");
                int checkedIndex = CursorHelper.columnIndex(cursor, "isChecked");
                int errorTypeIndex = CursorHelper.columnIndex(cursor, "errorType");
                ArrayMap2 entryPayloads = new ArrayMap2<>();
                ArrayMap2 preChatFields = new ArrayMap2<>();
                ArrayMap2 inboundEntries = new ArrayMap2<>();
                ArrayMap2 outboundEntries = new ArrayMap2<>();
                ArrayMap2 activeParticipants = new ArrayMap2<>();
                LongEntryMap drafts = new LongEntryMap<>();
                // First pass collects the relation keys, which are then loaded in bulk.
                while (cursor.moveToNext()) {
                    // The blob is wrapped because ByteBuffer equality and hash code follow its
                    // contents, while a byte[] key would only match the same array object. A fresh
                    // wrap of the same identifier in the second pass therefore finds this entry.
                    ByteBuffer buffer = ByteBuffer.wrap(cursor.getBlob(identifierIndex));
                    // A list is created only when absent, so rows sharing an identifier share one
                    // list and each identifier reaches the loader once.
                    if ((ArrayList) entryPayloads.get(buffer) == null) {
                        entryPayloads.put(buffer, new ArrayList<>());
                    }
                    ByteBuffer buffer1 = ByteBuffer.wrap(cursor.getBlob(identifierIndex));
                    if ((ArrayList) preChatFields.get(buffer1) == null) {
                        preChatFields.put(buffer1, new ArrayList<>());
                    }
                    if (!cursor.isNull(inboundWatermarkIndex)) {
                        // Only the key is recorded here; the null value is a placeholder for the
                        // loader to replace. A null watermark adds no key, and that row later gets
                        // a null inbound form.
                        inboundEntries.put(cursor.getString(inboundWatermarkIndex), null);
                    }
                    if (!cursor.isNull(outboundWatermarkIndex)) {
                        outboundEntries.put(cursor.getString(outboundWatermarkIndex), null);
                    }
                    ByteBuffer buffer2 = ByteBuffer.wrap(cursor.getBlob(identifierIndex));
                    if ((ArrayList) activeParticipants.get(buffer2) == null) {
                        activeParticipants.put(buffer2, new ArrayList<>());
                    }
                    drafts.put(cursor.getLong(lastActivityIndex), null);
                }
                // Rewinds to before the first row so the second loop starts again at row one. The
                // first pass left the cursor past the end, so without this the second loop would
                // see no rows.
                cursor.moveToPosition(-1);
                // The loaders run only after every key of the page has been collected, so each
                // relation is requested with one call per map rather than one per row. Rows are
                // built only after all of them return.
                ConversationDao.this.loadEntryPayloads(entryPayloads);
                ConversationDao.this.loadPreChatFields(preChatFields);
                ConversationDao.this.loadPreChatForms(inboundEntries);
                // Inbound and outbound forms go through the same loader but in separate maps, so
                // the two watermark ids of a row resolve independently.
                ConversationDao.this.loadPreChatForms(outboundEntries);
                ConversationDao.this.loadActiveParticipants(activeParticipants);
                ConversationDao.this.loadDrafts(drafts);
                // Sized to the row count, since exactly one state is added per row, including rows
                // whose conversation is null.
                List<PreChatState> list = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    DatabaseConversation conversation;
                    // The conversation is null only when every one of its columns is null. A
                    // single non-null column is enough to build an object, with the other fields
                    // left null.
                    if (cursor.isNull(identifierIndex) && cursor.isNull(developerNameIndex) && cursor.isNull(createdAtIndex) && cursor.isNull(inboundWatermarkIndex)
                            && cursor.isNull(outboundWatermarkIndex) && (cursor.isNull(lastActivityIndex) && cursor.isNull(preChatSubmissionIndex))
                            && (cursor.isNull(termsEnabledIndex) && cursor.isNull(termsRequiredIndex)
                            && (cursor.isNull(labelIndex) && (cursor.isNull(checkedIndex) && cursor.isNull(errorTypeIndex))))) {
                        conversation = null;
                    } else {
                        UUID uuid = cursor.isNull(identifierIndex) ? null : UuidBytes.fromBytes(cursor.getBlob(identifierIndex));
                        String developerName = cursor.isNull(developerNameIndex) ? null : cursor.getString(developerNameIndex);
                        Long createdAt = cursor.isNull(createdAtIndex) ? null : Long.valueOf(cursor.getLong(createdAtIndex));
                        String inboundWatermark = cursor.isNull(inboundWatermarkIndex) ? null : cursor.getString(inboundWatermarkIndex);
                        String outboundWatermark = cursor.isNull(outboundWatermarkIndex) ? null : cursor.getString(outboundWatermarkIndex);
                        // Read as a primitive with no null check, unlike the nullable timestamps
                        // around it.
                        long lastActivity = cursor.getLong(lastActivityIndex);
                        Long preChatSubmission = cursor.isNull(preChatSubmissionIndex) ? null : Long.valueOf(cursor.getLong(preChatSubmissionIndex));
                        TermsAndConditionsState termsAndConditions;
                        // Terms state is null only when all five of its columns are null. This
                        // keeps a conversation without terms distinct from one whose terms flags
                        // are all false.
                        if (cursor.isNull(termsEnabledIndex) && cursor.isNull(termsRequiredIndex) && cursor.isNull(labelIndex)
                                && cursor.isNull(checkedIndex) && cursor.isNull(errorTypeIndex)) {
                            termsAndConditions = null;
                        } else {
                            // Read without a null check: any non-zero value means true.
                            boolean enabled = cursor.getInt(termsEnabledIndex) != 0;
                            Integer requiredValue;
                            if (cursor.isNull(termsRequiredIndex)) {
                                requiredValue = null;
                            } else {
                                requiredValue = cursor.getInt(termsRequiredIndex);
                            }
                            // Unlike enabled and checked, required keeps null for a null column,
                            // so it has three states: null, true and false.
                            Boolean required = requiredValue == null ? null : Boolean.valueOf(requiredValue.intValue() != 0);
                            String label = cursor.isNull(labelIndex) ? null : cursor.getString(labelIndex);
                            boolean checked = cursor.getInt(checkedIndex) != 0;
                            String errorTypeName = cursor.isNull(errorTypeIndex) ? null : cursor.getString(errorTypeIndex);
                            PreChatErrorTypeConverter converter = PreChatErrorTypeConverter.INSTANCE;
                            // The error type is stored as a name string and turned back into the
                            // enum here. A null column passes null to the converter.
                            PreChatErrorType type = PreChatErrorTypeConverter.toPreChatErrorType(errorTypeName);
                            termsAndConditions = new TermsAndConditionsState(enabled, required, label, checked, type);
                        }
                        conversation = new DatabaseConversation(uuid, developerName, createdAt, inboundWatermark, outboundWatermark, lastActivity, preChatSubmission, termsAndConditions);
                    }
                    // The first pass created a list for every identifier, so this empty-list
                    // fallback only applies if a loader left a key without a list. Either way each
                    // state always gets a non-null list.
                    ArrayList payloadList = (ArrayList) entryPayloads.get(ByteBuffer.wrap(cursor.getBlob(identifierIndex)));
                    if (payloadList == null) {
                        payloadList = new ArrayList<>();
                    }
                    ArrayList fieldList = (ArrayList) preChatFields.get(ByteBuffer.wrap(cursor.getBlob(identifierIndex)));
                    if (fieldList == null) {
                        fieldList = new ArrayList<>();
                    }
                    // Looks up the form the loader stored under this watermark id. An id the
                    // loader put nothing under stays null.
                    PreChatForm inboundEntry = !cursor.isNull(inboundWatermarkIndex) ? (PreChatForm) inboundEntries.get(cursor.getString(inboundWatermarkIndex)) : null;
                    PreChatForm outboundEntry;
                    if (!cursor.isNull(outboundWatermarkIndex)) {
                        outboundEntry = (PreChatForm) outboundEntries.get(cursor.getString(outboundWatermarkIndex));
                    } else {
                        outboundEntry = null;
                    }
                    ArrayList participantList = (ArrayList) activeParticipants.get(ByteBuffer.wrap(cursor.getBlob(identifierIndex)));
                    if (participantList == null) {
                        participantList = new ArrayList<>();
                    }
                    // Drafts are keyed by this row's lastActivityTimestamp value, the same key the
                    // first pass registered.
                    PreChatForm draft = (PreChatForm) drafts.get(cursor.getLong(lastActivityIndex));
                    list.add(new PreChatState(conversation, payloadList, fieldList, inboundEntry, outboundEntry, participantList, draft));
                }
                return list;
            }
        };
    }

    @Override
    public PageSource<Integer, PreChatState> getConversationsDescending() {
        // Same as the ascending source except for the sort direction. Both order keys flip
        // together, so createdAt still breaks ties. The row conversion below copies the one above
        // and must be kept in step with it.
        PooledQuery query = PooledQuery.acquire("SELECT * FROM DatabaseConversation ORDER BY lastActivityTimestamp DESC, createdAt DESC",
                0);
        RoomDatabase roomDatabase = database;
        // Must list the same tables as the ascending source, since both pages read the same
        // relations.
        String[] tables = {"DatabaseClientMenuOptionItemCrossRef", "DatabaseOptionItem", "DatabaseClientMenu",
                "DatabaseConversationParticipantCrossRef", "DatabaseParticipant", "DatabasePreChatField",
                "DatabaseConversationEntryParticipantCrossRef", "DatabaseAttachment", "DatabaseOptionItemCrossRef",
                "DatabaseRichLink", "DatabaseWebView", "DatabaseFormOptionItemCrossRef", "DatabaseSelectInput",
                "DatabaseDatePickerInput", "DatabaseTextInput", "DatabaseSingleInputSection", "DatabaseFormInputs",
                "DatabaseFormOptionItemSelectionCrossRef", "DatabaseInputValue", "DatabaseRecordResult",
                "DatabaseFormError", "DatabaseFormResponse", "DatabaseMessage", "DatabaseEntriesParticipantCrossRef",
                "DatabaseEntries", "DatabaseRoutingResult", "DatabaseRoutingWorkResult", "DatabaseUnknownEntry",
                "DatabaseConversationEntry", "DatabaseActiveParticipant", "DatabaseConversation"};
        return new LimitOffsetSource<PreChatState>(query, roomDatabase, tables) {
            @Override
            public List<PreChatState> convertRows(Cursor cursor) {
                int identifierIndex = CursorHelper.columnIndex(cursor, "identifier");
                int developerNameIndex = CursorHelper.columnIndex(cursor, "developerName");
                int createdAtIndex = CursorHelper.columnIndex(cursor, "createdAt");
                int inboundWatermarkIndex = CursorHelper.columnIndex(cursor, "inboundHighWatermarkEntryId");
                int outboundWatermarkIndex = CursorHelper.columnIndex(cursor, "outboundHighWatermarkEntryId");
                int lastActivityIndex = CursorHelper.columnIndex(cursor, "lastActivityTimestamp");
                int preChatSubmissionIndex = CursorHelper.columnIndex(cursor, "preChatSubmissionTimestamp");
                int termsEnabledIndex = CursorHelper.columnIndex(cursor, "isTermsAndConditionsEnabled");
                int termsRequiredIndex = CursorHelper.columnIndex(cursor, "isTermsAndConditionsRequired");
                int labelIndex = CursorHelper.columnIndex(cursor, "label");
                int checkedIndex = CursorHelper.columnIndex(cursor, "isChecked");
                int errorTypeIndex = CursorHelper.columnIndex(cursor, "errorType");
                ArrayMap2 entryPayloads = new ArrayMap2<>();
                ArrayMap2 preChatFields = new ArrayMap2<>();
                ArrayMap2 inboundEntries = new ArrayMap2<>();
                ArrayMap2 outboundEntries = new ArrayMap2<>();
                ArrayMap2 activeParticipants = new ArrayMap2<>();
                LongEntryMap drafts = new LongEntryMap<>();
                // First pass collects the relation keys, which are then loaded in bulk.
                while (cursor.moveToNext()) {
                    // Wrapped so the key compares by content; see the ascending source.
                    ByteBuffer buffer = ByteBuffer.wrap(cursor.getBlob(identifierIndex));
                    if ((ArrayList) entryPayloads.get(buffer) == null) {
                        entryPayloads.put(buffer, new ArrayList<>());
                    }
                    ByteBuffer buffer1 = ByteBuffer.wrap(cursor.getBlob(identifierIndex));
                    if ((ArrayList) preChatFields.get(buffer1) == null) {
                        preChatFields.put(buffer1, new ArrayList<>());
                    }
                    if (!cursor.isNull(inboundWatermarkIndex)) {
                        inboundEntries.put(cursor.getString(inboundWatermarkIndex), null);
                    }
                    if (!cursor.isNull(outboundWatermarkIndex)) {
                        outboundEntries.put(cursor.getString(outboundWatermarkIndex), null);
                    }
                    ByteBuffer buffer2 = ByteBuffer.wrap(cursor.getBlob(identifierIndex));
                    if ((ArrayList) activeParticipants.get(buffer2) == null) {
                        activeParticipants.put(buffer2, new ArrayList<>());
                    }
                    drafts.put(cursor.getLong(lastActivityIndex), null);
                }
                // Rewinds so the second loop revisits every row after the first pass ran the
                // cursor to its end.
                cursor.moveToPosition(-1);
                // All keys of the page are collected before any loader runs, and rows are built
                // only after all loaders return.
                ConversationDao.this.loadEntryPayloads(entryPayloads);
                ConversationDao.this.loadPreChatFields(preChatFields);
                ConversationDao.this.loadPreChatForms(inboundEntries);
                ConversationDao.this.loadPreChatForms(outboundEntries);
                ConversationDao.this.loadActiveParticipants(activeParticipants);
                ConversationDao.this.loadDrafts(drafts);
                List<PreChatState> list = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    DatabaseConversation conversation;
                    // The conversation is null only when all of its columns are null.
                    if (cursor.isNull(identifierIndex) && cursor.isNull(developerNameIndex) && cursor.isNull(createdAtIndex) && cursor.isNull(inboundWatermarkIndex)
                            && cursor.isNull(outboundWatermarkIndex) && (cursor.isNull(lastActivityIndex) && cursor.isNull(preChatSubmissionIndex))
                            && (cursor.isNull(termsEnabledIndex) && cursor.isNull(termsRequiredIndex)
                            && (cursor.isNull(labelIndex) && (cursor.isNull(checkedIndex) && cursor.isNull(errorTypeIndex))))) {
                        conversation = null;
                    } else {
                        UUID uuid = cursor.isNull(identifierIndex) ? null : UuidBytes.fromBytes(cursor.getBlob(identifierIndex));
                        String developerName = cursor.isNull(developerNameIndex) ? null : cursor.getString(developerNameIndex);
                        Long createdAt = cursor.isNull(createdAtIndex) ? null : Long.valueOf(cursor.getLong(createdAtIndex));
                        String inboundWatermark = cursor.isNull(inboundWatermarkIndex) ? null : cursor.getString(inboundWatermarkIndex);
                        String outboundWatermark = cursor.isNull(outboundWatermarkIndex) ? null : cursor.getString(outboundWatermarkIndex);
                        long lastActivity = cursor.getLong(lastActivityIndex);
                        Long preChatSubmission = cursor.isNull(preChatSubmissionIndex) ? null : Long.valueOf(cursor.getLong(preChatSubmissionIndex));
                        TermsAndConditionsState termsAndConditions;
                        // Terms state is null only when all five terms columns are null.
                        if (cursor.isNull(termsEnabledIndex) && cursor.isNull(termsRequiredIndex) && cursor.isNull(labelIndex)
                                && cursor.isNull(checkedIndex) && cursor.isNull(errorTypeIndex)) {
                            termsAndConditions = null;
                        } else {
                            boolean enabled = cursor.getInt(termsEnabledIndex) != 0;
                            Integer requiredValue;
                            if (cursor.isNull(termsRequiredIndex)) {
                                requiredValue = null;
                            } else {
                                requiredValue = cursor.getInt(termsRequiredIndex);
                            }
                            // Required stays three-state: null, true or false.
                            Boolean required = requiredValue == null ? null : Boolean.valueOf(requiredValue.intValue() != 0);
                            String label = cursor.isNull(labelIndex) ? null : cursor.getString(labelIndex);
                            boolean checked = cursor.getInt(checkedIndex) != 0;
                            String errorTypeName = cursor.isNull(errorTypeIndex) ? null : cursor.getString(errorTypeIndex);
                            PreChatErrorTypeConverter converter = PreChatErrorTypeConverter.INSTANCE;
                            PreChatErrorType type = PreChatErrorTypeConverter.toPreChatErrorType(errorTypeName);
                            termsAndConditions = new TermsAndConditionsState(enabled, required, label, checked, type);
                        }
                        conversation = new DatabaseConversation(uuid, developerName, createdAt, inboundWatermark, outboundWatermark, lastActivity, preChatSubmission, termsAndConditions);
                    }
                    // The fallback gives each state a non-null list even if a loader dropped the
                    // key.
                    ArrayList payloadList = (ArrayList) entryPayloads.get(ByteBuffer.wrap(cursor.getBlob(identifierIndex)));
                    if (payloadList == null) {
                        payloadList = new ArrayList<>();
                    }
                    ArrayList fieldList = (ArrayList) preChatFields.get(ByteBuffer.wrap(cursor.getBlob(identifierIndex)));
                    if (fieldList == null) {
                        fieldList = new ArrayList<>();
                    }
                    PreChatForm inboundEntry = !cursor.isNull(inboundWatermarkIndex) ? (PreChatForm) inboundEntries.get(cursor.getString(inboundWatermarkIndex)) : null;
                    PreChatForm outboundEntry;
                    if (!cursor.isNull(outboundWatermarkIndex)) {
                        outboundEntry = (PreChatForm) outboundEntries.get(cursor.getString(outboundWatermarkIndex));
                    } else {
                        outboundEntry = null;
                    }
                    ArrayList participantList = (ArrayList) activeParticipants.get(ByteBuffer.wrap(cursor.getBlob(identifierIndex)));
                    if (participantList == null) {
                        participantList = new ArrayList<>();
                    }
                    // Uses the same lastActivityTimestamp key that the first pass registered.
                    PreChatForm draft = (PreChatForm) drafts.get(cursor.getLong(lastActivityIndex));
                    list.add(new PreChatState(conversation, payloadList, fieldList, inboundEntry, outboundEntry, participantList, draft));
                }
                return list;
            }
        };
    }

/**
 * Room data access for conversations; every query here reads from the RoomDatabase held in __db.
 */
    private final EntityInsertionAdapter<DatabaseConversation> conversationInsertionAdapter;
    private final EntityDeletionOrUpdateAdapter<EntryRecord> entryRecordAdapter;
    private final EntityDeletionOrUpdateAdapter<EntryRecordState> entryRecordStateAdapter;
    private final SharedSQLiteStatement auxiliaryStatement;

    // Pages conversations newest first, loading their related records for each page.
    @Override
    public PagingSource<Integer, PreChatState> getAllConversations() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM DatabaseConversation ORDER BY createdAt DESC", 0);
        RoomDatabase database = __db;
        String[] tables = {"DatabaseClientMenuOptionItemCrossRef", "DatabaseOptionItem", "DatabaseClientMenu",
                "DatabaseConversationParticipantCrossRef", "DatabaseParticipant", "DatabasePreChatField",
                "DatabaseConversationEntryParticipantCrossRef", "DatabaseAttachment", "DatabaseOptionItemCrossRef",
                "DatabaseRichLink", "DatabaseWebView", "DatabaseFormOptionItemCrossRef", "DatabaseSelectInput",
                "DatabaseDatePickerInput", "DatabaseTextInput", "DatabaseSingleInputSection", "DatabaseFormInputs",
                "DatabaseFormOptionItemSelectionCrossRef", "DatabaseInputValue", "DatabaseRecordResult",
                "DatabaseFormError", "DatabaseFormResponse", "DatabaseMessage", "DatabaseEntriesParticipantCrossRef",
                "DatabaseEntries", "DatabaseRoutingResult", "DatabaseRoutingWorkResult", "DatabaseUnknownEntry",
                "DatabaseConversationEntry", "DatabaseActiveParticipant", "DatabaseConversation"};
        // LimitOffsetPagingSource invalidates the page source when any listed table changes, so
        // the list must name every table read by the loaders below, not just DatabaseConversation.
        return new LimitOffsetPagingSource<PreChatState>(acquire, database, tables) {
            @Override
            public List<PreChatState> convertRows(Cursor cursor) {
                int identifierIndex = CursorUtil.getColumnIndexOrThrow(cursor, "identifier");
                int developerNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "developerName");
                int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                int inboundIndex = CursorUtil.getColumnIndexOrThrow(cursor, "inboundHighWatermarkEntryId");
                int outboundIndex = CursorUtil.getColumnIndexOrThrow(cursor, "outboundHighWatermarkEntryId");
                int lastActivityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastActivityTimestamp");
                int preChatSubmissionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "preChatSubmissionTimestamp");
                int termsEnabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isTermsAndConditionsEnabled");
                int termsRequiredIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isTermsAndConditionsRequired");
                int labelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "label");
                int isCheckedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isChecked");
                int errorTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "errorType");
                // Maps keyed by the conversation identifier blob. The loaders fill these lists,
                // and the second pass reads them back by the same key.
                ArrayMap<ByteBuffer, ArrayList<EntryPayloadHolder>> participants = new ArrayMap<>();
                ArrayMap<ByteBuffer, ArrayList<ConversationLink>> links = new ArrayMap<>();
                ArrayMap<String, ConversationEntryRecord> inboundEntries = new ArrayMap<>();
                ArrayMap<String, ConversationEntryRecord> outboundEntries = new ArrayMap<>();
                ArrayMap<ByteBuffer, ArrayList<ConversationActivity>> activities = new ArrayMap<>();
                LongSparseArray<ConversationEntryRecord> lastActivityEntries = new LongSparseArray<>();
                // First pass collects the keys of all related records.
                while (cursor.moveToNext()) {
                    // Blobs are wrapped in ByteBuffer because ByteBuffer compares by content,
                    // while byte arrays from separate getBlob calls would only match by identity.
                    ByteBuffer participantsKey = ByteBuffer.wrap(cursor.getBlob(identifierIndex));
                    if (participants.get(participantsKey) == null) {
                        participants.put(participantsKey, new ArrayList<>());
                    }
                    ByteBuffer linksKey = ByteBuffer.wrap(cursor.getBlob(identifierIndex));
                    if (links.get(linksKey) == null) {
                        links.put(linksKey, new ArrayList<>());
                    }
                    if (!cursor.isNull(inboundIndex)) {
                        // Only the key matters here; the value stays null until loadEntriesById
                        // fills it and the second pass reads it.
                        inboundEntries.put(cursor.getString(inboundIndex), null);
                    }
                    if (!cursor.isNull(outboundIndex)) {
                        outboundEntries.put(cursor.getString(outboundIndex), null);
                    }
                    ByteBuffer activitiesKey = ByteBuffer.wrap(cursor.getBlob(identifierIndex));
                    if (activities.get(activitiesKey) == null) {
                        activities.put(activitiesKey, new ArrayList<>());
                    }
                    // Keyed by timestamp value alone, so two conversations with the same
                    // lastActivityTimestamp resolve to the same entry.
                    lastActivityEntries.put(cursor.getLong(lastActivityIndex), null);
                }
                // Rewinds before the first row so the second pass sees every row again.
                cursor.moveToPosition(-1);
                // All loads must finish before the second pass, which only reads the filled maps.
                ConversationDao.this.loadParticipants(participants);
                ConversationDao.this.loadConversationLinks(links);
                ConversationDao.this.loadEntriesById(inboundEntries);
                ConversationDao.this.loadEntriesById(outboundEntries);
                ConversationDao.this.loadConversationActivities(activities);
                ConversationDao.this.loadEntriesByTimestamp(lastActivityEntries);
                // Presized to the page's row count, since each row adds exactly one element.
                List<PreChatState> list = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    DatabaseConversation conversation;
                    // A row with every conversation column null yields a null conversation rather
                    // than an object of nulls.
                    if (cursor.isNull(identifierIndex) && cursor.isNull(developerNameIndex) && cursor.isNull(createdAtIndex)
                            && cursor.isNull(inboundIndex) && cursor.isNull(outboundIndex)
                            && cursor.isNull(lastActivityIndex) && cursor.isNull(preChatSubmissionIndex)
                            && cursor.isNull(termsEnabledIndex) && cursor.isNull(termsRequiredIndex)
                            && cursor.isNull(labelIndex) && cursor.isNull(isCheckedIndex) && cursor.isNull(errorTypeIndex)) {
                        conversation = null;
                    } else {
                        UUID identifier = cursor.isNull(identifierIndex) ? null : UUIDUtil.convertByteToUUID(cursor.getBlob(identifierIndex));
                        String developerName = cursor.isNull(developerNameIndex) ? null : cursor.getString(developerNameIndex);
                        Long createdAt = cursor.isNull(createdAtIndex) ? null : Long.valueOf(cursor.getLong(createdAtIndex));
                        String inboundEntryId = cursor.isNull(inboundIndex) ? null : cursor.getString(inboundIndex);
                        String outboundEntryId = cursor.isNull(outboundIndex) ? null : cursor.getString(outboundIndex);
                        long lastActivityTimestamp = cursor.getLong(lastActivityIndex);
                        Long preChatSubmissionTimestamp = cursor.isNull(preChatSubmissionIndex) ? null : Long.valueOf(cursor.getLong(preChatSubmissionIndex));
                        TermsAndConditions termsAndConditions;
                        // Terms and conditions is null only when all five of its columns are null;
                        // any non-null column builds the object.
                        if (cursor.isNull(termsEnabledIndex) && cursor.isNull(termsRequiredIndex) && cursor.isNull(labelIndex)
                                && cursor.isNull(isCheckedIndex) && cursor.isNull(errorTypeIndex)) {
                            termsAndConditions = null;
                        } else {
                            boolean isEnabled = cursor.getInt(termsEnabledIndex) != 0;
                            Integer requiredValue;
                            if (cursor.isNull(termsRequiredIndex)) {
                                requiredValue = null;
                            } else {
                                requiredValue = cursor.getInt(termsRequiredIndex);
                            }
                            // isRequired stays null when its column is null, unlike isEnabled and
                            // isChecked, which are primitives.
                            Boolean isRequired = requiredValue == null ? null : Boolean.valueOf(requiredValue.intValue() != 0);
                            String label = cursor.isNull(labelIndex) ? null : cursor.getString(labelIndex);
                            boolean isChecked = cursor.getInt(isCheckedIndex) != 0;
                            String errorTypeValue = cursor.isNull(errorTypeIndex) ? null : cursor.getString(errorTypeIndex);
                            PreChatErrorType errorType = PreChatErrorTypeMapper.INSTANCE.toErrorType(errorTypeValue);
                            termsAndConditions = new TermsAndConditions(isEnabled, isRequired, label, isChecked, errorType);
                        }
                        conversation = new DatabaseConversation(identifier, developerName, createdAt, inboundEntryId,
                                outboundEntryId, lastActivityTimestamp, preChatSubmissionTimestamp, termsAndConditions);
                    }
                    // Missing lists fall back to a new empty list, so PreChatState never receives
                    // a null list.
                    ArrayList<EntryPayloadHolder> participantList = participants.get(ByteBuffer.wrap(cursor.getBlob(identifierIndex)));
                    if (participantList == null) {
                        participantList = new ArrayList<>();
                    }
                    ArrayList<ConversationLink> linkList = links.get(ByteBuffer.wrap(cursor.getBlob(identifierIndex)));
                    if (linkList == null) {
                        linkList = new ArrayList<>();
                    }
                    ConversationEntryRecord inboundEntry = !cursor.isNull(inboundIndex) ? inboundEntries.get(cursor.getString(inboundIndex)) : null;
                    ConversationEntryRecord outboundEntry;
                    if (!cursor.isNull(outboundIndex)) {
                        outboundEntry = outboundEntries.get(cursor.getString(outboundIndex));
                    } else {
                        outboundEntry = null;
                    }
                    ArrayList<ConversationActivity> activityList = activities.get(ByteBuffer.wrap(cursor.getBlob(identifierIndex)));
                    if (activityList == null) {
                        activityList = new ArrayList<>();
                    }
                    // Null when no entry was found for this timestamp.
                    ConversationEntryRecord lastActivityEntry = lastActivityEntries.get(cursor.getLong(lastActivityIndex));
                    list.add(new PreChatState(conversation, participantList, linkList, inboundEntry, outboundEntry,
                            activityList, lastActivityEntry));
                }
                return list;
            }
        };
    }

    /**
     * This DAO needs no type converters, so the list is empty.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Maps an error type to the string stored in the database; it is the reverse of
     * toPreChatErrorType. Null maps to null, and a constant without a case throws.
     */
    private String errorTypeToString(PreChatErrorType preChatErrorType) {
        if (preChatErrorType == null) {
            return null;
        }
        switch (preChatErrorType) {
            case NumberFormat:
                return "NumberFormat";
            case EmailFormat:
                return "EmailFormat";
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
        }
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + preChatErrorType);
    }

    /**
     * Appends option items to the list of each menu subject key. Rows for subjects not in the map
     * are skipped.
     */
    private void loadOptionItems(ArrayMap<String, ArrayList<FormattedMessage>> arrayMap) {
        Set<String> set = arrayMap.keySet();
        if (set.isEmpty()) {
            return;
        }
        // 999 keys per query stays within SQLite's default limit on bound parameters.
        if (arrayMap.size() <= 999) {
            StringBuilder stringBuilder = StringUtil.newStringBuilder();
            // Column 4 is the junction subject, which picks the list each row is appended to.
            stringBuilder.append("SELECT `DatabaseOptionItem`.`optionId` AS `optionId`,`DatabaseOptionItem`.`title` AS `title`,`DatabaseOptionItem`.`type` AS `type`,`DatabaseOptionItem`.`sortId` AS `sortId`,_junction.`subject` FROM `DatabaseClientMenuOptionItemCrossRef` AS _junction INNER JOIN `DatabaseOptionItem` ON (_junction.`optionId` = `DatabaseOptionItem`.`optionId`) WHERE _junction.`subject` IN (");
            int size = set.size();
            StringUtil.appendPlaceholders(stringBuilder, size);
            stringBuilder.append(")");
            RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(stringBuilder.toString(), size);
            int i = 1;
            for (String str : set) {
                if (str == null) {
                    acquire.bindNull(i);
                } else {
                    acquire.bindString(i, str);
                }
                i++;
            }
            Cursor cursor = DBUtil.query(this.__db, acquire, false, null);
            try {
                ArrayList<FormattedMessage> arrayList;
                while (cursor.moveToNext()) {
                    arrayList = arrayMap.get(cursor.getString(4));
                    if (arrayList != null) {
                        ArrayList<FormattedMessage> arrayList2 = arrayList;
                        String str2 = cursor.isNull(0) ? null : cursor.getString(0);
                        String str3 = cursor.isNull(1) ? null : cursor.getString(1);
                        MessageFormat.FormatType formatType = FormatTypeMapper.INSTANCE.toFormatType(cursor.isNull(2) ? null : cursor.getString(2));
                        arrayList2.add(new FormattedMessage(str2, str3, formatType, cursor.getInt(3)));
                    }
                }
            } finally {
                cursor.close();
            }
        } else {
            // Fetch in batches of 999 keys.
            ArrayMap<String, ArrayList<FormattedMessage>> batch = new ArrayMap<>(999);
            int size2 = arrayMap.size();
            int i2 = 0;
            int i3 = 0;
            while (i2 < size2) {
                batch.put(arrayMap.keyAt(i2), arrayMap.valueAt(i2));
                i2++;
                i3++;
                if (i3 == 999) {
                    loadOptionItems(batch);
                    batch = new ArrayMap<>(999);
                    i3 = 0;
                }
            }
            // Handles the remainder; for example, 2500 keys run as 999, 999 and 502.
            if (i3 > 0) {
                loadOptionItems(batch);
            }
        }
    }

    /**
     * Replaces the value of each key found in DatabaseClientMenu with an EntryBundle. Keys with no
     * menu row keep their existing value.
     */
    private void loadEntryBundles(ArrayMap<String, EntryBundle> arrayMap) {
        Set<String> set = arrayMap.keySet();
        if (set.isEmpty()) {
            return;
        }
        if (arrayMap.size() <= 999) {
            StringBuilder stringBuilder = StringUtil.newStringBuilder();
            stringBuilder.append("SELECT `subject` FROM `DatabaseClientMenu` WHERE `subject` IN (");
            int size = set.size();
            StringUtil.appendPlaceholders(stringBuilder, size);
            stringBuilder.append(")");
            RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(stringBuilder.toString(), size);
            int i = 1;
            for (String str : set) {
                if (str == null) {
                    acquire.bindNull(i);
                } else {
                    acquire.bindString(i, str);
                }
                i++;
            }
            Cursor cursor = DBUtil.query(this.__db, acquire, true, null);
            try {
                int subjectIndex = CursorUtil.getColumnIndex(cursor, "subject");
                // If the column is absent, the map is left unchanged; the finally block still
                // closes the cursor.
                if (subjectIndex == -1) {
                    return;
                }
                ArrayMap<String, ArrayList<FormattedMessage>> optionItems = new ArrayMap<>();
                while (cursor.moveToNext()) {
                    // The first pass collects subjects so their option items load in one batch
                    // before bundles are built.
                    String string = cursor.getString(0);
                    if (optionItems.get(string) == null) {
                        optionItems.put(string, new ArrayList<>());
                    }
                }
                // Rewinds so the second pass starts at the first row again.
                cursor.moveToPosition(-1);
                loadOptionItems(optionItems);
                while (cursor.moveToNext()) {
                    String string2 = cursor.getString(subjectIndex);

                    // Only requested keys are written, and they are replaced in place, so the key
                    // set does not change.
                    if (arrayMap.containsKey(string2)) {
                        DatabaseValueHolder databaseValueHolder = null;
                        if (!cursor.isNull(0)) {
                            String string3 = cursor.isNull(0) ? null : cursor.getString(0);
                            databaseValueHolder = new DatabaseValueHolder(string3);
                        }
                        // A menu without option items gets an empty list, never null.
                        ArrayList<FormattedMessage> arrayList2 = optionItems.get(cursor.getString(0));
                        if (arrayList2 == null) {
                            arrayList2 = new ArrayList<>();
                        }
                        arrayMap.put(string2, new EntryBundle(databaseValueHolder, arrayList2));
                    }
                }
                return;
            } finally {
                cursor.close();
            }
        }
        // Fetch in batches of 999 keys, then copy the results back.
        ArrayMap<String, EntryBundle> batch = new ArrayMap<>(999);
        int size2 = arrayMap.size();
        int i2 = 0;
        int i3 = 0;
        while (i2 < size2) {
            batch.put(arrayMap.keyAt(i2), null);
            i2++;
            i3++;
            if (i3 == 999) {
                loadEntryBundles(batch);
                arrayMap.putAll(batch);
                batch = new ArrayMap<>(999);
                i3 = 0;
            }
        }
        if (i3 > 0) {
            loadEntryBundles(batch);
            arrayMap.putAll(batch);
        }
    }

    /**
     * Appends one EntryPayloadHolder per participant row to the list of the conversation
     * identifier in column 6.
     */
    private void loadParticipants(ArrayMap<ByteBuffer, ArrayList<EntryPayloadHolder>> arrayMap) {
        Set<ByteBuffer> set = arrayMap.keySet();
        if (set.isEmpty()) {
            return;
        }
        if (arrayMap.size() <= 999) {
            StringBuilder stringBuilder = StringUtil.newStringBuilder();
            stringBuilder.append("SELECT `DatabaseParticipant`.`subject` AS `subject`,`DatabaseParticipant`.`isLocal` AS `isLocal`,`DatabaseParticipant`.`app` AS `app`,`DatabaseParticipant`.`role` AS `role`,`DatabaseParticipant`.`context` AS `context`,`DatabaseParticipant`.`displayName` AS `displayName`,_junction.`identifier` FROM `DatabaseConversationParticipantCrossRef` AS _junction INNER JOIN `DatabaseParticipant` ON (_junction.`subject` = `DatabaseParticipant`.`subject`) WHERE _junction.`identifier` IN (");
            int size = set.size();
            StringUtil.appendPlaceholders(stringBuilder, size);
            stringBuilder.append(")");
            RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(stringBuilder.toString(), size);
            int i = 1;
            for (ByteBuffer byteBuffer : set) {
                if (byteBuffer == null) {
                    acquire.bindNull(i);
                } else {
                    // Binds the whole backing array. The keys come from ByteBuffer.wrap over a
                    // full blob, so the array equals the stored identifier.
                    acquire.bindBlob(i, byteBuffer.array());
                }
                i++;
            }
            Cursor cursor = DBUtil.query(this.__db, acquire, true, null);
            try {
                ArrayMap<String, EntryBundle> entryBundles = new ArrayMap<>();
                while (cursor.moveToNext()) {
                    // Collects participant subjects with null values; loadEntryBundles fills only
                    // those that have a client menu.
                    entryBundles.put(cursor.getString(0), null);
                }
                // Rewinds so the second pass starts at the first row again.
                cursor.moveToPosition(-1);
                loadEntryBundles(entryBundles);
                while (cursor.moveToNext()) {
                    ArrayList<EntryPayloadHolder> arrayList = arrayMap.get(ByteBuffer.wrap(cursor.getBlob(6)));
                    if (arrayList != null) {
                        ArrayList<EntryPayloadHolder> arrayList2 = arrayList;
                        // The participant is null only when all six participant columns are null.
                        DatabaseParticipant databaseParticipant = (cursor.isNull(0) && cursor.isNull(1) && cursor.isNull(2) && cursor.isNull(3) && cursor.isNull(4) && cursor.isNull(5)) ? null : new DatabaseParticipant(cursor.isNull(0) ? null : cursor.getString(0), cursor.getInt(1) != 0, cursor.isNull(2) ? null : cursor.getString(2), cursor.isNull(3) ? null : cursor.getString(3), cursor.isNull(4) ? null : cursor.getString(4), cursor.isNull(5) ? null : cursor.getString(5));
                        // Subjects without a client menu still map to null, so the holder gets a
                        // null bundle.
                        arrayList2.add(new EntryPayloadHolder(databaseParticipant, entryBundles.get(cursor.getString(0))));
                    }
                }
            } finally {
                cursor.close();
            }
        } else {
            // Fetch in batches of 999 keys.
            ArrayMap<ByteBuffer, ArrayList<EntryPayloadHolder>> batch = new ArrayMap<>(999);
            int size2 = arrayMap.size();
            int i2 = 0;
            int i3 = 0;
            while (i2 < size2) {
                batch.put(arrayMap.keyAt(i2), arrayMap.valueAt(i2));
                i2++;
                i3++;
                if (i3 == 999) {
                    loadParticipants(batch);
                    batch = new ArrayMap<>(999);
                    i3 = 0;
                }
            }
            if (i3 > 0) {
                loadParticipants(batch);
            }
        }
    }

    /**
     * Maps a stored string to a field type. The match is exact and case-sensitive; null maps to
     * null, and any other string throws.
     */
    private PreChatFieldType toPreChatFieldType(String str) {
        if (str == null) {
            return null;
        }
        str.hashCode();
        switch (str) {
            case "Number":
                return PreChatFieldType.Number;
            case "Checkbox":
                return PreChatFieldType.Checkbox;
            case "ChoiceList":
                return PreChatFieldType.ChoiceList;
            case "Phone":
                return PreChatFieldType.Phone;
            case "Email":
                return PreChatFieldType.Email;
            case "Text":
                return PreChatFieldType.Text;
        }
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + str);
    }

    /**
     * Reverse of errorTypeToString. Null maps to null, and a string that is not a known name
     * throws.
     */
    private PreChatErrorType toPreChatErrorType(String str) {
        if (str == null) {
            return null;
        }
        str.hashCode();
        switch (str) {
            case "EmailFormat":
                return PreChatErrorType.EmailFormat;
            case "None":
                return PreChatErrorType.None;
            case "PhoneFormat":
                return PreChatErrorType.PhoneFormat;
            case "NumberFormat":
                return PreChatErrorType.NumberFormat;
            case "RequiresTermsAccepted":
                return PreChatErrorType.RequiresTermsAccepted;
            case "MaxLength":
                return PreChatErrorType.MaxLength;
            case "RequiredField":
                return PreChatErrorType.RequiredField;
        }
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + str);
    }

/**
 * Loads related rows for batches of parent keys. Each fetch method fills the map it is given
 * instead of returning a result. List relations add rows to the lists already stored as values, so
 * callers must put an empty list under every key first. Single-value relations overwrite the value
 * stored under each key that has a matching row.
 */
    private final RoomDatabase __db;
    private final EntityAdapter<EntryRecord> __adapterOfEntryRecord;
    private final EntityAdapter<EntryRecord> __adapterOfEntryRecord_1;
    private final EntityAdapter<EntryUpdateRecord> __adapterOfEntryUpdateRecord;
    private final EntityAdapter<EntryRelationRecord> __adapterOfEntryRelationRecord;
    private final SharedSQLiteStatement __preparedStmtOfRemoveConversationFields;

    private void __fetchRelationshipDatabasePreChatField(
            final ArrayMap2<ByteBuffer, ArrayList<PreChatField2>> _map
            ) {
        final Set<ByteBuffer> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Room caps bound parameters per statement at MAX_BIND_PARAMETER_CNT, which is 999. For
        // example, 2,100 keys run as three queries of 999, 999 and 102 keys. Each chunk holds at
        // most the limit, so the recursive call goes straight to the query and recursion is one
        // level deep.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // Too many keys for one query: fetch in chunks, the lists are filled in place.
            ArrayMap2<ByteBuffer, ArrayList<PreChatField2>> _tmpInnerMap = new ArrayMap2<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            final int _mapSize = _map.size();
            int _mapIndex = 0;
            int _tmpIndex = 0;
            while (_mapIndex < _mapSize) {
                // The chunk shares the same list objects as _map, so rows added by the recursive
                // call already show up in _map and nothing has to be copied back.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshipDatabasePreChatField(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap2<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            // This fetches the last, partial chunk. When the key count is an exact multiple of the
            // limit, _tmpIndex is 0 here and no empty query runs.
            if (_tmpIndex > 0) {
                __fetchRelationshipDatabasePreChatField(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = QueryBuilderHelper.newStringBuilder();
        // The row-reading code below reads columns by position 0 to 9 in this SELECT order.
        // Reordering or inserting a column means changing every index below.
        _stringBuilder.append("SELECT `name`,`order`,`type`,`required`,`maxLength`,`userInput`,`errorType`,`isHidden`,`conversationId`,`display` FROM `DatabasePreChatField` WHERE `conversationId` IN (");
        final int _inputSize = __mapKeySet.size();
        // The placeholder count must equal the number of keys bound below and the count passed to
        // acquire, or binding fails.
        QueryBuilderHelper.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
        int _argIndex = 1;
        for (ByteBuffer _item : __mapKeySet) {
            // A NULL in an IN list never matches, so a null key gets no rows and its list stays as
            // it was.
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                // array() binds the whole backing array and ignores position and limit. Keys must
                // therefore be array-backed buffers whose full array is the id. Read-only and
                // direct buffers make array() throw.
                _stmt.bindBlob(_argIndex, _item.array());
            }
            _argIndex++;
        }
        // The cursor is closed in the finally block on every path, including the early return when
        // the key column is missing.
        final Cursor _cursor = QueryUtil.query(__db, _stmt, false, null);
        try {
            // _cursorIndexOfConversationId must not be mutated as it is used in the loop bellow.
            final int _cursorIndexOfConversationId = CursorHelper.getColumnIndex(_cursor, "conversationId");
            // Without the key column no row can be matched, so every list is left unchanged.
            if (_cursorIndexOfConversationId == -1) {
                return;
            }
            while (_cursor.moveToNext()) {

                final ByteBuffer _cursorKey;
                // A fresh wrapper still finds the map entry because ByteBuffer equality and
                // hashing compare the remaining bytes, not the object. Every row here has a
                // non-null conversationId, since NULL never satisfies IN, so wrap gets a real
                // array.
                _cursorKey = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfConversationId));
                final ArrayList<PreChatField2> _tmpRelation = _map.get(_cursorKey);
                if (_tmpRelation != null) {
                    final String _tmpName;
                    if (_cursor.isNull(0)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _cursor.getString(0);
                    }
                    final int _tmpOrder;
                    _tmpOrder = _cursor.getInt(1);
                    final PreChatFieldType _tmpType;
                    final String _tmp;
                    _tmp = _cursor.getString(2);
                    _tmpType = parsePreChatFieldType(_tmp);
                    final boolean _tmpRequired;
                    _tmpRequired = _cursor.getInt(3) != 0;
                    final int _tmpMaxLength;
                    _tmpMaxLength = _cursor.getInt(4);
                    final String _tmpUserInput;
                    if (_cursor.isNull(5)) {
                        _tmpUserInput = null;
                    } else {
                        _tmpUserInput = _cursor.getString(5);
                    }
                    final PreChatErrorType _tmpErrorType;
                    final String _tmp_1;
                    _tmp_1 = _cursor.getString(6);
                    _tmpErrorType = parsePreChatErrorType(_tmp_1);
                    final boolean _tmpIsHidden;
                    _tmpIsHidden = _cursor.getInt(7) != 0;
                    final UUID _tmpConversationId;
                    if (_cursor.isNull(8)) {
                        _tmpConversationId = null;
                    } else {
                        final byte[] _tmp_2;
                        _tmp_2 = _cursor.getBlob(8);
                        _tmpConversationId = Converters2.fromBytes(_tmp_2);
                    }
                    final PreChatLabels _tmpDisplay;
                    if (!(_cursor.isNull(9))) {
                        final String _tmpDisplay_1;
                        if (_cursor.isNull(9)) {
                            _tmpDisplay_1 = null;
                        } else {
                            _tmpDisplay_1 = _cursor.getString(9);
                        }
                        _tmpDisplay = new PreChatLabels(_tmpDisplay_1);
                    } else {
                        _tmpDisplay = null;
                    }
                    // The query has no ORDER BY, so list order is whatever SQLite returns. The
                    // stored order value travels with each field for callers that need a fixed
                    // order.
                    _tmpRelation.add(new PreChatField2(_tmpName,_tmpOrder,_tmpDisplay,_tmpType,_tmpRequired,_tmpMaxLength,_tmpUserInput,_tmpErrorType,_tmpIsHidden,_tmpConversationId));
                }
            }
        } finally {
            _cursor.close();
        }
    }

    private void __fetchRelationshipDatabaseParticipant(
            final ArrayMap2<String, ConversationEntryDraft> _map
            ) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Single-value relation: the chunk starts with null values and is filled by the recursive
        // call, then copied back into _map.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // Too many keys for one query: fetch in chunks and copy each chunk's results back.
            ArrayMap2<String, ConversationEntryDraft> _tmpInnerMap = new ArrayMap2<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            final int _mapSize = _map.size();
            int _mapIndex = 0;
            int _tmpIndex = 0;
            while (_mapIndex < _mapSize) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshipDatabaseParticipant(_tmpInnerMap);
                    // putAll only rewrites keys taken from _map, so _map's size stays equal to
                    // _mapSize. After this copy, a key that matched no row holds null, whatever it
                    // held before. On the unchunked path such a key keeps its old value.
                    _map.putAll(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap2<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshipDatabaseParticipant(_tmpInnerMap);
                _map.putAll(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = QueryBuilderHelper.newStringBuilder();
        // The junction table links entries to participants. A participant linked to several
        // entries comes back once per entry. The junction entryId is appended as column 6 so each
        // row can be matched to its key.
        _stringBuilder.append("SELECT `DatabaseParticipant`.`subject` AS `subject`,`DatabaseParticipant`.`isLocal` AS `isLocal`,`DatabaseParticipant`.`app` AS `app`,`DatabaseParticipant`.`role` AS `role`,`DatabaseParticipant`.`context` AS `context`,`DatabaseParticipant`.`displayName` AS `displayName`,_junction.`entryId` FROM `DatabaseConversationEntryParticipantCrossRef` AS _junction INNER JOIN `DatabaseParticipant` ON (_junction.`subject` = `DatabaseParticipant`.`subject`) WHERE _junction.`entryId` IN (");
        final int _inputSize = __mapKeySet.size();
        QueryBuilderHelper.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = QueryUtil.query(__db, _stmt, false, null);
        try {
            // _junction.entryId
            final int _itemKeyIndex = 6;
            while (_cursor.moveToNext()) {
                final String _tmpKey;
                _tmpKey = _cursor.getString(_itemKeyIndex);
                // When an entry has several participants, each matching row overwrites the
                // previous one, so only the last row returned is kept.
                if (_map.containsKey(_tmpKey)) {
                    final ConversationEntryDraft _item_1;
                    final String _tmpSubject;
                    if (_cursor.isNull(0)) {
                        _tmpSubject = null;
                    } else {
                        _tmpSubject = _cursor.getString(0);
                    }
                    final boolean _tmpIsLocal;
                    final int _tmp;
                    _tmp = _cursor.getInt(1);
                    _tmpIsLocal = _tmp != 0;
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
                    _map.put(_tmpKey, _item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    private void __fetchRelationshipDatabaseAttachment(
            final ArrayMap2<String, AuthToken2> _map
            ) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // This works the same way as the participant fetch: null placeholders per chunk, then
        // copied back with putAll.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // Too many keys for one query: fetch in chunks and copy each chunk's results back.
            ArrayMap2<String, AuthToken2> _tmpInnerMap = new ArrayMap2<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            final int _mapSize = _map.size();
            int _mapIndex = 0;
            int _tmpIndex = 0;
            while (_mapIndex < _mapSize) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshipDatabaseAttachment(_tmpInnerMap);
                    _map.putAll(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap2<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshipDatabaseAttachment(_tmpInnerMap);
                _map.putAll(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = QueryBuilderHelper.newStringBuilder();
        // Column positions 0 to 4 below follow this SELECT order.
        _stringBuilder.append("SELECT `id`,`name`,`mimeType`,`url`,`parentEntryId` FROM `DatabaseAttachment` WHERE `parentEntryId` IN (");
        final int _inputSize = __mapKeySet.size();
        QueryBuilderHelper.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = QueryUtil.query(__db, _stmt, false, null);
        try {
            // _cursorIndexOfParentEntryId must not be mutated as it is used in the loop bellow.
            final int _cursorIndexOfParentEntryId = CursorHelper.getColumnIndex(_cursor, "parentEntryId");
            if (_cursorIndexOfParentEntryId == -1) {
                return;
            }
            while (_cursor.moveToNext()) {

                final String _cursorKey;
                _cursorKey = _cursor.getString(_cursorIndexOfParentEntryId);
                // If several attachments share one parentEntryId, the last row returned overwrites
                // the earlier ones.
                if (_map.containsKey(_cursorKey)) {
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
                    _map.put(_cursorKey, _item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    private void __fetchRelationshipDatabaseOptionItem(
            final ArrayMap2<String, ArrayList<FormattedMessage>> _map
            ) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // The chunk shares list objects with _map, so options added per chunk appear in _map
        // without a copy-back.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // Too many keys for one query: fetch in chunks, the lists are filled in place.
            ArrayMap2<String, ArrayList<FormattedMessage>> _tmpInnerMap = new ArrayMap2<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            final int _mapSize = _map.size();
            int _mapIndex = 0;
            int _tmpIndex = 0;
            while (_mapIndex < _mapSize) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshipDatabaseOptionItem(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap2<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshipDatabaseOptionItem(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = QueryBuilderHelper.newStringBuilder();
        // Option items reach entries through a junction table, so one option can be added to the
        // lists of several entries. The junction entryId is column 4.
        _stringBuilder.append("SELECT `DatabaseOptionItem`.`optionId` AS `optionId`,`DatabaseOptionItem`.`title` AS `title`,`DatabaseOptionItem`.`type` AS `type`,`DatabaseOptionItem`.`sortId` AS `sortId`,_junction.`entryId` FROM `DatabaseOptionItemCrossRef` AS _junction INNER JOIN `DatabaseOptionItem` ON (_junction.`optionId` = `DatabaseOptionItem`.`optionId`) WHERE _junction.`entryId` IN (");
        final int _inputSize = __mapKeySet.size();
        QueryBuilderHelper.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = QueryUtil.query(__db, _stmt, false, null);
        try {
            // _junction.entryId
            final int _itemKeyIndex = 4;
            while (_cursor.moveToNext()) {
                final String _tmpKey;
                _tmpKey = _cursor.getString(_itemKeyIndex);
                final ArrayList<FormattedMessage> _tmpRelation = _map.get(_tmpKey);
                if (_tmpRelation != null) {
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
                    final MessageFormat.FormatType _tmpFormatType;
                    final String _tmp;
                    if (_cursor.isNull(2)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getString(2);
                    }
                    // The stored type text is converted here, and a NULL column is passed on as
                    // null.
                    _tmpFormatType = FormatTypeConverter.toFormatType(_tmp);
                    final int _tmpSortId;
                    _tmpSortId = _cursor.getInt(3);
                    // The query has no ORDER BY. The sortId value is carried with each option so
                    // that callers can order them.
                    _tmpRelation.add(new FormattedMessage(_tmpOptionId,_tmpTitle,_tmpFormatType,_tmpSortId));
                }
            }
        } finally {
            _cursor.close();
        }
    }

    private void __fetchRelationshipDatabaseRichLink(
            final ArrayMap2<String, DatabaseRichLink> _map
            ) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // This works the same way as the other single-value fetches: null placeholders per chunk,
        // then copied back with putAll.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // Too many keys for one query: fetch in chunks and copy each chunk's results back.
            ArrayMap2<String, DatabaseRichLink> _tmpInnerMap = new ArrayMap2<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            final int _mapSize = _map.size();
            int _mapIndex = 0;
            int _tmpIndex = 0;
            while (_mapIndex < _mapSize) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshipDatabaseRichLink(_tmpInnerMap);
                    _map.putAll(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap2<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshipDatabaseRichLink(_tmpInnerMap);
                _map.putAll(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = QueryBuilderHelper.newStringBuilder();
        // Column positions 0 to 7 below follow this SELECT order.
        _stringBuilder.append("SELECT `imageId`,`title`,`url`,`assetUrl`,`mimeType`,`description`,`name`,`parentEntryId` FROM `DatabaseRichLink` WHERE `parentEntryId` IN (");
        final int _inputSize = __mapKeySet.size();
        QueryBuilderHelper.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = QueryUtil.query(__db, _stmt, false, null);
        try {
            // _cursorIndexOfParentEntryId must not be mutated as it is used in the loop bellow.
            final int _cursorIndexOfParentEntryId = CursorHelper.getColumnIndex(_cursor, "parentEntryId");
            if (_cursorIndexOfParentEntryId == -1) {
                return;
            }
            while (_cursor.moveToNext()) {

                final String _cursorKey;
                _cursorKey = _cursor.getString(_cursorIndexOfParentEntryId);
                // If several links share one parentEntryId, only the last row returned is kept.
                if (_map.containsKey(_cursorKey)) {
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
                    _map.put(_cursorKey, _item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    private void __fetchRelationshipDatabaseWebView(
            final ArrayMap2<String, EndpointConfig> _map
            ) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // This works the same way as the other single-value fetches: null placeholders per chunk,
        // then copied back with putAll.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // Too many keys for one query: fetch in chunks and copy each chunk's results back.
            ArrayMap2<String, EndpointConfig> _tmpInnerMap = new ArrayMap2<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            final int _mapSize = _map.size();
            int _mapIndex = 0;
            int _tmpIndex = 0;
            while (_mapIndex < _mapSize) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshipDatabaseWebView(_tmpInnerMap);
                    _map.putAll(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap2<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshipDatabaseWebView(_tmpInnerMap);
                _map.putAll(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = QueryBuilderHelper.newStringBuilder();
        // Column positions 0 to 6 below follow this SELECT order. url and formattedUrl are stored
        // as text, and queryParams and pathParams are stored as serialized maps.
        _stringBuilder.append("SELECT `id`,`title`,`url`,`queryParams`,`pathParams`,`parentEntryId`,`formattedUrl` FROM `DatabaseWebView` WHERE `parentEntryId` IN (");
        final int _inputSize = __mapKeySet.size();
        QueryBuilderHelper.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = QueryUtil.query(__db, _stmt, false, null);
        try {
            // _cursorIndexOfParentEntryId must not be mutated as it is used in the loop bellow.
            final int _cursorIndexOfParentEntryId = CursorHelper.getColumnIndex(_cursor, "parentEntryId");
            if (_cursorIndexOfParentEntryId == -1) {
                return;
            }
            while (_cursor.moveToNext()) {

                final String _cursorKey;
                _cursorKey = _cursor.getString(_cursorIndexOfParentEntryId);
                if (_map.containsKey(_cursorKey)) {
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
                    // The stored text is turned back into a URL here, and a NULL column is passed
                    // on as null.
                    _tmpUrl = UrlConverter.toUrl(_tmp);
                    final Map<String, String> _tmpQueryParams;
                    final String _tmp_1;
                    if (_cursor.isNull(3)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getString(3);
                    }
                    // The query and path parameters are rebuilt from their stored text.
                    _tmpQueryParams = MapJsonConverter.toMap(_tmp_1);
                    final Map<String, String> _tmpPathParams;
                    final String _tmp_2;
                    if (_cursor.isNull(4)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _cursor.getString(4);
                    }
                    _tmpPathParams = MapJsonConverter.toMap(_tmp_2);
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
                    _tmpFormattedUrl = UrlConverter.toUrl(_tmp_3);
                    _item_1 = new EndpointConfig(_tmpId,_tmpTitle,_tmpUrl,_tmpQueryParams,_tmpPathParams,_tmpParentEntryId,_tmpFormattedUrl);
                    _map.put(_cursorKey, _item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * This is the same option-item mapping as the entry-keyed fetch, but it is keyed by a long
     * parentSectionId through a separate junction table.
     */
    private void __fetchRelationshipDatabaseFormOptionItem(
            final LongEntryMap<ArrayList<FormattedMessage>> _map
            ) {
        if (_map.isEmpty()) {
            return;
        }
        // The chunk shares list objects with _map, so no copy-back is needed.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT)  {
            // Too many keys for one query: fetch in chunks, the lists are filled in place.
            LongEntryMap<ArrayList<FormattedMessage>> _tmpInnerMap = new LongEntryMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            final int _mapSize = _map.size();
            int _mapIndex = 0;
            int _tmpIndex = 0;
            while (_mapIndex < _mapSize) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshipDatabaseFormOptionItem(_tmpInnerMap);
                    _tmpInnerMap = new LongEntryMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshipDatabaseFormOptionItem(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = QueryBuilderHelper.newStringBuilder();
        _stringBuilder.append("SELECT `DatabaseOptionItem`.`optionId` AS `optionId`,`DatabaseOptionItem`.`title` AS `title`,`DatabaseOptionItem`.`type` AS `type`,`DatabaseOptionItem`.`sortId` AS `sortId`,_junction.`parentSectionId` FROM `DatabaseFormOptionItemCrossRef` AS _junction INNER JOIN `DatabaseOptionItem` ON (_junction.`optionId` = `DatabaseOptionItem`.`optionId`) WHERE _junction.`parentSectionId` IN (");
        final int _inputSize = _map.size();
        QueryBuilderHelper.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
        int _argIndex = 1;
        // Keys are primitive longs, so there is no null case and every key is bound as an integer.
        for (int i = 0; i < _map.size(); i++) {
            long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = QueryUtil.query(__db, _stmt, false, null);
        try {
            // _junction.parentSectionId
            final int _itemKeyIndex = 4;
            while (_cursor.moveToNext()) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_itemKeyIndex);
                final ArrayList<FormattedMessage> _tmpRelation = _map.get(_tmpKey);
                if (_tmpRelation != null) {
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
                    final MessageFormat.FormatType _tmpFormatType;
                    final String _tmp;
                    if (_cursor.isNull(2)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getString(2);
                    }
                    _tmpFormatType = FormatTypeConverter.toFormatType(_tmp);
                    final int _tmpSortId;
                    _tmpSortId = _cursor.getInt(3);
                    _tmpRelation.add(new FormattedMessage(_tmpOptionId,_tmpTitle,_tmpFormatType,_tmpSortId));
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Maps a stored name to its enum constant by exact, case-sensitive match. A null value gives
     * null. Any other unknown text throws IllegalArgumentException, so stored values must match
     * the constant names exactly.
     */
    private Input.InputType parseInputType(final String _value) {
        if (_value == null) {
            return null;
        }
        switch (_value) {
            case "DatePickerInput":
                return Input.InputType.DatePickerInput;
            case "OptionPickerInput":
                return Input.InputType.OptionPickerInput;
            case "TextInput":
                return Input.InputType.TextInput;
            case "SelectInput":
                return Input.InputType.SelectInput;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
        }
    }

// Loads the child rows of form entries (form blocks, their sections and the select, date and
// text inputs of each section) in batches of at most 999 keys, and converts stored strings
// back to enum values.
    private final RoomDatabase database;
    private final EntityInsertionAdapter<SyncRecord> syncRecordInsertionAdapter;
    private final EntityDeletionOrUpdateAdapter<OutboundHighWatermarkUpdate> outboundHighWatermarkUpdateAdapter;
    private final EntityDeletionOrUpdateAdapter<ConversationStaticValuesUpdate> conversationStaticValuesUpdateAdapter;
    private final SharedSQLiteStatement firstSharedStatement;
    private final SharedSQLiteStatement secondSharedStatement;

    /**
     * Fills each requested parentSectionId in map with a SelectInputGroup built from
     * DatabaseSelectInput and its options. Keys with no matching row keep whatever value they
     * already had.
     */
    private void loadSelectInputs(LongSparseArray<FormInput.SelectInput.SelectInputGroup> map) {
        if (map.isEmpty()) {
            return;
        }
        // SQLite allows at most 999 bound parameters by default, so a larger key set is split. For
        // example, 2500 keys run as three queries of 999, 999 and 502 keys.
        if (map.size() > 999) {
            LongSparseArray<FormInput.SelectInput.SelectInputGroup> batch = new LongSparseArray<>(999);
            int size = map.size();
            int index = 0;
            int count;
            for (count = 0; index < size; ++index) {
                // The batch holds keys only. The recursive call sees at most 999 keys, so it
                // always takes the query path below and never splits again.
                batch.put(map.keyAt(index), null);
                ++count;
                if (count == 999) {
                    this.loadSelectInputs(batch);
                    // putAll only replaces values for keys that already exist, so keyAt(index)
                    // still lines up with the loop while results are copied back.
                    map.putAll(batch);
                    batch = new LongSparseArray<>(999);
                    count = 0;
                }
            }

            // Runs the last, partly filled batch. Without this, the keys after the final multiple
            // of 999 would never be loaded.
            if (count > 0) {
                this.loadSelectInputs(batch);
                map.putAll(batch);
            }

            return;
        }
        StringBuilder sql = StringUtil.newStringBuilder();
        sql.append("SELECT `parentSectionId`,`id`,`label`,`hintText`,`required`,`multipleSelection`,`selectedOptionIndex`,`inputType` FROM `DatabaseSelectInput` WHERE `parentSectionId` IN (");
        int keyCount = map.size();
        StringUtil.appendPlaceholders(sql, keyCount);
        sql.append(")");
        // The argument count must equal the number of placeholders appended above, one per key.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql.toString(), keyCount);
        int argIndex = 1;
        for (int i = 0; i < map.size(); i++) {
            query.bindLong(argIndex, map.keyAt(i));
            argIndex++;
        }

        // The copy flag is set here, as in the other loaders that rewind their cursor and read it
        // twice.
        Cursor cursor = DBUtil.query(this.database, query, true, null);

        try {
            int keyIndex = CursorUtil.getColumnIndex(cursor, "parentSectionId");
            // Without a parentSectionId column no row can be matched to a key, so the map is left
            // as it was.
            if (keyIndex == -1) {
                return;
            }
            LongSparseArray options = new LongSparseArray();

            // The first pass only gathers the distinct section ids, so all options are fetched in
            // one call instead of one call per row.
            while (cursor.moveToNext()) {
                long sectionId = cursor.getLong(0);
                if (options.get(sectionId) == null) {
                    options.put(sectionId, new ArrayList());
                }
            }

            // Rewinds so the second pass starts again at the first row.
            cursor.moveToPosition(-1);
            this.loadSelectInputOptions(options);

            while (cursor.moveToNext()) {
                long key = cursor.getLong(keyIndex);
                // Rows whose parentSectionId was not requested are skipped.
                if (map.containsKey(key)) {
                    FormInput.SelectInput selectInput;
                    // A row that is NULL in every column gives a null SelectInput, but the group
                    // is still stored with its option list.
                    if (cursor.isNull(0) && cursor.isNull(1) && cursor.isNull(2) && cursor.isNull(3) && cursor.isNull(4)
                            && cursor.isNull(5) && cursor.isNull(6) && cursor.isNull(7)) {
                        selectInput = null;
                    } else {
                        long parentSectionId = cursor.getLong(0);
                        String id = cursor.isNull(1) ? null : cursor.getString(1);
                        String label = cursor.isNull(2) ? null : cursor.getString(2);
                        String hintText = cursor.isNull(3) ? null : cursor.getString(3);
                        Integer requiredValue = cursor.isNull(4) ? null : Integer.valueOf(cursor.getInt(4));
                        // required is stored as an integer and kept tri-state: NULL stays null,
                        // any non-zero value is true.
                        Boolean required = requiredValue == null ? null : Boolean.valueOf(requiredValue.intValue() != 0);
                        boolean multipleSelection = cursor.getInt(5) != 0;
                        Integer selectedOptionIndex = cursor.isNull(6) ? null : Integer.valueOf(cursor.getInt(6));
                        selectInput = new FormInput.SelectInput(parentSectionId, id, label, hintText, required,
                                multipleSelection, selectedOptionIndex, this.convertInputType(cursor.getString(7)));
                    }

                    // The fallback empty list means a stored group never carries a null option
                    // list.
                    ArrayList optionList = (ArrayList) options.get(cursor.getLong(0));
                    if (optionList == null) {
                        optionList = new ArrayList();
                    }

                    // If several rows share a parentSectionId, each put replaces the previous one,
                    // so the last row read wins.
                    map.put(key, new FormInput.SelectInput.SelectInputGroup(selectInput, optionList));
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Fills each requested parentSectionId in map with a DateInput from DatabaseDatePickerInput.
     * Keys with no matching row keep their previous value.
     */
    private void loadDateInputs(LongSparseArray<FormInput.DateInput> map) {
        if (map.isEmpty()) {
            return;
        }
        if (map.size() > 999) {
            LongSparseArray<FormInput.DateInput> batch = new LongSparseArray<>(999);
            int size = map.size();
            int index = 0;
            int count;
            for (count = 0; index < size; ++index) {
                batch.put(map.keyAt(index), null);
                ++count;
                if (count == 999) {
                    this.loadDateInputs(batch);
                    map.putAll(batch);
                    batch = new LongSparseArray<>(999);
                    count = 0;
                }
            }

            if (count > 0) {
                this.loadDateInputs(batch);
                map.putAll(batch);
            }

            return;
        }
        StringBuilder sql = StringUtil.newStringBuilder();
        sql.append("SELECT `parentSectionId`,`id`,`label`,`hintText`,`required`,`dateFormat`,`startDate`,`minimumDate`,`maximumDate`,`inputType` FROM `DatabaseDatePickerInput` WHERE `parentSectionId` IN (");
        int keyCount = map.size();
        StringUtil.appendPlaceholders(sql, keyCount);
        sql.append(")");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql.toString(), keyCount);
        int argIndex = 1;
        for (int i = 0; i < map.size(); i++) {
            query.bindLong(argIndex, map.keyAt(i));
            argIndex++;
        }

        // This cursor is read in a single pass, since date inputs have no child rows to load
        // first.
        Cursor cursor = DBUtil.query(this.database, query, false, null);

        try {
            int keyIndex = CursorUtil.getColumnIndex(cursor, "parentSectionId");
            if (keyIndex == -1) {
                return;
            }

            while (cursor.moveToNext()) {
                long key = cursor.getLong(keyIndex);
                if (map.containsKey(key)) {
                    long parentSectionId = cursor.getLong(0);
                    String id = cursor.isNull(1) ? null : cursor.getString(1);
                    String label = cursor.isNull(2) ? null : cursor.getString(2);
                    String hintText = cursor.isNull(3) ? null : cursor.getString(3);
                    Integer requiredValue = cursor.isNull(4) ? null : Integer.valueOf(cursor.getInt(4));
                    Boolean required = requiredValue == null ? null : Boolean.valueOf(requiredValue.intValue() != 0);
                    // The date fields are passed through as the stored strings, with no parsing
                    // here.
                    String dateFormat = cursor.isNull(5) ? null : cursor.getString(5);
                    String startDate = cursor.isNull(6) ? null : cursor.getString(6);
                    String minimumDate = cursor.isNull(7) ? null : cursor.getString(7);
                    String maximumDate = cursor.isNull(8) ? null : cursor.getString(8);
                    FormInput.DateInput dateInput = new FormInput.DateInput(parentSectionId, id, label, hintText, required,
                            dateFormat, startDate, minimumDate, maximumDate, this.convertInputType(cursor.getString(9)));
                    // As with select inputs, duplicate parentSectionId rows leave the last one
                    // read in the map.
                    map.put(key, dateInput);
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Matches stored names exactly and case-sensitively. Null maps to null. Any other string
     * throws IllegalArgumentException. Because it is called inside the cursor loop, that exception
     * aborts the whole load, and the finally block still closes the cursor.
     */
    private Input.TextInput.TextInputType convertTextInputType(String value) {
        if (value == null) {
            return null;
        }
        if (value.equals("Singleline")) {
            return Input.TextInput.TextInputType.Singleline;
        }
        if (value.equals("Multiline")) {
            return Input.TextInput.TextInputType.Multiline;
        }
        StringBuilder message = new StringBuilder();
        message.append("Can't convert value to enum, unknown value: ");
        message.append(value);
        throw new IllegalArgumentException(message.toString());
    }

    /**
     * Same rule as the other converters: exact match, null to null, and any unknown name throws.
     */
    private Input.TextInput.TextContentType convertTextContentType(String value) {
        if (value == null) {
            return null;
        } else {
            StringBuilder message;
            switch (value) {
                case "AddressCity":
                    return Input.TextInput.TextContentType.AddressCity;
                case "AddressCityAndState":
                    return Input.TextInput.TextContentType.AddressCityAndState;
                case "AddressState":
                    return Input.TextInput.TextContentType.AddressState;
                case "CountryName":
                    return Input.TextInput.TextContentType.CountryName;
                case "CreditCardNumber":
                    return Input.TextInput.TextContentType.CreditCardNumber;
                case "EmailAddress":
                    return Input.TextInput.TextContentType.EmailAddress;
                case "FamilyName":
                    return Input.TextInput.TextContentType.FamilyName;
                case "FullStreetAddress":
                    return Input.TextInput.TextContentType.FullStreetAddress;
                case "GivenName":
                    return Input.TextInput.TextContentType.GivenName;
                case "JobTitle":
                    return Input.TextInput.TextContentType.JobTitle;
                case "Location":
                    return Input.TextInput.TextContentType.Location;
                case "MiddleName":
                    return Input.TextInput.TextContentType.MiddleName;
                case "Name":
                    return Input.TextInput.TextContentType.Name;
                case "NamePrefix":
                    return Input.TextInput.TextContentType.NamePrefix;
                case "NameSuffix":
                    return Input.TextInput.TextContentType.NameSuffix;
                case "Nickname":
                    return Input.TextInput.TextContentType.Nickname;
                case "NewPassword":
                    return Input.TextInput.TextContentType.NewPassword;
                case "OneTimeCode":
                    return Input.TextInput.TextContentType.OneTimeCode;
                case "OrganizationName":
                    return Input.TextInput.TextContentType.OrganizationName;
                case "Password":
                    return Input.TextInput.TextContentType.Password;
                case "PostalCode":
                    return Input.TextInput.TextContentType.PostalCode;
                case "StreetAddressLine1":
                    return Input.TextInput.TextContentType.StreetAddressLine1;
                case "StreetAddressLine2":
                    return Input.TextInput.TextContentType.StreetAddressLine2;
                case "Sublocality":
                    return Input.TextInput.TextContentType.Sublocality;
                case "TelephoneNumber":
                    return Input.TextInput.TextContentType.TelephoneNumber;
                // "URL" also appears in convertTextKeyboardType. The two map to different enums
                // and must be kept apart.
                case "URL":
                    return Input.TextInput.TextContentType.URL;
                case "Username":
                    return Input.TextInput.TextContentType.Username;
                default:
                    message = new StringBuilder();
                    message.append("Can't convert value to enum, unknown value: ");
                    message.append(value);
                    throw new IllegalArgumentException(message.toString());
            }
        }
    }

    /**
     * Same rule as the other converters: exact match, null to null, and any unknown name throws.
     */
    private Input.TextInput.TextKeyboardType convertTextKeyboardType(String value) {
        if (value == null) {
            return null;
        } else {
            StringBuilder message;
            switch (value) {
                case "Default":
                    return Input.TextInput.TextKeyboardType.Default;
                case "AsciiCapable":
                    return Input.TextInput.TextKeyboardType.AsciiCapable;
                case "NumbersAndPunctuation":
                    return Input.TextInput.TextKeyboardType.NumbersAndPunctuation;
                case "URL":
                    return Input.TextInput.TextKeyboardType.URL;
                case "NumberPad":
                    return Input.TextInput.TextKeyboardType.NumberPad;
                case "PhonePad":
                    return Input.TextInput.TextKeyboardType.PhonePad;
                case "NamePhonePad":
                    return Input.TextInput.TextKeyboardType.NamePhonePad;
                case "EmailAddress":
                    return Input.TextInput.TextKeyboardType.EmailAddress;
                case "DecimalPad":
                    return Input.TextInput.TextKeyboardType.DecimalPad;
                case "Twitter":
                    return Input.TextInput.TextKeyboardType.Twitter;
                case "WebSearch":
                    return Input.TextInput.TextKeyboardType.WebSearch;
                default:
                    message = new StringBuilder();
                    message.append("Can't convert value to enum, unknown value: ");
                    message.append(value);
                    throw new IllegalArgumentException(message.toString());
            }
        }
    }

    /**
     * Fills each requested parentSectionId in map with a TextInputField from DatabaseTextInput.
     * Keys with no matching row keep their previous value.
     */
    private void loadTextInputs(LongSparseArray<FormInput.TextInputField> map) {
        if (map.isEmpty()) {
            return;
        }
        if (map.size() > 999) {
            LongSparseArray<FormInput.TextInputField> batch = new LongSparseArray<>(999);
            int size = map.size();
            int index = 0;
            int count;
            for (count = 0; index < size; ++index) {
                batch.put(map.keyAt(index), null);
                ++count;
                if (count == 999) {
                    this.loadTextInputs(batch);
                    map.putAll(batch);
                    batch = new LongSparseArray<>(999);
                    count = 0;
                }
            }

            if (count > 0) {
                this.loadTextInputs(batch);
                map.putAll(batch);
            }

            return;
        }
        StringBuilder sql = StringUtil.newStringBuilder();
        sql.append("SELECT `parentSectionId`,`id`,`label`,`hintText`,`required`,`textInputType`,`placeholder`,`prefixText`,`maximumCharacterCount`,`textContentType`,`keyboardType`,`inputType` FROM `DatabaseTextInput` WHERE `parentSectionId` IN (");
        int keyCount = map.size();
        StringUtil.appendPlaceholders(sql, keyCount);
        sql.append(")");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql.toString(), keyCount);
        int argIndex = 1;
        for (int i = 0; i < map.size(); i++) {
            query.bindLong(argIndex, map.keyAt(i));
            argIndex++;
        }

        Cursor cursor = DBUtil.query(this.database, query, false, null);

        try {
            int keyIndex = CursorUtil.getColumnIndex(cursor, "parentSectionId");
            if (keyIndex == -1) {
                return;
            }

            while (cursor.moveToNext()) {
                long key = cursor.getLong(keyIndex);
                if (map.containsKey(key)) {
                    long parentSectionId = cursor.getLong(0);
                    String id = cursor.isNull(1) ? null : cursor.getString(1);
                    String label = cursor.isNull(2) ? null : cursor.getString(2);
                    String hintText = cursor.isNull(3) ? null : cursor.getString(3);
                    Integer requiredValue = cursor.isNull(4) ? null : Integer.valueOf(cursor.getInt(4));
                    Boolean required = requiredValue == null ? null : Boolean.valueOf(requiredValue.intValue() != 0);
                    // The three converters below throw on an unknown stored name. A single bad row
                    // therefore fails the load for every key in the batch.
                    Input.TextInput.TextInputType textInputType = this.convertTextInputType(cursor.getString(5));
                    String placeholder = cursor.isNull(6) ? null : cursor.getString(6);
                    String prefixText = cursor.isNull(7) ? null : cursor.getString(7);
                    // A NULL count stays null rather than reading as 0.
                    Integer maximumCharacterCount = cursor.isNull(8) ? null : Integer.valueOf(cursor.getInt(8));
                    Input.TextInput.TextContentType textContentType = this.convertTextContentType(cursor.getString(9));
                    Input.TextInput.TextKeyboardType keyboardType = this.convertTextKeyboardType(cursor.getString(10));
                    Input.InputType inputType = this.convertInputType(cursor.getString(11));
                    FormInput.TextInputField textInput = new FormInput.TextInputField(parentSectionId, id, label, hintText,
                            required, textInputType, placeholder, prefixText, maximumCharacterCount, textContentType,
                            keyboardType, inputType);
                    map.put(key, textInput);
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * SingleInputSection is the only section type recognised. Null maps to null, and anything else
     * throws.
     */
    private InputSection.SectionType convertSectionType(String value) {
        if (value == null) {
            return null;
        } else if (value.equals("SingleInputSection")) {
            return InputSection.SectionType.SingleInputSection;
        } else {
            StringBuilder message = new StringBuilder();
            message.append("Can't convert value to enum, unknown value: ");
            message.append(value);
            throw new IllegalArgumentException(message.toString());
        }
    }

    /**
     * Appends one ConversationSnapshot per DatabaseSingleInputSection row to the list stored under
     * its parentEntryId. The method adds to lists that are already there and does not replace map
     * values.
     */
    private void loadSingleInputSections(ArrayMap<String, ArrayList<ConversationSnapshot>> map) {
        Set<String> keys = map.keySet();
        if (keys.isEmpty()) {
            return;
        }

        if (map.size() > 999) {
            ArrayMap<String, ArrayList<ConversationSnapshot>> batch = new ArrayMap<>(999);
            int size = map.size();
            int index = 0;
            int count;
            for (count = 0; index < size; ++index) {
                // The batch shares the caller's list objects, so rows appended during the
                // recursive call land in the original lists. Unlike the other loaders, no putAll
                // is needed.
                batch.put(map.keyAt(index), map.valueAt(index));
                ++count;
                if (count == 999) {
                    this.loadSingleInputSections(batch);
                    batch = new ArrayMap<>(999);
                    count = 0;
                }
            }

            if (count > 0) {
                this.loadSingleInputSections(batch);
            }

            return;
        }
        StringBuilder sql = StringUtil.newStringBuilder();
        sql.append("SELECT `parentEntryId`,`nextSectionInputId`,`submitForm`,`sectionType`,`id` FROM `DatabaseSingleInputSection` WHERE `parentEntryId` IN (");
        int keyCount = keys.size();
        StringUtil.appendPlaceholders(sql, keyCount);
        sql.append(")");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql.toString(), keyCount);
        int argIndex = 1;
        // A null key is bound as NULL. SQL "IN (NULL)" never matches, so that key receives no
        // sections.
        for (String key : keys) {
            if (key == null) {
                query.bindNull(argIndex);
            } else {
                query.bindString(argIndex, key);
            }
            argIndex++;
        }

        Cursor cursor = DBUtil.query(this.database, query, true, null);

        try {
            int keyIndex = CursorUtil.getColumnIndex(cursor, "parentEntryId");
            if (keyIndex == -1) {
                return;
            }
            LongSparseArray<FormInput.SelectInput.SelectInputGroup> selectInputs = new LongSparseArray<>();
            LongSparseArray<FormInput.DateInput> dateInputs = new LongSparseArray<>();
            LongSparseArray<FormInput.TextInputField> textInputs = new LongSparseArray<>();

            // Each section id is queued in all three maps because any kind of input may belong to
            // it. Kinds with no row stay null in the snapshot.
            while (cursor.moveToNext()) {
                selectInputs.put(cursor.getLong(4), null);
                dateInputs.put(cursor.getLong(4), null);
                textInputs.put(cursor.getLong(4), null);
            }

            cursor.moveToPosition(-1);
            // All three child loads must finish before the second pass, which reads their results
            // by section id.
            this.loadSelectInputs(selectInputs);
            this.loadDateInputs(dateInputs);
            this.loadTextInputs(textInputs);

            while (cursor.moveToNext()) {
                // A null list means this row's parentEntryId was not requested, so the row is
                // skipped.
                ArrayList<ConversationSnapshot> sections = map.get(cursor.getString(keyIndex));
                if (sections != null) {
                    FormSection section;
                    // A row that is NULL in every column gives a null FormSection, but a snapshot
                    // is still added with whatever inputs were found.
                    if (cursor.isNull(0) && cursor.isNull(1) && cursor.isNull(2) && cursor.isNull(3) && cursor.isNull(4)) {
                        section = null;
                    } else {
                        String parentEntryId = cursor.isNull(0) ? null : cursor.getString(0);
                        String nextSectionInputId = cursor.isNull(1) ? null : cursor.getString(1);
                        Integer submitFormValue = cursor.isNull(2) ? null : Integer.valueOf(cursor.getInt(2));
                        Boolean submitForm = submitFormValue == null ? null : Boolean.valueOf(submitFormValue.intValue() != 0);
                        section = new FormSection(parentEntryId, nextSectionInputId, submitForm,
                                this.convertSectionType(cursor.getString(3)), cursor.getLong(4));
                    }

                    FormInput.SelectInput.SelectInputGroup selectInput = selectInputs.get(cursor.getLong(4));
                    FormInput.DateInput dateInput = dateInputs.get(cursor.getLong(4));
                    FormInput.TextInputField textInput = textInputs.get(cursor.getLong(4));
                    // Sections are added in cursor order. The query has no ORDER BY, so that order
                    // is not fixed by the SQL.
                    sections.add(new ConversationSnapshot(section, selectInput, dateInput, textInput));
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Fills each requested parentEntryId in map with a FormBlock from DatabaseFormInputs, together
     * with its sections. Keys with no matching row keep their previous value.
     */
    private void loadFormBlocks(ArrayMap<String, FormBlock> map) {
        Set<String> keys = map.keySet();
        if (keys.isEmpty()) {
            return;
        }
        if (map.size() > 999) {
            ArrayMap<String, FormBlock> batch = new ArrayMap<>(999);
            int size = map.size();
            int index = 0;
            int count;
            for (count = 0; index < size; ++index) {
                // The batch holds keys only. The recursive call sees at most 999 keys and fills
                // them, and putAll below copies the results back.
                batch.put(map.keyAt(index), null);
                ++count;
                if (count == 999) {
                    this.loadFormBlocks(batch);
                    map.putAll(batch);
                    batch = new ArrayMap<>(999);
                    count = 0;
                }
            }

            if (count > 0) {
                this.loadFormBlocks(batch);
                map.putAll(batch);
            }

            return;
        }
        StringBuilder sql = StringUtil.newStringBuilder();
        sql.append("SELECT `parentEntryId`,`formTitle`,`message` FROM `DatabaseFormInputs` WHERE `parentEntryId` IN (");
        int keyCount = keys.size();
        StringUtil.appendPlaceholders(sql, keyCount);
        sql.append(")");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql.toString(), keyCount);
        int argIndex = 1;
        for (String key : keys) {
            if (key == null) {
                query.bindNull(argIndex);
            } else {
                query.bindString(argIndex, key);
            }
            argIndex++;
        }

        Cursor cursor = DBUtil.query(this.database, query, true, null);

        try {
            int keyIndex = CursorUtil.getColumnIndex(cursor, "parentEntryId");
            if (keyIndex == -1) {
                return;
            }
            ArrayMap<String, ArrayList<ConversationSnapshot>> sectionsByEntry = new ArrayMap<>();

            while (cursor.moveToNext()) {
                // Sections are grouped by parentEntryId (column 0). Each distinct entry gets one
                // empty list, which loadSingleInputSections then fills.
                String entryId = cursor.getString(0);
                if (sectionsByEntry.get(entryId) == null) {
                    sectionsByEntry.put(entryId, new ArrayList<>());
                }
            }

            cursor.moveToPosition(-1);
            // Sections are loaded before the second pass, which attaches them to each FormBlock.
            this.loadSingleInputSections(sectionsByEntry);

            while (cursor.moveToNext()) {
                String key = cursor.getString(keyIndex);
                if (map.containsKey(key)) {
                    DatabaseLabeledRef formInputs;
                    if (cursor.isNull(0) && cursor.isNull(1) && cursor.isNull(2)) {
                        formInputs = null;
                    } else {
                        String parentEntryId = cursor.isNull(0) ? null : cursor.getString(0);
                        String formTitle = cursor.isNull(1) ? null : cursor.getString(1);
                        String message = cursor.isNull(2) ? null : cursor.getString(2);
                        formInputs = new DatabaseLabeledRef(parentEntryId, formTitle, message);
                    }

                    // An entry with no section rows still gets an empty list, never null.
                    ArrayList<ConversationSnapshot> sections = sectionsByEntry.get(cursor.getString(0));
                    if (sections == null) {
                        sections = new ArrayList<>();
                    }

                    // Duplicate parentEntryId rows leave the last one read in the map, with the
                    // same shared section list.
                    map.put(key, new FormBlock(formInputs, sections));
                }
            }
        } finally {
            cursor.close();
        }
    }

/**
 * Loads the related rows of conversation entries from the RoomDatabase held in __db. Each loader
 * fills a map the caller passes in and returns nothing; the caller reads the results from its own
 * map afterwards.
 */
    private final RoomDatabase __db;
    private final EntityDeletionOrUpdateAdapter<EntryEntity> __entryEntityAdapter;
    private final EntityDeletionOrUpdateAdapter<EntryUpdateEntity> __entryUpdateEntityAdapter;
    private final EntityDeletionOrUpdateAdapter<EntryStatusEntity> __entryStatusEntityAdapter;
    private final EntityDeletionOrUpdateAdapter<EntryPayloadEntity> __entryPayloadEntityAdapter;
    private final SharedSQLiteStatement __preparedStatement;
    private final SharedSQLiteStatement __secondaryPreparedStatement;

    /**
     * Appends one FormattedMessage per option row to the list stored under that row's junction id.
     * The caller must supply the keys with lists already in place, because rows for an absent key
     * are dropped.
     */
    private void loadOptionItems(LongSparseArray<ArrayList<FormattedMessage>> _map) {
        // An empty map returns before any SQL is built, so an empty IN () list is never sent.
        if (_map.RemoteActionCompatParcelizer()) {
            return;
        }
        // Large key sets are loaded in batches of 999
        if (_map.write() > 999) {
            LongSparseArray<ArrayList<FormattedMessage>> _tmpInnerMap = new LongSparseArray<ArrayList<FormattedMessage>>(999);
            int _containerIndex = 0;
            final int _size = _map.write();
            int _tmpIndex = 0;
            while (_tmpIndex < _size) {
                _tmpInnerMap.RemoteActionCompatParcelizer(_map.read(_tmpIndex), _map.MediaBrowserCompatCustomActionResultReceiver(_tmpIndex));
                _tmpIndex++;
                _containerIndex++;
                // With 2500 keys this fires twice, at 999 and at 1998, and the remaining 502 go in
                // the call below. No query ever binds more than 999 arguments.
                if (_containerIndex == 999) {
                    loadOptionItems(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<FormattedMessage>>(999);
                    _containerIndex = 0;
                }
            }
            if (_containerIndex > 0) {
                loadOptionItems(_tmpInnerMap);
            }
            // Return here so that the oversized map never builds a query of its own.
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `DatabaseOptionItem`.`optionId` AS `optionId`,`DatabaseOptionItem`.`title` AS `title`,`DatabaseOptionItem`.`type` AS `type`,`DatabaseOptionItem`.`sortId` AS `sortId`,_junction.`id` FROM `DatabaseFormOptionItemSelectionCrossRef` AS _junction INNER JOIN `DatabaseOptionItem` ON (_junction.`optionId` = `DatabaseOptionItem`.`optionId`) WHERE _junction.`id` IN (");
        final int _inputSize = _map.write();
        // Writes one placeholder per key, so the placeholder count matches _argCount and the
        // binding loop below.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Arguments are bound from index 1, in the map's index order, one per placeholder.
        for (int i = 0; i < _map.write(); i++) {
            {
                final long _item = _map.read(i);
                _stmt.bindLong(_argIndex, _item);
                _argIndex++;
            }
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // The junction id is the last selected column
            final int _itemKeyIndex = 4;
            // These positions follow the SELECT column order above. If the column list changes,
            // these and _itemKeyIndex must change with it.
            final int _optionId = 0;
            final int _title = 1;
            final int _type = 2;
            final int _sortId = 3;
            while (_cursor.moveToNext()) {
                // Rows are appended to the existing list, never replacing it. A junction id that
                // was not asked for yields null and the row is skipped.
                ArrayList<FormattedMessage> _tmpRelation = _map.read(_cursor.getLong(_itemKeyIndex));
                if (_tmpRelation != null) {
                    final String _tmpOptionId;
                    if (_cursor.isNull(_optionId)) {
                        _tmpOptionId = null;
                    } else {
                        _tmpOptionId = _cursor.getString(_optionId);
                    }
                    final String _tmpTitle;
                    if (_cursor.isNull(_title)) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = _cursor.getString(_title);
                    }
                    final MessageFormat.FormatType _tmpType;
                    final String _tmp;
                    if (_cursor.isNull(_type)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getString(_type);
                    }
                    // A NULL type column reaches the mapper as null.
                    _tmpType = FormatTypeMapper.INSTANCE.toFormatType(_tmp);
                    final int _tmpSortId;
                    _tmpSortId = _cursor.getInt(_sortId);
                    // The query has no ORDER BY, so list order follows the result rows. sortId is
                    // only carried along and is not used for sorting here.
                    _tmpRelation.add(new FormattedMessage(_tmpOptionId, _tmpTitle, _tmpType, _tmpSortId));
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Maps a stored name to its enum by exact, case-sensitive match. Null gives null. Any other
     * string throws, which aborts the whole load that is reading the row.
     */
    private InputValue.InputValueType toInputValueType(String _value) {
        if (_value == null) {
            return null;
        } else {
            switch(_value) {
                case "SingleInputValue": {
                    return InputValue.InputValueType.SingleInputValue;
                }
                case "SelectedOptionsInputValue": {
                    return InputValue.InputValueType.SelectedOptionsInputValue;
                }
                default: {
                    throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
                }
            }
        }
    }

    /**
     * Same rule as the other converters: null gives null, the six listed names map, and anything
     * else throws.
     */
    private Value.ValueType toValueType(String _value) {
        if (_value == null) {
            return null;
        } else {
            switch(_value) {
                case "TextValue": {
                    return Value.ValueType.TextValue;
                }
                case "IntegerValue": {
                    return Value.ValueType.IntegerValue;
                }
                case "DoubleValue": {
                    return Value.ValueType.DoubleValue;
                }
                case "DateValue": {
                    return Value.ValueType.DateValue;
                }
                case "DateTimeValue": {
                    return Value.ValueType.DateTimeValue;
                }
                case "UrlValue": {
                    return Value.ValueType.UrlValue;
                }
                default: {
                    throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
                }
            }
        }
    }

    /**
     * For each parentEntryId key, appends one FormStep per DatabaseInputValue row, together with
     * that input value's selected option items.
     */
    private void loadInputValues(ArrayMap<String, ArrayList<FormStep>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Large key sets are loaded in batches of 999
        if (_map.size() > 999) {
            ArrayMap<String, ArrayList<FormStep>> _tmpInnerMap = new ArrayMap<String, ArrayList<FormStep>>(999);
            int _containerIndex = 0;
            final int _size = _map.size();
            int _tmpIndex = 0;
            while (_tmpIndex < _size) {
                // Each key goes down with its own list, so the recursive call fills the caller's
                // lists in place and no merge step is needed.
                _tmpInnerMap.put(_map.read(_tmpIndex), _map.RemoteActionCompatParcelizer(_tmpIndex));
                _tmpIndex++;
                _containerIndex++;
                if (_containerIndex == 999) {
                    loadInputValues(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<String, ArrayList<FormStep>>(999);
                    _containerIndex = 0;
                }
            }
            if (_containerIndex > 0) {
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
        // A null key is bound as SQL NULL. NULL never matches in an IN list, so that key's list
        // stays empty.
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
            final int _db_parentEntryId = CursorUtil.getColumnIndex(_cursor, "parentEntryId");
            // If the result has no parentEntryId column, the method returns and every list is left
            // as it was.
            if (_db_parentEntryId == -1) {
                return;
            }
            final int _cursorIndexOfParentEntryId = 0;
            final int _cursorIndexOfInputValueType = 1;
            final int _cursorIndexOfInputValueId = 2;
            final int _cursorIndexOfInputValueLabel = 3;
            final int _cursorIndexOfValueType = 4;
            final int _cursorIndexOfValue = 5;
            final int _cursorIndexOfId = 6;
            // First pass: collect every distinct input value id, each with an empty list, as keys
            // for loadOptionItems.
            LongSparseArray<ArrayList<FormattedMessage>> _tmpLongEntryMap = new LongSparseArray<ArrayList<FormattedMessage>>();
            while (_cursor.moveToNext()) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfId);
                // Repeated ids share one list, so each id is queried only once.
                if (_tmpLongEntryMap.read(_tmpKey) == null) {
                    final ArrayList<FormattedMessage> _newList = new ArrayList<FormattedMessage>();
                    _tmpLongEntryMap.RemoteActionCompatParcelizer(_tmpKey, _newList);
                }
            }
            // Rewind to before the first row. Without this the second pass would start at the end
            // and add nothing.
            _cursor.moveToPosition(-1);
            // This must run between the two passes so the option lists are filled before the
            // FormSteps take them.
            loadOptionItems(_tmpLongEntryMap);
            while (_cursor.moveToNext()) {
                // The parent key comes from the column found by name. The fields below use the
                // fixed positions.
                ArrayList<FormStep> _tmpRelation = _map.get(_cursor.getString(_db_parentEntryId));
                if (_tmpRelation != null) {
                    final FormInputValue _tmpData;
                    // A row whose columns are all null holds no input value
                    if (_cursor.isNull(_cursorIndexOfParentEntryId) && _cursor.isNull(_cursorIndexOfInputValueType) && _cursor.isNull(_cursorIndexOfInputValueId) && _cursor.isNull(_cursorIndexOfInputValueLabel) && _cursor.isNull(_cursorIndexOfValueType) && _cursor.isNull(_cursorIndexOfValue) && _cursor.isNull(_cursorIndexOfId)) {
                        _tmpData = null;
                    } else {
                        final String _tmpParentEntryId;
                        if (_cursor.isNull(_cursorIndexOfParentEntryId)) {
                            _tmpParentEntryId = null;
                        } else {
                            _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
                        }
                        final InputValue.InputValueType _tmpInputValueType;
                        // Here a NULL column is passed straight to the converter, which returns
                        // null for it.
                        _tmpInputValueType = toInputValueType(_cursor.getString(_cursorIndexOfInputValueType));
                        final String _tmpInputValueId;
                        if (_cursor.isNull(_cursorIndexOfInputValueId)) {
                            _tmpInputValueId = null;
                        } else {
                            _tmpInputValueId = _cursor.getString(_cursorIndexOfInputValueId);
                        }
                        final String _tmpInputValueLabel;
                        if (_cursor.isNull(_cursorIndexOfInputValueLabel)) {
                            _tmpInputValueLabel = null;
                        } else {
                            _tmpInputValueLabel = _cursor.getString(_cursorIndexOfInputValueLabel);
                        }
                        final Value.ValueType _tmpValueType;
                        _tmpValueType = toValueType(_cursor.getString(_cursorIndexOfValueType));
                        final String _tmpValue;
                        if (_cursor.isNull(_cursorIndexOfValue)) {
                            _tmpValue = null;
                        } else {
                            _tmpValue = _cursor.getString(_cursorIndexOfValue);
                        }
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _tmpData = new FormInputValue(_tmpParentEntryId, _tmpInputValueType, _tmpInputValueId, _tmpInputValueLabel, _tmpValueType, _tmpValue, _tmpId);
                    }
                    final ArrayList<FormattedMessage> _tmpData_selectedItems;
                    final long _tmpKey_1;
                    // Rows whose id had no option items get a fresh empty list, so selectedItems
                    // is never null.
                    _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                    final ArrayList<FormattedMessage> _tmpData_selectedItems_1 = _tmpLongEntryMap.read(_tmpKey_1);
                    if (_tmpData_selectedItems_1 != null) {
                        _tmpData_selectedItems = _tmpData_selectedItems_1;
                    } else {
                        _tmpData_selectedItems = new ArrayList<FormattedMessage>();
                    }
                    // A FormStep is added even when _tmpData is null, so every matching row adds
                    // exactly one step.
                    final FormStep _item_1 = new FormStep(_tmpData, _tmpData_selectedItems);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * For each parentEntryId key, appends one FormField2 per DatabaseRecordResult row.
     */
    private void loadRecordResults(ArrayMap<String, ArrayList<FormField2>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Large key sets are loaded in batches of 999
        if (_map.size() > 999) {
            ArrayMap<String, ArrayList<FormField2>> _tmpInnerMap = new ArrayMap<String, ArrayList<FormField2>>(999);
            int _containerIndex = 0;
            final int _size = _map.size();
            int _tmpIndex = 0;
            while (_tmpIndex < _size) {
                _tmpInnerMap.put(_map.read(_tmpIndex), _map.RemoteActionCompatParcelizer(_tmpIndex));
                _tmpIndex++;
                _containerIndex++;
                if (_containerIndex == 999) {
                    loadRecordResults(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<String, ArrayList<FormField2>>(999);
                    _containerIndex = 0;
                }
            }
            if (_containerIndex > 0) {
                loadRecordResults(_tmpInnerMap);
            }
            return;
        }
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `parentEntryId`,`recordReferenceId`,`isCreated`,`resultMessage` FROM `DatabaseRecordResult` WHERE `parentEntryId` IN (");
        int _inputSize = __mapKeySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (final String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentEntryId");
            // If parentEntryId is not in the result, the method returns and leaves the lists
            // untouched.
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _parentEntryId = 0;
            final int _recordReferenceId = 1;
            final int _isCreated = 2;
            final int _resultMessage = 3;
            while (_cursor.moveToNext()) {
                final ArrayList<FormField2> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
                if (_tmpRelation != null) {
                    final String _tmpParentEntryId;
                    if (_cursor.isNull(_parentEntryId)) {
                        _tmpParentEntryId = null;
                    } else {
                        _tmpParentEntryId = _cursor.getString(_parentEntryId);
                    }
                    final String _tmpRecordReferenceId;
                    if (_cursor.isNull(_recordReferenceId)) {
                        _tmpRecordReferenceId = null;
                    } else {
                        _tmpRecordReferenceId = _cursor.getString(_recordReferenceId);
                    }
                    final boolean _tmpIsCreated;
                    // isCreated is stored as an integer. Any nonzero value reads as true.
                    _tmpIsCreated = _cursor.getInt(_isCreated) != 0;
                    final String _tmpResultMessage;
                    if (_cursor.isNull(_resultMessage)) {
                        _tmpResultMessage = null;
                    } else {
                        _tmpResultMessage = _cursor.getString(_resultMessage);
                    }
                    final FormField2 _item = new FormField2(_tmpParentEntryId, _tmpRecordReferenceId, _tmpIsCreated, _tmpResultMessage);
                    _tmpRelation.add(_item);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Maps the four stored error type names. Null gives null, and any other string throws.
     */
    private FormError.ErrorType toFormErrorType(String _value) {
        if (_value == null) {
            return null;
        } else {
            switch(_value) {
                case "InternalServerError": {
                    return FormError.ErrorType.InternalServerError;
                }
                case "InvalidFormResponse": {
                    return FormError.ErrorType.InvalidFormResponse;
                }
                case "ApiResultErrorCode": {
                    return FormError.ErrorType.ApiResultErrorCode;
                }
                case "FormRequestExpired": {
                    return FormError.ErrorType.FormRequestExpired;
                }
                default: {
                    throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
                }
            }
        }
    }

    /**
     * For each parentEntryId key, appends one FormErrorDetails per DatabaseFormError row.
     */
    private void loadFormErrors(ArrayMap<String, ArrayList<FormErrorDetails>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Large key sets are loaded in batches of 999
        if (_map.size() > 999) {
            ArrayMap<String, ArrayList<FormErrorDetails>> _tmpInnerMap = new ArrayMap<String, ArrayList<FormErrorDetails>>(999);
            int _containerIndex = 0;
            final int _size = _map.size();
            int _tmpIndex = 0;
            while (_tmpIndex < _size) {
                _tmpInnerMap.put(_map.read(_tmpIndex), _map.RemoteActionCompatParcelizer(_tmpIndex));
                _tmpIndex++;
                _containerIndex++;
                if (_containerIndex == 999) {
                    loadFormErrors(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<String, ArrayList<FormErrorDetails>>(999);
                    _containerIndex = 0;
                }
            }
            if (_containerIndex > 0) {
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
            final int _db_parentEntryId = CursorUtil.getColumnIndex(_cursor, "parentEntryId");
            if (_db_parentEntryId == -1) {
                return;
            }
            final int _cursorIndexOfParentEntryId = 0;
            final int _cursorIndexOfErrorType = 1;
            final int _cursorIndexOfErrorMessage = 2;
            final int _cursorIndexOfErrorCode = 3;
            while (_cursor.moveToNext()) {
                final ArrayList<FormErrorDetails> _tmpRelation = _map.get(_cursor.getString(_db_parentEntryId));
                if (_tmpRelation != null) {
                    final String _tmpParentEntryId;
                    if (_cursor.isNull(_cursorIndexOfParentEntryId)) {
                        _tmpParentEntryId = null;
                    } else {
                        _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
                    }
                    final FormError.ErrorType _tmpErrorDetails_errorType;
                    // A NULL errorType becomes a null ErrorType. An unlisted name throws.
                    _tmpErrorDetails_errorType = toFormErrorType(_cursor.getString(_cursorIndexOfErrorType));
                    final String _tmpErrorDetails_errorMessage;
                    if (_cursor.isNull(_cursorIndexOfErrorMessage)) {
                        _tmpErrorDetails_errorMessage = null;
                    } else {
                        _tmpErrorDetails_errorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
                    }
                    final String _tmpErrorDetails_errorCode;
                    if (_cursor.isNull(_cursorIndexOfErrorCode)) {
                        _tmpErrorDetails_errorCode = null;
                    } else {
                        _tmpErrorDetails_errorCode = _cursor.getString(_cursorIndexOfErrorCode);
                    }
                    final FormErrorDetails _item = new FormErrorDetails(_tmpParentEntryId, _tmpErrorDetails_errorType, _tmpErrorDetails_errorMessage, _tmpErrorDetails_errorCode);
                    _tmpRelation.add(_item);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Maps the three stored result type names. Null gives null, and any other string throws.
     */
    private FormResult.FormResultType toFormResultType(String _value) {
        if (_value == null) {
            return null;
        } else {
            switch(_value) {
                case "FormInputsResponse": {
                    return FormResult.FormResultType.FormInputsResponse;
                }
                case "FormRecordsResult": {
                    return FormResult.FormResultType.FormRecordsResult;
                }
                case "FormErrorResult": {
                    return FormResult.FormResultType.FormErrorResult;
                }
                default: {
                    throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
                }
            }
        }
    }

    /**
     * Unlike the list loaders, this one replaces each key's value with a built FormSubmission.
     * Keys with no DatabaseFormResponse row keep the value they already had.
     */
    private void loadFormSubmissions(ArrayMap<String, FormSubmission> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Large key sets are loaded in batches of 999 and merged back into the map
        if (_map.size() > 999) {
            ArrayMap<String, FormSubmission> _tmpInnerMap = new ArrayMap<String, FormSubmission>(999);
            int _containerIndex = 0;
            final int _size = _map.size();
            int _tmpIndex = 0;
            while (_tmpIndex < _size) {
                // Batch entries start with null values. The submissions loaded into them are
                // copied back by the putAll calls.
                _tmpInnerMap.put(_map.read(_tmpIndex), null);
                _tmpIndex++;
                _containerIndex++;
                if (_containerIndex == 999) {
                    loadFormSubmissions(_tmpInnerMap);
                    // Without this copy the batch results would be lost, because the recursive
                    // call writes only into _tmpInnerMap. A key that had no row comes back as null
                    // and overwrites its value in _map.
                    _map.putAll((Map<? extends String, ? extends FormSubmission>) _tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<String, FormSubmission>(999);
                    _containerIndex = 0;
                }
            }
            if (_containerIndex > 0) {
                loadFormSubmissions(_tmpInnerMap);
                _map.putAll((Map<? extends String, ? extends FormSubmission>) _tmpInnerMap);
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
            final int _db_parentEntryId = CursorUtil.getColumnIndex(_cursor, "parentEntryId");
            if (_db_parentEntryId == -1) {
                return;
            }
            final int _cursorIndexOfParentEntryId = 0;
            final int _cursorIndexOfResultType = 1;
            final int _cursorIndexOfFormTitle = 2;
            // One map per child table, all keyed by parentEntryId. Each gets an empty list for
            // every key seen in the first pass.
            ArrayMap<String, ArrayList<FormStep>> _tmpArrayMap = new ArrayMap<String, ArrayList<FormStep>>();
            ArrayMap<String, ArrayList<FormField2>> _tmpArrayMap_1 = new ArrayMap<String, ArrayList<FormField2>>();
            ArrayMap<String, ArrayList<FormErrorDetails>> _tmpArrayMap_2 = new ArrayMap<String, ArrayList<FormErrorDetails>>();
            while (_cursor.moveToNext()) {
                final String _tmpKey;
                _tmpKey = _cursor.getString(_cursorIndexOfParentEntryId);
                if (_tmpArrayMap.get(_tmpKey) == null) {
                    final ArrayList<FormStep> _newList = new ArrayList<FormStep>();
                    _tmpArrayMap.put(_tmpKey, _newList);
                }
                final String _tmpKey_1;
                _tmpKey_1 = _cursor.getString(_cursorIndexOfParentEntryId);
                if (_tmpArrayMap_1.get(_tmpKey_1) == null) {
                    final ArrayList<FormField2> _newList_1 = new ArrayList<FormField2>();
                    _tmpArrayMap_1.put(_tmpKey_1, _newList_1);
                }
                final String _tmpKey_2;
                _tmpKey_2 = _cursor.getString(_cursorIndexOfParentEntryId);
                if (_tmpArrayMap_2.get(_tmpKey_2) == null) {
                    final ArrayList<FormErrorDetails> _newList_2 = new ArrayList<FormErrorDetails>();
                    _tmpArrayMap_2.put(_tmpKey_2, _newList_2);
                }
            }
            _cursor.moveToPosition(-1);
            // The three child loads are independent of each other, but all three must finish
            // before the second pass reads their lists.
            loadInputValues(_tmpArrayMap);
            loadRecordResults(_tmpArrayMap_1);
            loadFormErrors(_tmpArrayMap_2);
            while (_cursor.moveToNext()) {
                final String _tmpKey_3 = _cursor.getString(_db_parentEntryId);
                // containsKey is used rather than get because values can still be null here, for
                // example in a batch map.
                if (_map.containsKey(_tmpKey_3)) {
                    final FormResultEntry _tmpData_data;
                    // A row whose columns are all null holds no form response
                    if (_cursor.isNull(_cursorIndexOfParentEntryId) && _cursor.isNull(_cursorIndexOfResultType) && _cursor.isNull(_cursorIndexOfFormTitle)) {
                        _tmpData_data = null;
                    } else {
                        final String _tmpParentEntryId;
                        if (_cursor.isNull(_cursorIndexOfParentEntryId)) {
                            _tmpParentEntryId = null;
                        } else {
                            _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
                        }
                        final FormResult.FormResultType _tmpData_resultType;
                        _tmpData_resultType = toFormResultType(_cursor.getString(_cursorIndexOfResultType));
                        final String _tmpFormTitle;
                        if (_cursor.isNull(_cursorIndexOfFormTitle)) {
                            _tmpFormTitle = null;
                        } else {
                            _tmpFormTitle = _cursor.getString(_cursorIndexOfFormTitle);
                        }
                        _tmpData_data = new FormResultEntry(_tmpParentEntryId, _tmpData_resultType, _tmpFormTitle);
                    }
                    final ArrayList<FormStep> _tmpInputs;
                    // Child lists are looked up by the column-0 value. A key with no children gets
                    // a fresh empty list.
                    final ArrayList<FormStep> _tmpInputs_1 = _tmpArrayMap.get(_cursor.getString(_cursorIndexOfParentEntryId));
                    if (_tmpInputs_1 != null) {
                        _tmpInputs = _tmpInputs_1;
                    } else {
                        _tmpInputs = new ArrayList<FormStep>();
                    }
                    final ArrayList<FormField2> _tmpFields;
                    final ArrayList<FormField2> _tmpFields_1 = _tmpArrayMap_1.get(_cursor.getString(_cursorIndexOfParentEntryId));
                    if (_tmpFields_1 != null) {
                        _tmpFields = _tmpFields_1;
                    } else {
                        _tmpFields = new ArrayList<FormField2>();
                    }
                    final ArrayList<FormErrorDetails> _tmpFormErrors;
                    final ArrayList<FormErrorDetails> _tmpFormErrors_1 = _tmpArrayMap_2.get(_cursor.getString(_cursorIndexOfParentEntryId));
                    if (_tmpFormErrors_1 != null) {
                        _tmpFormErrors = _tmpFormErrors_1;
                    } else {
                        _tmpFormErrors = new ArrayList<FormErrorDetails>();
                    }
                    final FormSubmission _item = new FormSubmission(_tmpData_data, _tmpInputs, _tmpFields, _tmpFormErrors);
                    // If several rows share a parentEntryId, each builds a new FormSubmission and
                    // the last one written wins.
                    _map.put(_tmpKey_3, _item);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Maps the five stored message type names. Null gives null, and any other string throws.
     */
    private Message.ConversationEntryMessageType toMessageType(String _value) {
        if (_value == null) {
            return null;
        } else {
            switch(_value) {
                case "ChoicesMessage": {
                    return Message.ConversationEntryMessageType.ChoicesMessage;
                }
                case "FormMessage": {
                    return Message.ConversationEntryMessageType.FormMessage;
                }
                case "ChoicesResponseMessage": {
                    return Message.ConversationEntryMessageType.ChoicesResponseMessage;
                }
                case "FormResponseMessage": {
                    return Message.ConversationEntryMessageType.FormResponseMessage;
                }
                case "StaticContentMessage": {
                    return Message.ConversationEntryMessageType.StaticContentMessage;
                }
                default: {
                    throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
                }
            }
        }
    }

    /**
     * "Unknown" is itself a stored name mapped to MessageReason.Unknown. An unlisted string still
     * throws and does not fall back to it.
     */
    private MessageReason toMessageReason(String _value) {
        if (_value == null) {
            return null;
        } else {
            switch(_value) {
                case "Unknown": {
                    return MessageReason.Unknown;
                }
                case "AutomatedResponse": {
                    return MessageReason.AutomatedResponse;
                }
                default: {
                    throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
                }
            }
        }
    }


/**
 * Loads related rows for conversation entries into maps the caller supplies, keyed by entry id or
 * unit id. Every fill method splits its keys to stay under the bind-parameter limit. Each closes
 * its cursor in a finally block, even when a value converter throws.
 */
    private final RoomDatabase __db;
    private final DeletionOrUpdateAdapter<SyncRecord> __adapterOfSyncRecord;
    private final DeletionOrUpdateAdapter<SyncRecord> __adapterOfSyncRecord_1;
    private final DeletionOrUpdateAdapter<PreChatSubmission> __adapterOfPreChatSubmission;
    private final DeletionOrUpdateAdapter<PreChatSubmissionUpdate> __adapterOfPreChatSubmissionUpdate;
    private final DeletionOrUpdateAdapter<ConversationStaticValuesUpdate> __adapterOfConversationStaticValuesUpdate;
    private final DeletionOrUpdateAdapter<ConversationInboundHighWatermarkUpdate> __adapterOfConversationInboundHighWatermarkUpdate;
    private final SharedSQLiteStatement __preparedStmt;
    private final SharedSQLiteStatement __preparedStmt_1;
    private final SharedSQLiteStatement __preparedStmt_2;

    /**
     * Loads the DatabaseMessage rows whose entryId is a key of _map, with their auth token,
     * formatted messages, rich link, endpoint config, form block and form submission. Each result
     * is stored in _map under its entryId. An empty map returns without running a query. Callers
     * here pass maps whose values are all null, so a key with no matching row stays null.
     */
    private void fillMessages(ArrayMap2<String, DatabaseMessageWithRelated> _map) {
        final Set<String> _mapKeySet = _map.keySet();
        if (_mapKeySet.isEmpty()) {
            return;
        }
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // check if the size is too big, if so divide;
            ArrayMap2<String, DatabaseMessageWithRelated> _tmpInnerMap = new ArrayMap2<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            // Splits the keys into chunks of at most MAX_BIND_PARAMETER_CNT, so no single query
            // binds more placeholders than SQLite accepts. With a limit of 999 and 2500 keys, the
            // recursive calls cover 999, 999 and then 502 keys. Each chunk is within the limit, so
            // the recursion is only one level deep.
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    fillMessages(_tmpInnerMap);
                    // The chunk starts with null values and the recursive call replaces them with
                    // loaded objects. Copying it back overwrites the same keys in the caller's
                    // map, and keys that matched no row come back as null.
                    _map.putAll(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap2<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            // Flushes the last partial chunk. When the key count is an exact multiple of the
            // limit, _tmpIndex is 0 here and there is nothing left to query.
            if (_tmpIndex > 0) {
                fillMessages(_tmpInnerMap);
                _map.putAll(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = QueryBuilderHelper.newStringBuilder();
        // The fixed column indexes below follow this SELECT's column order. Reordering or adding
        // columns here means updating them.
        _stringBuilder.append("SELECT `entryId`,`messageType`,`formatType`,`text`,`inReplyToMessageId`,`messageReason` FROM `DatabaseMessage` WHERE `entryId` IN (");
        final int _inputSize = _mapKeySet.size();
        QueryBuilderHelper.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // No other parameters come before the keys, so the argument count equals the key count.
        // SQLite bind positions start at 1.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : _mapKeySet) {
            // A null key binds NULL, and under SQL comparison an IN list never matches NULL, so
            // such a key keeps its null value.
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
        try {
            // Index of the key column; if the query lacks it there is nothing to fill.
            final int _cursorIndexOfkey = CursorUtil.getColumnIndex(_cursor, "entryId");
            if (_cursorIndexOfkey == -1) {
                return;
            }
            // These positions mirror the SELECT list, from entryId at 0 to messageReason at 5.
            final int _cursorIndexOfEntryId = 0;
            final int _cursorIndexOfMessageType = 1;
            final int _cursorIndexOfFormatType = 2;
            final int _cursorIndexOfText = 3;
            final int _cursorIndexOfInReplyToMessageId = 4;
            final int _cursorIndexOfMessageReason = 5;
            final ArrayMap2<String, AuthToken2> _collectionauthTokens = new ArrayMap2<>();
            final ArrayMap2<String, ArrayList<FormattedMessage>> _mapFormattedMessages = new ArrayMap2<>();
            final ArrayMap2<String, DatabaseRichLink> _collectionRichLinks = new ArrayMap2<>();
            final ArrayMap2<String, EndpointConfig> _mapEndpoints = new ArrayMap2<>();
            final ArrayMap2<String, FormBlock> _mapFormBlock = new ArrayMap2<>();
            final ArrayMap2<String, FormSubmission> _mapFormSubmission = new ArrayMap2<>();
            // The first pass only registers each row's entryId as a key in every related map. The
            // values stay null, or an empty list for formatted messages, until the fill calls
            // below load them.
            while (_cursor.moveToNext()) {
                _collectionauthTokens.put(_cursor.getString(_cursorIndexOfEntryId), null);
                final String _tmpKey = _cursor.getString(_cursorIndexOfEntryId);
                ArrayList<FormattedMessage> _tmpFormattedMessagesCollection = _mapFormattedMessages.get(_tmpKey);
                if (_tmpFormattedMessagesCollection == null) {
                    _tmpFormattedMessagesCollection = new ArrayList<>();
                    _mapFormattedMessages.put(_tmpKey, _tmpFormattedMessagesCollection);
                }
                _collectionRichLinks.put(_cursor.getString(_cursorIndexOfEntryId), null);
                _mapEndpoints.put(_cursor.getString(_cursorIndexOfEntryId), null);
                _mapFormBlock.put(_cursor.getString(_cursorIndexOfEntryId), null);
                _mapFormSubmission.put(_cursor.getString(_cursorIndexOfEntryId), null);
            }
            // Rewinds to before the first row so the second loop's moveToNext starts again at the
            // first row. The related maps must be filled between the two passes, because the
            // second pass reads them to build each result.
            _cursor.moveToPosition(-1);
            fillAuthTokens(_collectionauthTokens);
            fillFormattedMessages(_mapFormattedMessages);
            fillRichLinks(_collectionRichLinks);
            fillEndpointConfigs(_mapEndpoints);
            fillFormBlocks(_mapFormBlock);
            fillFormSubmissions(_mapFormSubmission);
            while (_cursor.moveToNext()) {
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfkey);
                if (_map.containsKey(_tmpKey_1)) {
                    final DatabaseMessageEntry _item_1;
                    final boolean _cursorIsNull;
                    _cursorIsNull = _cursor.isNull(_cursorIndexOfEntryId);
                    // The message part is null only when every selected column is null. A single
                    // non-null column is enough to build an entry whose other fields may still be
                    // null.
                    if (_cursorIsNull && _cursor.isNull(_cursorIndexOfMessageType) && _cursor.isNull(_cursorIndexOfFormatType) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfInReplyToMessageId) && _cursor.isNull(_cursorIndexOfMessageReason)) {
                        _item_1 = null;
                    } else {
                        final String _tmpEntryId;
                        if (_cursor.isNull(_cursorIndexOfEntryId)) {
                            _tmpEntryId = null;
                        } else {
                            _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
                        }
                        final Message.ConversationEntryMessageType _tmpMessageType;
                        _tmpMessageType = toConversationEntryMessageType(_cursor.getString(_cursorIndexOfMessageType));
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfFormatType)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfFormatType);
                        }
                        final MessageFormat.FormatType _tmpFormatType;
                        _tmpFormatType = FormatTypeMapper.INSTANCE.toFormatType(_tmp);
                        final String _tmpText;
                        if (_cursor.isNull(_cursorIndexOfText)) {
                            _tmpText = null;
                        } else {
                            _tmpText = _cursor.getString(_cursorIndexOfText);
                        }
                        final String _tmpInReplyToMessageId;
                        if (_cursor.isNull(_cursorIndexOfInReplyToMessageId)) {
                            _tmpInReplyToMessageId = null;
                        } else {
                            _tmpInReplyToMessageId = _cursor.getString(_cursorIndexOfInReplyToMessageId);
                        }
                        final MessageReason _tmpMessageReason;
                        _tmpMessageReason = toMessageReason(_cursor.getString(_cursorIndexOfMessageReason));
                        _item_1 = new DatabaseMessageEntry(_tmpEntryId,_tmpMessageType,_tmpFormatType,_tmpText,_tmpInReplyToMessageId,_tmpMessageReason);
                    }
                    // Related objects are looked up by the row's entryId. An entry with no related
                    // row of a given kind gets null for it.
                    final AuthToken2 _tmpAuthTokenInstance = _collectionauthTokens.get(_cursor.getString(_cursorIndexOfEntryId));
                    final ArrayList<FormattedMessage> _tmpFormattedMessagesCollection_1;
                    final ArrayList<FormattedMessage> _tmpFormattedMessagesCollection_2 = _mapFormattedMessages.get(_cursor.getString(_cursorIndexOfEntryId));
                    // A message without formatted messages gets a fresh empty list, so the
                    // constructor never receives null for this collection.
                    if (_tmpFormattedMessagesCollection_2 == null) {
                        _tmpFormattedMessagesCollection_1 = new ArrayList<FormattedMessage>();
                    } else {
                        _tmpFormattedMessagesCollection_1 = _tmpFormattedMessagesCollection_2;
                    }
                    final DatabaseRichLink _tmpRichLinkInstance = _collectionRichLinks.get(_cursor.getString(_cursorIndexOfEntryId));
                    final EndpointConfig _tmpEndpointConfigInstance = _mapEndpoints.get(_cursor.getString(_cursorIndexOfEntryId));
                    final FormBlock _tmpFormBlockInstance = _mapFormBlock.get(_cursor.getString(_cursorIndexOfEntryId));
                    final FormSubmission _tmpFormSubmissionInstance = _mapFormSubmission.get(_cursor.getString(_cursorIndexOfEntryId));
                    final DatabaseMessageWithRelated _item_2 = new DatabaseMessageWithRelated(_item_1,_tmpAuthTokenInstance,_tmpFormattedMessagesCollection_1,_tmpRichLinkInstance,_tmpEndpointConfigInstance,_tmpFormBlockInstance,_tmpFormSubmissionInstance);
                    _map.put(_tmpKey_1, _item_2);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Loads the participants linked to each unitId through DatabaseEntriesParticipantCrossRef and
     * stores one participant per key. Keys are long values, so no null binding is needed. If
     * several participants link to the same unitId, each later row replaces the earlier one and
     * the map keeps the last row returned.
     */
    private void fillParticipants(LongEntryMap<ConversationEntryDraft> _map) {
        if (_map.isEmpty()) {
            return;
        }
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // check if the size is too big, if so divide;
            LongEntryMap<ConversationEntryDraft> _tmpInnerMap = new LongEntryMap<ConversationEntryDraft>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    fillParticipants(_tmpInnerMap);
                    // Same chunking as the string-keyed methods, with long keys copied back after
                    // each chunk.
                    _map.putAll(_tmpInnerMap);
                    _tmpInnerMap = new LongEntryMap<ConversationEntryDraft>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                fillParticipants(_tmpInnerMap);
                _map.putAll(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = QueryBuilderHelper.newStringBuilder();
        _stringBuilder.append("SELECT `DatabaseParticipant`.`subject` AS `subject`,`DatabaseParticipant`.`isLocal` AS `isLocal`,`DatabaseParticipant`.`app` AS `app`,`DatabaseParticipant`.`role` AS `role`,`DatabaseParticipant`.`context` AS `context`,`DatabaseParticipant`.`displayName` AS `displayName`,_junction.`unitId` FROM `DatabaseEntriesParticipantCrossRef` AS _junction INNER JOIN `DatabaseParticipant` ON (_junction.`subject` = `DatabaseParticipant`.`subject`) WHERE _junction.`unitId` IN (");
        final int _inputSize = _map.size();
        QueryBuilderHelper.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // The junction's unitId is the last selected column.
            final int _cursorIndexOfkey = 6;
            final int _cursorIndexOfSubject = 0;
            final int _cursorIndexOfIsLocal = 1;
            final int _cursorIndexOfApp = 2;
            final int _cursorIndexOfRole = 3;
            final int _cursorIndexOfContext = 4;
            final int _cursorIndexOfDisplayName = 5;
            while (_cursor.moveToNext()) {
                // Rows whose unitId is not a requested key are skipped.
                final long _tmpKey = _cursor.getLong(_cursorIndexOfkey);
                if (_map.containsKey(_tmpKey)) {
                    final String _tmpSubject;
                    if (_cursor.isNull(_cursorIndexOfSubject)) {
                        _tmpSubject = null;
                    } else {
                        _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
                    }
                    final boolean _tmpIsLocal;
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfIsLocal);
                    // isLocal is stored as an integer, and any non-zero value reads as true.
                    _tmpIsLocal = _tmp != 0;
                    final String _tmpApp;
                    if (_cursor.isNull(_cursorIndexOfApp)) {
                        _tmpApp = null;
                    } else {
                        _tmpApp = _cursor.getString(_cursorIndexOfApp);
                    }
                    final String _tmpRole;
                    if (_cursor.isNull(_cursorIndexOfRole)) {
                        _tmpRole = null;
                    } else {
                        _tmpRole = _cursor.getString(_cursorIndexOfRole);
                    }
                    final String _tmpContext;
                    if (_cursor.isNull(_cursorIndexOfContext)) {
                        _tmpContext = null;
                    } else {
                        _tmpContext = _cursor.getString(_cursorIndexOfContext);
                    }
                    final String _tmpDisplayName;
                    if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                        _tmpDisplayName = null;
                    } else {
                        _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                    }
                    final ConversationEntryDraft _item_1 = new ConversationEntryDraft(_tmpSubject,_tmpIsLocal,_tmpApp,_tmpRole,_tmpContext,_tmpDisplayName);
                    _map.put(_tmpKey, _item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Maps a stored operation name to ParticipantChangedOperation by exact, case-sensitive match.
     * Null gives null. Any other unlisted string throws IllegalArgumentException, which ends the
     * whole fill after the cursor is closed.
     */
    private ParticipantChangedOperation parseOperation(@Nullable final String _value) {
        if (_value == null) {
            return null;
        }
        switch (_value) {
            case "Add": {
                return ParticipantChangedOperation.Add;
            }
            case "Remove": {
                return ParticipantChangedOperation.Remove;
            }
            case "Unknown": {
                return ParticipantChangedOperation.Unknown;
            }
            default: {
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
            }
        }
    }

    /**
     * For each requested entryId, appends one TargetPair per DatabaseEntries row, pairing the
     * participant change with the participant found by its unitId. This method appends rather than
     * replaces, so every matching row is kept. Each key therefore needs a non-null list; rows for
     * a key mapped to null are skipped.
     */
    private void fillParticipantChanges(
            ArrayMap2<String, ArrayList<TargetPair>> _map) {
        final Set<String> _mapKeySet = _map.keySet();
        if (_mapKeySet.isEmpty()) {
            return;
        }
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // check if the size is too big, if so divide;
            ArrayMap2<String, ArrayList<TargetPair>> _tmpInnerMap = new ArrayMap2<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // Each chunk entry shares the caller's list object, so rows appended during the
                // recursive call land directly in the caller's lists. That is why this method,
                // unlike the other fill methods, never copies the chunk back with putAll.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    fillParticipantChanges(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap2<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                fillParticipantChanges(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = QueryBuilderHelper.newStringBuilder();
        _stringBuilder.append("SELECT `entryId`,`operation`,`displayName`,`unitId` FROM `DatabaseEntries` WHERE `entryId` IN (");
        final int _inputSize = _mapKeySet.size();
        QueryBuilderHelper.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : _mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
        try {
            // Index of the key column; if the query lacks it there is nothing to fill.
            final int _cursorIndexOfkey = CursorUtil.getColumnIndex(_cursor, "entryId");
            if (_cursorIndexOfkey == -1) {
                return;
            }
            final int _cursorIndexOfTargetPairTargetPairParticipantChange = 0;
            final int _cursorIndexOfTargetPairTargetPairParticipantChangeOperation = 1;
            final int _cursorIndexOfTargetPairTargetPairParticipantChangeDisplayName = 2;
            final int _cursorIndexOfTargetPairTargetPairParticipantChangeUnitId = 3;
            final LongEntryMap<ConversationEntryDraft> _collectionParticipant = new LongEntryMap<>();
            while (_cursor.moveToNext()) {
                // The first pass gathers every unitId so that all participants load in one batched
                // call before any change is built.
                final long _tmpTmpKey = _cursor.getLong(_cursorIndexOfTargetPairTargetPairParticipantChangeUnitId);
                _collectionParticipant.put(_tmpTmpKey, null);
            }
            _cursor.moveToPosition(-1);
            fillParticipants(_collectionParticipant);
            while (_cursor.moveToNext()) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfkey);
                ArrayList<TargetPair> _tmpRelation = _map.get(_tmpKey);
                if (_tmpRelation != null) {
                    final ParticipantChange _tmpParticipantChange;
                    final boolean _cursorIsNull;
                    _cursorIsNull = _cursor.isNull(_cursorIndexOfTargetPairTargetPairParticipantChange);
                    // The change is null only when all four of its columns are null.
                    if (_cursorIsNull && _cursor.isNull(_cursorIndexOfTargetPairTargetPairParticipantChangeOperation) && _cursor.isNull(_cursorIndexOfTargetPairTargetPairParticipantChangeDisplayName) && _cursor.isNull(_cursorIndexOfTargetPairTargetPairParticipantChangeUnitId)) {
                        _tmpParticipantChange = null;
                    } else {
                        final String _tmpEntryId;
                        if (_cursor.isNull(_cursorIndexOfTargetPairTargetPairParticipantChange)) {
                            _tmpEntryId = null;
                        } else {
                            _tmpEntryId = _cursor.getString(_cursorIndexOfTargetPairTargetPairParticipantChange);
                        }
                        final ParticipantChangedOperation _tmpOperation;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfTargetPairTargetPairParticipantChangeOperation);
                        _tmpOperation = parseOperation(_tmp);
                        final String _tmpDisplayName;
                        if (_cursor.isNull(_cursorIndexOfTargetPairTargetPairParticipantChangeDisplayName)) {
                            _tmpDisplayName = null;
                        } else {
                            _tmpDisplayName = _cursor.getString(_cursorIndexOfTargetPairTargetPairParticipantChangeDisplayName);
                        }
                        final long _tmpUnitId;
                        _tmpUnitId = _cursor.getLong(_cursorIndexOfTargetPairTargetPairParticipantChangeUnitId);
                        _tmpParticipantChange = new ParticipantChange(_tmpEntryId,_tmpOperation,_tmpDisplayName,_tmpUnitId);
                    }
                    final ConversationEntryDraft _tmpParticipant;
                    // The participant is looked up by the row's unitId, so a change with no linked
                    // participant is paired with null.
                    final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfTargetPairTargetPairParticipantChangeUnitId);
                    _tmpParticipant = _collectionParticipant.get(_tmpKey_1);
                    final TargetPair _item_1 = new TargetPair(_tmpParticipantChange,_tmpParticipant);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Works like fillMessages, but keys are matched against inReplyToMessageId. Each key therefore
     * receives a message that replies to it, not the message whose id it is.
     */
    private void fillMessagesByReplyTo(ArrayMap2<String, DatabaseMessageWithRelated> _map) {
        final Set<String> _mapKeySet = _map.keySet();
        if (_mapKeySet.isEmpty()) {
            return;
        }
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // check if the size is too big, if so divide;
            ArrayMap2<String, DatabaseMessageWithRelated> _tmpInnerMap = new ArrayMap2<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    fillMessagesByReplyTo(_tmpInnerMap);
                    _map.putAll(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap2<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                fillMessagesByReplyTo(_tmpInnerMap);
                _map.putAll(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = QueryBuilderHelper.newStringBuilder();
        _stringBuilder.append("SELECT `entryId`,`messageType`,`formatType`,`text`,`inReplyToMessageId`,`messageReason` FROM `DatabaseMessage` WHERE `inReplyToMessageId` IN (");
        final int _inputSize = _mapKeySet.size();
        QueryBuilderHelper.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : _mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
        try {
            // Index of the key column; if the query lacks it there is nothing to fill.
            final int _cursorIndexOfkey = CursorUtil.getColumnIndex(_cursor, "inReplyToMessageId");
            if (_cursorIndexOfkey == -1) {
                return;
            }
            final int _cursorIndexOfEntryId = 0;
            final int _cursorIndexOfMessageType = 1;
            final int _cursorIndexOfFormatType = 2;
            final int _cursorIndexOfText = 3;
            final int _cursorIndexOfInReplyToMessageId = 4;
            final int _cursorIndexOfMessageReason = 5;
            final ArrayMap2<String, AuthToken2> _collectionauthTokens = new ArrayMap2<>();
            final ArrayMap2<String, ArrayList<FormattedMessage>> _mapFormattedMessages = new ArrayMap2<>();
            final ArrayMap2<String, DatabaseRichLink> _collectionRichLinks = new ArrayMap2<>();
            final ArrayMap2<String, EndpointConfig> _mapEndpoints = new ArrayMap2<>();
            final ArrayMap2<String, FormBlock> _mapFormBlock = new ArrayMap2<>();
            final ArrayMap2<String, FormSubmission> _mapFormSubmission = new ArrayMap2<>();
            while (_cursor.moveToNext()) {
                _collectionauthTokens.put(_cursor.getString(_cursorIndexOfEntryId), null);
                final String _tmpKey1 = _cursor.getString(_cursorIndexOfEntryId);
                ArrayList<FormattedMessage> _tmpFormattedMessagesCollection = _mapFormattedMessages.get(_tmpKey1);
                if (_tmpFormattedMessagesCollection == null) {
                    _tmpFormattedMessagesCollection = new ArrayList<>();
                    _mapFormattedMessages.put(_tmpKey1, _tmpFormattedMessagesCollection);
                }
                _collectionRichLinks.put(_cursor.getString(_cursorIndexOfEntryId), null);
                _mapEndpoints.put(_cursor.getString(_cursorIndexOfEntryId), null);
                _mapFormBlock.put(_cursor.getString(_cursorIndexOfEntryId), null);
                _mapFormSubmission.put(_cursor.getString(_cursorIndexOfEntryId), null);
            }
            _cursor.moveToPosition(-1);
            fillAuthTokens(_collectionauthTokens);
            fillFormattedMessages(_mapFormattedMessages);
            fillRichLinks(_collectionRichLinks);
            fillEndpointConfigs(_mapEndpoints);
            fillFormBlocks(_mapFormBlock);
            fillFormSubmissions(_mapFormSubmission);
            while (_cursor.moveToNext()) {
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfkey);
                if (_map.containsKey(_tmpKey_1)) {
                    final DatabaseMessageEntry _item_1;
                    final boolean _cursorIsNull;
                    _cursorIsNull = _cursor.isNull(_cursorIndexOfEntryId);
                    if (_cursorIsNull && _cursor.isNull(_cursorIndexOfMessageType) && _cursor.isNull(_cursorIndexOfFormatType) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfInReplyToMessageId) && _cursor.isNull(_cursorIndexOfMessageReason)) {
                        _item_1 = null;
                    } else {
                        final String _tmpEntryId;
                        if (_cursor.isNull(_cursorIndexOfEntryId)) {
                            _tmpEntryId = null;
                        } else {
                            _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
                        }
                        final Message.ConversationEntryMessageType _tmpMessageType;
                        _tmpMessageType = toConversationEntryMessageType(_cursor.getString(_cursorIndexOfMessageType));
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfFormatType)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfFormatType);
                        }
                        final MessageFormat.FormatType _tmpFormatType;
                        _tmpFormatType = FormatTypeMapper.INSTANCE.toFormatType(_tmp);
                        final String _tmpText;
                        if (_cursor.isNull(_cursorIndexOfText)) {
                            _tmpText = null;
                        } else {
                            _tmpText = _cursor.getString(_cursorIndexOfText);
                        }
                        final String _tmpInReplyToMessageId;
                        if (_cursor.isNull(_cursorIndexOfInReplyToMessageId)) {
                            _tmpInReplyToMessageId = null;
                        } else {
                            _tmpInReplyToMessageId = _cursor.getString(_cursorIndexOfInReplyToMessageId);
                        }
                        final MessageReason _tmpMessageReason;
                        _tmpMessageReason = toMessageReason(_cursor.getString(_cursorIndexOfMessageReason));
                        _item_1 = new DatabaseMessageEntry(_tmpEntryId,_tmpMessageType,_tmpFormatType,_tmpText,_tmpInReplyToMessageId,_tmpMessageReason);
                    }
                    final AuthToken2 _tmpAuthTokenInstance = _collectionauthTokens.get(_cursor.getString(_cursorIndexOfEntryId));
                    final ArrayList<FormattedMessage> _tmpFormattedMessagesCollection_1;
                    final ArrayList<FormattedMessage> _tmpFormattedMessagesCollection_2 = _mapFormattedMessages.get(_cursor.getString(_cursorIndexOfEntryId));
                    if (_tmpFormattedMessagesCollection_2 == null) {
                        _tmpFormattedMessagesCollection_1 = new ArrayList<FormattedMessage>();
                    } else {
                        _tmpFormattedMessagesCollection_1 = _tmpFormattedMessagesCollection_2;
                    }
                    final DatabaseRichLink _tmpRichLinkInstance = _collectionRichLinks.get(_cursor.getString(_cursorIndexOfEntryId));
                    final EndpointConfig _tmpEndpointConfigInstance = _mapEndpoints.get(_cursor.getString(_cursorIndexOfEntryId));
                    final FormBlock _tmpFormBlockInstance = _mapFormBlock.get(_cursor.getString(_cursorIndexOfEntryId));
                    final FormSubmission _tmpFormSubmissionInstance = _mapFormSubmission.get(_cursor.getString(_cursorIndexOfEntryId));
                    final DatabaseMessageWithRelated _item_2 = new DatabaseMessageWithRelated(_item_1,_tmpAuthTokenInstance,_tmpFormattedMessagesCollection_1,_tmpRichLinkInstance,_tmpEndpointConfigInstance,_tmpFormBlockInstance,_tmpFormSubmissionInstance);
                    // Several replies to the same message share this key. Each later row replaces
                    // the earlier one, so only the last reply returned is kept.
                    _map.put(_tmpKey_1, _item_2);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Exact, case-sensitive mapping of a stored name to RoutingFailureType. For example,
     * "Cancelled" gives Cancelled, while "cancelled" throws IllegalArgumentException. Null maps to
     * null.
     */
    @Nullable
    private RoutingFailureType toRoutingFailureType(@Nullable final String _value) {
        if (_value == null) {
            return null;
        }
        switch (_value) {
            case "Cancelled": {
                return RoutingFailureType.Cancelled;
            }
            case "SubmissionError": {
                return RoutingFailureType.SubmissionError;
            }
            case "RoutingError": {
                return RoutingFailureType.RoutingError;
            }
            case "None": {
                return RoutingFailureType.None;
            }
            case "Unknown": {
                return RoutingFailureType.Unknown;
            }
            default: {
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
            }
        }
    }

    /**
     * Only "Initial" and "Transfer" are accepted. Any other non-null string throws
     * IllegalArgumentException, and null maps to null.
     */
    @Nullable
    private RoutingType toRoutingType(@Nullable final String _value) {
        if (_value == null) {
            return null;
        }
        switch (_value) {
            case "Initial": {
                return RoutingType.Initial;
            }
            case "Transfer": {
                return RoutingType.Transfer;
            }
            default: {
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
            }
        }
    }

    /**
     * Loads DatabaseRoutingResult rows by parentEntryId and keeps one result per key. When a
     * parent has several results, later rows replace earlier ones. No related tables are involved,
     * so the cursor is read in a single pass.
     */
    private void fillRoutingResults(
            ArrayMap2<String, DatabaseRoutingResult> _map) {
        final Set<String> _mapKeySet = _map.keySet();
        if (_mapKeySet.isEmpty()) {
            return;
        }
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // check if the size is too big, if so divide;
            ArrayMap2<String, DatabaseRoutingResult> _tmpInnerMap = new ArrayMap2<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    fillRoutingResults(_tmpInnerMap);
                    _map.putAll(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap2<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                fillRoutingResults(_tmpInnerMap);
                _map.putAll(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = QueryBuilderHelper.newStringBuilder();
        _stringBuilder.append("SELECT `id`,`recordId`,`failureType`,`routingType`,`failureReason`,`parentEntryId`,`isEWTRequested`,`estimatedWaitTimeInSeconds` FROM `DatabaseRoutingResult` WHERE `parentEntryId` IN (");
        final int _inputSize = _mapKeySet.size();
        QueryBuilderHelper.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : _mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // Rows are matched on parentEntryId. Rows whose parent is not a requested key are ignored
        // further down.
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // Index of the key column; if the query lacks it there is nothing to fill.
            final int _cursorIndexOfkey = CursorUtil.getColumnIndex(_cursor, "parentEntryId");
            if (_cursorIndexOfkey == -1) {
                return;
            }
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfRecordId = 1;
            final int _cursorIndexOfFailureType = 2;
            final int _cursorIndexOfRoutingType = 3;
            final int _cursorIndexOfFailureReason = 4;
            final int _cursorIndexOfParentEntryId = 5;
            final int _cursorIndexOfEstimatedWaitTime = 6;
            final int _cursorIndexOfEstimatedWaitTimeEstimatedWaitTimeInSeconds = 7;
            while (_cursor.moveToNext()) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfkey);
                if (_map.containsKey(_tmpKey)) {
                    final String _tmpId;
                    if (_cursor.isNull(_cursorIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                    }
                    final String _tmpRecordId;
                    if (_cursor.isNull(_cursorIndexOfRecordId)) {
                        _tmpRecordId = null;
                    } else {
                        _tmpRecordId = _cursor.getString(_cursorIndexOfRecordId);
                    }
                    final RoutingFailureType _tmpFailureType;
                    final String _tmp;
                    _tmp = _cursor.getString(_cursorIndexOfFailureType);
                    // failureType and routingType are passed to the converters without a null
                    // check. The converters return null for null and throw on an unlisted name,
                    // which aborts the whole fill.
                    _tmpFailureType = toRoutingFailureType(_tmp);
                    final RoutingType _tmpRoutingType;
                    final String _tmp_1;
                    _tmp_1 = _cursor.getString(_cursorIndexOfRoutingType);
                    _tmpRoutingType = toRoutingType(_tmp_1);
                    final String _tmpFailureReason;
                    if (_cursor.isNull(_cursorIndexOfFailureReason)) {
                        _tmpFailureReason = null;
                    } else {
                        _tmpFailureReason = _cursor.getString(_cursorIndexOfFailureReason);
                    }
                    final String _tmpParentEntryId;
                    if (_cursor.isNull(_cursorIndexOfParentEntryId)) {
                        _tmpParentEntryId = null;
                    } else {
                        _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
                    }
                    final EstimatedWaitTime _tmpEstimatedWaitTime;
                    final boolean _cursorIsNull;
                    _cursorIsNull = _cursor.isNull(_cursorIndexOfEstimatedWaitTime);
                    // EstimatedWaitTime is null only when both of its columns are null. For
                    // example, isEWTRequested 1 with NULL seconds gives EstimatedWaitTime(true,
                    // null).
                    if (_cursorIsNull && _cursor.isNull(_cursorIndexOfEstimatedWaitTimeEstimatedWaitTimeInSeconds)) {
                        _tmpEstimatedWaitTime = null;
                    } else {
                        final Boolean _tmpRequested;
                        final Integer _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfEstimatedWaitTime)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfEstimatedWaitTime);
                        }
                        // Keeps three states: NULL stays null, 0 becomes false, and any other
                        // value becomes true.
                        _tmpRequested = _tmp_2 == null ? null : _tmp_2 != 0;
                        final Integer _tmpInSeconds;
                        if (_cursor.isNull(_cursorIndexOfEstimatedWaitTimeEstimatedWaitTimeInSeconds)) {
                            _tmpInSeconds = null;
                        } else {
                            _tmpInSeconds = _cursor.getInt(_cursorIndexOfEstimatedWaitTimeEstimatedWaitTimeInSeconds);
                        }
                        _tmpEstimatedWaitTime = new EstimatedWaitTime(_tmpRequested,_tmpInSeconds);
                    }
                    // The constructor takes the wait time before parentEntryId, which differs from
                    // the SELECT column order.
                    final DatabaseRoutingResult _item_1 = new DatabaseRoutingResult(_tmpId,_tmpRecordId,_tmpFailureType,_tmpRoutingType,_tmpFailureReason,_tmpEstimatedWaitTime,_tmpParentEntryId);
                    _map.put(_tmpKey, _item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Exact, case-sensitive mapping to RoutingWorkType for "Accepted", "Assigned", "Declined" and
     * "Closed". Null maps to null, and any other string throws IllegalArgumentException.
     */
    @Nullable
    private RoutingWorkType toRoutingWorkType(@Nullable final String _value) {
        if (_value == null) {
            return null;
        }
        switch (_value) {
            case "Accepted": {
                return RoutingWorkType.Accepted;
            }
            case "Assigned": {
                return RoutingWorkType.Assigned;
            }
            case "Declined": {
                return RoutingWorkType.Declined;
            }
            case "Closed": {
                return RoutingWorkType.Closed;
            }
            default: {
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
            }
        }
    }


/**
 * Reads conversation entries and their related rows. Each loader fills the caller's map in place,
 * and keys with no matching row keep a null value.
 */
    private final RoomDatabase database;
    private final EntityInsertionAdapter<SyncRecord> __insertionAdapterOfSyncRecord;
    private final EntityDeletionOrUpdateAdapter<SyncRecord> __deletionAdapterOfSyncRecord;
    private final EntityDeletionOrUpdateAdapter<SyncRecord> __updateAdapterOfSyncRecord;
    private final EntityDeletionOrUpdateAdapter<InitialisedUpdate> __updateAdapterOfInitialised;

    private final EntityDeletionOrUpdateAdapter<ConversationInboundHighWatermarkUpdate> __updateAdapterOfConversationInboundHighWatermarkUpdate;
    private final EntityDeletionOrUpdateAdapter<OutboundHighWatermarkUpdate> __updateAdapterOfOutboundHighWatermarkUpdate;
    private final EntityDeletionOrUpdateAdapter<ConversationStaticValuesUpdate> __updateAdapterOfConversationStaticValuesUpdate;
    private final EntityDeletionOrUpdateAdapter<PreChatSubmissionUpdate> __updateAdapterOfPreChatSubmissionUpdate;
    private final SharedSQLiteStatement __preparedStmtOfDeleteConversationClosedEntries;
    private final SharedSQLiteStatement __preparedStmtOfDeleteConversationClosedTimestamp;
    private final SharedSQLiteStatement __preparedStmtOfDeleteConversationClosedReason;

    /**
     * Fills each parentEntryId key with the routing work row whose parentEntryId equals it. An
     * empty map returns at once without a query.
     */
    private void loadRoutingWork(ArrayMap<String, RoutingWork> routingWorkMap) {
        int nrKeys = 999;
        String str = "SELECT `id`,`workType`,`parentEntryId` FROM `DatabaseRoutingWorkResult` WHERE `parentEntryId` IN (";
        Set<String> sArrayMap2keySet = routingWorkMap.keySet();
        if (sArrayMap2keySet.isEmpty()) {
            return;
        }
        // A query binds at most 999 keys, so larger maps are loaded in batches
        if (routingWorkMap.size() > nrKeys) {
            ArrayMap<String, RoutingWork> arrayMap2tmpInnerMap = new ArrayMap<>(nrKeys);
            int iSize = routingWorkMap.size();
            int counterSize = 0;
            int keysCounter = 0;
            while (counterSize < iSize) {
                arrayMap2tmpInnerMap.put(routingWorkMap.read(counterSize), null);
                counterSize++;
                keysCounter++;
                if (keysCounter == nrKeys) {
                    loadRoutingWork(arrayMap2tmpInnerMap);
                    // The recursive call fills the values of the batch map, and putAll copies them
                    // back over the null placeholders. For example, 2,500 keys run as batches of
                    // 999, 999 and 502.
                    routingWorkMap.putAll(arrayMap2tmpInnerMap);
                    arrayMap2tmpInnerMap = new ArrayMap<>(nrKeys);
                    keysCounter = 0;
                }
            }
            if (keysCounter > 0) {
                loadRoutingWork(arrayMap2tmpInnerMap);
                routingWorkMap.putAll(arrayMap2tmpInnerMap);
            }
            return;
        }
        StringBuilder arrayMap2stringBuilder = StringUtil.newStringBuilder();
        arrayMap2stringBuilder.append(str);
        int arrayMap2size = sArrayMap2keySet.size();
        // appends the ?,?,? placeholders
        StringUtil.appendPlaceholders(arrayMap2stringBuilder, arrayMap2size);
        String sql = arrayMap2stringBuilder.append(")").toString();
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire(sql, arrayMap2size);
        Iterator<String> keysIterator = sArrayMap2keySet.iterator();
        int argIndex = 1;
        while (keysIterator.hasNext()) {
            String next = keysIterator.next();
            if (next == null) {
                // A null key is bound as NULL. IN never matches NULL, so that key keeps a null
                // value.
                roomSQLiteQuery.bindNull(argIndex);
            } else {
                roomSQLiteQuery.bindString(argIndex, next);
            }
            argIndex++;
        }
        Cursor cursor = DBUtil.query(this.database, roomSQLiteQuery, false, null);
        try {
            int columnIndex = CursorUtil.getColumnIndex(cursor, "parentEntryId");
            // If the column is missing, the method returns with every value still null. The
            // finally block still closes the cursor.
            if (columnIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                String parentEntryId = cursor.getString(columnIndex);
                // Only keys that were asked for are filled. When several rows share a
                // parentEntryId, the last row read wins.
                if (routingWorkMap.containsKey(parentEntryId)) {
                    String id = cursor.isNull(0) ? null : cursor.getString(0);
                    RoutingWork routingWork = new RoutingWork(id, toRoutingWorkType(cursor.getString(1)), cursor.isNull(2) ? null : cursor.getString(2));
                    routingWorkMap.put(parentEntryId, routingWork);
                }
            }
        } finally {
            // Runs on every exit path, including the early return and exceptions thrown while
            // reading rows.
            cursor.close();
        }
    }

    /**
     * Fills each parentEntryId key with its unknown-entry row. An empty map returns at once
     * without a query.
     */
    private void loadUnknownEntries(ArrayMap<String, DatabaseUnknownEntry> arrayMap2) {
        Set<String> sArrayMap2keySet = arrayMap2.keySet();
        if (sArrayMap2keySet.isEmpty()) {
            return;
        }
        // A query binds at most 999 keys, so larger maps are loaded in batches
        if (arrayMap2.size() > 999) {
            ArrayMap<String, DatabaseUnknownEntry> arrayMap2tmpInnerMap = new ArrayMap<>(999);
            int iSize = arrayMap2.size();
            int counterSize = 0;
            int keysCounter = 0;
            while (counterSize < iSize) {
                arrayMap2tmpInnerMap.put(arrayMap2.read(counterSize), null);
                counterSize++;
                keysCounter++;
                if (keysCounter == 999) {
                    loadUnknownEntries(arrayMap2tmpInnerMap);
                    // The batch results replace the null placeholders in the caller's map. For
                    // example, 1,000 keys run as one batch of 999 and one of 1.
                    arrayMap2.putAll(arrayMap2tmpInnerMap);
                    arrayMap2tmpInnerMap = new ArrayMap<>(999);
                    keysCounter = 0;
                }
            }
            if (keysCounter > 0) {
                loadUnknownEntries(arrayMap2tmpInnerMap);
                arrayMap2.putAll(arrayMap2tmpInnerMap);
            }
            return;
        }
        StringBuilder arrayMap2stringBuilder = StringUtil.newStringBuilder();
        arrayMap2stringBuilder.append("SELECT `id`,`parentEntryId` FROM `DatabaseUnknownEntry` WHERE `parentEntryId` IN (");
        int arrayMap2size = sArrayMap2keySet.size();
        StringUtil.appendPlaceholders(arrayMap2stringBuilder, arrayMap2size);
        String sql = arrayMap2stringBuilder.append(")").toString();
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire(sql, arrayMap2size);
        Iterator<String> keysIterator = sArrayMap2keySet.iterator();
        int argIndex = 1;
        while (keysIterator.hasNext()) {
            String next = keysIterator.next();
            if (next == null) {
                roomSQLiteQuery.bindNull(argIndex);
            } else {
                roomSQLiteQuery.bindString(argIndex, next);
            }
            argIndex++;
        }
        Cursor cursor = DBUtil.query(this.database, roomSQLiteQuery, false, null);
        try {
            int columnIndex = CursorUtil.getColumnIndex(cursor, "parentEntryId");
            if (columnIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                String parentEntryId = cursor.getString(columnIndex);
                // Rows for keys outside the map are ignored. Duplicate parentEntryId rows
                // overwrite each other, and the last one read is kept.
                if (arrayMap2.containsKey(parentEntryId)) {
                    String id = cursor.isNull(0) ? null : cursor.getString(0);
                    DatabaseUnknownEntry databaseUnknownEntry = new DatabaseUnknownEntry(id, cursor.isNull(1) ? null : cursor.getString(1));
                    arrayMap2.put(parentEntryId, databaseUnknownEntry);
                }
            }
        } finally {
            cursor.close();
        }
    }

    private ConversationEntryType toConversationEntryType(String value) {
        // A null column gives a null type instead of an exception.
        if (value == null) {
            return null;
        }
        switch (value) {
            case "Message":
                return ConversationEntryType.Message;
            case "TypingStartedIndicator":
                return ConversationEntryType.TypingStartedIndicator;
            case "TypingStoppedIndicator":
                return ConversationEntryType.TypingStoppedIndicator;
            case "DeliveryAcknowledgement":
                return ConversationEntryType.DeliveryAcknowledgement;
            case "ReadAcknowledgement":
                return ConversationEntryType.ReadAcknowledgement;
            case "ParticipantChanged":
                return ConversationEntryType.ParticipantChanged;
            case "UnknownEntry":
                return ConversationEntryType.UnknownEntry;
            case "TypingIndicator":
                return ConversationEntryType.TypingIndicator;
            case "RoutingWorkResult":
                return ConversationEntryType.RoutingWorkResult;
            case "RoutingResult":
                return ConversationEntryType.RoutingResult;
            default:
                // Names match exactly and are case-sensitive. Any other stored value throws, and
                // the exception leaves the loader after its finally block has closed the cursor.
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
        }
    }

    /**
     * Fills each identifier key with a PreChatForm built from its entry row and all related rows.
     * Related data is fetched in one pass per relation before any form is built.
     */
    private void loadFormsByIdentifier(ArrayMap<String, PreChatForm> arrayMap2) {
        Set<String> sArrayMap2keySet = arrayMap2.keySet();
        if (sArrayMap2keySet.isEmpty()) {
            return;
        }
        // A query binds at most 999 keys, so larger maps are loaded in batches
        if (arrayMap2.size() > 999) {
            ArrayMap<String, PreChatForm> arrayMap2tmpInnerMap = new ArrayMap<>(999);
            int iSize = arrayMap2.size();
            int counterSize = 0;
            int keysCounter = 0;
            while (counterSize < iSize) {
                arrayMap2tmpInnerMap.put(arrayMap2.read(counterSize), null);
                counterSize++;
                keysCounter++;
                if (keysCounter == 999) {
                    loadFormsByIdentifier(arrayMap2tmpInnerMap);
                    arrayMap2.putAll(arrayMap2tmpInnerMap);
                    arrayMap2tmpInnerMap = new ArrayMap<>(999);
                    keysCounter = 0;
                }
            }
            if (keysCounter > 0) {
                loadFormsByIdentifier(arrayMap2tmpInnerMap);
                arrayMap2.putAll(arrayMap2tmpInnerMap);
            }
            return;
        }
        StringBuilder arrayMap2stringBuilder = StringUtil.newStringBuilder();
        // The positional reads below depend on this column order: 0 senderDisplayName, 1
        // conversationId, 2 identifier, 3 entryType, 4 transcriptedTimestamp, 5 timestamp, 6
        // status, 7 entryId, 8 isDirty, 9 errorMessage, 10 errorCode. Changing the list means
        // changing every index.
        arrayMap2stringBuilder.append("SELECT `senderDisplayName`,`conversationId`,`identifier`,`entryType`,`transcriptedTimestamp`,`timestamp`,`status`,`entryId`,`isDirty`,`errorMessage`,`errorCode` FROM `DatabaseConversationEntry` WHERE `identifier` IN (");
        int arrayMap2size2 = sArrayMap2keySet.size();
        StringUtil.appendPlaceholders(arrayMap2stringBuilder, arrayMap2size2);
        String sql = arrayMap2stringBuilder.append(")").toString();
        int i = 1;
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(sql, arrayMap2size2);
        Iterator<String> keysIterator = sArrayMap2keySet.iterator();
        while (keysIterator.hasNext()) {// bind the keyset to expression
            String next = keysIterator.next();
            if (next == null) {
                acquire.bindNull(i);
            } else {
                acquire.bindString(i, next);
            }
            i++;
        }
        Cursor cursor = DBUtil.query(this.database, acquire, true, null);
        try {
            int columnIndex = CursorUtil.getColumnIndex(cursor, "identifier");
            if (columnIndex == -1) {
                return;
            }
            ArrayMap<String, ConversationEntryDraft> arrayMap2conversationEntryDrafts = new ArrayMap<>();
            ArrayMap<String, DatabaseMessageWithRelated> arrayMap2messageWithRelated = new ArrayMap<>();
            ArrayMap<String, ArrayList<TargetPair>> arrayMap2targetPairs = new ArrayMap<>();
            ArrayMap<String, DatabaseMessageWithRelated> arrayMap2messageWithRelated2 = new ArrayMap<>();
            ArrayMap<String, DatabaseMessageWithRelated> arrayMap2messageWithRelated3 = new ArrayMap<>();
            ArrayMap<String, DatabaseRoutingResult> arrayMap2routingResults = new ArrayMap<>();
            ArrayMap<String, RoutingWork> arrayMap2routingWork = new ArrayMap<>();
            ArrayMap<String, DatabaseUnknownEntry> arrayMap2unknownEntries = new ArrayMap<>();
            // collect the keys of all relations first, then load each relation in one pass
            while (cursor.moveToNext()) {
                arrayMap2conversationEntryDrafts.put(cursor.getString(7), null);
                arrayMap2messageWithRelated.put(cursor.getString(7), null);
                String entryId = cursor.getString(7);
                // Each entry gets an empty list up front, so the form receives a list even when no
                // target rows exist.
                if (arrayMap2targetPairs.get(entryId) == null) {
                    arrayMap2targetPairs.put(entryId, new ArrayList<>());
                }
                arrayMap2messageWithRelated2.put(cursor.getString(7), null);
                // This relation is keyed by identifier (column 2), not by entryId, and it is read
                // back by identifier when the form is built.
                arrayMap2messageWithRelated3.put(cursor.getString(2), null);
                arrayMap2routingResults.put(cursor.getString(7), null);
                arrayMap2routingWork.put(cursor.getString(7), null);
                arrayMap2unknownEntries.put(cursor.getString(7), null);
            }
            // Rewinds to before the first row so the second loop walks every row again. Without it
            // the cursor stays past the end and no form is built.
            cursor.moveToPosition(-1);
            applyDrafts(arrayMap2conversationEntryDrafts);
            applyMessages(arrayMap2messageWithRelated);
            applyTargets(arrayMap2targetPairs);
            applyMessagesWithRelated(arrayMap2messageWithRelated2);
            applyMessagesWithRelated(arrayMap2messageWithRelated3);
            applyRoutingResults(arrayMap2routingResults);
            loadRoutingWork(arrayMap2routingWork);
            loadUnknownEntries(arrayMap2unknownEntries);
            while (cursor.moveToNext()) {
                // Rows with a null identifier are skipped and never fill a key.
                if (!cursor.isNull(columnIndex)) {
                    String identifier = cursor.getString(columnIndex);
                    if (arrayMap2.containsKey(identifier)) {
                        // An entry object is built only if at least one of the eleven columns is
                        // non-null. The error part is null only when both error columns are null.
                        // A non-zero isDirty counts as true.
                        ConversationEntry2 conversationEntry2 = (cursor.isNull(0) && cursor.isNull(1) && cursor.isNull(2) && cursor.isNull(3) && cursor.isNull(4) && cursor.isNull(5) && cursor.isNull(6) && cursor.isNull(7) && cursor.isNull(8) && cursor.isNull(9) && cursor.isNull(10)) ? null :

                                new ConversationEntry2(cursor.isNull(0) ? null : cursor.getString(0),
                                        cursor.isNull(1) ? null : UUIDUtil.convertByteToUUID(cursor.getBlob(1)),
                                        cursor.isNull(2) ? null : cursor.getString(2),
                                        toConversationEntryType(cursor.getString(3)),
                                        cursor.isNull(4) ? null : Long.valueOf(cursor.getLong(4)),
                                        cursor.getLong(5),
                                        ConversationEntryStatusMapper.INSTANCE.mapStatus(cursor.getInt(6)),
                                        (cursor.isNull(9) && cursor.isNull(10)) ? null :
                                                new DatabaseNetworkError(cursor.isNull(9) ? null : cursor.getString(9),
                                        cursor.isNull(10) ? null : Integer.valueOf(cursor.getInt(10))),
                                cursor.isNull(7) ? null : cursor.getString(7),
                                cursor.getInt(8) != 0);

                        ConversationEntryDraft conversationEntryDraft = arrayMap2conversationEntryDrafts.get(cursor.getString(7));
                        DatabaseMessageWithRelated messageWithRelated = arrayMap2messageWithRelated.get(cursor.getString(7));
                        ArrayList<TargetPair> list = arrayMap2targetPairs.get(cursor.getString(7));
                        // Keeps the list passed to PreChatForm non-null.
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        PreChatForm preChatForm = new PreChatForm(conversationEntry2, conversationEntryDraft, messageWithRelated, list,
                                arrayMap2messageWithRelated2.get(cursor.getString(7)),
                                arrayMap2messageWithRelated3.get(cursor.getString(2)),
                                arrayMap2routingResults.get(cursor.getString(7)),
                                arrayMap2routingWork.get(cursor.getString(7)),
                                arrayMap2unknownEntries.get(cursor.getString(7)));

                        // Several rows with one identifier overwrite each other, and the last one
                        // read is kept.
                        arrayMap2.put(identifier, preChatForm);
                    }
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Appends active participants to the list already stored under each conversation-id key. The
     * lists must exist beforehand, because a key without a list collects nothing.
     */
    private void loadActiveParticipants(ArrayMap<ByteBuffer, ArrayList<DatabaseActiveParticipant>> map) {
        Set<ByteBuffer> sArrayMap2keySet = map.keySet();
        if (sArrayMap2keySet.isEmpty()) {
            return;
        }
        // A query binds at most 999 keys; the batches share the lists, so they are filled in place
        if (map.size() > 999) {
            int iSize = map.size();
            ArrayMap<ByteBuffer, ArrayList<DatabaseActiveParticipant>> arrayMap2tmpInnerMap = new ArrayMap<>(999);
            int keysCounter = 0;
            int counterSize = 0;
            while (keysCounter < iSize) {
                arrayMap2tmpInnerMap.put(map.read(keysCounter), map.RemoteActionCompatParcelizer(keysCounter));
                keysCounter++;
                counterSize++;
                if (counterSize == 999) {
                    // The batch holds the caller's own lists, so rows land in them directly and
                    // nothing is copied back.
                    loadActiveParticipants(arrayMap2tmpInnerMap);
                    arrayMap2tmpInnerMap = new ArrayMap<>(999);
                    counterSize = 0;
                }
            }
            if (counterSize > 0) {
                loadActiveParticipants(arrayMap2tmpInnerMap);
            }
            return;
        }
        StringBuilder arrayMap2stringBuilder2 = StringUtil.newStringBuilder();
        arrayMap2stringBuilder2.append("SELECT `conversationId`,`subject` FROM `DatabaseActiveParticipant` WHERE `conversationId` IN (");
        int map2size = sArrayMap2keySet.size();
        StringUtil.appendPlaceholders(arrayMap2stringBuilder2, map2size);

        RoomSQLiteQuery roomSQLiteQuery3 = RoomSQLiteQuery.acquire(arrayMap2stringBuilder2.append(")").toString(), map2size);
        Iterator<ByteBuffer> bufferIter = sArrayMap2keySet.iterator();
        int argIndex = 1;
        while (bufferIter.hasNext()) {
            ByteBuffer next = bufferIter.next();
            if (next == null) {
                roomSQLiteQuery3.bindNull(argIndex);
            } else {
                // array() returns the whole backing array and ignores position and limit. Each key
                // must therefore be an array-backed, writable buffer that holds exactly the key
                // bytes; a direct or read-only buffer cannot supply one.
                roomSQLiteQuery3.bindBlob(argIndex, next.array());// binary large object
            }
            argIndex++;
        }

        Cursor cursor = DBUtil.query(this.database, roomSQLiteQuery3, false, null);
        try {
            int columnIndex = CursorUtil.getColumnIndex(cursor, "conversationId");
            if (columnIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                // ByteBuffer equality and hash compare the remaining bytes, so wrapping the
                // fetched blob finds the key holding the same bytes. Rows whose conversation has
                // no list in the map are skipped. Every matching row appends, and nothing here
                // clears the lists first.
                ArrayList<DatabaseActiveParticipant> arrayList = map.get(ByteBuffer.wrap(cursor.getBlob(columnIndex)));
                if (arrayList != null) {
                    UUID uuid = cursor.isNull(0) ? null : UUIDUtil.convertByteToUUID(cursor.getBlob(0));
                    String subject = cursor.isNull(1) ? null : cursor.getString(1);
                    arrayList.add(new DatabaseActiveParticipant(uuid, subject));
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Fills each transcriptedTimestamp key with a PreChatForm built the same way as in
     * loadFormsByIdentifier, batching keys 999 at a time.
     */
    private void loadFormsByTimestamp(LongSparseArray<PreChatForm> forms) {
        int nrKeys = 999;
        int arrayMap2size = 0;
        if (forms.RemoteActionCompatParcelizer()) {
            return;
        }
        // A query binds at most 999 keys, so larger maps are loaded in batches
        if (forms.write() > nrKeys) {
            LongSparseArray<PreChatForm> longKeyedList = new LongSparseArray<>(nrKeys);
            int iSize = forms.write();
            int counterSize = 0;
            while (counterSize < iSize) {
                longKeyedList.RemoteActionCompatParcelizer(forms.read(counterSize), null);
                counterSize++;
                arrayMap2size++;
                if (arrayMap2size == nrKeys) {
                    loadFormsByTimestamp(longKeyedList);
                    // Copies the batch's filled forms back into the caller's collection before the
                    // next batch starts.
                    forms.IconCompatParcelizer(longKeyedList);
                    longKeyedList = new LongSparseArray<>(nrKeys);
                    arrayMap2size = 0;
                }
            }
            if (arrayMap2size > 0) {
                loadFormsByTimestamp(longKeyedList);
                forms.IconCompatParcelizer(longKeyedList);
            }
            return;
        }
        StringBuilder longKeyedListstringBuilder2 = StringUtil.newStringBuilder();
        // Same column list and order as the identifier query, so the same indexes apply. Keep the
        // two in step.
        longKeyedListstringBuilder2.append("SELECT `senderDisplayName`,`conversationId`,`identifier`,`entryType`,`transcriptedTimestamp`,`timestamp`,`status`,`entryId`,`isDirty`,`errorMessage`,`errorCode` FROM `DatabaseConversationEntry` WHERE `transcriptedTimestamp` IN (");
        int keyCount = forms.write();
        StringUtil.appendPlaceholders(longKeyedListstringBuilder2, keyCount);
        RoomSQLiteQuery createBinaryDynamicSQL = RoomSQLiteQuery.acquire(longKeyedListstringBuilder2.append(")").toString(), keyCount);
        int argIndex = 1;
        for (int i2 = 0; i2 < forms.write(); i2++) {
            // Timestamps are bound as long values in key order, starting at parameter 1.
            createBinaryDynamicSQL.bindLong(argIndex, forms.read(i2));
            argIndex++;
        }
        Cursor cursor = DBUtil.query(this.database, createBinaryDynamicSQL, true, null);
        try {
            int columnIndex = CursorUtil.getColumnIndex(cursor, "transcriptedTimestamp");
            if (columnIndex == -1) {
                return;
            }
            ArrayMap<String, ConversationEntryDraft> arrayMap2tmpInnerMap = new ArrayMap<>();
            ArrayMap<String, DatabaseMessageWithRelated> arrayMap2targetTimestamps = new ArrayMap<>();
            ArrayMap<String, ArrayList<TargetPair>> arrayMap2timestamps2messages = new ArrayMap<>();
            ArrayMap<String, DatabaseMessageWithRelated> arrayMap2form2 = new ArrayMap<>();
            ArrayMap<String, DatabaseMessageWithRelated> arrayMap2messages3 = new ArrayMap<>();
            ArrayMap<String, DatabaseRoutingResult> arrayMap2messages4 = new ArrayMap<>();
            ArrayMap<String, RoutingWork> arrayMap2 = new ArrayMap<>();
            ArrayMap<String, DatabaseUnknownEntry> arrayMap222 = new ArrayMap<>();
            // collect the keys of all relations first, then load each relation in one pass
            while (cursor.moveToNext()) {
                arrayMap2tmpInnerMap.put(cursor.getString(7), null);
                arrayMap2targetTimestamps.put(cursor.getString(7), null);
                String entryId = cursor.getString(7);
                if (arrayMap2timestamps2messages.get(entryId) == null) {
                    arrayMap2timestamps2messages.put(entryId, new ArrayList<>());
                }
                arrayMap2form2.put(cursor.getString(7), null);
                arrayMap2messages3.put(cursor.getString(2), null);
                arrayMap2messages4.put(cursor.getString(7), null);
                arrayMap2.put(cursor.getString(7), null);
                arrayMap222.put(cursor.getString(7), null);
            }
            // Rewinds so the building loop below sees every row that the key-collecting loop
            // already consumed.
            cursor.moveToPosition(-1);
            applyDrafts(arrayMap2tmpInnerMap);
            applyMessages(arrayMap2targetTimestamps);
            applyTargets(arrayMap2timestamps2messages);
            applyMessagesWithRelated(arrayMap2form2);
            applyMessagesWithRelated(arrayMap2messages3);
            applyRoutingResults(arrayMap2messages4);
            loadRoutingWork(arrayMap2);
            loadUnknownEntries(arrayMap222);
            while (cursor.moveToNext()) {
                long j = cursor.getLong(columnIndex);
                // Only requested timestamps are filled. Rows that share a timestamp overwrite each
                // other, and the last one read is kept.
                if (forms.write(j)) {
                    ConversationEntry2 conversationEntryEntity;
                    if (cursor.isNull(0) && cursor.isNull(1) && cursor.isNull(2) && cursor.isNull(3) && cursor.isNull(4)
                            && cursor.isNull(5) && cursor.isNull(6) && cursor.isNull(7) && cursor.isNull(8)
                            && cursor.isNull(9) && cursor.isNull(10)) {
                        conversationEntryEntity = null;
                    } else {
                        String senderDisplayName = cursor.isNull(0) ? null : cursor.getString(0);
                        UUID uuid = cursor.isNull(1) ? null : UUIDUtil.convertByteToUUID(cursor.getBlob(1));
                        String identifier = cursor.isNull(2) ? null : cursor.getString(2);
                        ConversationEntryType conversationEntryType = toConversationEntryType(cursor.getString(3));
                        Long transcriptedTimestamp = cursor.isNull(4) ? null : Long.valueOf(cursor.getLong(4));
                        long j2 = cursor.getLong(5);
                        int statusValue = cursor.getInt(6);
                        ConversationEntryStatusMapper conversationEntryStatusMapper = ConversationEntryStatusMapper.INSTANCE;
                        ConversationEntryStatus status = ConversationEntryStatusMapper.mapStatus(statusValue);
                        String entryId = cursor.isNull(7) ? null : cursor.getString(7);
                        // Any non-zero stored value counts as dirty.
                        boolean isDirty = cursor.getInt(8) != 0;
                        DatabaseNetworkError network;
                        // The error object is null only when both the message and the code are
                        // null. Either one alone still produces an error with the other field
                        // null.
                        if (cursor.isNull(9) && cursor.isNull(10)) {
                            network = null;
                        } else {
                            String msg = cursor.isNull(9) ? null : cursor.getString(9);
                            Integer errorCode = cursor.isNull(10) ? null : Integer.valueOf(cursor.getInt(10));
                            network = new DatabaseNetworkError(msg, errorCode);
                        }
                        conversationEntryEntity = new ConversationEntry2(senderDisplayName, uuid, identifier, conversationEntryType, transcriptedTimestamp, j2, status, network, entryId, isDirty);
                    }
                    ConversationEntryDraft conversationEntryDraft = arrayMap2tmpInnerMap.get(cursor.getString(7));
                    DatabaseMessageWithRelated messageWithRelated = arrayMap2targetTimestamps.get(cursor.getString(7));
                    ArrayList<TargetPair> list = arrayMap2timestamps2messages.get(cursor.getString(7));
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    PreChatForm preChatFormEntity = new PreChatForm(conversationEntryEntity, conversationEntryDraft, messageWithRelated, list,
                            arrayMap2form2.get(cursor.getString(7)),
                            arrayMap2messages3.get(cursor.getString(2)),
                            arrayMap2messages4.get(cursor.getString(7)),
                            arrayMap2.get(cursor.getString(7)),
                            arrayMap222.get(cursor.getString(7)));
                    forms.RemoteActionCompatParcelizer(j, preChatFormEntity);
                }
            }
        } finally {
            cursor.close();
        }
    }
}
