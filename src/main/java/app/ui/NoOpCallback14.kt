/*
 * An empty action, for places that require a callback but need no effect.
 */
package app.ui

object NoOpCallback14 : Function0<Unit> {
  override operator fun invoke() {}
}
