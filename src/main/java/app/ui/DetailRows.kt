@file:JvmName("DetailRows")

package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import ca.teldelor.MobileBanking.accounts.data.models.Account

// The rows of the autodeposit details (AutodepositDetails), under the names it calls them by.

@Composable
fun LabelValueRow(label: String, value: String) = LabelValueRow(label, value, Modifier)

@Composable
fun SectionDivider(modifier: Modifier? = null) = TransferDivider(modifier ?: Modifier)

/** [title] over the account's name, number and balance. */
@Composable
fun AccountCard(title: String, account: Account) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        AppText(title, style = MaterialTheme.typography.caption)
        AccountSummary(account, isSource = false)
    }
}

/** [label] and [value]; [note] under them when [showNote]. */
@Composable
fun LinkRow(label: String, value: String, note: AnnotatedString, showNote: Boolean = true) {
    Column(Modifier.fillMaxWidth()) {
        LabelValueRow(label, value)
        if (showNote) AppText(note, Modifier.padding(horizontal = 20.dp))
    }
}
