/*
 * Fills a form row with a customer's name, street address, city and province, postal code, home
 * phone and email from a CustomerDetails object. Builder.create() inflates the layout, applies the
 * shared form settings, and then writes each detail through the holder's setters. The five text
 * views and the edit icon are looked up once in the constructor, and any of them may be absent.
 * readText and writeText turn a missing text view into an empty read or a skipped write, so one
 * layout can leave fields out.
 */
package ca.teldelor.MobileBanking.viewmodels.forms;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.models.CustomerDetails;

/**
 * Read-only row with the customer's name, address, phone and email. setContent is ignored and
 * getContent2 is always empty.
 */
public class CustomerDetailsViewHolder extends FormViewHolder {

    protected TextView addressView, cityStateView, postalCodeView, phoneView, emailView;
    protected ImageView editIcon;

    @Override
    public CharSequence getContent2() {
        return getContentText();
    }


    /**
     * Runs before the builder binds any data, so the views hold their layout text until create()
     * writes them.
     */
    public CustomerDetailsViewHolder(View itemView) {
        super(itemView);

        addressView = itemView.findViewById(R.id.customer_address);
        cityStateView = itemView.findViewById(R.id.customer_city_state);
        postalCodeView = itemView.findViewById(R.id.customer_postal);
        phoneView = itemView.findViewById(R.id.customer_info);
        emailView = itemView.findViewById(R.id.customer_email);
        editIcon = itemView.findViewById(R.id.edit_contact);
    }

    @Override
    public void setContent(CharSequence text) {
    }

    @Override
    public boolean isEditText() {
        return false;
    }

    public static class Builder extends FormViewHolder.Builder {

        private CustomerDetails customerDetails;

        public Builder(String label, String subtitle, String hint, String content, Drawable errorIcon, Integer icon) {
            super(label, subtitle, hint, content, errorIcon, icon);
        }

        public Builder(int layout) {
            super(layout);
        }

        /**
         * A null value leaves every detail view as the layout and buildViewHolder set it.
         */
        public Builder setCustomerDetails(CustomerDetails details) {
            this.customerDetails = details;
            return this;
        }

        @Override
        public CustomerDetailsViewHolder create(ViewGroup parent) {
            CustomerDetailsViewHolder holder = new CustomerDetailsViewHolder(createView(parent));
            buildViewHolder(holder, parent.getContext());

            //Bind CustomerDetails
            if (customerDetails != null) {
                // When details are set, getAddress() and getContact() must not return null,
                // because neither result is checked before use.
                CustomerDetails.Address address = customerDetails.getAddress();
                // The first and last names go into the subtitle, joined by one space.
                holder.setSubtitle(customerDetails.getFirstName() + " " + customerDetails.getLastName());
                holder.setAddress(address.getAddressLine1());
                // Formatted as "City, Province"; a missing part is left out.
                holder.setCityState(address.getCity() == null ? address.getProvince()
                        : address.getProvince() == null ? address.getCity() : address.getCity() + ", " + address.getProvince());
                holder.setPostalCode(address.getPostalCode());
                // Only the home phone is shown, and it goes into the view with id customer_info.
                holder.setPhone(customerDetails.getContact().getHomePhone());
                holder.setEmail(customerDetails.getContact().getEmail());
            }


            return holder;
        }
    }

    public String getContentText() {
        return "";
    }

    private String readText(TextView view) {
        // A missing view reads as an empty string instead of throwing.
        return view != null ? view.getText().toString() : "";
    }

    private void writeText(TextView view, String text) {
        // A missing view makes the write a silent no-op.
        if (view != null) {
            view.setText(text);
        }
    }

    public String getAddress() {
        return readText(addressView);
    }

    public void setAddress(String text) {
        writeText(addressView, text);
    }

    public String getCityState() {
        return readText(cityStateView);
    }

    public void setCityState(String text) {
        writeText(cityStateView, text);
    }

    public String getPostalCode() {
        return readText(postalCodeView);
    }

    public void setPostalCode(String text) {
        writeText(postalCodeView, text);
    }

    public String getPhone() {
        return readText(phoneView);
    }

    public void setPhone(String text) {
        writeText(phoneView, text);
    }

    public String getEmail() {
        return readText(emailView);
    }

    public void setEmail(String text) {
        writeText(emailView, text);
    }

    /**
     * Returned as looked up and possibly null. This class sets no listener on it.
     */
    public ImageView getEditIcon() {
        return editIcon;
    }

}
