/*
 * Shows the status of linking an account. LinkAccountStatus starts the link through the holder,
 * watches the holder's state and passes it to LinkAccountContent. LinkAccountContent picks a page
 * based on which FlowResult variant the state is. Errors split by code into an already-linked page
 * or a generic ErrorView. The callers' callbacks are passed down so that each page's buttons end
 * up calling the primary, link or dismiss action.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.models.ErrorCode
import app.ui.eRI

@Composable
fun LinkAccountStatus(
    key: LinkAccountKey,
    holder: PairHolder = viewModel(),
    onPrimaryAction: () -> Unit,
    onLinkAccount: (LinkAccountKey) -> Unit,
    onDismiss: () -> Unit
) {
    // Collection follows the lifecycle, so state updates only arrive while the owner is at least
    // started.
    val state by holder.state.collectAsStateWithLifecycle()
    // The Unit key makes linking run once each time this enters composition. A different key
    // passed later does not start a new link.
    LaunchedEffect(Unit) {
        holder.linkAccount(key)
    }
    LinkAccountContent(
        state = state,
        modifier = Modifier,
        onPrimaryAction = onPrimaryAction,
        onSecondaryAction = { onLinkAccount(key) },
        onDismiss = onDismiss
    )
}

@Composable
fun LinkAccountContent(
    state: FlowResult<Any>,
    modifier: Modifier,
    onPrimaryAction: () -> Unit,
    onSecondaryAction: () -> Unit,
    onDismiss: () -> Unit,
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // The page follows the variant, not its name: Success shows the loading page and Data
        // shows the success page.
        when (state) {
            is FlowResult.Failure -> {
                // The error code must be an ErrorCode. Any other type makes the cast throw a
                // ClassCastException during composition.
                val code = state.error.code as ErrorCode
                LinkAccountError(code, onPrimaryAction, onSecondaryAction, onDismiss)
            }

            is FlowResult.Success -> {
                LinkAccountLoading()
            }

            is FlowResult.Data -> {
                LinkAccountSuccess(onSecondaryAction, onDismiss)
            }
        }
    }
}

@Composable
private fun LinkAccountLoading() {
    PageScreen(
        icon = ComposableSingletons2.loadingIcon,
        title = stringResource(R.string.link_account_loading_title),
        message = stringResource(R.string.link_account_loading_message)
    )
}

@Composable
private fun LinkAccountError(
    code: ErrorCode,
    onPrimaryAction: () -> Unit,
    onSecondaryAction: () -> Unit,
    onDismiss: () -> Unit
) {
    when (code) {
        // Only this code gets its own page. Its transfer button calls onSecondaryAction, which
        // from LinkAccountStatus re-invokes onLinkAccount with the same key.
        ErrorCode.ACCOUNT_ALREADY_LINKED -> PageScreen(
            icon = ComposableSingletons2.alreadyLinkedIcon,
            title = stringResource(R.string.link_account_error_already_linked_title),
            message = stringResource(R.string.link_account_error_already_linked_body),
            primaryButtonText = stringResource(R.string.transfer_funds),
            secondaryButtonText = stringResource(R.string.link_account_postpone),
            onPrimaryAction = onSecondaryAction,
            onSecondaryAction = onDismiss
        )

        else -> ErrorView(
            message = stringResource(R.string.Service_Error_generic_short),
            footerText = stringResource(R.string.link_account_add_manually),
            primaryButtonText = stringResource(R.string.link_account_add_account),
            secondaryButtonText = stringResource(R.string.link_account_postpone),
            onPrimaryAction = onPrimaryAction,
            onSecondaryAction = onDismiss
        )
    }
}

@Composable
fun LinkAccountSuccess(
    onSecondaryAction: () -> Unit,
    onDismiss: () -> Unit
) {
    // The wiring matches the already-linked page: transfer calls onSecondaryAction and done
    // dismisses.
    PageScreen(
        icon = ComposableSingletons2.successIcon,
        title = stringResource(R.string.success),
        message = stringResource(R.string.link_account_success),
        primaryButtonText = stringResource(R.string.transfer_funds),
        secondaryButtonText = stringResource(R.string.done),
        onPrimaryAction = onSecondaryAction,
        onSecondaryAction = onDismiss
    )
}

@eRI
@Composable
private fun PreviewLinkAccount1() {
    // Each preview renders its fixed content inside SnackbarDemo.
    SnackbarDemo(content = ComposableSingletons2.previewLinkAccount1Content)
}

@eRI
@Composable
private fun PreviewLinkAccount2() {
    SnackbarDemo(content = ComposableSingletons2.previewLinkAccount2Content)
}

@eRI
@Composable
private fun PreviewLinkAccount3() {
    SnackbarDemo(content = ComposableSingletons2.previewLinkAccount3Content)
}

@eRI
@Composable
private fun PreviewLinkAccount4() {
    SnackbarDemo(content = ComposableSingletons2.previewLinkAccount4Content)
}
