/*
 * Supplies the fragment's argument bundle and fails fast with an IllegalStateException naming the
 * fragment when the arguments are null.
 */
package com.salesforce.android.smi.ui

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProducer(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        return checkNotNull(fragment.arguments) { "Fragment ${fragment.toString()} has null arguments" }
    }
}
