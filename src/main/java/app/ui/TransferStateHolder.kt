package app.ui

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject

/**
 * View model with the feature flags and the shared loading state a form screen mirrors.
 */
class TransferStateHolder @Inject constructor(val featureFlags: FeatureFlags) : BaseViewModel() {
    val loadingState = MutableLiveData(false)
}
