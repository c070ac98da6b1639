/*
 * Passes each scope with the stored measurer to dYy.RemoteActionCompatParcelizer.
 */
package app.ui

import app.ui.dOD
import app.ui.dYm
import app.ui.dYy

class MeasurerApplier(
    private val measurer: dYm
) : (dOD) -> Unit {

    override fun invoke(scope: dOD) {
        dYy.RemoteActionCompatParcelizer(scope, measurer)
    }
}
