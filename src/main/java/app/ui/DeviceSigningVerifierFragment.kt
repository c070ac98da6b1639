/*
 * Runs device signing for the fragment's callback while the fragment is started, using a
 * main-thread coroutine stored in signingJob. onStart launches the coroutine and onStop cancels
 * it. When signing returns or throws, the progress indicator and message views are hidden before
 * handleError runs, while a cancelled signing leaves them as they are.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.forgerock.android.auth.callback.DeviceSigningVerifierCallback

class DeviceSigningVerifierFragment : CallbackFragment<DeviceSigningVerifierCallback>() {

    private lateinit var binding: DeviceSigningVerifierCallbackBinding

    private var signingJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DeviceSigningVerifierCallbackBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // The scope is not tied to the view lifecycle, so the cancel in onStop is what ends this
        // coroutine.
        signingJob = CoroutineScope(Dispatchers.Main).launch {
            try {
                // A null callback skips signing and falls through to hiding the views.
                callback?.sign(requireContext())
                binding.signingProgress.isVisible = false
                binding.message.isVisible = false
                handleError()
            } catch (e: CancellationException) {
                // cancelled: the callback result is not handled
            } catch (e: Exception) {
                binding.signingProgress.isVisible = false
                binding.message.isVisible = false
                handleError()
            }
        }
    }

    override fun onStop() {
        signingJob?.cancel()
        signingJob = null
        super.onStop()
    }
}
