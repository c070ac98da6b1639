/*
 * Binds the select_dialog_recipient layout: a person image and name, email and phone text views
 * under a ConstraintLayout. inflate builds the views through a LayoutInflater and passes the root
 * to bind. bind looks up person, email, name and phone in that order, keeping the current ID so
 * that a missing child is reported by its resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Stores the root and the four children only. There is no separate root field, so the
 * ConstraintLayout comes from getRoot().
 */
public final class SelectDialogRecipientBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView person;

  @NonNull
  public final TextView rowRecipientEmail;

  @NonNull
  public final TextView rowRecipientName;

  @NonNull
  public final TextView rowRecipientPhone;

  private SelectDialogRecipientBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView person,
      @NonNull TextView rowRecipientEmail, @NonNull TextView rowRecipientName,
      @NonNull TextView rowRecipientPhone) {
    this.rootView = rootView;
    this.person = person;
    this.rowRecipientEmail = rowRecipientEmail;
    this.rowRecipientName = rowRecipientName;
    this.rowRecipientPhone = rowRecipientPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectDialogRecipientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectDialogRecipientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled after inflation, so the returned root is always the inflated row. A
    // true flag needs a non-null parent.
    View root = inflater.inflate(ca.teldelor.MobileBanking.R.layout.select_dialog_recipient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectDialogRecipientBinding bind(@NonNull View rootView) {
    // id is reassigned before each of the four lookups. If email is missing, id holds
    // row_recipient_email's ID at the break, and name and phone are never looked up.
    int id;
    missingId: {
      id = ca.teldelor.MobileBanking.R.id.person;
      ImageView person = ViewBindings.findChildViewById(rootView, ca.teldelor.MobileBanking.R.id.person);
      if (person == null) {
        break missingId;
      }

      id = ca.teldelor.MobileBanking.R.id.row_recipient_email;
      // The lookup order follows the field order, email before name. It decides which ID is
      // reported when more than one child is missing.
      TextView rowRecipientEmail = ViewBindings.findChildViewById(rootView, ca.teldelor.MobileBanking.R.id.row_recipient_email);
      if (rowRecipientEmail == null) {
        break missingId;
      }

      id = ca.teldelor.MobileBanking.R.id.row_recipient_name;
      TextView rowRecipientName = ViewBindings.findChildViewById(rootView, ca.teldelor.MobileBanking.R.id.row_recipient_name);
      if (rowRecipientName == null) {
        break missingId;
      }

      id = ca.teldelor.MobileBanking.R.id.row_recipient_phone;
      TextView rowRecipientPhone = ViewBindings.findChildViewById(rootView, ca.teldelor.MobileBanking.R.id.row_recipient_phone);
      if (rowRecipientPhone == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed. A non-ConstraintLayout root then throws
      // ClassCastException.
      return new SelectDialogRecipientBinding((ConstraintLayout) rootView, person, rowRecipientEmail,
          rowRecipientName, rowRecipientPhone);
    }
    // Only a break reaches this point. The message carries the full resource name of the ID that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
