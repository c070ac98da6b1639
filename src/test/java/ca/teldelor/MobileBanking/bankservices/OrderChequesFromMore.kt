package ca.teldelor.MobileBanking.bankservices

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import ca.teldelor.MobileBanking.viewmodels.forms.FormRow
import com.google.android.material.textfield.TextInputLayout
import org.robolectric.shadows.ShadowDialog
import ca.teldelor.MobileBanking.MainActivity
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.accounts.SignedInHome
import ca.teldelor.MobileBanking.fragments.more.bank_services.order_cheques.OrderChequesFragment
import ca.teldelor.MobileBanking.fragments.more.bank_services.order_cheques.standard_cheques.StandardChequesFragment
import ca.teldelor.MobileBanking.testing.BankServerRule

/**
 * The demo customer signed in from the start, then More tab -> Bank services -> Order cheques, as a
 * user taps through them; gives the cheque types' list.
 */
class OrderChequesFromMore(bank: BankServerRule) {
    val home = SignedInHome(bank)
    lateinit var main: MainActivity

    fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    fun <T : Fragment> waitFor(type: Class<T>): T {
        home.waitFor(type.simpleName) { all(main.supportFragmentManager).any { type.isInstance(it) && it.view != null } }
        return type.cast(all(main.supportFragmentManager).first { type.isInstance(it) && it.view != null })
    }

    private fun find(view: View, text: String): View? = when {
        view is TextView && view.isShown && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** Lays the view out on a phone-sized screen, so a list's rows exist. */
    fun View.laidOut() {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 2400)
    }

    /** Taps the row (the nearest clickable view) that shows [text] in [fragment]'s view, once it shows. */
    fun tap(fragment: Fragment, text: String) {
        home.waitFor(text) { find(fragment.requireView().apply { laidOut() }, text) != null }
        var v: View = find(fragment.requireView(), text)!!
        while (!v.hasOnClickListeners()) v = v.parent as? View ?: error("nothing to tap at $text")
        v.performClick()
        home.idle()
    }

    /** Signs in, then More tab -> Bank services -> the service titled [option]. */
    fun service(option: Int) {
        main = home.open()
        main.bottomTabBar.selectedItemId = R.id.tab_more
        home.idle()
        tap(main.supportFragmentManager.findFragmentById(R.id.content)!!, main.getString(R.string.more_bank_services))
        tap(main.supportFragmentManager.findFragmentById(R.id.content)!!, main.getString(option))
    }

    /** Taps the dropdown field of [row] and picks the choice at [position] in the list it opens. */
    fun choose(row: FormRow, position: Int) {
        row.viewHolder.itemView.findViewById<TextInputLayout>(R.id.text_input_layout)!!.editText!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.run { performItemClick(getChildAt(position), position, 0) }
        home.idle()
    }

    /** Order cheques -> Standard cheques, once its order options show, the second option picked: the form. */
    fun standardChequeForm(): StandardChequesFragment {
        tap(open(), main.getString(R.string.standard_cheques))
        val form = waitFor(StandardChequesFragment::class.java)
        val rows = form.presenter.manager
        home.waitFor("the order options") { !rows.getRow(6).isHidden }
        form.requireView().laidOut()
        choose(rows.getRow(6), 1)
        return form
    }

    fun open(): OrderChequesFragment {
        service(R.string.order_cheques_option)
        return waitFor(OrderChequesFragment::class.java)
    }
}
