/*
 * Declares the data access contract for SyncRecord rows, whose reads return PreChatState. It
 * provides three PagingSource factories, Flow-returning observers, a blocking findByType, and
 * Continuation-taking methods that update, insert, count, delete or look up rows. Basic entity
 * writes come from the EntityDao base type.
 */
package app.ui;

import androidx.paging.PagingSource;

import java.util.List;
import java.util.UUID;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public abstract class EntryDao extends EntityDao<SyncRecord> {

    public abstract PagingSource<Integer, PreChatState> getPages();

    public abstract PagingSource<Integer, PreChatState> getPagesOrdered();

    public abstract PagingSource<Integer, PreChatState> getPagesReversed();

    /**
     * Methods taking a Continuation are Kotlin suspend functions seen from Java: the returned
     * Object is either the result or a suspension marker, with the value delivered through
     * $completion.
     */
    public abstract Object updateSequenceNumber(
            UUID uuid,
            long timestamp,
            Continuation<? super Integer> $completion);

    public abstract Object updateOutboundHighWatermark(
            OutboundHighWatermarkUpdate outboundHighWatermarkUpdate,
            Continuation<? super Integer> $completion);

    public abstract Object updateStaticValues(
            ConversationStaticValuesUpdate conversationStaticValuesUpdate,
            Continuation<? super Integer> $completion);

    public abstract Object updateInboundHighWatermark(
            ConversationInboundHighWatermarkUpdate conversationInboundHighWatermarkUpdate,
            Continuation<? super Integer> $completion);

    public abstract Object deleteById(
            UUID uuid,
            Continuation<? super Integer> $completion);

    public abstract Flow<List<PreChatState>> observeByType(
            int type);

    /**
     * id is a boxed Long, so callers can pass null.
     */
    public abstract Flow<List<PreChatState>> observeByTypeAndId(
            int type,
            Long id);

    public abstract Flow<List<PreChatState>> observeByStatus(
            int status);

    /**
     * This is the only read here returning a plain List without a Continuation or Flow, so it
     * blocks the calling thread.
     */
    public abstract List<PreChatState> findByType(
            int type);

    public abstract Flow<PreChatState> observeById(
            UUID id);

    public abstract Object countBySubject(String subject,
            Continuation<? super Integer> $completion);

    public abstract Object updateSubmission(
            PreChatSubmissionUpdate submissionUpdate,
            Continuation<? super Integer> $completion);

    public abstract Object insertSubmission(
            PreChatSubmission preChatSubmission,
            Continuation<? super Integer> $completion);

    public abstract Object findById(UUID id, Continuation<? super PreChatState> $completion);
}
