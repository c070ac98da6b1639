/*
 * Keeps per-user chat values in one preferences store, saving under each key a JSON list of id and
 * value pairs so entries for several ids can sit side by side. Every write reads the list, drops
 * the pair for the id from idSupplier, may append a new pair, and writes the JSON back, while
 * reads return the value of the first pair matching that id. idSupplier is called again in each
 * operation, so the id is never cached.
 */
package app.ui

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class ChatStore(private val prefs: SharedPreferences,
                private val jsonMapper : Gson = Gson(),
                private val idSupplier: suspend () -> String? =
                    { CiamIdResolver.ciamId(AccessTokenProvider) }
) {

    init {
        log(prefs)
    }

    // The injected constructor opens preferences through EncryptedPrefsFactory under the name chat
    // and keeps the default Gson and idSupplier.
    @Inject
    constructor(@ApplicationContext context: Context) : this(EncryptedPrefsFactory.createEncryptedPrefs(context, "chat"))

    // Only key names are logged, never their values.
    private fun log(prefs: SharedPreferences) {
        prefs.all.entries.forEach {
            Logger.instance().info("ChatPreference", "key: ${it.key}")
        }
    }

    /**
     * Reads the stored id and value pairs for a key from shared preferences.
     *
     * @param key preference key
     * @return list of stored id and value pairs, or empty list if none exist
     */
    private fun readList(key: String): List<UserValuePreferences> =
        jsonMapper.fromJson<List<UserValuePreferences>>(
            prefs.getString(key, null),
            object : TypeToken<List<UserValuePreferences>>() {}.type
        ) ?: emptyList()

    // A null id gives an empty list rather than the stored one, but callers write only when a
    // second idSupplier call returns non-null.
    private suspend fun filteredOutCurrentId(list: List<UserValuePreferences>): List<UserValuePreferences> {
        val id = idSupplier()
        return id?.let { list.filterNot { (idCurrent) -> idCurrent == id } }
            ?: emptyList()
    }

    // Stored [("a","x"),("b","y")] with current id "b" is rewritten as [("a","x")]. With a null id
    // nothing is written, so the stored list is kept.
    suspend fun removeCurrentId(key: String) {
        val edit = prefs.edit()
        val list = readList(key)
            .let { filteredOutCurrentId(it) }
        val idCurrent = idSupplier()
        idCurrent?.let { _ ->
            val newData = list
            val json = jsonMapper.toJson(newData)
            edit.putString(key, json)
            edit.apply()
        }
        edit.apply()
    }

    // The new pair always goes last, so [("a","x"),("b","y")] saved for id "b" with "z" becomes
    // [("a","x"),("b","z")].
    suspend fun saveValue(key: String, value: String) {
        val edit = prefs.edit()
        val list = readList(key).let { stored ->
            idSupplier()?.let { current -> stored.filterNot { (idCurrent) -> idCurrent == current } }
                ?: emptyList()
        }
        val id = idSupplier()
        id?.let { _ ->
            val newData = list + UserValuePreferences(id, value)
            val json = jsonMapper.toJson(newData)
            edit.putString(key, json)
            edit.apply()
        }
        edit.apply()
    }

    // Only the current id's pairs go. Other ids and LastShownSurvey stay stored.
    suspend fun clear() {
        removeCurrentId(Keys.CHAT_ID)
        removeCurrentId(Keys.LAST_USED)
        removeCurrentId(Keys.INQUIRY_TYPE)
    }

    suspend fun saveCurrentId(idChat: String) {
        val edit = prefs.edit()
        val list = readList(Keys.CHAT_ID)
            .let { filteredOutCurrentId(it) }
        val id = idSupplier()
        id?.let { _ ->
            val newData = (list + UserValuePreferences(id, idChat))
            val json = jsonMapper.toJson(newData)
            edit.putString(Keys.CHAT_ID, json)
            edit.apply()
        }
        edit.apply()
    }

    // A null id matches no pair, so the result is null.
    suspend fun currentValue(key: String): String? = idSupplier().let { id ->
        val set = readList(key)
        val idChat = (set.firstOrNull() { (idCurrent: String) -> idCurrent == id }?.value)
        idChat
    }

    suspend fun currentValue(): String? = currentValue(Keys.CHAT_ID)

    companion object {
        /**
         * Keys used to persist chat-related preferences.
         */
        object Keys {
            const val LAST_SHOWN_SURVEY = "LastShownSurvey"
            const val INQUIRY_TYPE = "InquiryType"
            const val LAST_USED = "last_used"
            const val CHAT_ID = "c_id"
            const val DEFAULT_INT = 0
        }
    }
}
