/*
 * Holds typed references to the views of the row_checklist layout: a check box and a text view
 * under a ConstraintLayout root. The inflate overloads build the layout through a LayoutInflater
 * and hand the result to bind. bind looks up each child by ID and either returns a binding or
 * throws an exception naming the first ID it could not find.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * Views of row_checklist. The root field is the same ConstraintLayout that getRoot() returns.
 */
public final class RowChecklistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final TextView checklistText;

  @NonNull
  public final ConstraintLayout root;

  private RowChecklistBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCheckBox checkbox,
      @NonNull TextView checklistText, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.checklistText = checklistText;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater take layout parameters from the
    // parent without adding the view. Attaching, if asked for, happens in the next step, so the
    // returned view is always the row's own root.
    View root = inflater.inflate(ca.teldelor.MobileBanking.R.layout.row_checklist, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowChecklistBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that when a break leaves the block the exit path
    // names the missing child. For example, if the check box is found but checklist_text is not,
    // id still holds checklist_text's ID.
    int id;
    missingId: {
      id = androidx.appcompat.R.id.checkbox;
      MaterialCheckBox checkbox = ViewBindings.findChildViewById(rootView, androidx.appcompat.R.id.checkbox);
      if (checkbox == null) {
        break missingId;
      }

      id = ca.teldelor.MobileBanking.R.id.checklist_text;
      TextView checklistText = ViewBindings.findChildViewById(rootView, ca.teldelor.MobileBanking.R.id.checklist_text);
      if (checklistText == null) {
        break missingId;
      }

      // The root cast runs only after both children are found. A root that is not a ConstraintLayout
      // throws ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;
      return new RowChecklistBinding((ConstraintLayout) rootView, checkbox, checklistText, root);
    }
    // This point is reached only through a break. getResourceName turns the stored ID into its
    // full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
