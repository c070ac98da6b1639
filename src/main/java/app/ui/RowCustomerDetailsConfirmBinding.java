/*
 * Wraps one inflated row_mortgage_customer_details_confirm layout in an object whose final fields
 * hold nine child views plus the root, so callers reach each view without repeating id lookups.
 * Both inflate overloads build the view tree and pass it to bind. bind looks up each child by id
 * and casts the root, and it calls the private constructor only when every lookup succeeds. A
 * binding cannot change once built, and its rootView and container fields refer to the same
 * ConstraintLayout.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import ca.teldelor.MobileBanking.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every public field is set once and is never null, because bind throws before construction if any
 * required child is missing.
 */
public final class RowCustomerDetailsConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView customerAddress;

  @NonNull
  public final TextView customerCityState;

  @NonNull
  public final TextView customerEmail;

  @NonNull
  public final TextView customerInfo;

  @NonNull
  public final TextView customerPostal;

  @NonNull
  public final ImageView editContact;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which passes the same cast root for both rootView
   * and container.
   */
  private RowCustomerDetailsConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView customerAddress, @NonNull TextView customerCityState,
      @NonNull TextView customerEmail, @NonNull TextView customerInfo,
      @NonNull TextView customerPostal, @NonNull ImageView editContact,
      @NonNull ImageView imageView, @NonNull ConstraintLayout container, @NonNull TextView message,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.customerAddress = customerAddress;
    this.customerCityState = customerCityState;
    this.customerEmail = customerEmail;
    this.customerInfo = customerInfo;
    this.customerPostal = customerPostal;
    this.editContact = editContact;
    this.imageView = imageView;
    this.container = container;
    this.message = message;
    this.title = title;
  }

  /**
   * Returns the same object as getRootView, widened to View for the ViewBinding contract.
   */
  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  /**
   * Returns the root already typed as ConstraintLayout, so callers that need its layout API avoid
   * the cast that the View from getRoot would need.
   */
  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  /**
   * With a null parent the inflater builds no layout params from the parent, so the root's own
   * layout attributes take effect only once some container adds it.
   */
  @NonNull
  public static RowCustomerDetailsConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCustomerDetailsConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for that parent while
    // leaving attachment to the step below; attachToParent true needs a non-null parent, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.row_mortgage_customer_details_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so a layout missing a child fails
    // here with bind's exception.
    return bind(root);
  }

  @NonNull
  public static RowCustomerDetailsConfirmBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, reported if that view is missing.
    int id;
    // Each step assigns id before its lookup, so a break leaves id naming the view that was not
    // found; the checks run in this fixed order and only the first missing view is reported, e.g.
    // if customer_email and title are both absent, the message names customer_email.
    missingId: {
      id = R.id.customer_address;
      // The result type comes from the assignment target, so a view with this id that is not a
      // TextView throws ClassCastException instead of reaching the break.
      TextView customerAddress = ViewBindings.findChildViewById(rootView, id);
      if (customerAddress == null) {
        break missingId;
      }

      id = R.id.customer_city_state;
      TextView customerCityState = ViewBindings.findChildViewById(rootView, id);
      if (customerCityState == null) {
        break missingId;
      }

      id = R.id.customer_email;
      TextView customerEmail = ViewBindings.findChildViewById(rootView, id);
      if (customerEmail == null) {
        break missingId;
      }

      id = R.id.customer_info;
      TextView customerInfo = ViewBindings.findChildViewById(rootView, id);
      if (customerInfo == null) {
        break missingId;
      }

      id = R.id.customer_postal;
      TextView customerPostal = ViewBindings.findChildViewById(rootView, id);
      if (customerPostal == null) {
        break missingId;
      }

      id = R.id.edit_contact;
      ImageView editContact = ViewBindings.findChildViewById(rootView, id);
      if (editContact == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // container is the root itself, cast rather than looked up, so it is the same object as
      // rootView. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the repeated cast gives rootView the
      // same object as container.
      return new RowCustomerDetailsConfirmBinding((ConstraintLayout) rootView, customerAddress,
          customerCityState, customerEmail, customerInfo, customerPostal, editContact, imageView,
          container, message, title);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // with something like id/customer_email rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
