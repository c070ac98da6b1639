package com.salesforce.android.smi.ui

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Produce the arguments of the fragment.
 */
class FragmentArgumentsProducer(
    private val fragment: Fragment,
    ) : () -> Bundle {
    override fun invoke(): Bundle {
        val args = fragment.arguments
        // Null arguments fail fast with an IllegalStateException naming the fragment.
        checkNotNull(args) { "Fragment $fragment has null arguments" }
        return args
    }
}
