/*
 * Binds the views of the row_account_holder_remove_reason_for_change layout to typed fields. The
 * inflate overloads create the view tree and hand it to bind, which looks up each required child
 * by id and only then calls the private constructor. Lookups run in a fixed order, and the first
 * one that finds nothing aborts with an exception naming that id, so a returned binding never
 * holds a null view.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import ca.teldelor.MobileBanking.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RowAccountHolderRemoveReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton maritalSeparation;

  @NonNull
  public final RadioButton other;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, and only after every lookup has succeeded.
   */
  private RowAccountHolderRemoveReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton maritalSeparation, @NonNull RadioButton other,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.radioGroup = radioGroup;
    this.maritalSeparation = maritalSeparation;
    this.other = other;
    this.title = title;
  }

  // Root view exposed through the binding interface.

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAccountHolderRemoveReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root's layout params are not resolved against any container
    // and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAccountHolderRemoveReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater builds layout params that match it; attaching is
    // left to the check below. attachToParent true requires a non-null parent, because addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.row_account_holder_remove_reason_for_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAccountHolderRemoveReasonBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block past the return, leaving id set to the view that
    // was missing. For example, if radio_group is absent, id still holds R.id.radio_group when
    // control reaches the throw.
    missingId: {
      id = R.id.image_view;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.reason_for_change_marital_separation;
      RadioButton maritalSeparation = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (maritalSeparation == null) {
        break missingId;
      }

      id = R.id.reason_for_change_other;
      RadioButton other = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (other == null) {
        break missingId;
      }

      id = butterknife.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, even when
      // every lookup succeeded.
      return new RowAccountHolderRemoveReasonBinding((ConstraintLayout) rootView, image, radioGroup,
          maritalSeparation, other, title);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
