/*
 * Runs device binding for the fragment's callback while the fragment is started, inside a
 * main-thread coroutine whose job is kept in a field. onStart launches the job and onStop cancels
 * it, so each start begins a fresh bind attempt.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.forgerock.android.auth.callback.DeviceBindingCallback

class DeviceBindingFragment : CallbackFragment<DeviceBindingCallback>() {

    private lateinit var binding: DeviceBindingCallbackBinding

    /**
     * Held so that onStop can cancel the bind; it is null while the fragment is stopped.
     */
    private var bindingJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DeviceBindingCallbackBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        bindingJob = CoroutineScope(Dispatchers.Main).launch {
            try {
                // Safe call: if callback is null, bind is skipped and handleError still runs on
                // the next line.
                callback?.bind(requireContext())
                handleError()
            } catch (e: CancellationException) {
                // cancelled: the callback result is not handled
            } catch (e: Exception) {
                handleError()
            }
        }
    }

    override fun onStop() {
        // Cancelling here ends the bind coroutine when the fragment stops, because its scope is
        // not tied to any lifecycle.
        bindingJob?.cancel()
        bindingJob = null
        super.onStop()
    }
}
