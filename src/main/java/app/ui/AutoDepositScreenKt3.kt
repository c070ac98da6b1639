/*
 * Renders two auto-deposit screens that have the same toolbar but different bodies. Each screen's
 * back button first tries to navigate up and calls handleBackFallback only when that attempt
 * reports false. The empty-state screen's button navigates to the create-auto-deposit route. The
 * no-profile screen's button opens a profile registration dialog for a new ETransferProfile on the
 * hosting activity's fragment manager. Two previews render these screens inside SnackbarDemo.
 */
package app.ui

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.etransfer.components.AutoDepositRoute
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper
import ca.teldelor.MobileBanking.models.ETransferProfile
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController

/**
 * Shown when there is nothing to list; its analytics page name differs from the no-profile
 * screen's, so the two cases are tracked apart.
 */
@Composable
fun AutoDepositEmptyState(navController: NavController) {
    Scaffold(
        topBar = {
            Toolbar(
                title = stringResource(R.string.e_transfer_autodeposit),
                navigationIcon = {
                    ToolbarBackButton {
                        // The fallback runs only when navigating up does not succeed, which keeps
                        // the back button from doing nothing when there is no destination to
                        // return to.
                        if (!NavigationController.navigateUp(navController)) {
                            handleBackFallback(navController)
                        }
                    }
                }
            )
        },
        content = {
            PageScreen(
                page = AnalyticsHelper.PageName.AUTODEPOSIT_READ,
                icon = painterResource(id = R.drawable.ic_autodeposit2),
                description = stringResource(R.string.e_transfer_autodeposit_errorNoAliases_message),
                button = stringResource(R.string.e_transfer_autodeposit_errorNoAliases_button),
                onClickButton = {
                    navController.navigate(AutoDepositRoute.CREATE_AUTODEPOSIT.route)
                }
            )
        }
    )
}

@Composable
fun AutoDepositNoProfileScreen(navController: NavController) {
    Scaffold(
        topBar = {
            Toolbar(
                title = stringResource(R.string.e_transfer_autodeposit),
                navigationIcon = {
                    ToolbarBackButton {
                        // Follows the same back rule as the empty-state screen, so a change to
                        // back handling must be made in both places.
                        if (!NavigationController.navigateUp(navController)) {
                            handleBackFallback(navController)
                        }
                    }
                }
            )
        },
        content = {
            PageScreen(
                page = AnalyticsHelper.PageName.AUTODEPOSIT_READ_NOPROFILE,
                icon = painterResource(id = R.drawable.ic_autodeposit2),
                description = stringResource(R.string.e_transfer_autodeposit_errorNoProfile_message)
                    .showBoldTags("Interac"),
                button = stringResource(R.string.e_transfer_register_profile).showBoldTags("Interac")
                    .toUnderlined(),
                onClickButton = {
                    val registrationDialog = ProfileRegistrationDialogFragment.newInstance(ETransferProfile())
                    navController.findBaseActivity()?.apply {
                        // The dialog is shown with a null tag and only when findBaseActivity
                        // returns an activity whose fragment manager is non-null; otherwise the
                        // click has no effect.
                        supportFragmentManager?.let { registrationDialog.show(it, null) }
                    }
                }
            )
        }
    )
}

@Composable
@Preview
fun AutoDepositEmptyStatePreview() {
    // A remembered controller lets the preview's button and back callbacks act on a real
    // navigation graph instead of failing.
    val navController = rememberNavController()
    SnackbarDemo {
        AutoDepositEmptyState(navController)
    }
}

@Composable
@Preview
fun AutoDepositPreviewScreensPreview() {
    SnackbarDemo {
        // The composer is passed explicitly because previewScreen is called as a plain function
        // rather than through composable call syntax.
        AutoDepositPreviewScreens.previewScreen(currentComposer, 0)
    }
}
