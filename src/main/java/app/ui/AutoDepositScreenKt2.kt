/*
 * Builds the Compose screen for auto-deposit registrations. AutoDepositScreen gets the
 * AutoDepositViewModel, asks it to refresh, and watches two LiveData streams: the account results
 * and whether another account can be added. AutoDepositContent uses the FlowResult to choose
 * between a list, an empty state, a no-profile screen and an error dialog. In the list, tapping a
 * row opens the detail route for that row's reference number, and the floating button opens the
 * create route. Every back action first tries navigateUp and closes the host only when there is
 * nothing to go back to.
 */
package app.ui

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.FabPosition
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.etransfer.autodeposit.data.models.ContactType
import ca.teldelor.MobileBanking.etransfer.autodeposit.data.models.RegistrationStatus
import ca.teldelor.MobileBanking.etransfer.components.AutoDepositRoute
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper
import ca.teldelor.MobileBanking.models.ErrorCode
import java.math.BigDecimal
import java.util.Locale

/**
 * Set on the floating action button so UI tests can find it by this tag.
 */
const val FabTestTag = "c.m.mb.e.a.autodepositscreen.fab"

@Composable
internal fun AutoDepositScreen(
    navController: NavController
) {
    val owner = LocalViewModelStoreOwner.current
    // checkNotNull throws IllegalStateException with this message when no owner is provided, so
    // the screen must be composed under a ViewModelStoreOwner.
    checkNotNull(owner) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
    // viewModel returns the instance already stored in this owner and uses the factory only when
    // none exists yet, so recompositions share one view model.
    val autodepositViewModel = viewModel<AutoDepositViewModel>(
        viewModelStoreOwner = owner,
        factory = BankingApplication.holder.instance.getFactory()
    )

    // Ask for a refresh whenever the accounts flow changes
    LaunchedEffect(autodepositViewModel.accounts) { autodepositViewModel.trigger.value = Any() }
    // Until the LiveData emits, the screen gets FlowResult.Success(). AutoDepositContent sends
    // Success to the list branch, and AutoDepositList draws a spinner over it.
    val result by autodepositViewModel.accounts.observeAsState(FlowResult.Success())
    // The floating button stays hidden until canAddAccount emits true.
    val showFab by autodepositViewModel.canAddAccount.observeAsState(false)

    AutoDepositContent(navController, result, showFab)
}

@Composable
internal fun AccountAssociationsList(
    accounts: List<AccountAssociation>,
    onSelected: (AccountAssociation) -> Unit
) {
    AccountAssociationsLazyList(accounts, onSelected)
}

@Composable
internal fun AutoDepositContent(
    navController: NavController,
    result: FlowResult<List<AccountAssociation>>,
    fabVisible: Boolean
) {
    // The order of the branches decides the screen. Data with a non-empty list, or Success, shows
    // the list. Data with an empty list shows the empty state. An error code of INTERAC_301 shows
    // the no-profile screen, and this check runs before the Failure branch, so such a Failure
    // never reaches the error dialog. Any other Failure shows the dialog. A result that matches
    // none of these draws nothing.
    if (
        (result as? FlowResult.Data)?.data?.isNotEmpty() == true ||
        (result is FlowResult.Success)
    ) {
        AutoDepositList(navController, result, fabVisible)
    } else if ((result as? FlowResult.Data)?.data?.isEmpty() == true) {
        AutoDepositEmptyState(navController)
    } else if (
        result.error?.code == ErrorCode.INTERAC_301
    ) {
        AutoDepositNoProfileScreen(navController)
    } else if (result is FlowResult.Failure) {
        AutoDepositError(navController, result.error)
    }
}

@Composable
internal fun AutoDepositError(
    navController: NavController,
    error: DisplayableError,
) {
    Scaffold(
        topBar = {
            AppToolbar(
                title = stringResource(id = R.string.e_transfer_autodeposit),
                navigationIcon = {
                    ToolbarNavigationIcon(
                        onClick = {
                            val didNavigateUp = navController.navigateUp()
                            // if the nav controller was unable to navigate up,
                            // it cannot go any further back
                            if (!didNavigateUp) {
                                navController.closeHost()
                            }
                        }
                    )
                }
            )
        },
    ) { innerPadding ->
        TrackPage(AnalyticsHelper.PageName.AUTODEPOSIT_READ)
        // getDisplayError needs a Context to turn the error into the message shown in the dialog.
        val context = LocalContext.current
        // Dismissing the dialog leaves the screen the same way the toolbar back icon does, so the
        // user never stays on a blank error page.
        ErrorDialog(
            message = error.getDisplayError(context),
            onDismiss = {
                val didNavigateUp = navController.navigateUp()
                // if the nav controller was unable to navigate up,
                // it cannot go any further back
                if (!didNavigateUp) {
                    navController.closeHost()
                }
            }
        )
    }
}

@Composable
internal fun AutoDepositList(
    navController: NavController,
    result: FlowResult<List<AccountAssociation>>,
    fabVisible: Boolean,
) {
    Scaffold(
        topBar = {
            AppToolbar(
                title = stringResource(id = R.string.e_transfer_autodeposit),
                navigationIcon = {
                    ToolbarNavigationIcon(
                        onClick = {
                            val didNavigateUp = navController.navigateUp()
                            // if the nav controller was unable to navigate up,
                            // it cannot go any further back
                            if (!didNavigateUp) {
                                navController.closeHost()
                            }
                        }
                    )
                }
            )
        },
        floatingActionButton = {
            if (fabVisible) {
                // The button appears only when fabVisible is true, and tapping it goes to the
                // route for creating a new registration.
                AppFloatingActionButton(
                    onClick = {
                        navController.navigate(route = AutoDepositRoute.CREATE_AUTODEPOSIT.route)
                    },
                    modifier = Modifier.testTag(FabTestTag)
                ) {
                    RegisterAnotherScreens.registerAnother(currentComposer, 0)
                }
            }
        },
        floatingActionButtonPosition = FabPosition.End,
    ) { innerPadding ->
        TrackPage(AnalyticsHelper.PageName.AUTODEPOSIT_READ)

        // The Box stacks its children, so the spinner drawn after the Column sits on top of the
        // disclaimer and the rows.
        Box(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxWidth()
        ) {
            Column(modifier = Modifier.fillMaxWidth()) {
                // highlight marks the word "Interac" inside the localized disclaimer before
                // TransferTextBlock shows it.
                val annotatedText =
                    highlight(
                        stringResource(R.string.e_transfer_autodeposit_list_disclaimer),
                        "Interac"
                    )
                TransferTextBlock(text = annotatedText)

                TransferDivider()

                // When data is null, only the disclaimer and the divider appear. Selecting a row
                // builds the detail route from the route plus "/" plus the reference number, so
                // reference "1234567" gives "<detail route>/1234567".
                result.data?.let { accounts ->
                    AccountAssociationsList(
                        accounts = accounts,
                        onSelected = { account ->
                            navController.navigate(
                                route = AutoDepositRoute.AUTODEPOSIT_DETAIL.route + "/" + account.referenceNumber
                            )
                        }
                    )
                }
            }

            // Success is the only result drawn with the spinner over the list. Data shows the list
            // without it.
            if (result is FlowResult.Success) {
                SpinnerOverlay(true)
            }
        }
    }
}

@Composable
fun AccountAssociationRow(
    accountAssociation: AccountAssociation,
    onClick: () -> Unit
) {
    AccountAssociationRowContent(accountAssociation, onClick)
}

@Composable
private fun AccountAssociationRowContent(
    accountAssociation: AccountAssociation,
    onClick: () -> Unit
) {
    // Only registrations that are not active show their status
    val status =
        if (accountAssociation.status != RegistrationStatus.ACTIVE) {
            stringResource(id = accountAssociation.status.label)
                .uppercase(Locale.getDefault())
        } else ""
    // The subtitle is "<value> <accountNumber>" followed by a newline and the status. For a
    // PENDING registration the status is its label in upper case for the default locale. For an
    // ACTIVE one the status is empty, so the second line is blank.
    TransferTextBlock(
        title = accountAssociation.accountName,
        subtitle = "${accountAssociation.value} ${accountAssociation.accountNumber}\n$status",
        onClick = onClick
    )
    // Every row ends with its own divider, which also puts a divider after the last row.
    TransferDivider()
}

@Composable
private fun AccountAssociationsLazyList(
    accounts: List<AccountAssociation>,
    onSelected: (AccountAssociation) -> Unit
) {
    // LazyColumn composes only the rows currently on screen, so long lists do not build every row
    // at once.
    LazyColumn {
        // Each row's click handler captures its own item, so onSelected receives the association
        // that was tapped.
        items(accounts) { item ->
            AccountAssociationRow(item, onClick = { onSelected(item) })
        }
    }
}

@Preview
@Composable
fun AutoDepositScreenPreview() {
    // The sample list covers pending, in-review and active statuses with both email and phone
    // contacts, so the preview shows both status lines and the blank line.
    val accounts = listOf(
        AccountAssociation(
            ContactType.EMAIL,
            "sample.user@mail.example",
            "1234567",
            "Everyday Banking",
            "1234567",
            BigDecimal.valueOf(3344.46),
            RegistrationStatus.PENDING,
        ),
        AccountAssociation(
            ContactType.PHONE,
            "+15555550100",
            "vacances",
            "9876543",
            "mock-name",
            BigDecimal.valueOf(3344.46),
            RegistrationStatus.IN_REVIEW,
        ),
        AccountAssociation(
            ContactType.PHONE,
            "5555550123",
            "vacances",
            "9876543",
            "mock-name",
            BigDecimal.valueOf(3244.46),
            RegistrationStatus.ACTIVE
        )
    )
    val nc = rememberNavController()
    // FlowResult.Data with a non-empty list shows the filled list without the loading spinner. The
    // second argument only controls whether the floating button is shown.
    PreviewTheme { AutoDepositList(nc, FlowResult.Data(accounts), isSystemInDarkTheme()) }
}
