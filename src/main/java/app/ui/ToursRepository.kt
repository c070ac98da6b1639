/*
 * Keeps tour state in a private SharedPreferences file: a string set of viewed tour names and a
 * Gson JSON list of TourEntry history records. plan appends a scheduled entry unless the tour's
 * first entry already has a scheduled or completed date. markViewed adds the tour's name and
 * appends an entry dated now. availableTours drops viewed tours and tours scheduled in the future
 * and not completed. Each history write reads the whole list and writes it back with one entry
 * appended.
 */
package app.ui

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import ca.teldelor.MobileBanking.tours.data.Tour
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.time.Duration
import java.time.Instant
import java.util.Date
import javax.inject.Inject

class ToursRepository (private val prefs: SharedPreferences) {
    /**
     * Opens the tours preferences file in private mode and hands it to the primary constructor.
     */
    @Inject
    constructor(context: Context) : this(context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)) {
    }
    /**
     * The date defaults to the current moment plus one day.
     */
    fun plan(tour: Tour, date: Date = Date.from(Instant.now() + Duration.ofDays(1))) {
        val allHistory = loadHistory()
        try {
            val history = allHistory?.filter { it.tour == tour }
            // Only the earliest stored entry for the tour is checked; if it carries either date,
            // plan returns without writing.
            history?.firstOrNull()?.let { h ->
                if (h.scheduledDate != null || h.completedDate != null) return
            }

            val tourEntry = TourEntry(tour, scheduledDate = date)
            // Writes the prior list, or an empty one when none is stored, plus the new entry.
            prefs.edit { 
                putString(
                    HISTORY_KEY, 
                    Gson().toJson((allHistory ?: listOf()) + tourEntry)
                        .toString()
                )
            }
        }
        catch (e: IllegalArgumentException) {
            Logger.instance().info("Tour", "Error while attempting to plan a tour: ${e.message}")
            return
        }
    }
    fun markViewed(tour: Tour) {
        prefs.edit { 
            // These reads run inside the edit block, before its changes are applied when the block
            // ends.
            val viewedTours = loadViewedTours()
            val updatedTours = viewedTours.plus(tour)
            val updatedNames = updatedTours.map { it.name }.toSet()
            putStringSet(VIEWED_TOURS_KEY, updatedNames)

            val tourEntry = TourEntry(tour, Date())
            putString(
                HISTORY_KEY, 
                Gson().toJson((loadHistory() ?: listOf()) + tourEntry)
            )
        }
    }

    // Tours not yet viewed and not already scheduled for later.
    fun availableTours(): Set<Tour> {
        val viewedTours = loadViewedTours()
        val upcomingTours =
            loadUpcoming()?.map { it.tour }?.toSet() ?: setOf()

        // Example: with tours A, B and C, where A is viewed and B is upcoming, the result is {C}.
        return Tour.values().subtract(viewedTours).minus(upcomingTours)
    }

    private fun loadViewedTours(): Set<Tour> {
        val viewedNames = try {
            prefs
                .getStringSet(VIEWED_TOURS_KEY, setOf())
                ?.mapNotNull {
                    // Stored names that no longer match a Tour constant are logged and dropped.
                    try {
                        Tour.valueOf(it)
                    } catch (e: IllegalArgumentException) {
                        Logger.instance().info(TAG, "ignoring unknown tour named '$it'")
                        null
                    }
                }
        }
        catch (e: ClassCastException) {
            // A stored value of the wrong type yields an empty set.
            Logger.instance().error(TAG, "failed to read viewed tour preferences")
            null
        }
        return viewedNames?.toSet() ?: setOf()
    }

    private fun loadHistory(): List<TourEntry>? {
        val json = prefs.getString(HISTORY_KEY, null)
        // Gson returns null for a null string, so with no stored history this returns null, not an
        // empty list.
        val all: List<TourEntry>? = Gson().fromJson(json, object : TypeToken<List<TourEntry>>() {}.type)
        return all
    }

    private fun loadUpcoming(): List<TourEntry>? {
        val all = loadHistory()
        // Upcoming means scheduled after the current time with no completion date.
        return all
            ?.filter { it.scheduledDate != null && it.scheduledDate > Date() && it.completedDate == null }
    }

    companion object {
        private const val TAG = "ToursRepository"
        const val PREFS_NAME = "tours"
        const val VIEWED_TOURS_KEY = "viewedtours"
        const val HISTORY_KEY = "tourhistory"
    }
}
