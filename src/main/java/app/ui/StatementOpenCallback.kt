/*
 * A Runnable that asks the view model to open statements using the held Context.
 */
package app.ui

import android.content.Context

class StatementOpenCallback(
    private val viewModel: StatementViewModel,
    private val context: Context,
) : Runnable {
    override fun run() = viewModel.openStatements(context = context)
}
