package app.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.navigation.NavHostController

/**
 * Hosts the Compose features: the start route comes in the "c.m.m.i.extra" extra, the optional id
 * in "c.m.m.i.nested" or "c.m.m.i.bundle" (see [InboxScreenLambda]).
 */
class ContentActivity : BaseActivity() {

    private var navController: NavHostController? = null

    /** The controller of the running NavHost, for screens outside Compose that change route. */
    val router: NavHostController
        get() = checkNotNull(navController) { "ContentActivity has no NavHost yet" }

    fun attachNavController(navController: NavHostController) {
        this.navController = navController
    }

    /** Up goes back in the NavHost; up from its first screen leaves the host. */
    override fun onSupportNavigateUp(): Boolean {
        if (navController?.navigateUp() != true) finish()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val content = InboxScreenLambda(this)
        setContent { content() }
    }
}
