/*
 * Gives typed access to the thirteen required views of the delivery-method layout, whose root is a
 * RelativeLayout. These views include two toggle buttons, two radio buttons, a checkbox with its
 * wrapper, a text view for the courier fee, a recycler view and the containers around them.
 * Construction flows one way: inflate builds the view tree from the layout resource, bind resolves
 * every id in a fixed order, and the private constructor stores the results in final fields. The
 * class sets no listeners or checked state and only holds the references, so any link between the
 * toggles or the radios must come from the code that uses these fields.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.teldelor.MobileBanking.R;

public final class DeliveryMethodBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout addressLayout;

    @NonNull
    public final RadioButton anotherAddressRadio;

    @NonNull
    public final RelativeLayout chooseDeliveryForm;

    @NonNull
    public final ToggleButton courierButton;

    @NonNull
    public final TextView courierFeeText;

    @NonNull
    public final LinearLayout deliveryButtons;

    @NonNull
    public final LinearLayout deliveryForm;

    @NonNull
    public final TextView deliveryTitle;

    @NonNull
    public final ToggleButton mailButton;

    @NonNull
    public final RadioButton myAddressRadio;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final CheckBox signatureRequiredCheckbox;

    @NonNull
    public final LinearLayout signatureRequiredWrapper;

    /**
     * Private, so instances come only from bind, after all thirteen lookups have returned non-null
     * views.
     */
    private DeliveryMethodBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout addressLayout,
            @NonNull RadioButton anotherAddressRadio, @NonNull RelativeLayout chooseDeliveryForm,
            @NonNull ToggleButton courierButton, @NonNull TextView courierFeeText,
            @NonNull LinearLayout deliveryButtons, @NonNull LinearLayout deliveryForm,
            @NonNull TextView deliveryTitle, @NonNull ToggleButton mailButton,
            @NonNull RadioButton myAddressRadio, @NonNull RecyclerView recyclerView,
            @NonNull CheckBox signatureRequiredCheckbox, @NonNull LinearLayout signatureRequiredWrapper) {
        this.rootView = rootView;
        this.addressLayout = addressLayout;
        this.anotherAddressRadio = anotherAddressRadio;
        this.chooseDeliveryForm = chooseDeliveryForm;
        this.courierButton = courierButton;
        this.courierFeeText = courierFeeText;
        this.deliveryButtons = deliveryButtons;
        this.deliveryForm = deliveryForm;
        this.deliveryTitle = deliveryTitle;
        this.mailButton = mailButton;
        this.myAddressRadio = myAddressRadio;
        this.recyclerView = recyclerView;
        this.signatureRequiredCheckbox = signatureRequiredCheckbox;
        this.signatureRequiredWrapper = signatureRequiredWrapper;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DeliveryMethodBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent drops the layout_ attributes on the root element and leaves the view
        // detached for the caller to add.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeliveryMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is never delegated to the inflater, so the returned view is always the layout
        // root. When attachToParent is true, the separate addView below needs a non-null parent,
        // or it throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_delivery_method, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a layout missing a view still leaves its root attached
        // to parent when the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static DeliveryMethodBinding bind(@NonNull View rootView) {
        // Stops at the first required child view that is missing and reports its id.
        int id;
        // id keeps the value last assigned, so the throw after this block names exactly the lookup
        // that failed.
        missingId: {
            id = R.id.address_layout;
            // Each lookup is cast through the generic return of findChildViewById. A view of
            // another class under the id throws ClassCastException instead of counting as missing.
            FrameLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
            if (addressLayout == null) {
                break missingId;
            }

            id = R.id.another_address_radio;
            RadioButton anotherAddressRadio = ViewBindings.findChildViewById(rootView, id);
            if (anotherAddressRadio == null) {
                break missingId;
            }

            id = R.id.choose_delivery_form;
            // This RelativeLayout is nested below the root and is found like any other child. The
            // search covers only descendants, so it never returns the root itself.
            RelativeLayout chooseDeliveryForm = ViewBindings.findChildViewById(rootView, id);
            if (chooseDeliveryForm == null) {
                break missingId;
            }

            id = R.id.courier_button;
            ToggleButton courierButton = ViewBindings.findChildViewById(rootView, id);
            if (courierButton == null) {
                break missingId;
            }

            id = R.id.courier_fee_text;
            TextView courierFeeText = ViewBindings.findChildViewById(rootView, id);
            if (courierFeeText == null) {
                break missingId;
            }

            id = R.id.delivery_buttons;
            LinearLayout deliveryButtons = ViewBindings.findChildViewById(rootView, id);
            if (deliveryButtons == null) {
                break missingId;
            }

            id = R.id.delivery_form;
            LinearLayout deliveryForm = ViewBindings.findChildViewById(rootView, id);
            if (deliveryForm == null) {
                break missingId;
            }

            id = R.id.delivery_title;
            TextView deliveryTitle = ViewBindings.findChildViewById(rootView, id);
            if (deliveryTitle == null) {
                break missingId;
            }

            id = R.id.mail_button;
            ToggleButton mailButton = ViewBindings.findChildViewById(rootView, id);
            if (mailButton == null) {
                break missingId;
            }

            id = R.id.my_address_radio;
            RadioButton myAddressRadio = ViewBindings.findChildViewById(rootView, id);
            if (myAddressRadio == null) {
                break missingId;
            }

            // Other layouts in this package use the same recycler_view id. The lookup is scoped to
            // this root, so the shared name does not clash.
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.signature_required_checkbox;
            CheckBox signatureRequiredCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (signatureRequiredCheckbox == null) {
                break missingId;
            }

            id = R.id.signature_required_wrapper;
            LinearLayout signatureRequiredWrapper = ViewBindings.findChildViewById(rootView, id);
            if (signatureRequiredWrapper == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after all thirteen children are found. A
            // root of another type throws ClassCastException at this point.
            return new DeliveryMethodBinding((RelativeLayout) rootView, addressLayout, anotherAddressRadio,
                    chooseDeliveryForm, courierButton, courierFeeText, deliveryButtons, deliveryForm, deliveryTitle,
                    mailButton, myAddressRadio, recyclerView, signatureRequiredCheckbox, signatureRequiredWrapper);
        }
        // If only signature_required_wrapper is missing, the twelve earlier lookups pass and the
        // message ends with ":id/signature_required_wrapper".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
