/*
 * Assigns DeliveryMethodFragment's nine delivery-form views from the inflated layout after the
 * base form binding has run, and clears them again in unbind. Unlike the other cheque bindings
 * here it attaches no click listeners, so unbind only has field references to release before
 * calling the base unbind.
 */
package ca.teldelor.MobileBanking.fragments.more.bank_services.order_cheques.official_cheques.delivery_method;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.fragments.forms.editable_form.FormFragment_ViewBinding;

import butterknife.internal.Utils;

public final class DeliveryMethodFragment_ViewBinding extends FormFragment_ViewBinding {
    private DeliveryMethodFragment target;

    public DeliveryMethodFragment_ViewBinding(DeliveryMethodFragment target, View source) {
        super(target, source);
        this.target = target;

        // Each lookup is required: a missing id throws with the field name, and a view of another
        // type fails the cast to the given class, so the layout must supply all nine with matching
        // types.
        target.addressLayout = Utils.findRequiredViewAsType(source, R.id.address_layout, "field 'addressLayout'", FrameLayout.class);
        target.anotherAddressRadio = Utils.findRequiredViewAsType(source, R.id.another_address_radio, "field 'anotherAddressRadio'", RadioButton.class);
        target.myAddressRadio = Utils.findRequiredViewAsType(source, R.id.my_address_radio, "field 'myAddressRadio'", RadioButton.class);
        target.courierButton = Utils.findRequiredViewAsType(source, R.id.courier_button, "field 'courierButton'", ToggleButton.class);
        target.mailButton = Utils.findRequiredViewAsType(source, R.id.mail_button, "field 'mailButton'", ToggleButton.class);
        target.signatureRequiredCheckbox = Utils.findRequiredViewAsType(source, R.id.signature_required_checkbox, "field 'signatureRequiredCheckbox'", CheckBox.class);
        target.signatureRequiredWrapper = Utils.findRequiredViewAsType(source, R.id.signature_required_wrapper, "field 'signatureRequiredWrapper'", LinearLayout.class);
        target.courierFeeText = Utils.findRequiredViewAsType(source, R.id.courier_fee_text, "field 'courierFeeText'", TextView.class);
        target.deliveryForm = Utils.findRequiredViewAsType(source, R.id.delivery_form, "field 'deliveryForm'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copied to a local so the fields can still be cleared after this.target is nulled; the
        // null check makes a repeat call throw.
        DeliveryMethodFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.addressLayout = null;
        target.anotherAddressRadio = null;
        target.myAddressRadio = null;
        target.courierButton = null;
        target.mailButton = null;
        target.signatureRequiredCheckbox = null;
        target.signatureRequiredWrapper = null;
        target.courierFeeText = null;
        target.deliveryForm = null;

        // Called last so the base binding releases its own views after this class's are cleared.
        super.unbind();
    }
}
