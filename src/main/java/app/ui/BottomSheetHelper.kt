/*
 * Sets up views used around the chat's image viewer and bottom sheet. One method switches a view's
 * background between the viewer color and a partly transparent chat color. The other makes a
 * bottom sheet's content fill its parent's height. Both keep no state and change only the views
 * passed in.
 */
package app.ui

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.salesforce.android.smi.ui.R

object BottomSheetHelper {
    /**
     * View alpha runs from 0 to 255, so 179 / 255 is about 0.70.
     */
    private const val BACKGROUND_ALPHA = 179

    /**
     * Switches the image viewer between
     * the slightly transparent chat background (false)
     * and the image viewer background (true)
     *
     * @param isImmersive - true = image viewer background, false = semi-transparent chat background
     */
    @MethodName(name = "setImmersiveMode")
    @Exposed
    fun setImmersiveMode(view: View, isImmersive: Boolean) {
        val backgroundColor = if (isImmersive) {
            ColorResolver.resolveColor(
                view.resources,
                R.color.smi_image_viewer_background,
                null
            )
        } else {
            ColorResolver.resolveColor(view.resources, R.color.smi_chat_background, null)
        }
        view.setBackgroundColor(backgroundColor)
        // Only the chat color gets the alpha; the immersive color is shown exactly as resolved.
        if (!isImmersive) {
            view.background.alpha = BACKGROUND_ALPHA // 70%
        }
    }

    @MethodName(name = "determineCameraHeight")
    @Exposed
    fun determineCameraHeight(rootView: View, bottomSheetContainer: BottomSheetContainer?) {
        // A null container makes the call do nothing.
        bottomSheetContainer?.let { bottomSheet ->
            val bottomSheetContents =
                bottomSheet.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
            BottomSheetBehavior.from(bottomSheetContents).run {
                MediaDescriptionCompat(3)
                MediaBrowserCompatSearchResultReceiver(true)
            }

            // Changing a field on existing LayoutParams does not relayout the view; assigning them
            // back through layoutParams makes the new height take effect.
            bottomSheetContents.layoutParams?.apply {
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }.also { bottomSheetParams ->
                bottomSheetContents.layoutParams = bottomSheetParams
            }
        }
    }
}
