/*
 * Renders an accounts group with the theme's surface color as the default content color, passing
 * the group, expanded state and click callback on unchanged.
 */
package app.ui

import ca.teldelor.MobileBanking.accounts.data.models.Account
import ca.teldelor.MobileBanking.accounts.data.models.AccountsGroup
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState

@Composable
fun AccountsGroupLambda(
    group: AccountsGroup,
    expanded: MutableState<Boolean>,
    onAccountClicked: (Account, AccountsGroup) -> Unit
) {
    // Children that read LocalContentColor pick up the surface color.
    CompositionLocalProvider(LocalContentColor provides MaterialTheme.colors.surface) {
        AccountsGroupContent(group, expanded, onAccountClicked)
    }
}
