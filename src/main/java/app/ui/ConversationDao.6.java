package app.ui;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.paging.PagingSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.room.util.UUIDUtil;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * Room data access for conversations; every query here reads from the RoomDatabase held in __db.
 */
public final class ConversationDao extends EntryDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<DatabaseConversation> conversationInsertionAdapter;
    private final EntityDeletionOrUpdateAdapter<EntryRecord> entryRecordAdapter;
    private final EntityDeletionOrUpdateAdapter<EntryRecordState> entryRecordStateAdapter;
    private final SharedSQLiteStatement sharedStatement;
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
}
