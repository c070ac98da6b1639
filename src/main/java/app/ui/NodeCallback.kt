/*
 * Declares what a host offers its step screens: the current Node, loading, input and submit
 * toggles, step display, and several ways to advance the flow, with or without a rememberMe flag
 * or progress.
 */
package app.ui

import org.forgerock.android.auth.Node

interface NodeCallback {
    val node: Node?

    fun showLoading()
    fun setLoadingEnabled(enabled: Boolean)
    fun hideLoading()
    fun setInputEnabled(isEnabled: Boolean)
    fun clearInput()
    fun showStep(step: Int)
    fun currentNode(): Node?
    fun proceed()
    fun proceed(rememberMe: Boolean)
    fun moveToNextNode(showProgress: Boolean)
    fun moveToNextNodeSilently()
    fun setSubmitEnabled(enabled: Boolean)
    fun showErrorNode()
    fun onDoItLater()
    fun submitChannel(channel: Int)
}
