package app.ui

import androidx.compose.runtime.Composable

private class AlertTextContent(
  private val text: String,
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // Only the text argument is supplied; every later parameter takes its default.
    TextWithUrls(text)
  }
}
