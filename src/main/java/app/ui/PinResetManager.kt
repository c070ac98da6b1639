/*
 * Manages PIN reset requests and access card data on top of a remote API, a card cache and one
 * SharedPreferences instance. Reset records live as a JSON list under "resets" and are read and
 * rewritten whole by loadResets and saveResets. requestPinReset and fetchAccessCards both add to
 * that list, and fetchAccessCards also attaches stored resets to the cards it returns. The card
 * list is cached under the single CacheKey.EmptyInvalidation object, which requestPinReset and
 * clearCache invalidate and which updateCardStatus and activateCard patch in place. Dismissed card
 * identifiers are kept as a string set in the same preferences.
 */
package app.ui

import android.content.Context
import android.content.SharedPreferences
import ca.teldelor.MobileBanking.accesscards.data.model.CardStatus
import ca.teldelor.MobileBanking.accesscards.data.model.PinResetStatus
import ca.teldelor.MobileBanking.models.ErrorCode
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

@Singleton
class PinResetManager(
    private val accessCardsApi: AccessCardsApi,
    private val prefs: SharedPreferences,
    private val cacheStore: CacheStore
) {

    /**
     * The injected path builds the preferences from the Context with the name "reset", while the
     * primary constructor accepts any SharedPreferences directly.
     */
    @Inject
    constructor(
        accessCardsApi: AccessCardsApi,
        context: Context,
        cacheStore: CacheStore
    ) : this(
        accessCardsApi,
        EncryptedPrefsFactory.createEncryptedPrefs(context, "reset"),
        cacheStore
    )

    private val jsonMapper = Gson()

    // Key under which the access card list is cached.
    sealed class CacheKey : TransactionAware {
        object EmptyInvalidation : CacheKey()
    }

    /**
     * Returns the same instance used for the "resets" and dismissed-card keys, so writes made
     * through it reach that same stored data.
     */
    val sharedPreferences: SharedPreferences get() = prefs

    @Throws(IOException::class, HttpException::class)
    suspend fun requestPinReset(accessCard: AccessCard): PinReset = withContext(Dispatchers.IO) {
        val response = accessCardsApi.requestPinReset(accessCard.cardNumber)
        // SENT and UNSUCCESSFUL become exceptions and nothing is stored; any other status is
        // appended to the stored resets and the cached card list is invalidated.
        when (response.pinResetStatus) {
            PinResetStatus.SENT -> throw ErrorCode.PINRESET_SENT.toException()
            PinResetStatus.UNSUCCESSFUL -> throw ErrorCode.PINRESET_UNSUCCESSFUL.toException()
            else -> {
                addReset(response)
                cacheStore.invalidate(CacheKey.EmptyInvalidation)
                return@withContext response
            }
        }
    }

    /**
     * Keeps only windows closing strictly after now, so one closing at this exact millisecond is
     * dropped; the list is rewritten even when nothing is removed.
     */
    suspend fun clearExpiredResets() {
        val now = Date()
        val allResets = loadResets()
        val activeResets = allResets.filter { it.windowCloseAt.after(now) }
        saveResets(activeResets)
    }

    /**
     * Gson needs the full List<PinReset> type, which a plain class literal cannot carry because of
     * erasure.
     */
    private val resetListType = object : TypeToken<List<PinReset>>() {}.type

    @Throws(JsonSyntaxException::class)
    fun loadResets(): List<PinReset> {
        val json = prefs.getString("resets", null)
        // A missing key passes null to Gson, which returns null and so yields an empty list; a
        // parse failure is logged and also yields an empty list.
        return runCatching { jsonMapper.fromJson<List<PinReset>>(json, resetListType) ?: emptyList() }
            .onFailure { Logger.instance().warn("PIN", "PIN reset json failed to parse: ${it.message}") }
            .getOrDefault(emptyList())
    }

    /**
     * Appends without checking for duplicates; fetchAccessCards does its own check before calling
     * this.
     */
    fun addReset(reset: PinReset) {
        val list = loadResets().toMutableList()
        list.add(reset)
        saveResets(list)
    }

    /**
     * The whole list replaces the stored value, and apply writes asynchronously.
     */
    private fun saveResets(resets: List<PinReset>) {
        val mapper = Gson()
        prefs.edit()
            .putString("resets", mapper.toJson(resets).toString())
            .apply()
    }

    // Only cards that are open or VIP.
    suspend fun fetchActiveAccessCards(): List<AccessCard> =
        fetchAccessCards().filter { it.status == CardStatus.OPEN || it.status == CardStatus.VIP }

    @Throws(HttpException::class, IOException::class)
    suspend fun fetchAccessCards(): List<AccessCard> {
        val resets = loadResets()
        val cards = cacheStore.fetch(CacheKey.EmptyInvalidation, shouldCache = { false }) {
            accessCardsApi.fetchCards()
        }

        for (card in cards) {
            val fetchedReset = card.pinReset
            // Only successful, unexpired server resets are persisted; panRefId names the card.
            if (fetchedReset != null && fetchedReset.pinResetStatus == PinResetStatus.SUCCESSFUL && fetchedReset.windowCloseAt.after(Date()) &&
                resets.none { it.referenceID == fetchedReset.referenceID && it.windowCloseAt == fetchedReset.windowCloseAt }) {
                addReset(fetchedReset)
            }
            // Matches stored referenceID to the card's refId using the list read at the start of
            // this call, so resets added in this loop are not seen here; null when nothing
            // matches.
            card.pinReset = resets.firstOrNull { it.referenceID == card.refId }
        }

        return cards
    }

    /**
     * The copy takes the status the server returns, not the requested one; if no cached list
     * exists, nothing is cached.
     */
    suspend fun updateCardStatus(card: AccessCard, status: CardStatus): AccessCard =
        withContext(Dispatchers.IO) {
            val resp = accessCardsApi.updateCardStatus(card.cardNumber, CardStatusHolder(status))
            val updatedCard = card.copy(status = resp.status)
            val cached = cacheStore.get(CacheKey.EmptyInvalidation) as List<AccessCard>?
            val mutableCards = cached?.toMutableList()
            if (mutableCards != null) {
                for (i in mutableCards.indices) {
                    if (mutableCards[i].cardNumber == card.cardNumber) {
                        mutableCards[i] = updatedCard
                    }
                }
                cacheStore.put(CacheKey.EmptyInvalidation, mutableCards)
            }
            updatedCard
        }

    suspend fun activateCard(cardNumbers: String): AccessCard =
        withContext(Dispatchers.IO) {
            val resp = accessCardsApi.activateCard(
                ActivateCardRequest(cardNumbers)
            )
            val cached = cacheStore.get(CacheKey.EmptyInvalidation) as List<AccessCard>?
            val mutableCards = cached?.toMutableList()
            if (mutableCards != null) {
                for (i in mutableCards.indices) {
                    // The server's card replaces every cached entry with its cardNumber.
                    if (mutableCards[i].cardNumber == resp.cardNumber) {
                        mutableCards[i] = resp
                    }
                }
                cacheStore.put(CacheKey.EmptyInvalidation, mutableCards)
            }
            resp
        }

    companion object {
        const val DISMISSED_CARDS_KEY = "dismissed_cards_refid"
    }

    fun dismissCards(cards: List<AccessCard>) {
        // The stored set is copied before adding, since SharedPreferences forbids modifying the
        // set it returns; repeated numbers collapse into one entry.
        val stored = prefs.getStringSet(DISMISSED_CARDS_KEY, emptySet())
        val existing = stored?.toMutableSet() ?: mutableSetOf()
        existing.addAll(cards.map(AccessCard::cardNumber))
        prefs.edit().putStringSet(DISMISSED_CARDS_KEY, existing).apply()
    }

    /**
     * The order is not defined because the values come from a set.
     */
    fun getDismissedCardRefIds(): List<String> =
        prefs.getStringSet(DISMISSED_CARDS_KEY, emptySet())
            ?.toList()
            .orEmpty()

    fun clearCache() {
        cacheStore.invalidate(CacheKey.EmptyInvalidation)
    }
}
