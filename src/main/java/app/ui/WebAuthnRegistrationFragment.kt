/*
 * Runs WebAuthn registration for the fragment's callback and node while the fragment is started,
 * using a main-thread coroutine that is stored in job and cancelled in onStop. The callback's
 * resident key requirement is set to discouraged just before register is called. handleError then
 * runs whether register returned or threw, and the progress bar is hidden on every path,
 * cancellation included.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.google.android.gms.fido.fido2.api.common.ResidentKeyRequirement
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.forgerock.android.auth.callback.WebAuthnRegistrationCallback

open class WebAuthnRegistrationFragment : CallbackFragment<WebAuthnRegistrationCallback>() {

    private lateinit var binding: WebAuthnRegistrationBinding

    private var job: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WebAuthnRegistrationBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        job = CoroutineScope(Dispatchers.Main).launch {
            try {
                // This is set on every start, so the value in effect when register is called is
                // always discouraged.
                callback.residentKeyRequirement = ResidentKeyRequirement.RESIDENT_KEY_DISCOURAGED
                callback.register(requireContext(), node = node)
                handleError()
            } catch (e: CancellationException) {
                // cancelled: the callback result is not handled
            } catch (e: Exception) {
                handleError()
            }
            binding.progressBar.isVisible = false
        }
    }

    override fun onStop() {
        job?.cancel()
        job = null
        super.onStop()
    }
}
