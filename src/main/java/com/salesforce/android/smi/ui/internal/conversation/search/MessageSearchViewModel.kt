/*
 * Searches the message entries of one conversation by text, inserts separators between the
 * matches, and tracks the selected result and recently used queries. On creation it loads the
 * entries asynchronously into conversationEntries. Each new search bar text filters that list
 * case-insensitively through getText, and insertSeparators then adds the breaks that the timing
 * policy supplies. searchState reduces the query, the results and the recent list to a single enum
 * value. Selecting a result stores the current query in a companion-level map, which every
 * instance shares, so recent searches outlive a single view model.
 */
package com.salesforce.android.smi.ui.internal.conversation.search

import androidx.lifecycle.viewModelScope
import app.ui.BaseViewModel
import app.ui.ConversationEntryBase
import app.ui.EntryTimingPolicy
import com.salesforce.android.smi.common.api.data
import com.salesforce.android.smi.core.ConversationClient
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.MessageReason
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.Date
import java.util.UUID

internal class MessageSearchViewModel @JvmOverloads constructor(
    private val coreClient: CoreClient,
    conversationId: UUID? = null,
    private val openedTimestamp: Long = Date().time,
    private val conversationSeparators: EntryTimingPolicy = EntryTimingPolicy(
        referenceTime = openedTimestamp,
    ),
): BaseViewModel() {
    /**
     * Uses the client for the given conversation id when one is passed, otherwise the default
     * conversation client.
     */
    private val conversationClient: ConversationClient = conversationId
        ?.let { coreClient.conversationClient(it) }
        ?: coreClient.conversationClient()

    private val _searchBarText = MutableStateFlow(DEFAULT_SEARCH_TEXT)
    val searchBarText = _searchBarText.asStateFlow()

    /**
     * The backing map is a LinkedHashMap keyed by the query itself, so the list keeps insertion
     * order and a repeated query appears only once.
     */
    val recentSearchList = persistedRecentSearchList
        .map { map -> map.values.toList() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    /**
     * All of the conversation entries that will be used for searching.
     */
    internal var conversationEntries = emptyList<ConversationEntryBase>()

    /**
     * Filtering reads conversationEntries only when the query emits, so reassigning that list does
     * not rerun a search by itself. The single-flow combineTransform passes an array, and its
     * first element is the current text.
     */
    val messageSearchResultEntries: Flow<List<ConversationEntryBase>> =
        combineTransform<String, List<ConversationEntryBase>>(searchBarText) { queries ->
            val query = queries.first()
            // Only an exactly empty string short-circuits here. A query of "  " trims to "", and
            // because contains("") is true, every entry whose getText is non-null matches.
            if (query.isEmpty()) {
                emit(emptyList())
            } else {
                emit(conversationEntries.filter { entry ->
                    getText(entry)?.contains(query.trim(), ignoreCase = true) ?: false
                })
            }
        }.map { insertSeparators(it) }

    val searchState: StateFlow<SearchState> =
        combine(
            searchBarText,
            messageSearchResultEntries,
            recentSearchList
        ) { query, messages, recentList ->
            when {
                // Branch order matters: any matches give Results, even for a whitespace-only
                // query. Recent needs a blank query and a non-empty history, and everything else
                // falls to None.
                messages.isNotEmpty() -> SearchState.Results
                query.isNotBlank() && messages.isEmpty() -> SearchState.EmptyResults
                query.isBlank() && recentList.isNotEmpty() -> SearchState.Recent
                else -> SearchState.None
            }
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            SearchState.None
        )

    private val _selectedMessageId = MutableStateFlow<String?>(null)
    val selectedMessageId = _selectedMessageId.asStateFlow()

    init {
        viewModelScope.launch {
            // Without a current conversation, or when the entries call yields no data,
            // conversationEntries stays empty and every search returns nothing.
            val conversationEntitySDK = conversationClient.currentConversation() ?: return@launch
            conversationEntries =
                conversationClient.conversationEntries().data?.filter { isMessageText(it) }?.map {
                    ConversationEntryBase.MessageSearchEntry(it, conversationEntitySDK, openedTimestamp)
                } ?: return@launch
        }
    }

    /**
     * A null text is ignored, so the previous query stays in place.
     */
    fun updateSearchbarText(text: CharSequence?) {
        text?.toString()?.let {
            _searchBarText.value = it
        }
    }

    fun clearSelectedSearchResult() {
        _selectedMessageId.value = null
    }

    fun selectSearchResult(item: ConversationEntryBase.MessageSearchEntry) {
        _selectedMessageId.value = item.identifier
        // Records whatever query is in the search bar when the result is picked.
        addRecentSearchItem()
    }

    fun deleteRecentSearchItem(searchBarText: String) {
        if (searchBarText.isBlank()) return
        // Builds a new map instead of mutating the current one, so the flow's value changes and
        // recentSearchList re-emits.
        persistedRecentSearchList.update { map ->
            LinkedHashMap(map).apply {
                remove(searchBarText)
            }
        }
    }

    private fun addRecentSearchItem() {
        val searchBarText = searchBarText.value.takeUnless { it.isBlank() } ?: return
        persistedRecentSearchList.update { map ->
                LinkedHashMap(map).apply {
                    // Putting a key that already exists keeps its original position in insertion
                    // order.
                    put(searchBarText, searchBarText)
                }
        }
    }

    /**
     * For entries A and B, dateBreakFor(null, A) may add a separator before A, and dateBreakFor(A,
     * B) may add one between A and B. A null result adds nothing.
     */
    internal fun insertSeparators(items: List<ConversationEntryBase>): List<ConversationEntryBase> {
        val itemsWithSeparators: MutableList<ConversationEntryBase> = mutableListOf()
        var previous: ConversationEntryBase? = null
        for (item in items) {
            // A separator is inserted before an entry when the policy yields one for the pair
            conversationSeparators.dateBreakFor(previous, item)?.let { itemsWithSeparators.add(it) }
            itemsWithSeparators.add(item)
            previous = item
        }
        return itemsWithSeparators
    }

    internal fun getText(item: ConversationEntryBase): String? {
        // Non-message payloads and unlisted formats give null, which the search treats as no
        // match.
        val content = (item.payload as? EntryPayload.MessagePayload)?.abstractMessage?.content
        return when(content) {
            is StaticContentFormat.TextFormat -> content.text.trim()
            is StaticContentFormat.RichLinkFormat -> content.text?.trim()
            is StaticContentFormat.AttachmentsFormat -> content.text?.trim()
            is ChoicesFormat.QuickRepliesFormat -> content.text.trim()
            is ChoicesFormat.DisplayableOptionsFormat -> content.text.trim()
            is ChoicesResponseFormat.ChoicesResponseSelectionsFormat -> content.selectedOptions.mapNotNull {
                // Null titles are dropped, and the remaining titles are joined with the default ",
                // " separator; for example, "Yes" and "Later" become "Yes, Later".
                it.title
            }.joinToString()
            else -> null
        }
    }

    /**
     * Only message payloads are kept, and those whose reason is AutomatedResponse are excluded
     * from the searchable entries.
     */
    private fun isMessageText(conversationEntry: ConversationEntry): Boolean {
        val payload = conversationEntry.payload
        return payload is EntryPayload.MessagePayload &&
            payload.messageReason != MessageReason.AutomatedResponse
    }

    /**
     * Tells the UI which of the four search views to show.
     */
    enum class SearchState() {
        Results,
        EmptyResults,
        Recent,
        None
    }

    companion object {
        const val DEFAULT_SEARCH_TEXT = ""
        /**
         * Lives in the companion object, so every instance reads and writes the same history for
         * the life of the process.
         */
        private val persistedRecentSearchList = MutableStateFlow(linkedMapOf<String, String>())
    }
}
