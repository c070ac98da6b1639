/*
 * Reusable Compose building blocks for transfer screens: notice rows, clickable list rows with
 * optional leading and trailing slots, label and value rows, loading placeholders, dividers,
 * spacers, section headers and an expandable details row. The list layers nest: TransferIconLabel
 * builds its icons and passes them to TransferSection, which lays out a title and optional note
 * and hands everything to ListRow for click handling, minimum height and padding. TransferLabel
 * picks between TransferPlaceholder and TransferDisplay depending on whether its value has
 * arrived. The only state kept here is the expand flag inside ExpandableTransferRow. The preview
 * functions at the end compose these pieces with sample data.
 */
package app.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.accounts.data.models.Account
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer

/**
 * Returns sample text of the given word count, delegating to wordsText.
 */
fun label(width: Int): String = wordsText(width)

// The first [width] words of the lorem ipsum sample text.
private fun wordsText(width: Int): String {
    // Only the first text of the LoremIpsum sequence is used.
    val words = LoremIpsum().values.first()
    // Splitting on single spaces and keeping the leading words means 0 gives an empty string and a
    // count above the word total gives the whole text; a negative count makes take throw
    // IllegalArgumentException.
    return words.split(" ").take(width).joinToString(" ")
}

@Composable
fun TransferRow(
    text: CharSequence,
    modifier: Modifier = Modifier,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    background: Color = MaterialTheme.colors.surface,
) {
    // The caller's modifier goes on the inner Row, not on the Surface, so a background passed
    // through it is drawn inside the Surface's color.
    Surface(color = background) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(top = 15.dp, bottom = 15.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = verticalAlignment,
        ) {
            // The info icon sits in a fixed 24dp box with 24dp on each side, so the text always
            // starts 72dp from the row's start edge.
            Image(
                painter = painterResource(R.drawable.ic_error_outline_info),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 24.dp, end = 24.dp)
                    .size(24.dp, 24.dp)
            )
            StyledText(
                text = text,
                modifier = Modifier.padding(end = 16.dp),
                style = MaterialTheme.typography.body2,
            )
        }
    }
}

// Row with optional leading and trailing slots; it is clickable only when onClick is set.
@Composable
fun ListRow(
    content: @Composable RowScope.() -> Unit,
    leading: (@Composable () -> Unit)? = null,
    trailing: (@Composable () -> Unit)? = null,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    contentPadding: PaddingValues = PaddingValues(start = 16.dp, top = 8.dp, end = 24.dp, bottom = 8.dp),
    onClick: (() -> Unit)? = null,
) {
    // Modifier order matters: clickable comes before padding, so the padded area is also tappable,
    // and heightIn comes before padding, so the 56dp minimum counts the padding too; with onClick
    // null the clickable is disabled and the row ignores taps.
    Row(
        modifier = Modifier
            .clickable(enabled = onClick != null) { onClick?.invoke() }
            .fillMaxWidth()
            .heightIn(min = 56.dp)
            .padding(contentPadding),
        verticalAlignment = verticalAlignment,
    ) {
        // Each slot is wrapped in a Box with a 16dp gap only when supplied, so an absent slot adds
        // no spacing.
        if (leading != null) {
            Box(modifier = Modifier.padding(end = 16.dp)) {
                leading()
            }
        }
        // content runs in RowScope, which lets callers such as TransferSection give it a weight to
        // push the trailing slot to the end.
        content()
        if (trailing != null) {
            Box(modifier = Modifier.padding(start = 16.dp)) {
                trailing()
            }
        }
    }
}

@Composable
fun TransferSection(
    title: CharSequence,
    note: CharSequence? = null,
    leading: (@Composable () -> Unit)? = null,
    trailing: (@Composable () -> Unit)? = null,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    contentPadding: PaddingValues = PaddingValues(start = 16.dp, top = 8.dp, end = 24.dp, bottom = 8.dp),
    onClick: (() -> Unit)? = null,
) {
    // The title Column takes weight 1f of the row, so any trailing slot is pushed to the far end
    // and long titles wrap instead of overlapping it.
    ListRow(
        content = {
            Column(modifier = Modifier.weight(1f)) {
                StyledText(text = title, style = MaterialTheme.typography.listTitle)
                if (note != null) {
                    StyledText(
                        text = note,
                        color = MaterialTheme.colors.iconTint.copy(alpha = LocalContentAlpha.current),
                        style = MaterialTheme.typography.listSubtitle,
                    )
                }
            }
        },
        leading = leading,
        trailing = trailing,
        verticalAlignment = verticalAlignment,
        contentPadding = contentPadding,
        onClick = onClick,
    )
}

/**
 * icon and trailingIcon are drawable resource ids loaded with painterResource.
 */
@Composable
@JvmName("TransferIconLabel")
fun TransferIconLabel(
    title: CharSequence,
    subtitle: CharSequence? = null,
    icon: Int,
    trailingIcon: Int? = null,
    iconTint: Color = MaterialTheme.colors.iconTint,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    onClick: (() -> Unit)? = null,
) {
    // Both icons share one tint, and neither has a content description, so screen readers read
    // only the title and subtitle.
    TransferSection(
        title = title,
        note = subtitle,
        leading = {
            Icon(painter = painterResource(icon), contentDescription = null, tint = iconTint)
        },
        trailing = if (trailingIcon != null) {
            {
                Icon(painter = painterResource(trailingIcon), contentDescription = null, tint = iconTint)
            }
        } else {
            null
        },
        verticalAlignment = verticalAlignment,
        onClick = onClick,
    )
}

/**
 * With a null account only the label is shown; otherwise the summary is end-aligned beside it.
 */
@Composable
fun FromAccountRow(label: String, account: Account?) {
    TransferHeader(label) {
        if (account != null) {
            AccountSummary(account = account, isSource = true, horizontalAlignment = Alignment.End)
        }
    }
}

/**
 * Same layout as FromAccountRow, differing only in passing isSource = false to AccountSummary.
 */
@Composable
fun ToAccountRow(label: String, account: Account?) {
    TransferHeader(label) {
        if (account != null) {
            AccountSummary(account = account, isSource = false, horizontalAlignment = Alignment.End)
        }
    }
}

@Composable
fun TransferHeader(term: String, content: @Composable () -> Unit = {}) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        // The term takes weight 1f, so content is measured first at its natural width and pinned
        // to the end of the row.
        StyledText(
            text = term,
            modifier = Modifier.weight(1f),
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.body1,
        )
        content()
    }
}

@Composable
fun TransferDivider(modifier: Modifier = Modifier) {
    Divider(modifier = modifier, color = DividerColor, thickness = 0.5.dp)
}

// Shows a loading placeholder while the value is not known yet.
@Composable
fun TransferLabel(label: String, value: String?) {
    // Only null triggers the placeholder; an empty string still goes to TransferDisplay and shows
    // an empty value.
    if (value == null) {
        TransferPlaceholder(label)
    } else {
        TransferDisplay(label, value)
    }
}

@Composable
fun TransferDisplay(primary: String, secondary: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        // primary has no weight, so it is measured first at its full width and secondary gets what
        // is left, right-aligned; a long primary squeezes the value into a narrow column where it
        // wraps.
        StyledText(
            text = primary,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.body1,
        )
        StyledText(
            text = secondary,
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.End,
            style = MaterialTheme.typography.body1,
        )
    }
}

@Composable
fun LabeledContent(
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    label: String,
    content: @Composable () -> Unit = {},
) {
    // Weights of 1.5 and 3 split the width one third to the label and two thirds to the content;
    // for a 360dp row, 328dp remain after the 16dp padding, giving about 109dp and 219dp.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalAlignment = verticalAlignment,
    ) {
        StyledText(
            text = label,
            modifier = Modifier.weight(1.5f),
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.body1,
        )
        Column(modifier = Modifier.weight(3f), horizontalAlignment = Alignment.End) {
            content()
        }
    }
}

@Composable
fun TransferPlaceholder(label: String, placeholderHeight: Dp = 16.dp, placeholderWidth: Dp = 100.dp) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        StyledText(
            text = label,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.body1,
        )
        // padding comes after size, so the shimmer is drawn inside the padded area: with the
        // defaults the visible bar is 84dp by 16dp, not 100dp.
        Box(
            modifier = Modifier
                .size(placeholderWidth, placeholderHeight)
                .padding(start = 16.dp)
                .placeholder(visible = true, highlight = PlaceholderHighlight.shimmer())
                .testTag("placeholder")
        )
    }
}

@Composable
fun ExpandableTransferRow(
    title: String,
    status: String = "",
    details: AnnotatedString = AnnotatedString(""),
    initiallyExpanded: Boolean = false,
) {
    // remember has no key, so initiallyExpanded is read only on first composition; later changes
    // to it do not reset the row.
    var expanded by remember { mutableStateOf(initiallyExpanded) }
    // The arrow turns between 0 and 180 degrees, pointing down when collapsed and up when
    // expanded.
    val rotation by animateFloatAsState(if (expanded) 180f else 0f)
    // The whole row toggles on tap, and the IconButton toggles on its own tap, which it consumes,
    // so one tap flips the state once.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .animateContentSize(animationSpec = tween(durationMillis = 300, easing = LinearOutSlowInEasing))
            .clickable { expanded = !expanded }
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                HeaderText(title, Modifier.weight(1f))
                PlainText(text = status, style = MaterialTheme.typography.body1)
                IconButton(
                    onClick = { expanded = !expanded },
                    modifier = Modifier
                        .alpha(ContentAlpha.medium)
                        .rotate(rotation),
                ) {
                    Icon(imageVector = Icons.Filled.KeyboardArrowDown, contentDescription = null)
                }
            }
            // details are composed only while expanded, so collapsed rows do no text layout for
            // them.
            if (expanded) {
                AnnotatedText(details, Modifier.padding(bottom = 16.dp))
            }
        }
    }
}

@Composable
fun TransferIconRow(
    icon: Painter?,
    contentPadding: PaddingValues? = null,
    content: @Composable () -> Unit,
) {
    // A null contentPadding falls back to 16dp on every side.
    Row(modifier = Modifier.padding(contentPadding ?: PaddingValues(16.dp))) {
        if (icon != null) {
            // The 20dp top padding lowers the icon toward the first line of the content beside it.
            Icon(
                painter = icon,
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 8.dp, top = 20.dp, end = 24.dp)
                    .size(24.dp),
                tint = MaterialTheme.colors.iconTint,
            )
        }
        content()
    }
}

@Composable
fun TransferSpacer(sizeDp: Int) {
    // Vertical padding is applied on both sides, so the spacer is twice sizeDp tall: 8 gives 16dp.
    Spacer(modifier = Modifier.padding(vertical = sizeDp.dp))
}

@Composable
fun TransferHorizontalSpacer(sizeDp: Int) {
    // Likewise horizontal padding doubles the width: 8 gives 16dp.
    Spacer(modifier = Modifier.padding(horizontal = sizeDp.dp))
}

@Composable
fun TransferSectionHeader(modifier: Modifier = Modifier, text: String) {
    // The caller's modifier applies to the inner Row, so it sits inside the header background
    // rather than around it.
    Surface(
        color = MaterialTheme.colors.headerBackground,
        contentColor = MaterialTheme.colors.onSurface,
    ) {
        Row(
            modifier = modifier
                .padding(horizontal = 20.dp, vertical = 16.dp)
                .fillMaxWidth()
        ) {
            StyledText(
                text = text,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.subtitle2,
            )
        }
    }
}

@Composable
fun TransferDefaultPreview() {
    // Shows a divider inside the preview surface.
    PreviewSurface {
        TransferDivider()
    }
}

@Composable
fun TransferPendingPreview() {
    // Builds the sample details by formatting a string resource with a sample address and passing
    // it, with a word to mark, to highlight.
    val details = highlight(
        stringResource(R.string.e_transfer_autodeposit_detail_note_email, "sample.user@mail.example"),
        "Interac",
    )
    PreviewSurface {
        // Shows the expandable row collapsed by default with a pending status.
        ExpandableTransferRow(title = "My title", status = "pending", details = details)
    }
}

@Preview
@Composable
fun TransferPreview() {
    // A sample account with names, number and balances set directly; the same object fills both
    // the from and to rows below.
    val from = Account().apply {
        displayName = "Mortgage"
        accountNumber = "21212121"
        balance = java.math.BigDecimal.valueOf(4096.0)
        availableBalance = java.math.BigDecimal.valueOf(2048.0)
    }

    PreviewSurface {
        Column {
            Row(modifier = Modifier.fillMaxWidth()) {
                // The notice background comes in through the modifier, so it is drawn inside
                // TransferRow's surface.
                TransferRow(
                    text = annotatedStringResource(R.string.any_changes_made_information),
                    modifier = Modifier.background(NoticeBackground),
                )
            }
            TransferDivider()
            // A long value checks how TransferDisplay wraps the value column beside an unweighted
            // label.
            TransferDisplay("Email address", "averyveryverylongsampleaddress@mail.example")
            TransferDivider()
            FromAccountRow("From account", from)
            ToAccountRow("To account", from)
            TransferDivider()
            TransferIconLabel(
                title = stringResource(R.string.manage_contacts),
                subtitle = stringResource(R.string.add_edit_delete_contacts),
                icon = R.drawable.ic_person_add_active,
                iconTint = MaterialTheme.colors.primary,
                verticalAlignment = Alignment.Top,
            )
            TransferDivider()
            TransferHeader("Header")
            TransferSectionHeader(Modifier, "Header")
            TransferDivider()
            // An empty onClick makes the row clickable so its ripple can be seen.
            TransferSection(title = "Sam", note = "sam.sample@mail.example", onClick = {})
            TransferDivider()
            // content is empty, so only the icon and its padding are shown.
            TransferIconRow(painterResource(R.drawable.ic_language_dark), content = {})
        }
    }
}

@Preview
@Composable
fun TransferThemePreview() {
    // Shows the divider under the app theme instead of the preview surface.
    AppTheme {
        TransferDivider()
    }
}
