/*
 * Lets a layout that sets both viewModel and inputItems on a RecyclerView build a fresh file list
 * adapter, filled with those files, each time the binding runs.
 */
package app.ui

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel

import java.io.File

object FileListBinder {
    @JvmStatic
    @BindingAdapter(value = ["viewModel", "inputItems"], requireAll = true)
    fun RecyclerView.bindFiles(viewModel: ConversationViewModel, inputItems: List<File>) {
        // Scrolls back to the first item before swapping adapters; with a layout manager that is
        // not linear, the scroll is skipped.
        val lm = layoutManager as? LinearLayoutManager
        lm?.scrollToPosition(0)
        val adapter = FileListAdapter(viewModel, inputItems)
        adapter.submitList(inputItems)
        this.adapter = adapter
    }
}
