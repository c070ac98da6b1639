package ca.teldelor.MobileBanking.fragments.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife
import butterknife.Unbinder
import ca.teldelor.MobileBanking.R

/**
 * The remembered access cards, opened from the access number field's end icon on the bank login
 * screen. Its views and clicks are bound by AccessCardSelectFragment_ViewBinding.
 */
class AccessCardSelectFragment : DialogFragment() {
    lateinit var accountSelectToolbar: Toolbar
    lateinit var cancel: Button
    lateinit var recyclerView: RecyclerView

    private var unbinder: Unbinder? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_access_card_select, container, false).also {
            unbinder = ButterKnife.bind(this, it)
        }

    override fun onDestroyView() {
        unbinder?.unbind()
        unbinder = null
        super.onDestroyView()
    }

    fun cancelSelection() {
        dismiss()
    }

    /** A new card is typed into the login screen's access number field. */
    fun addNewAccessCard() {
        dismiss()
    }
}
