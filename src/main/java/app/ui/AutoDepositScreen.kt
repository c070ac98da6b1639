package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.etransfer.autodeposit.data.models.ContactType
import ca.teldelor.MobileBanking.etransfer.components.CreateAutodepositRoute

/**
 * The autodeposit create form (CreateAutodepositRoute.CREATE): the contact type, the e-mail address
 * or mobile number it names, and the account deposits go to. Next checks the form and, when it
 * holds, opens the confirmation (AutodepositSetupScreen).
 */
@Composable
fun AutoDepositScreen(navController: NavHostController, state: AutodepositFormState) {
    Scaffold(
        topBar = {
            Toolbar(
                title = stringResource(R.string.e_transfer_autodeposit_setup),
                navigationIcon = { ToolbarBackButton { navController.navigateUp() } },
            )
        },
    ) { padding ->
        Column(Modifier.padding(padding).fillMaxSize(), verticalArrangement = Arrangement.SpaceBetween) {
            Column {
                ContactTypeField(state.contactType)
                if (state.contactType.value == ContactType.PHONE) MobileField(state.phoneField) else EmailField(state.emailField)
                AccountPicker(state.account, stringResource(R.string.e_transfer_autodeposit_create_account_title))
            }
            NextBackButtons(
                onNext = { if (state.isValid()) navController.navigate(CreateAutodepositRoute.CONFIRM.name) },
                onBack = { navController.navigateUp() },
            )
        }
    }
}
