package app.ui;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingWorkType;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.UUID;

import app.ui.exb;
import app.ui.exf;
import app.ui.eyE;
import app.ui.eyF;
import app.ui.eyI;
import app.ui.eyK;
import app.ui.eyf;
import app.ui.eyq;
import app.ui.u138u399;
import app.ui.u408u237;

/**
 * Reads conversation entries and their related rows. Each loader fills the caller's map in place,
 * and keys with no matching row keep a null value.
 */
public final class ConversationDao extends EntryDao {
    private final RoomDatabase database;
    private final exf<SyncRecord> __insertionAdapterOfSyncRecord;
    private final exb<SyncRecord> __deletionAdapterOfSyncRecord;
    private final exb<SyncRecord> __updateAdapterOfSyncRecord;
    private final exb<InitialisedUpdate> __updateAdapterOfInitialised;

    private final exb<ConversationInboundHighWatermarkUpdate> __updateAdapterOfConversationInboundHighWatermarkUpdate;
    private final exb<OutboundHighWatermarkUpdate> __updateAdapterOfOutboundHighWatermarkUpdate;
    private final exb<ConversationStaticValuesUpdate> __updateAdapterOfConversationStaticValuesUpdate;
    private final exb<PreChatSubmissionUpdate> __updateAdapterOfPreChatSubmissionUpdate;
    private final eyq __preparedStmtOfDeleteConversationClosedEntries;
    private final eyq __preparedStmtOfDeleteConversationClosedTimestamp;
    private final eyq __preparedStmtOfDeleteConversationClosedReason;

    /**
     * Fills each parentEntryId key with the routing work row whose parentEntryId equals it. An
     * empty map returns at once without a query.
     */
    private void loadRoutingWork(u408u237<String, RoutingWork> routingWorkMap) {
        int nrKeys = 999;
        String str = "SELECT `id`,`workType`,`parentEntryId` FROM `DatabaseRoutingWorkResult` WHERE `parentEntryId` IN (";
        Set<String> sArrayMap2keySet = routingWorkMap.keySet();
        if (sArrayMap2keySet.isEmpty()) {
            return;
        }
        // A query binds at most 999 keys, so larger maps are loaded in batches
        if (routingWorkMap.size() > nrKeys) {
            u408u237<String, RoutingWork> arrayMap2tmpInnerMap = new u408u237<>(nrKeys);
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
                    arrayMap2tmpInnerMap = new u408u237<>(nrKeys);
                    keysCounter = 0;
                }
            }
            if (keysCounter > 0) {
                loadRoutingWork(arrayMap2tmpInnerMap);
                routingWorkMap.putAll(arrayMap2tmpInnerMap);
            }
            return;
        }
        StringBuilder arrayMap2stringBuilder = eyI.write();
        arrayMap2stringBuilder.append(str);
        int arrayMap2size = sArrayMap2keySet.size();
        // appends the ?,?,? placeholders
        eyI.write(arrayMap2stringBuilder, arrayMap2size);
        String sql = arrayMap2stringBuilder.append(")").toString();
        eyf roomSQLiteQuery = eyf.RemoteActionCompatParcelizer(sql, arrayMap2size);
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
        Cursor cursor = eyE.bwi_(this.database, roomSQLiteQuery, false, null);
        try {
            int columnIndex = eyF.bwb_(cursor, "parentEntryId");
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
    private void loadUnknownEntries(u408u237<String, DatabaseUnknownEntry> arrayMap2) {
        Set<String> sArrayMap2keySet = arrayMap2.keySet();
        if (sArrayMap2keySet.isEmpty()) {
            return;
        }
        // A query binds at most 999 keys, so larger maps are loaded in batches
        if (arrayMap2.size() > 999) {
            u408u237<String, DatabaseUnknownEntry> arrayMap2tmpInnerMap = new u408u237<>(999);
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
                    arrayMap2tmpInnerMap = new u408u237<>(999);
                    keysCounter = 0;
                }
            }
            if (keysCounter > 0) {
                loadUnknownEntries(arrayMap2tmpInnerMap);
                arrayMap2.putAll(arrayMap2tmpInnerMap);
            }
            return;
        }
        StringBuilder arrayMap2stringBuilder = eyI.write();
        arrayMap2stringBuilder.append("SELECT `id`,`parentEntryId` FROM `DatabaseUnknownEntry` WHERE `parentEntryId` IN (");
        int arrayMap2size = sArrayMap2keySet.size();
        eyI.write(arrayMap2stringBuilder, arrayMap2size);
        String sql = arrayMap2stringBuilder.append(")").toString();
        eyf roomSQLiteQuery = eyf.RemoteActionCompatParcelizer(sql, arrayMap2size);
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
        Cursor cursor = eyE.bwi_(this.database, roomSQLiteQuery, false, null);
        try {
            int columnIndex = eyF.bwb_(cursor, "parentEntryId");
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
    private void loadFormsByIdentifier(u408u237<String, PreChatForm> arrayMap2) {
        Set<String> sArrayMap2keySet = arrayMap2.keySet();
        if (sArrayMap2keySet.isEmpty()) {
            return;
        }
        // A query binds at most 999 keys, so larger maps are loaded in batches
        if (arrayMap2.size() > 999) {
            u408u237<String, PreChatForm> arrayMap2tmpInnerMap = new u408u237<>(999);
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
                    arrayMap2tmpInnerMap = new u408u237<>(999);
                    keysCounter = 0;
                }
            }
            if (keysCounter > 0) {
                loadFormsByIdentifier(arrayMap2tmpInnerMap);
                arrayMap2.putAll(arrayMap2tmpInnerMap);
            }
            return;
        }
        StringBuilder arrayMap2stringBuilder = eyI.write();
        // The positional reads below depend on this column order: 0 senderDisplayName, 1
        // conversationId, 2 identifier, 3 entryType, 4 transcriptedTimestamp, 5 timestamp, 6
        // status, 7 entryId, 8 isDirty, 9 errorMessage, 10 errorCode. Changing the list means
        // changing every index.
        arrayMap2stringBuilder.append("SELECT `senderDisplayName`,`conversationId`,`identifier`,`entryType`,`transcriptedTimestamp`,`timestamp`,`status`,`entryId`,`isDirty`,`errorMessage`,`errorCode` FROM `DatabaseConversationEntry` WHERE `identifier` IN (");
        int arrayMap2size2 = sArrayMap2keySet.size();
        eyI.write(arrayMap2stringBuilder, arrayMap2size2);
        String sql = arrayMap2stringBuilder.append(")").toString();
        int i = 1;
        eyf acquire = eyf.RemoteActionCompatParcelizer(sql, arrayMap2size2);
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
        Cursor cursor = eyE.bwi_(this.database, acquire, true, null);
        try {
            int columnIndex = eyF.bwb_(cursor, "identifier");
            if (columnIndex == -1) {
                return;
            }
            u408u237<String, ConversationEntryDraft> arrayMap2conversationEntryDrafts = new u408u237<>();
            u408u237<String, DatabaseMessageWithRelated> arrayMap2messageWithRelated = new u408u237<>();
            u408u237<String, ArrayList<TargetPair>> arrayMap2targetPairs = new u408u237<>();
            u408u237<String, DatabaseMessageWithRelated> arrayMap2messageWithRelated2 = new u408u237<>();
            u408u237<String, DatabaseMessageWithRelated> arrayMap2messageWithRelated3 = new u408u237<>();
            u408u237<String, DatabaseRoutingResult> arrayMap2routingResults = new u408u237<>();
            u408u237<String, RoutingWork> arrayMap2routingWork = new u408u237<>();
            u408u237<String, DatabaseUnknownEntry> arrayMap2unknownEntries = new u408u237<>();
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
                                        cursor.isNull(1) ? null : eyK.write(cursor.getBlob(1)),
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
    private void loadActiveParticipants(u408u237<ByteBuffer, ArrayList<DatabaseActiveParticipant>> map) {
        Set<ByteBuffer> sArrayMap2keySet = map.keySet();
        if (sArrayMap2keySet.isEmpty()) {
            return;
        }
        // A query binds at most 999 keys; the batches share the lists, so they are filled in place
        if (map.size() > 999) {
            int iSize = map.size();
            u408u237<ByteBuffer, ArrayList<DatabaseActiveParticipant>> arrayMap2tmpInnerMap = new u408u237<>(999);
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
                    arrayMap2tmpInnerMap = new u408u237<>(999);
                    counterSize = 0;
                }
            }
            if (counterSize > 0) {
                loadActiveParticipants(arrayMap2tmpInnerMap);
            }
            return;
        }
        StringBuilder arrayMap2stringBuilder2 = eyI.write();
        arrayMap2stringBuilder2.append("SELECT `conversationId`,`subject` FROM `DatabaseActiveParticipant` WHERE `conversationId` IN (");
        int map2size = sArrayMap2keySet.size();
        eyI.write(arrayMap2stringBuilder2, map2size);

        eyf roomSQLiteQuery3 = eyf.RemoteActionCompatParcelizer(arrayMap2stringBuilder2.append(")").toString(), map2size);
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

        Cursor cursor = eyE.bwi_(this.database, roomSQLiteQuery3, false, null);
        try {
            int columnIndex = eyF.bwb_(cursor, "conversationId");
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
                    UUID uuid = cursor.isNull(0) ? null : eyK.write(cursor.getBlob(0));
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
    private void loadFormsByTimestamp(u138u399<PreChatForm> forms) {
        int nrKeys = 999;
        int arrayMap2size = 0;
        if (forms.RemoteActionCompatParcelizer()) {
            return;
        }
        // A query binds at most 999 keys, so larger maps are loaded in batches
        if (forms.write() > nrKeys) {
            u138u399<PreChatForm> longKeyedList = new u138u399<>(nrKeys);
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
                    longKeyedList = new u138u399<>(nrKeys);
                    arrayMap2size = 0;
                }
            }
            if (arrayMap2size > 0) {
                loadFormsByTimestamp(longKeyedList);
                forms.IconCompatParcelizer(longKeyedList);
            }
            return;
        }
        StringBuilder longKeyedListstringBuilder2 = eyI.write();
        // Same column list and order as the identifier query, so the same indexes apply. Keep the
        // two in step.
        longKeyedListstringBuilder2.append("SELECT `senderDisplayName`,`conversationId`,`identifier`,`entryType`,`transcriptedTimestamp`,`timestamp`,`status`,`entryId`,`isDirty`,`errorMessage`,`errorCode` FROM `DatabaseConversationEntry` WHERE `transcriptedTimestamp` IN (");
        int keyCount = forms.write();
        eyI.write(longKeyedListstringBuilder2, keyCount);
        eyf createBinaryDynamicSQL = eyf.RemoteActionCompatParcelizer(longKeyedListstringBuilder2.append(")").toString(), keyCount);
        int argIndex = 1;
        for (int i2 = 0; i2 < forms.write(); i2++) {
            // Timestamps are bound as long values in key order, starting at parameter 1.
            createBinaryDynamicSQL.bindLong(argIndex, forms.read(i2));
            argIndex++;
        }
        Cursor cursor = eyE.bwi_(this.database, createBinaryDynamicSQL, true, null);
        try {
            int columnIndex = eyF.bwb_(cursor, "transcriptedTimestamp");
            if (columnIndex == -1) {
                return;
            }
            u408u237<String, ConversationEntryDraft> arrayMap2tmpInnerMap = new u408u237<>();
            u408u237<String, DatabaseMessageWithRelated> arrayMap2targetTimestamps = new u408u237<>();
            u408u237<String, ArrayList<TargetPair>> arrayMap2timestamps2messages = new u408u237<>();
            u408u237<String, DatabaseMessageWithRelated> arrayMap2form2 = new u408u237<>();
            u408u237<String, DatabaseMessageWithRelated> arrayMap2messages3 = new u408u237<>();
            u408u237<String, DatabaseRoutingResult> arrayMap2messages4 = new u408u237<>();
            u408u237<String, RoutingWork> arrayMap2 = new u408u237<>();
            u408u237<String, DatabaseUnknownEntry> arrayMap222 = new u408u237<>();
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
                        UUID uuid = cursor.isNull(1) ? null : eyK.write(cursor.getBlob(1));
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
