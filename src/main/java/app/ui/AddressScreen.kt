/*
 * Shows a customer's address for confirmation, with Edit and Next actions. CustomerDetailsScreen
 * asks the view model to refresh once, then shows a spinner until the customer details include an
 * address. After that, the address goes down through AddressContent, AddressScaffold and
 * AddressSection to AddressFields, which draws it. The screen's onDone callback reaches the Next
 * button as onNext, and onBack is wired to the top bar's navigation icon.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.models.CustomerDetails

/**
 * Public entry point for the address block. It only forwards to the private AddressFields, so
 * callers get the same layout without reaching the private function.
 */
@Composable
fun AddressSection(
    address: CustomerDetails.Address,
    modifier: Modifier = Modifier,
    onEdit: () -> Unit,
    onDone: () -> Unit
) {
    AddressFields(
        address, modifier, onEdit, onDone
    )
}

@Composable
fun CustomerDetailsScreen(
    customerDetailViewModel: CustomerDetailsRepository = viewModel(
        factory = BankingApplication.holder.viewModelFactory()
    ),
    onEdit: () -> Unit,
    onDone: () -> Unit,
    onBack: () -> Unit
) {
    // Keying the effect on Unit runs refresh once, when the screen enters composition, rather than
    // on every recomposition.
    LaunchedEffect(Unit) {
        customerDetailViewModel.refresh()
    }

    // The spinner shows when either the details or their address are null.
    if (customerDetailViewModel.customerDetails.value?.address != null) {
        AddressContent(
            address = customerDetailViewModel.customerDetails.value?.address,
            onEdit = onEdit,
            onDone = onDone,
            onBack = onBack
        )
    } else {
        SpinnerOverlay(true)
    }
}

@Composable
fun AddressContent(
    address: CustomerDetails.Address?,
    onEdit: () -> Unit,
    onDone: () -> Unit,
    onBack: () -> Unit,
) {
    // AddressScaffold returns Unit, which is non-null, so the elvis branch runs only when address
    // is null.
    address?.let {
        AddressScaffold(address, onEdit, onDone, onBack)
    } ?: SpinnerOverlay(true)
}

@Composable
fun AddressScaffold(address: CustomerDetails.Address, onEdit: () -> Unit, onDone: () -> Unit, onBack: () -> Unit) {
    // The padding the Scaffold supplies is applied to the Box so that content starts below the top
    // bar.
    Scaffold(
        topBar = {
            TopBar(
                title = stringResource(R.string.confirm_address),
                navigationIcon = { NavigationIcon(onClick = onBack) }
            )
        }
    ) { padding ->
        Box(modifier = Modifier.padding(padding), contentAlignment = Alignment.TopStart) {
            AddressSection(address = address, onEdit = onEdit, onDone = onDone)
        }
    }
}

@Composable
private fun AddressFields(
    address: CustomerDetails.Address, modifier: Modifier = Modifier,
    onEdit: () -> Unit,
    onNext: () -> Unit,
) {
    // The caller's modifier is reused on the intro Text as well, so any size or padding it carries
    // applies twice: once to the column and once to that text.
    Column(modifier = modifier.padding(16.dp)) {
        Text(
            text = stringResource(R.string.card_replace_review_address),
            modifier = modifier.padding(16.dp)
        )
        // Header row with an action to edit the mailing address
        SectionHeader(Alignment.CenterVertically, stringResource(R.string.mailed_to)) {
            TextButton(onClick = onEdit) {
                Text(text = "Edit")
            }
        }
        InfoCardContainer(modifier = Modifier) {
            Column(modifier = Modifier.padding(16.dp)) {
                Text(
                    text = stringResource(R.string.address),
                    style = MaterialTheme.typography.fieldLabel
                )
                // The secondary text colour takes its alpha from LocalContentAlpha, so it follows
                // the content alpha set by enclosing components.
                Text(
                    text = address.addressFormatter(),
                    color = MaterialTheme.colors.textSecondary.copy(alpha = LocalContentAlpha.current),
                    style = MaterialTheme.typography.fieldValue
                )
            }
        }
        // At the bottom, a Next Button
        Spacer(modifier = Modifier.weight(1f))
        // The weighted Spacer above takes the leftover height of the column, which keeps this
        // button at the bottom.
        PrimaryButton(onClick = onNext,
            text = stringResource(R.string.next),
            modifier = Modifier.fillMaxWidth())
    }
}

/**
 * Preview renders SnackbarDemo with empty content.
 */
@Preview( )
@Composable
private fun AddressPreview() {
    SnackbarDemo {}
}

@Composable
private fun AddressScreenPreview() {
    SnackbarDemo {}
}
