/*
 * Shows the auto-deposit "one more step" screen: a scaffold with a close button over a panel whose
 * description comes from the form state's contact type and the email or phone entered. The close
 * button and the panel's action button both navigate to the auto-deposits route. Before that entry
 * is pushed, the back stack is popped through any existing auto-deposits entry, so the route is
 * not stacked twice. A preview renders the screen with a fresh nav controller and a form state
 * built from an empty list.
 */
package app.ui

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navOptions
import ca.teldelor.MobileBanking.etransfer.autodeposit.data.models.ContactType
import ca.teldelor.MobileBanking.etransfer.components.AutoDepositRoute
import ca.teldelor.MobileBanking.helpers.Utility

@Composable
fun OneMoreStepScreen(navController: NavHostController, state: AutodepositFormState) {
	Scaffold(
		topBar = {
			Toolbar(
				title = "",
				navigationIcon = {
					IconButton(onClick = { navController.navigateToAutoDeposits() }) {
						Icon(
							painter = painterResource(id = ca.teldelor.MobileBanking.R.drawable.close),
							contentDescription = null
						)
					}
				}
			)
		}
	) {
		var panelDesc = ""

		when (state.contactType.value) {
			ContactType.EMAIL -> {
				panelDesc = stringResource(
					ca.teldelor.MobileBanking.R.string.e_transfer_autodeposit_one_more_step_desc_email,
					state.emailField.value
				)
			}
			ContactType.PHONE -> {
				// If formatPhoneNumber returns null, the unformatted number is shown instead.
				panelDesc = stringResource(
					ca.teldelor.MobileBanking.R.string.e_transfer_autodeposit_one_more_step_desc_phone,
					Utility.formatPhoneNumber(state.phoneField.value) ?:
						state.phoneField.value
				)
			}
			// Any other or missing contact type leaves the description empty
			else -> {}
		}

		// The description is passed through formatTrademark with "Interac". An empty description
		// from the fallback branch is still passed through.
		OneMoreStepPanel(
			title = stringResource(id = ca.teldelor.MobileBanking.R.string.e_transfer_autodeposit_one_more_step),
			description = formatTrademark(panelDesc, "Interac"),
			actionText = stringResource(id = ca.teldelor.MobileBanking.R.string.e_transfer_autodeposit_success_action),
			headerImage = painterResource(id = ca.teldelor.MobileBanking.R.drawable.ic_email),
			onActionButtonClick = { navController.navigateToAutoDeposits() },
		)
	}
}

private fun NavHostController.navigateToAutoDeposits() = navigate(
	AutoDepositRoute.AUTODEPOSITS.route, navOptions {
		navigateToAutoDepositsOptions(this)
	}
)

private fun navigateToAutoDepositsOptions(navOptionsBuilder: NavOptionsBuilder) = navOptionsBuilder.run {
	// Because inclusive is true, the matching entry itself is also removed. The navigate call then
	// adds a fresh auto-deposits entry in its place.
	popUpTo(AutoDepositRoute.AUTODEPOSITS.route) { inclusive = true }
}

@Composable
@Preview
fun AutoDepositPreview() {
	AppTheme {
		OneMoreStepScreen(rememberNavController(), AutodepositFormState(LocalContext.current, emptyList()))
	}
}
