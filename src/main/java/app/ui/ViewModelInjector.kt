package app.ui

import androidx.lifecycle.ViewModelProvider

/** Gives Compose destinations outside a fragment the app's view model factory. */
class ViewModelInjector private constructor() {
    val viewModelFactory: ViewModelProvider.Factory
        get() = BankingApplication.holder.viewModelFactory()

    companion object {
        val instance = ViewModelInjector()
    }
}
