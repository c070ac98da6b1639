package app.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavController

/**
 * The activity that hosts the autodeposit screens (More -> Autodeposit); ComposeHostContent hands
 * it the controller of its NavHost, and screens outside Compose route through [navigator].
 */
class ComposeHost : AppCompatActivity() {
    lateinit var navigator: NavController
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { ComposeHostContent(this).compose(currentComposer, 0) }
    }

    fun setNavController(navController: NavController) {
        navigator = navController
    }
}
