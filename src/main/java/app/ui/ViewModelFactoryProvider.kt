/*
 * Singleton producer that builds a new ViewModelFactory on each call.
 */
package app.ui

object ViewModelFactoryProvider : Function0<ViewModelFactory> {
    override fun invoke() = ViewModelFactory()
}
