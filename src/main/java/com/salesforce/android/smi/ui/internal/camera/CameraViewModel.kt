/*
 * Holds the camera screen's lens choice and whether lens switching is offered, as LiveData for the
 * UI to observe. The lens starts at the back camera and switching starts disabled until
 * updateCameraSwitchButton is called with a provider.
 */
package com.salesforce.android.smi.ui.internal.camera

import androidx.camera.core.CameraInfoUnavailableException
import androidx.camera.core.CameraProvider
import androidx.camera.core.CameraSelector
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import camera.CameraListener

internal class CameraViewModel : ViewModel() {
    private val _lensFacing: MutableLiveData<Int> = MutableLiveData(CameraSelector.LENS_FACING_BACK)
    val lensFacing: LiveData<Int> = _lensFacing

    private val _isSwitchEnabled: MutableLiveData<Boolean> = MutableLiveData(false)
    val isSwitchEnabled: LiveData<Boolean> = _isSwitchEnabled

    fun updateCameraSwitchButton(cameraProvider: CameraProvider?) {
        try {
            // Enabled only when both lenses exist; && skips the front check when there is no back
            // camera.
            _isSwitchEnabled.value = hasBackCamera(cameraProvider) && hasFrontCamera(cameraProvider)
        } catch (e: CameraInfoUnavailableException) {
            // A provider that cannot report camera info disables switching instead of passing the
            // exception on.
            _isSwitchEnabled.value = false
        }
    }

    fun switchLens(cameraListener: CameraListener) {
        _lensFacing.value =
            if (lensFacing.value == null || lensFacing.value != CameraSelector.LENS_FACING_BACK) {
                CameraSelector.LENS_FACING_BACK
            } else {
                CameraSelector.LENS_FACING_FRONT
            }
        // Called after the new value is set, so the listener reads the updated lens.
        cameraListener.onLensSwitched()
    }

    @Throws(CameraInfoUnavailableException::class)
    private fun hasBackCamera(cameraProvider: CameraProvider?): Boolean {
        // A null provider counts as having no camera.
        return cameraProvider?.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) ?: false
    }

    @Throws(CameraInfoUnavailableException::class)
    private fun hasFrontCamera(cameraProvider: CameraProvider?): Boolean {
        return cameraProvider?.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA) ?: false
    }
}
