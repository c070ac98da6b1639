package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import ca.teldelor.MobileBanking.R

/**
 * First page of linking an external account: what linking does and how the details are kept;
 * [onConfirm] goes on to the step-up check, [onCancel] leaves.
 */
@Composable
fun GetStartedScreen(onCancel: () -> Unit, onConfirm: () -> Unit) {
    Scaffold(topBar = { LinkExternalAccounts(onCancel) }) { padding ->
        Column(modifier = Modifier.padding(padding).padding(24.dp)) {
            TextWithUrls(stringResource(R.string.link_external_transfer), Modifier.padding(vertical = 16.dp))
            Text(stringResource(R.string.link_external_title), Modifier.padding(top = 24.dp))
            Text(stringResource(R.string.link_external_description))
            Text(stringResource(R.string.link_external_title2), Modifier.padding(top = 24.dp))
            Text(stringResource(R.string.link_external_description2))
            PrimaryButton(onClick = onConfirm, text = stringResource(R.string.link_account), modifier = Modifier.fillMaxWidth().padding(top = 24.dp))
        }
    }
}

/** The page with only the way on (the preview's form). */
@Composable
fun GetStartedScreen(onConfirm: () -> Unit) = GetStartedScreen(onCancel = {}, onConfirm = onConfirm)

/** The activity hosting this NavController, when it can hold fragments (the step-up dialogs). */
fun NavController.requireActivity(): FragmentActivity? = findActivity() as? FragmentActivity
