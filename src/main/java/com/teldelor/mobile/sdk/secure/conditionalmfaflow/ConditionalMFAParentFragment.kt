package com.teldelor.mobile.sdk.secure.conditionalmfaflow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.ui.ConditionalNodeProcessor
import app.ui.ConditionalParentBinding
import app.ui.MfaSessionManager
import app.ui.ResponseCallback
import app.ui.StepupResult
import app.ui.StepupStep
import com.teldelor.mobile.sdk.secure.R
import com.teldelor.mobile.sdk.secure.conditionalmfaflow.exceptions.OtpLimitException
import com.teldelor.mobile.sdk.secure.conditionalmfaflow.exceptions.UserCancelledMFAException
import com.teldelor.mobile.sdk.secure.conditionalmfaflow.viewmodels.ConditionalMFAViewModel
import org.forgerock.android.auth.Node

/**
 * Runs one step-up journey (the ON_DEMAND tree) at the level in its arguments. It shows the
 * channel choice and code entry screens the tree's nodes ask for, submits the other nodes as they
 * come, and tells the registered callback the outcome: the session token as the result's state,
 * the OTP limit, or the failure.
 */
class ConditionalMFAParentFragment : Fragment(), MfaSessionManager, StepupStep {

    override val viewModel by lazy { ConditionalMFAViewModel(requireArguments()) }
    private var callback: ResponseCallback<StepupResult>? = null
    private var current: Node? = null
    private var level = 0

    fun register(callback: ResponseCallback<StepupResult>) {
        this.callback = callback
    }

    /** Ends the session as cancelled by the user. */
    fun cancel() {
        callback?.onFailure(UserCancelledMFAException())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ConditionalParentBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getNodes().observe(viewLifecycleOwner) { show(it) }
        viewModel.getSuccesses().observe(viewLifecycleOwner) {
            callback?.onSuccess(StepupResult(it.sessionToken ?: "", viewModel.stepupLevel))
        }
        viewModel.getExceptions().observe(viewLifecycleOwner) {
            if (it is OtpLimitException) callback?.onMaxAttemptsReached() else callback?.onFailure(it)
        }
        if (savedInstanceState == null) {
            viewModel.openMfa(StepupTree.ON_DEMAND.rawValue, requireContext().applicationContext)
        }
    }

    // ConditionalNodeProcessor answers the node or shows the screen it asks for.
    private fun show(node: Node) {
        current = node
        ConditionalNodeProcessor().process(node, this)
    }

    override fun showFragment(fragment: Fragment, stage: String) {
        childFragmentManager.beginTransaction().replace(R.id.callback_holder, fragment, stage).commit()
    }

    override fun getNode(): Node? = current

    override fun proceed() {
        current?.next(requireContext().applicationContext, viewModel.listener)
    }

    override fun onChannelSelected(channel: Int) {
        viewModel.selectChoice(channel, current)
        proceed()
    }

    override fun clear() {
        current = null
    }

    override fun setLevel(level: Int) {
        this.level = level
    }

    override fun handleBlockerExit() = cancel()

    companion object {
        fun newInstance(level: StepupLevel, buPrefix: String) = ConditionalMFAParentFragment().apply {
            arguments = bundleOf("stepup_level" to level, "bu_prefix" to buPrefix)
        }
    }
}
