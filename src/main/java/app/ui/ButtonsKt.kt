/*
 * Wraps Material buttons in app-styled composables that round corners to 5 dp and draw their
 * labels through TextWithUrls, then combines them into full-width rows for dialogs and step
 * navigation. The row helpers hand click callbacks straight through, so each screen decides what a
 * press does. JvmName sets the Java-facing class name for these top-level functions.
 */
@file:JvmName("ButtonsKt")

package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.OutlinedButton
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ca.teldelor.MobileBanking.R

@Composable
fun TextButton(
    onClick: () -> Unit,
    text: CharSequence,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    // Despite its name, this draws a filled Material Button, not the imported flat TextButton.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(5.dp)
    ) {
        // A plain String and any other CharSequence (spans kept) both go through TextWithUrls.
        if (text is String) {
            TextWithUrls(
                text, textAlign = TextAlign.Center,
            )
        } else {
            TextWithUrls(
                text, textAlign = TextAlign.Center,
            )
        }
    }
}


@Composable
fun OutlinedTextButton(
    onClick: () -> Unit,
    text: CharSequence,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    // Labels are handled the same way as in TextButton, but this button has a border and no fill.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(5.dp)
    ) {
        if (text is String) {
            TextWithUrls(
                text, textAlign = TextAlign.Center,
            )
        } else {
            TextWithUrls(
                text, textAlign = TextAlign.Center,
            )
        }
    }
}

@Composable
fun DisabledTextButton(
    onClick: () -> Unit,
    text: CharSequence,
    modifier: Modifier = Modifier
) {
    // A call with a trailing content lambda can only match the imported Material TextButton,
    // because the local TextButton has no content parameter. No enabled flag is passed, so the
    // Material default applies.
    TextButton(onClick = onClick, modifier = modifier) {
        if (text is String) {
            TextWithUrls(text, textAlign = TextAlign.Center)
        } else {
            TextWithUrls(text, textAlign = TextAlign.Center)
        }
    }
}

@Composable
fun ButtonRow(
    onClick: () -> Unit = {},
    onCancel: () -> Unit = {},
    text: String,
    cancelText: String? = stringResource(R.string.cancel)
) {
    // spacedBy with Alignment.End packs the buttons against the right edge with 12 dp between
    // them, so Cancel sits to the left of the confirm button.
    Row(
        Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.End)
    ) {
        // Passing null for cancelText drops the cancel button and leaves one right-aligned button.
        // The default label is read from R.string.cancel during composition.
        if (cancelText != null) {
            TextButton(onClick = onCancel) {
                TextWithUrls(cancelText)
            }
        }
        TextButton(onClick = onClick) {
            TextWithUrls(text)
        }
    }
}

@Composable
fun ButtonContainer(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // Only forwards its arguments, so shape, colors and elevation are the FloatingActionButton
    // defaults.
    FloatingActionButton(
        onClick = onClick,
        modifier = modifier,
        content = content
    )
}

@Composable
fun NextBackButtons(
    modifier: Modifier = Modifier,
    nextText: CharSequence = stringResource(R.string.next),
    backText: CharSequence = stringResource(R.string.back),
    enabled: () -> Boolean = { true },
    onNext: () -> Unit,
    onBack: () -> Unit,
) {
    // Both buttons have weight 1f, so each gets half the width left after the padding and the
    // spacer. For example, a 360 dp row gives (360 − 32 − 12) / 2 = 158 dp per button.
    Row(
        modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        TextButton(
            onClick = onBack,
            text = backText,
            modifier = Modifier.weight(1f),
        )
        Spacer(Modifier.width(12.dp))
        // enabled() is called here during composition and gates only Next, so Back is always
        // enabled.
        OutlinedTextButton(
            onClick = onNext,
            text = nextText,
            modifier = Modifier.weight(1f),
            enabled = enabled(),
        )
    }
}


@Preview
@Composable
fun ButtonsPreview() {
    PreviewSurface {
        // Uses the default Next and Back labels with no-op callbacks.
        NextBackButtons(onNext = {}, onBack = {})
    }
}

@Preview
@Composable
fun ButtonRowPreview() {
    PreviewSurface {
        // cancelText keeps its default, so the preview shows both Cancel and Next.
        ButtonRow(text = stringResource(R.string.next))
    }
}
