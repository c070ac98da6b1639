/*
 * Custom snackbar content inflated from view_snackbar_chef. Its empty ContentViewCallback hooks
 * mean the content itself adds no in or out animation of its own.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.snackbar.ContentViewCallback
import com.teldelor.chocolateSnackBar.R

class SnackbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ContentViewCallback {

    init {
        View.inflate(context, R.layout.view_snackbar_chef, this)
        // Lets child views draw into this layout's padding area instead of being clipped at it.
        clipToPadding = false
    }
    override fun animateContentIn(predictedY: Int, maxY: Int) = Unit

    override fun animateContentOut(predictedY: Int, maxY: Int) = Unit
}
