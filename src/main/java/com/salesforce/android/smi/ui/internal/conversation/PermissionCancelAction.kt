/*
 * Gives the view model's permission-cancel handler as a plain zero-argument function; the name and
 * JVM signature strings identify that target method for reflection and equality.
 */
package com.salesforce.android.smi.ui.internal.conversation

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [ConversationViewModel.onPermissionCancel].
 */
private class PermissionCancelAction(
    boundReceiver: Any,
) : FunctionReferenceImpl(0, boundReceiver,
    ConversationViewModel::class.java,
    "onPermissionCancel",
    "onPermissionCancel()V",
    0),
    Function0<Any?> {
    /**
     * The receiver is cast on each call, so a receiver of another type fails only at invocation.
     */
    override fun invoke() { (receiver as ConversationViewModel).onPermissionCancel() }
}
