/*
 * Starts the multi-factor challenge for a risky event once a FragmentManager is available. A
 * presenter is built from the event, the view model, the fragment manager, the lifecycle owner and
 * the context, and it then observes whether a challenge is required. It calls navigateAfter when
 * none is required and receives navigateUp as its second callback. The effect restarts whenever
 * fragmentManager changes and does nothing while it is null.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewmodel.compose.viewModel
import ca.teldelor.MobileBanking.multifactorauthentication.models.api.RiskyEvent

@Composable
fun riskyEventScreen(
    navigateAfter: () -> Unit,
    navigateUp: () -> Unit,
    fragmentManager: FragmentManager?,
    riskyEvent: RiskyEvent
) {
    val viewModel: MfaChallengeViewModel = viewModel(factory = BankingApplication.holder.instance.factory)
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    LaunchedEffect (fragmentManager) {
        if (fragmentManager != null) {
            MfaChallengePresenter(
                riskyEvent,
                viewModel,
                fragmentManager,
                lifecycleOwner,
                context
            ).observeRequirement(onNotRequired =  {
                navigateAfter()
            }, navigateUp)
        }
    }
}
