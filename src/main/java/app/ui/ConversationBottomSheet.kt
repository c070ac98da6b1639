/*
 * Shows an action-menu bottom sheet whose layout is built through ActionMenuFragmentBinding. The
 * binding receives a fresh DisplayOptions (title, gallery and camera rows on; file row off) and
 * the activity-scoped CommonViewModel. Each time the sheet starts, it is forced fully open.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.salesforce.android.smi.ui.internal.common.CommonViewModel

class ConversationBottomSheet : BaseBottomSheetFragment() {

    /**
     * Because this is scoped to the activity, the sheet shares one instance with the host activity
     * and its other fragments.
     */
    private val viewModel: CommonViewModel by activityViewModels()

    private lateinit var binding: ActionMenuFragmentBinding
    private val displayOptions = DisplayOptions()

    companion object {
        fun create(): ConversationBottomSheet {
            return ConversationBottomSheet()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ActionMenuFragmentBinding.inflate(inflater, container, false).apply {
            actionMenuConfig = this@ConversationBottomSheet.displayOptions
            commonViewModel = this@ConversationBottomSheet.viewModel
            binding = this
            // Tying the binding to the view lifecycle stops observed data from updating it once
            // the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
        }.root
    }

    override fun onStart() {
        super.onStart()
        // The fragment's view sits inside the bottom sheet container, so its parent carries the
        // behavior. Setting it to expanded skips the collapsed peek state.
        val bsb: BottomSheetBehavior<*> = BottomSheetBehavior.from(requireView().parent as View)
        bsb.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
