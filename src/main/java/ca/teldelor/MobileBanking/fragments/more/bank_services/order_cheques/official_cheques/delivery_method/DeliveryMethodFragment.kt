package ca.teldelor.MobileBanking.fragments.more.bank_services.order_cheques.official_cheques.delivery_method

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import android.widget.ToggleButton

import butterknife.BindView

import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.fragments.forms.editable_form.FormFragment
import ca.teldelor.MobileBanking.models.Address
import ca.teldelor.MobileBanking.viewmodels.forms.AddressHolder

import app.ui.AddressFormPresenter
import app.ui.AlertDialogBuilder
import app.ui.BaseFragment
import app.ui.ChequeDeliveryResources
import app.ui.DisplayableError
import app.ui.ChequeOptionsView
import app.ui.ExternalLinkHelper

/**
 * Delivery options for an official cheque: mail or courier, sent either to the user's own address
 * or to another address entered in an inflated address form. State changes are forwarded to an
 * AddressFormPresenter.
 */
class DeliveryMethodFragment: FormFragment(), ChequeOptionsView {
    override fun createPresenter(savedInstanceState: Bundle?) = buildPresenter(savedInstanceState)

    @BindView(R.id.mail_button)
    lateinit var mailButton: ToggleButton

    @BindView(R.id.courier_button)
    lateinit var courierButton: ToggleButton

    @BindView(R.id.my_address_radio)
    lateinit var myAddressRadio: RadioButton

    @BindView(R.id.another_address_radio)
    lateinit var anotherAddressRadio: RadioButton

    @BindView(R.id.address_layout)
    lateinit var addressLayout: FrameLayout

    @BindView(R.id.delivery_form)
    lateinit var deliveryForm: LinearLayout

    @BindView(R.id.signature_required_wrapper)
    lateinit var signatureRequiredWrapper : LinearLayout

    @BindView(R.id.signature_required_checkbox)
    lateinit var signatureRequiredCheckbox : CheckBox

    @BindView(R.id.courier_fee_text)
    lateinit var courierFeeText: TextView

    private var addressHolder: AddressHolder? = null


    override fun getLayoutResId(): Int = R.layout.fragment_delivery_method

    override fun getBackText(): String = getString(R.string.back)

    override fun getSubmitText(): String = getString(R.string.submit)

    fun setAddressSelectedValue(value: Boolean) {
        addressSelected = value
    }

    override fun isSignatureRequired(): Boolean {
        return signatureRequiredCheckbox.isChecked
    }

    override fun setSignatureRequired(required: Boolean) {
        signatureRequiredCheckbox.isChecked = required
    }

    override fun setEnabled(enabled: Boolean) {
        rightButton.isEnabled = enabled
    }

    override fun getAnimationStyle(): Int = R.style.DialogFragmentSlideLeftAnimation

    override fun getNavigationIcon(): Int? = R.drawable.ic_back

    override fun getHeaderText(): String? = ""

    override fun showError(error: DisplayableError) {
        AlertDialogBuilder(requireContext())
            .setMessage(error.getDisplayError(requireContext()))
            .setPositiveButton(R.string.ok) { dialogInterface, _ -> dialogInterface.dismiss() }
            .show()
    }

    fun setCourierSelected(isCourier: Boolean) {

    }

    fun clearErrors() {
    }

    /**
     * The presenter can also set this value through setAddressSelectedValue.
     */
    private var addressSelected = false

    fun setAddressSelected(isSelected: Boolean) {
        addressSelected = isSelected
    }

    fun isAddressSelected(): Boolean {
        return addressSelected
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The bound views are read below, so this must come after super.onCreateView.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The screen starts on "my address" and mail. Both calls reach the presenter, so it must
        // already exist at this point.
        updateAddressSelection(myAddressRadio)
        updateDeliveryMethod(mailButton)
        anotherAddressRadio.setOnClickListener {
            updateAddressSelection(it as RadioButton)
        }
        myAddressRadio.setOnClickListener {
            updateAddressSelection(it as RadioButton)
        }
        courierFeeText.setOnClickListener {
            openFeesLink()
        }

        courierButton.setOnClickListener {
            updateDeliveryMethod(it as ToggleButton)
        }

        mailButton.setOnClickListener {
            updateDeliveryMethod(it as ToggleButton)
        }
        return view
    }

    // Inflates the address form into the layout and binds the presenter to it
    protected fun buildPresenter(savedInstanceState: Bundle?): AddressFormPresenter? {
        // Returns null while the fragment has no activity, and then no address form is inflated.
        return activity?.let { currentActivity ->
            val view = View.inflate(context, R.layout.fragment_address, null)
            addressLayout.addView(view)

            // The holder starts with an empty Address that the user fills in.
            addressHolder = AddressHolder(
                view,
                activity,
                this,
                Address(),
                true,
                activity!!.getString(R.string.address)
            )

            AddressFormPresenter(this, addressHolder!!).apply {
                setResourceManager(ChequeDeliveryResources(resources, currentActivity))
            }
        }
    }

    fun updateAddressSelection(newAddress: RadioButton) {
        // Exactly one radio stays checked. Any button other than another_address_radio selects the
        // user's own address.
        anotherAddressRadio.isChecked = newAddress.id == R.id.another_address_radio
        myAddressRadio.isChecked = newAddress.id != R.id.another_address_radio

        (presenter as AddressFormPresenter).setShowAddress(anotherAddressRadio.isChecked)


        // The delivery form is shown only when another address is chosen.
        deliveryForm.visibility = if(anotherAddressRadio.isChecked) View.VISIBLE else View.GONE
    }

    fun updateDeliveryMethod(newMethod: ToggleButton) {
        // Exactly one toggle stays checked. Any button other than courier_button selects mail.
        courierButton.isChecked = newMethod.id == R.id.courier_button
        mailButton.isChecked = newMethod.id != R.id.courier_button

        (presenter as AddressFormPresenter).setShowAlternate(courierButton.isChecked)

        // The courier fee text and the signature option apply only to courier delivery.
        courierFeeText.visibility = if (courierButton.isChecked) View.VISIBLE else View.GONE
        signatureRequiredWrapper.visibility = if(courierButton.isChecked) View.VISIBLE else View.GONE
    }

    fun openFeesLink() {
        ExternalLinkHelper.openInCustomTab(
            requireContext(),
            getString(R.string.bank_services_and_fees_url),
            pageName,
            courierFeeText.text
        )
    }


    /**
     * These helpers cast the presenter, so they assume it is an AddressFormPresenter.
     */
    fun validateForm() = (presenter as AddressFormPresenter).validateForm()
    
    fun getEmailBody() = (presenter as AddressFormPresenter).buildEmailBody()
    
    fun isCourierSelected() = (presenter as AddressFormPresenter).isShowAlternate()

    /**
     * Returns the entered address only when another address is selected. A null result means the
     * user's own address is used.
     */
    fun getSelectedAddress(): Address? {
        return if ((presenter as AddressFormPresenter).isShowAddress()) {
            addressHolder!!.address
        } else {
            null
        }
    }

    companion object DeliveryMethodFactory {
        val TAG = "DeliveryMethodFragment"
    }
}
