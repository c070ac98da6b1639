package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/** The promo pager's first page (frag_promo_screen1): its continue button turns to the next page. */
class PromoIntroFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        PromoScreen1Binding.inflate(inflater, container, false).apply {
            promo1Continue.setOnClickListener { PromoPageEvents.changePage(1) }
        }.root
}
