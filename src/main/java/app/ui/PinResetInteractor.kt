package app.ui

import javax.inject.Inject

/** The PIN reset's interactor over [PinResetManager], written from its one caller (PinResetInteractorFactory), which only builds it. */
class PinResetInteractor @Inject constructor(
    private val pinResetManager: PinResetManager
)
