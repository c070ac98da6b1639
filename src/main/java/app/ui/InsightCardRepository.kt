package app.ui

import android.content.Context
import com.google.gson.Gson

/**
 * Keeps the dashboard's insight card state on the device (shared preferences, as JSON).
 */
class InsightCardRepository(context: Context) {
    private val preferences = context.getSharedPreferences("insight_cards", Context.MODE_PRIVATE)

    fun dashboardState(): InsightDashboardState =
        preferences.getString(KEY, null)?.let { Gson().fromJson(it, InsightDashboardState::class.java) }
            ?: InsightDashboardState()

    fun saveDashboardState(state: InsightDashboardState) {
        preferences.edit().putString(KEY, Gson().toJson(state)).apply()
    }

    /** Keeps the dashboard's first insight card position (0 for an eligible customer, else 7). */
    fun updateEligibility(position: Int) {
        val state = dashboardState()
        saveDashboardState(state.copy(position = position).apply { entries = state.entries })
    }

    private companion object {
        const val KEY = "dashboard_state"
    }
}
