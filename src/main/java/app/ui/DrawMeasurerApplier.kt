package app.ui

import app.ui.dOD
import app.ui.dYt
import app.ui.dYy

class DrawMeasurerApplier(
    private val measurer: dYt
) : (dOD) -> Unit {

    override fun invoke(scope: dOD) {
        // Forwards each scope together with the stored measurer.
        dYy.RemoteActionCompatParcelizer(scope, measurer)
    }
}
