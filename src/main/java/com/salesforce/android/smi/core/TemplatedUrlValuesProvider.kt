/*
 * Suspending transform from one TemplatedWebView to another; lambdas can implement it.
 */
package com.salesforce.android.smi.core

import com.salesforce.android.smi.network.data.domain.webview.TemplatedWebView

public fun interface TemplatedUrlValuesProvider {

    public suspend fun setValues(input: TemplatedWebView): TemplatedWebView

}
