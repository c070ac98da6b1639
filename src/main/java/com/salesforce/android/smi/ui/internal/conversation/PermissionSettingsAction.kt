/*
 * Gives the view model's permission-settings handler as a plain zero-argument function; the name
 * and JVM signature strings identify that target method for reflection and equality.
 */
package com.salesforce.android.smi.ui.internal.conversation

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [ConversationViewModel.onPermissionSettings].
 */
private class PermissionSettingsAction(
    boundReceiver: Any,
) : FunctionReferenceImpl(0, boundReceiver, ConversationViewModel::class.java, "onPermissionSettings",
    "onPermissionSettings()V", 0),
    Function0<Any?> {
    /**
     * The receiver is cast on each call, so a receiver of another type fails only at invocation.
     */
    override fun invoke() { (receiver as ConversationViewModel).onPermissionSettings() }
}
