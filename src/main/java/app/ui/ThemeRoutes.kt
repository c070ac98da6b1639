/*
 * Names the route of the main theme destination used by the balance graph.
 */
package app.ui

object ThemeRoutes {
  const val MAIN = "theme.main"
}
