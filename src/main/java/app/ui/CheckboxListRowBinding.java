/*
 * Holds typed references to the views of the row_checkbox_list layout, whose root is a
 * ConstraintLayout. The inflate overloads inflate that layout and pass its root to bind. bind
 * finds the list, image, message and title children in that order and fails on the first one that
 * is absent. Once created, an instance only holds the views it was given.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.teldelor.MobileBanking.R;

public final class CheckboxListRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This RecyclerView is only referenced here. Its adapter and layout manager must be set by
   * whoever uses the binding.
   */
  @NonNull
  public final RecyclerView checkboxList;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView message;

  /**
   * This is the same object as the root returned by getRoot, kept under a public name.
   */
  @NonNull
  public final ConstraintLayout rootCopy;

  @NonNull
  public final TextView title;

  private CheckboxListRowBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView checkboxList,
      @NonNull ImageView imageView, @NonNull TextView message, @NonNull ConstraintLayout rootCopy,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.checkboxList = checkboxList;
    this.imageView = imageView;
    this.message = message;
    this.rootCopy = rootCopy;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckboxListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckboxListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Adding the view to the
    // parent happens next, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.row_checkbox_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckboxListRowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    // id always holds the id of the lookup in progress, so after a break it names the first absent
    // view. For example, with the list present and image_view absent, the message names image_view
    // and message and title are never searched.
    missingId: {
      id = R.id.checkbox_list;
      RecyclerView checkboxList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (checkboxList == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = androidx.transition.R.id.message;
      TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // Casting the root cannot give null, so no missing-id check follows. A root of another type
      // throws ClassCastException here.
      ConstraintLayout rootCopy = (ConstraintLayout) rootView;

      id = butterknife.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CheckboxListRowBinding((ConstraintLayout) rootView, checkboxList, imageView, message,
          rootCopy, title);
    }
    // The thrown message carries the full resource name, such as package:id/entry, of the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
