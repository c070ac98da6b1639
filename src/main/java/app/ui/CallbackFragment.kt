package app.ui

import androidx.fragment.app.Fragment
import org.forgerock.android.auth.FRSession
import org.forgerock.android.auth.Node
import org.forgerock.android.auth.NodeListener
import org.forgerock.android.auth.callback.Callback

/**
 * A sign-in journey screen that answers one callback of a [node]. The callback comes in the
 * arguments under "callBack" (see CallbackFragmentFactory); [handleError] sends the node on through
 * the sign-in screen (an AuthNavigator parent), or else to the host (parent fragment or activity)
 * that listens for the journey's next step.
 */
abstract class CallbackFragment<T : Callback> : Fragment() {

    @Suppress("UNCHECKED_CAST")
    val callback: T by lazy { requireArguments().getSerializable(CALLBACK_KEY) as T }

    lateinit var node: Node

    @Suppress("UNCHECKED_CAST")
    fun handleError() {
        (parentFragment as? AuthNavigator)?.let { return it.proceed(node) }
        val listener = (parentFragment as? NodeListener<FRSession>) ?: (activity as? NodeListener<FRSession>)
        node.next(requireContext(), listener)
    }

    companion object {
        const val CALLBACK_KEY = "callBack"
    }
}
