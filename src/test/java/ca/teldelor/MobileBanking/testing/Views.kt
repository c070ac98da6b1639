package ca.teldelor.MobileBanking.testing

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

/** The texts of [v] and the views inside it, in layout order. */
fun texts(v: View): List<String> = when (v) {
    is TextView -> listOf(v.text.toString())
    is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
    else -> emptyList()
}

/** The text fields of [v] and the views inside it, in layout order. */
fun edits(v: View): List<EditText> = when (v) {
    is EditText -> listOf(v)
    is ViewGroup -> (0 until v.childCount).flatMap { edits(v.getChildAt(it)) }
    else -> emptyList()
}

/** Lays [v] out on a tall screen (dialog windows get no layout pass under Robolectric); gives it. */
fun <V : View> layOut(v: V): V = v.apply {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 6000)
}
