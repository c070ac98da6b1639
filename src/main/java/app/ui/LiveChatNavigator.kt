package app.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.navigation.NavController

/**
 * Leaves a Compose flow that has nothing left to pop: the activity hosting the NavHost is
 * finished, so the screen that started the flow shows again.
 */
object LiveChatNavigator {
    fun exitNavigation(navController: NavController) {
        navController.findActivity()?.finish()
    }
}

/** The activity that hosts this NavController, or null when its context holds none. */
fun NavController.findActivity(): Activity? {
    var context: Context? = this.context
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}
