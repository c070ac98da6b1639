/*
 * Keeps sign-in flags, a counter and two JSON-encoded lists (saved account IDs and per-ID
 * biometric credential values) in one encrypted SharedPreferences file, held by a singleton.
 * initialize or setPreferences must run first; until then reads return defaults (or null for the
 * two nullable getters) and writes are silently dropped. Every list change reads the whole list,
 * edits it in memory and writes it back as JSON, with the newest entry at index 0. Removing an
 * account also drops its stored credential. If key creation fails, initialization deletes the
 * master key and the file, so all stored data is lost.
 */
package app.ui

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.security.GeneralSecurityException
import java.security.KeyStore

object CredentialStore2 {

    private const val PREFS_NAME = "TeldelorAuth"
    private const val KEY_BIOMETRIC_ACCEPTED = "biometric_accepted"
    private const val KEYSTORE_PROVIDER = "AndroidKeyStore"

    private const val KEY_ID_LIST = "key_list"
    private const val KEY_BIOMETRIC_LIST = "key_biometric_list"
    private const val KEY_REMEMBER_ME = "rememberMe"
    private const val KEY_FIRST_TIME = "firstTime"
    private const val KEY_BIOMETRIC_PERMISSION_DENIED = "biometricPermissionDenied"
    private const val KEY_SHOW_PROMO = "showPromo"
    private const val KEY_SIGN_IN_COUNTER = "signInCounter"

    private const val LOG_TAG = "SharedPreferenceStore"

    /**
     * Null until initialize or setPreferences runs; every accessor uses safe calls, so calls made
     * earlier do nothing.
     */
    private var sharedPreferences: SharedPreferences? = null

    /**
     * Null when not initialized; true until clearFirstTime stores false.
     */
    fun isFirstTime(): Boolean? {
        return sharedPreferences?.getBoolean(KEY_FIRST_TIME, true)
    }

    fun clearFirstTime() {
        sharedPreferences?.edit {
            putBoolean(KEY_FIRST_TIME, false)
        }
    }

    fun isBiometricPermissionDenied(): Boolean {
        return sharedPreferences?.getBoolean(KEY_BIOMETRIC_PERMISSION_DENIED, false) ?: false
    }

    fun setBiometricPermissionDenied(denied: Boolean) {
        sharedPreferences?.edit {
            putBoolean(KEY_BIOMETRIC_PERMISSION_DENIED, denied)
        }
    }

    fun getSignInCounter(): Int {
        return sharedPreferences?.getInt(KEY_SIGN_IN_COUNTER, 0) ?: 0
    }

    /**
     * The read inside edit sees only the committed value, since pending edits are not visible
     * until applied; a stored 2 becomes 3.
     */
    fun incrementSignInCounter() {
        Logger.tag(LOG_TAG).debug("incrementSignInCounter: ${sharedPreferences?.getInt(KEY_SIGN_IN_COUNTER, 0)}")
        sharedPreferences?.edit {
            val lastCount = this@CredentialStore2.getSignInCounter()
            putInt(KEY_SIGN_IN_COUNTER, lastCount + 1)
        }
    }

    fun resetSignInCounter() {
        sharedPreferences?.edit {
            putInt(KEY_SIGN_IN_COUNTER, 0)
        }
    }

    fun isShowPromo(): Boolean {
        return sharedPreferences?.getBoolean(KEY_SHOW_PROMO, false) ?: false
    }

    fun setShowPromo(show: Boolean) {
        sharedPreferences?.edit {
            putBoolean(KEY_SHOW_PROMO, show)
        }
    }

    fun setRememberMe(rememberMe: Boolean) {
        sharedPreferences?.edit {
            putBoolean(KEY_REMEMBER_ME, rememberMe)
        }
    }

    fun isRememberMe(): Boolean {
        return sharedPreferences?.getBoolean(KEY_REMEMBER_ME, false) ?: false
    }

    fun readIds(): MutableList<UserAccount> {
        // Returns an empty list when preferences are not set; Gson turns an empty string into
        // null, which also ends as an empty list.
        val raw = sharedPreferences?.getString(KEY_ID_LIST, "") ?: return mutableListOf()

        val listType = object : TypeToken<List<UserAccount>>() {}.type

        // A parse failure is logged and treated as an empty list, so the next save overwrites the
        // unreadable value.
        val read = runCatching { Gson().fromJson<List<UserAccount>>(raw, listType) }
        read.exceptionOrNull()?.also {
            Logger.tag(LOG_TAG).debug(it, "failed to read the list of saved IDs")
        }

        // Entries whose id is null or empty are dropped before callers see them.
        return read.getOrNull()?.filter { !it.id.isNullOrEmpty() }?.toMutableList() ?: mutableListOf()
    }

    private fun saveIds(ids: List<UserAccount>) {
        val gson = Gson()
        sharedPreferences?.edit { putString(KEY_ID_LIST, gson.toJson(ids)) }
    }

    /**
     * Moves an existing ID to the front instead of duplicating it, replacing its biometricEnabled
     * flag with rememberMe; saving a into [b, a] gives [a, b].
     */
    fun saveId(newId: String, rememberMe: Boolean = false) {
        if (newId.isEmpty()) {
            Logger.tag(LOG_TAG).warn("will not save empty ID")
            return
        }
        val currentIds = readIds()
        Logger.tag(LOG_TAG).debug("saveId: $newId")
        val index = currentIds.indexOfFirst { id -> id.id == newId }
        if (index != -1) {
            currentIds.removeAt(index)
        }
        currentIds.add(0, UserAccount(id = newId, biometricEnabled = rememberMe))
        currentIds.forEach {
            Logger.tag(LOG_TAG).debug("Saved id: ${it.id}")
        }
        saveIds(currentIds)
    }

    /**
     * The list entry is matched through UserAccount equality, but the credential is removed by id
     * even when the ID list is empty.
     */
    fun removeAccount(account: UserAccount) {
        val ids = readIds()
        if (ids.isNotEmpty()) {
            ids.remove(account)
            saveIds(ids)
        }
        account.id?.let { removeCredential(it) }
    }

    /**
     * Only the first entry with this id is removed; the credential is removed whether or not the
     * id was listed.
     */
    fun removeSavedId(id: String) {
        val ids = readIds()
        if (ids.isNotEmpty()) {
            val index = ids.indexOfFirst { savedAccount -> savedAccount.id == id }
            if (index != -1) {
                ids.removeAt(index)
            }
            saveIds(ids)
        }
        removeCredential(id)
    }

    /**
     * Nothing is written when the id is absent or the list is empty.
     */
    fun moveIdToFront(id: String) {
        val ids = readIds()
        if (ids.isNotEmpty()) {
            val index = ids.indexOfFirst { account -> account.id == id }
            if (index != -1) {
                val id = ids[index]
                ids.removeAt(index)
                ids.add(0, id)
                saveIds(ids)
            }
        }
    }

    /**
     * The new entry goes to index 0 and findCredentialValue takes the first match, so the latest
     * value saved for an id is the one returned.
     */
    fun saveCredential(newId: String, newBioMetricCredentials: String) {
        val newCredentials = BioMetricCredentials(id = newId, value = newBioMetricCredentials)
        val currentCredentials = readCredentials()
        currentCredentials.remove(newCredentials)
        currentCredentials.add(0, newCredentials)
        saveCredentials(currentCredentials)
    }

    /**
     * Unlike removeSavedId, this removes every entry with the id.
     */
    fun removeCredential(id: String) {
        val ids = readCredentials()
        if (ids.isNotEmpty()) {
            ids.removeAll { account -> account.id == id }
            saveCredentials(ids)
        }
    }

    fun findCredentialValue(id: String): String? {
        return readCredentials().filter {
            it.id == id
        }.map {
            it.value
        }.firstOrNull()
    }

    fun setBiometricAccepted(enabled: Boolean) {
        sharedPreferences?.edit {
            putBoolean(KEY_BIOMETRIC_ACCEPTED, enabled)
        }
    }

    /**
     * Null when not initialized, false when never set.
     */
    fun isBiometricAccepted(): Boolean? {
        return sharedPreferences?.getBoolean(KEY_BIOMETRIC_ACCEPTED, false)
    }

    fun readCredentials(): MutableList<BioMetricCredentials> {
        val raw = sharedPreferences?.getString(KEY_BIOMETRIC_LIST, "") ?: return mutableListOf()

        val listType = object : TypeToken<ArrayList<BioMetricCredentials>>() {}.type

        // Parsing follows readIds: failures are logged and yield an empty list, and entries
        // without an id are filtered out.
        val read = runCatching { Gson().fromJson<ArrayList<BioMetricCredentials>>(raw, listType) }
        read.exceptionOrNull()?.also {
            Logger.tag(LOG_TAG).debug(it, "failed to read the saved biometric credentials")
        }

        return read.getOrNull()?.filter { !it.id.isNullOrEmpty() }?.toMutableList() ?: mutableListOf()
    }

    private fun saveCredentials(ids: List<BioMetricCredentials>) {
        val gson = Gson()
        sharedPreferences?.edit { putString(KEY_BIOMETRIC_LIST, gson.toJson(ids)) }
    }

    /**
     * Must run before any other call for values to persist; a failed recovery leaves the store
     * unset.
     */
    fun initialize(context: Context) {
        sharedPreferences = createPreferencesWithRecovery(context)
    }

    /**
     * Lets a caller supply any SharedPreferences, or null to turn storage off.
     */
    fun setPreferences(preferences: SharedPreferences?) {
        sharedPreferences = preferences
    }

    // On a key failure the master key and the old file are dropped and creation is tried once more.
    private fun createPreferencesWithRecovery(context: Context): SharedPreferences? {
        return try {
            val prefs = createEncryptedPreferences(context)
            Logger.tag(LOG_TAG).debug("Preferences created successfully")
            prefs
        } catch (e: GeneralSecurityException) {
            Logger.tag(LOG_TAG).error(e, "Not able to create key - Try again")
            try {
                // The old file's contents depend on the deleted master key, so both go before
                // retrying; any failure here or in the retry returns null.
                deleteMasterKey()
                deleteOldPreferences(context)
                createEncryptedPreferences(context)
            } catch (exception: Exception) {
                Logger.tag(LOG_TAG).error(exception, "Not able to create key")
                null
            }
        }
    }

    private fun deleteMasterKey() {
        Logger.tag(LOG_TAG).debug("Delete MasterKeyEntry")
        KeyStore.getInstance(KEYSTORE_PROVIDER).apply {
            // The AndroidKeyStore must be loaded with a null parameter before its entries can be
            // deleted.
            load(null)
            deleteEntry(MasterKey.DEFAULT_MASTER_KEY_ALIAS)
        }
    }

    private fun deleteOldPreferences(context: Context) {
        Logger.tag(LOG_TAG).debug("Delete ExistingPref")
        // Returns false when the file could not be deleted; the result is only logged.
        val deleted = context.deleteSharedPreferences(PREFS_NAME)
        Logger.tag(LOG_TAG).debug("Prefs deleted $deleted")
    }

    private fun createEncryptedPreferences(context: Context): SharedPreferences {
        Logger.tag(LOG_TAG).debug("Create EncryptedSharedPref")
        // Key names use deterministic AES256_SIV so the same name always maps to the same stored
        // entry; values use AES256_GCM.
        return EncryptedSharedPreferences.create(
            context,
            PREFS_NAME,
            MasterKey.Builder(context, MasterKey.DEFAULT_MASTER_KEY_ALIAS)
                .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                .build(),
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }
}
