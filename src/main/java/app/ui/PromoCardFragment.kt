package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/** The promo pager's last page (frag_promo_screen2); PromoFragment's get-started button goes on from it. */
class PromoCardFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        PromoScreen2Binding.inflate(inflater, container, false).root
}
