package app.ui;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Data access for conversations, paged with limit and offset. Each page is assembled from the
 * conversation rows plus relations loaded in bulk for that page.
 */
public final class ConversationDao extends EntryDao {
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
}
