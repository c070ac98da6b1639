@file:JvmName("TermsAndConditionsScreen")

package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString

/**
 * The terms page of the link-external-account flow (LinkAccountsTermsKt) and of its preview
 * (SpannedTextPreview), written from those two callers: the terms [text], a close button that runs
 * [onClose] and the [button] slot, in one column in that order.
 */
@Composable
@JvmName("content")
fun TermsAndConditionsScreen(
    modifier: Modifier = Modifier,
    text: AnnotatedString,
    onClose: () -> Unit,
    button: @Composable () -> Unit,
) {
    Column(modifier) {
        TextWithUrls(text)
        CloseButton(onClick = onClose)
        button()
    }
}
