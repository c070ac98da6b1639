/*
 * Holds typed references to the views of the row_checkbox layout: a MaterialCheckBox, a content
 * text, an image, a title, and the ConstraintLayout root. The inflate overloads inflate that
 * layout and pass its root to bind. bind resolves each child by id in order and stops at the first
 * id it cannot find, reporting that id in a NullPointerException. Every field is set once in the
 * private constructor, so an instance can only come from bind.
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

import com.google.android.material.checkbox.MaterialCheckBox;

import ca.teldelor.MobileBanking.R;

public final class CheckboxRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view found under the checkbox id must be a MaterialCheckBox, not just any CheckBox, or the
   * cast in bind throws.
   */
  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout rootCopy;

  @NonNull
  public final TextView title;

  /**
   * Private, so only bind creates instances, and only after every required view has been found.
   */
  private CheckboxRowBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCheckBox checkbox,
      @NonNull TextView content, @NonNull ImageView imageView, @NonNull ConstraintLayout rootCopy,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.content = content;
    this.imageView = imageView;
    this.rootCopy = rootCopy;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckboxRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckboxRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater use the parent's layout params
    // without adding the view. The parent must be non-null when attachToParent is true, because it
    // is then used directly.
    View root = inflater.inflate(R.layout.row_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckboxRowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    // The check order is checkbox, content, image_view, title. When several views are absent, only
    // the earliest in that order is reported, since each lookup overwrites id before it searches.
    missingId: {
      id = androidx.appcompat.R.id.checkbox;
      MaterialCheckBox checkbox = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = androidx.transition.R.id.content;
      // The content view is typed as a TextView, so any view with this id that is not a TextView
      // makes the cast throw.
      TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // This is the root itself, not a child, so it cannot be missing; a non-ConstraintLayout root makes
      // this cast throw.
      ConstraintLayout rootCopy = (ConstraintLayout) rootView;

      id = butterknife.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CheckboxRowBinding((ConstraintLayout) rootView, checkbox, content, imageView, rootCopy,
          title);
    }
    // This is reached only by a break, when id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
