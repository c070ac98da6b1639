/*
 * Gives typed access to the dots layout: its two ImageView children and its ConstraintLayout root.
 * inflate builds the view tree unattached, adds it to the parent only when asked, then passes it
 * to bind. bind looks up each required child by id and throws, naming the first missing one.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.teldelor.mobile.sdk.secure.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DotsLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView dot1;

  public final ImageView dot2;

  private DotsLayoutBinding(ConstraintLayout rootView, ImageView dot1,
      ImageView dot2) {
    this.rootView = rootView;
    this.dot1 = dot1;
    this.dot2 = dot2;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DotsLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DotsLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view by hand means bind runs on the same root either
    // way. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_dots, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DotsLayoutBinding bind(View rootView) {
    int id;
    // Each lookup stores its id first. When the labelled block is left early, id therefore names
    // the first child that was not found.
    missingId: {
      id = R.id.dot1;
      ImageView dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot2;
      ImageView dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other type fails this cast, even when both dots were
      // found.
      return new DotsLayoutBinding((ConstraintLayout) rootView, dot1, dot2);
    }
    // Turns the numeric id into its full resource name for the error message, so a missing dot2 is
    // reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
