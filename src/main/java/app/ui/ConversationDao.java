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
}
