package app.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController

/**
 * The activity that hosts the autodeposit screens (More -> Autodeposit); ComposeHostContent hands
 * it the controller of its NavHost, and screens outside Compose route through [navigator].
 */
class ComposeHost : AppCompatActivity() {
    lateinit var navigator: NavController
        private set

    fun setNavController(navController: NavController) {
        navigator = navController
    }
}
