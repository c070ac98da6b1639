package com.salesforce.android.smi.ui

import android.content.Context
import android.content.Intent
import app.ui.MessagingUIClient

/**
 * Entry point for interacting with the messaging UI.
 */
interface UIClient {
    /**
     * The configuration associated with the messaging session.
     */
    val configuration: UIConfiguration

    /**
     * Creates an Intent that can be used to start the default messaging conversation activity.
     */
    fun createOpenConversationIntent(context: Context): Intent

    /**
     * Launches the built-in conversation using the default conversation view.
     */
    fun openConversationActivity(context: Context)

    /**
     * The cast runs when the companion is first initialized; a FACTORY of another type throws
     * ClassCastException at that point.
     */
    companion object {

        /**
         * Factory for creating UI messaging clients.
         */
        val factory: UIClientFactory = MessagingUIClient.Factory
    }
}
