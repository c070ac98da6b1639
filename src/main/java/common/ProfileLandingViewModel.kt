package common

import androidx.lifecycle.ViewModel

/** The profile landing screen's own view model; the screen keeps no state in it yet. */
class ProfileLandingViewModel : ViewModel()
