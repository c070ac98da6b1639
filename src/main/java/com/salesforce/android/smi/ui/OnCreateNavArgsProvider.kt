/*
 * Returns the fragment's arguments as read at call time, and throws IllegalStateException when the
 * fragment has no arguments set.
 */
package com.salesforce.android.smi.ui

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class OnCreateNavArgsProvider(private val fragment: Fragment) : () -> Bundle {

    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
