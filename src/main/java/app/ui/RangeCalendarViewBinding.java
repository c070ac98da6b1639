/*
 * Inflates the range calendar layout and binds the start and end date fields to final fields, each
 * a TextInputEditText with its TextInputLayout. bind looks up the end input, end layout, start
 * input and start layout in that order. It stops at the first absent view with a
 * NullPointerException that names it. With all four present, it casts the root to ConstraintLayout
 * and returns the binding.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ca.teldelor.principal.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RangeCalendarViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextInputEditText endDateInput;

  public final TextInputLayout endDateLayout;

  public final TextInputEditText startDateInput;

  public final TextInputLayout startDateLayout;

  private RangeCalendarViewBinding(ConstraintLayout rootView,
      TextInputEditText endDateInput, TextInputLayout endDateLayout,
      TextInputEditText startDateInput, TextInputLayout startDateLayout) {
    this.rootView = rootView;
    this.endDateInput = endDateInput;
    this.endDateLayout = endDateLayout;
    this.startDateInput = startDateInput;
    this.startDateLayout = startDateLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RangeCalendarViewBinding inflate(LayoutInflater inflater) {
    // Without a parent, the root gets no parent-derived layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  public static RangeCalendarViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and attaches below only when asked; a null parent is then
    // not allowed.
    View root = inflater.inflate(R.layout.range_calendar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RangeCalendarViewBinding bind(View rootView) {
    // Tracks the id being looked up, so the error names the missing view.
    int id;
    missingId: {
      id = R.id.end_date_input;
      TextInputEditText endDateInput = ViewBindings.findChildViewById(rootView, id);
      if (endDateInput == null) {
        break missingId;
      }

      id = R.id.end_date_layout;
      TextInputLayout endDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (endDateLayout == null) {
        break missingId;
      }

      id = R.id.start_date_input;
      TextInputEditText startDateInput = ViewBindings.findChildViewById(rootView, id);
      if (startDateInput == null) {
        break missingId;
      }

      id = R.id.start_date_layout;
      TextInputLayout startDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (startDateLayout == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout, or the cast throws.
      return new RangeCalendarViewBinding((ConstraintLayout) rootView, endDateInput, endDateLayout,
          startDateInput, startDateLayout);
    }
    // Example: if start_date_input is absent, the end views were found, id is
    // R.id.start_date_input, and start_date_layout is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
