/*
 * Supplies the fragment's arguments when invoked, throwing IllegalStateException if none were set.
 */
package com.salesforce.android.smi.ui

import android.os.Bundle
import androidx.fragment.app.Fragment

class LoadingFragmentArgsProvider(private val fragment: Fragment) : Function0<Bundle> {
    override fun invoke(): Bundle = fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
