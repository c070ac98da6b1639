/*
 * Runs WebAuthn authentication for the fragment's callback and node while the fragment is started,
 * in a main-thread coroutine that is kept in job and cancelled in onStop. After authenticate
 * returns or throws, handleError runs. On every path, cancellation included, the progress bar is
 * then hidden, because the catch blocks swallow the exception and execution continues.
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
import org.forgerock.android.auth.callback.WebAuthnAuthenticationCallback

class WebAuthnAuthenticationFragment : CallbackFragment<WebAuthnAuthenticationCallback>() {

    private lateinit var binding: WebAuthnAuthenticationBinding

    private var job: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WebAuthnAuthenticationBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        job = CoroutineScope(Dispatchers.Main).launch {
            try {
                callback.authenticate(requireContext(), node)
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
        // Cancelling ends the authentication coroutine when the fragment stops, and clearing the
        // field lets the next onStart store a new job.
        job?.cancel()
        job = null
        super.onStop()
    }
}
