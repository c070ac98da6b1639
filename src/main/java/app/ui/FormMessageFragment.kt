/*
 * Shows a form message inside a Compose-backed dialog. onCreate takes the conversation view model
 * from the parent fragment, so requireParentFragment fails if there is no parent. The content
 * collects the selected form message and builds a form view model from it with sendForm as the
 * callback. It keeps that model so a back press can move the form to the Leave section, and a
 * dismiss effect closes the dialog.
 */
package app.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel
import com.salesforce.android.smi.ui.internal.form.FormMessageViewModel
import com.salesforce.android.smi.ui.internal.form.components.SectionDirection

class FormMessageFragment : DialogFragment() {

    private lateinit var conversationViewModel: ConversationViewModel

    /**
     * Null until the compose content first runs, so a back press before then does nothing.
     */
    private var formMessageViewModel: FormMessageViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        /* The conversation view model is the one scoped to the parent fragment */
        val parentFragment = requireParentFragment()
        // Passing the parent as the owner gives the same instance the parent fragment uses.
        val sharedViewModel: ConversationViewModel by viewModels({ parentFragment })
        conversationViewModel = sharedViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setContent {
            Content()
        }
    }

    @Composable
    private fun Content() {
        val formMessage by conversationViewModel.selectedFormMessage.collectAsStateWithLifecycle()
        FormContainer {
            val formMessageViewModel = viewModel<FormMessageViewModel>(
                factory = FormMessageViewModel.Factory.read(formMessage, conversationViewModel::sendForm)
            )
            this@FormMessageFragment.formMessageViewModel = formMessageViewModel
            FormDismissEffect(formMessageViewModel, ::onFormDismissed)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        object : Dialog(requireActivity(), theme) {
            @Deprecated(
                "Deprecated in Java",
                ReplaceWith("dialog?.cancel()")
            )
            // The default back action is replaced and the dialog is not cancelled here; the form
            // view model is asked to leave the current section instead.
            override fun onBackPressed() {
               formMessageViewModel?.let { it.moveSection(SectionDirection.Leave) }
            }
        }

    private fun onFormDismissed() {
        dismiss()
    }
}
