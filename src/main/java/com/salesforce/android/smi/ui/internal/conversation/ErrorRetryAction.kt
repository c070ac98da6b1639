/*
 * Gives the view model's error-retry handler as a plain zero-argument function; the name and JVM
 * signature strings identify that target method for reflection and equality.
 */
package com.salesforce.android.smi.ui.internal.conversation

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [ConversationViewModel.onErrorRetry].
 */
private class ErrorRetryAction(
    boundReceiver: Any,
) : FunctionReferenceImpl(0, boundReceiver, ConversationViewModel::class.java, "onErrorRetry",
    "onErrorRetry()V", 0),
    Function0<Any?> {
    /**
     * The bound receiver is cast here, so binding anything but a ConversationViewModel fails only
     * when invoked.
     */
    override fun invoke() { (receiver as ConversationViewModel).onErrorRetry() }
}
