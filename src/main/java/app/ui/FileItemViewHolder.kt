/*
 * Holds one file row built from a data-binding layout; the private constructor means rows come
 * only from Factory.create, which inflates the binding without attaching it to the parent so
 * RecyclerView can add the view itself.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel

import java.io.File

class FileItemViewHolder private constructor(private val binding: InputImageItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(viewModel: ConversationViewModel, file: File) {
        binding.apply {
            this.viewModel = viewModel
            this.file = file
            // Applies the new view model and file right away, so a recycled row does not briefly
            // show the file it held before.
            executePendingBindings()
        }
    }

    companion object Factory {
        fun create(parent: ViewGroup): FileItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = InputImageItemBinding.inflate(layoutInflater, parent, false)
            return FileItemViewHolder(binding)
        }
    }
}
