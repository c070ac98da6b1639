package app.ui

import androidx.lifecycle.ViewModel

/**
 * Base of the app's view models; the dependency graph binds each one under this type.
 */
abstract class BaseViewModel : ViewModel()
