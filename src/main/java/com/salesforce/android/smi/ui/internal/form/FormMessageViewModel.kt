/*
 * Drives a multi-section form dialog built from a conversation entry whose payload is a form
 * message. The current index and section are held together as a pair in a state flow, and progress
 * is derived from that index. moveSection turns each navigation direction into a change of the
 * pair, a change of the leave-screen flag or a dismiss event. Submitting hands the form message to
 * the sendForm callback and then requests dismissal. An entry that is null or not a form leaves
 * sections null.
 */
package com.salesforce.android.smi.ui.internal.form

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.ui.internal.form.components.SectionDirection
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.channels.BufferOverflow

internal class FormMessageViewModel(
    conversationEntry: ConversationEntry?,
    private val sendForm: (Message.FormMessage) -> Unit
) : ViewModel() {

    companion object Factory {
        /**
         * The factory ignores the requested class and extras and always constructs this view model
         * from the given entry and callback.
         */
        fun createFactory(conversationEntry: ConversationEntry?, sendForm: (Message.FormMessage) -> Unit): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                return FormMessageViewModel(conversationEntry, sendForm) as T
            }
        }
    }

    private val formMessage = (conversationEntry?.payload as? EntryPayload.MessagePayload)?.abstractMessage as? Message.FormMessage
    private val formContent = formMessage?.content as? FormFormat.InputsFormat
    private val sections = formContent?.sections
    /**
     * This holds the index of the last section, not the count: five sections give 4, and a null
     * sections list gives 0.
     */
    private val totalSections = sections?.size?.minus(1) ?: 0
    val formTitle = formContent?.formTitle?.title ?: ""
    
    /**
     * The form starts at index 0, paired with the first section or with null when there is none.
     */
    private val _currentSection = MutableStateFlow(0 to sections?.firstOrNull())
    val currentSection = _currentSection.asStateFlow()

    private val _displayLeaveScreen = MutableStateFlow(false)
    val displayLeaveScreen = _displayLeaveScreen.asStateFlow()

    /**
     * Replay keeps the latest dismiss request for collectors that subscribe late, and dropping the
     * oldest on overflow lets tryEmit succeed without suspending.
     */
    private val _dismissDialogEvent = MutableSharedFlow<Unit>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val dismissDialogEvent: SharedFlow<Unit> = _dismissDialogEvent

    // Fraction of the form completed; 0 when there is at most one section.
    val progress: StateFlow<Float> = currentSection
        .transform { pair ->
            emit(totalSections.takeIf { it > 0 }?.let { pair.first.toFloat() / it } ?: 0f)
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = 0f,
        )

    fun validate() = when(val section = currentSection.value.second) {
        is InputSection.SingleInputSection -> when(section.input) {
            is Input.TextInput -> {}
            is Input.DatePickerInput -> TODO()
            is Input.OptionPickerInput -> TODO()
            is Input.SelectInput -> TODO()
        }
        null -> null
    }

    /**
     * Each navigation direction maps to one private action, and any other value does nothing.
     */
    fun moveSection(direction: SectionDirection) = when(direction) {
        SectionDirection.Leave -> leaveForm()
        SectionDirection.CancelLeave -> cancelLeaveForm()
        SectionDirection.Back -> previousSection()
        SectionDirection.Next -> nextSection()
        SectionDirection.Submit -> sendForm()
        else -> {}
    }

    private fun sendForm() {
        formMessage?.let { sendForm(it) }
        _dismissDialogEvent.tryEmit(Unit)
    }

    private fun cancelLeaveForm() {
        _displayLeaveScreen.value = false
    }

    /**
     * Leaving takes two steps: the first call shows the leave screen, and a call made while that
     * screen is shown requests dismissal instead.
     */
    private fun leaveForm() {
        when (_displayLeaveScreen.value) {
            true -> { _dismissDialogEvent.tryEmit(Unit) }
            false -> { _displayLeaveScreen.value = true }
        }
    }

    // Jumps to the section named by the current input, otherwise to the following one (capped at the last).
    private fun nextSection() {
        // Only a single-input section can name a target. The target is found by matching that id
        // against each section's input id, and a result of -1 (no match) falls back to stepping
        // forward.
        val nextSectionInputId = (_currentSection.value.second as? InputSection.SingleInputSection)?.nextSectionInputId

        val nextSectionPickerIndex = nextSectionInputId?.let {
            sections?.indexOfFirst { (it as? InputSection.SingleInputSection)?.input?.id == nextSectionInputId }
                ?.takeIf { index -> index >= 0 }
        }

        val nextSectionId = nextSectionPickerIndex
            ?: _currentSection.value.first.inc().let { if (it > totalSections) {
                totalSections
            } else {
                it
            } }

        _currentSection.value = nextSectionId to sections?.getOrNull(nextSectionId)
    }

    private fun previousSection() {
        val previousSectionId = _currentSection.value.first.let {
            when {
                // Going back from the first section starts the leave flow and leaves the current
                // section unchanged.
                it == 0 -> {
                    leaveForm()
                    return
                }
                it.dec() < 0 -> 0
                else -> it.dec()
            }
        }

        _currentSection.value = previousSectionId to sections?.getOrNull(previousSectionId)
    }
}
