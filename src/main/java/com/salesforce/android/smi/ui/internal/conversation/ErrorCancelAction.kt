/*
 * Gives the view model's error-cancel handler as a plain zero-argument function; the name and JVM
 * signature strings identify that target method for reflection and equality.
 */
package com.salesforce.android.smi.ui.internal.conversation

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [ConversationViewModel.onErrorCancel].
 */
private class ErrorCancelAction(
    boundReceiver: Any,
) : FunctionReferenceImpl(0, boundReceiver,
    ConversationViewModel::class.java, "onErrorCancel", "onErrorCancel()V", 0), Function0<Any?> {
    /**
     * The bound receiver is cast here, so binding anything but a ConversationViewModel fails only
     * when invoked.
     */
    override fun invoke() { (receiver as ConversationViewModel).onErrorCancel() }
}
