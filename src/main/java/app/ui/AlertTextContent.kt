package app.ui

import androidx.compose.runtime.Composer

private class AlertTextContent(
  private val text: String,
) : (Composer, Int) -> Unit {
  override fun invoke(
    p1: Composer,
    p2: Int,
  ) {
    // Nothing changed since the last composition: skip this group
    if ((p2 and 0xb) == 2 && p1.skipping) {
      p1.skipToGroupEnd()
    } else {
      // Only the text argument is supplied; mask 65534 leaves bit 0 clear, so every later
      // parameter takes its default.
      TextWithUrls(
        text,
        null,
        0L,
        0L,
        null,
        null,
        null,
        0L,
        null,
        null,
        0L,
        0,
        false,
        0,
        null,
        null,
        p1,
        0,
        0,
        65534,
      )
    }
  }
}
