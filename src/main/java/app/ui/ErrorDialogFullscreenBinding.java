/*
 * Binds the fragment_error_dialog_fullscreen layout: a button, an image, two guidelines, a toolbar
 * and two text views found under a ConstraintLayout root. A content field holds that same root
 * again. Both inflate forms build the tree and pass the root to bind. bind fills the fields in
 * order and throws NullPointerException naming the first id it cannot find. The fields carry no
 * @NonNull, yet bind never stores a null, since every lookup is checked and content is the
 * non-null root.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.teldelor.MobileBanking.R;

import com.google.android.material.button.MaterialButton;

public final class ErrorDialogFullscreenBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialButton callToActionButton;

  /**
   * content and rootView refer to the same object, so a change made through either one affects a
   * single view.
   */
  public final ConstraintLayout content;

  public final ImageView image;

  public final Guideline leftGuideline;

  public final Toolbar mainToolbar;

  public final TextView message;

  public final Guideline rightGuideline;

  public final TextView title;

  private ErrorDialogFullscreenBinding(ConstraintLayout rootView, MaterialButton callToActionButton,
      ConstraintLayout content, ImageView image, Guideline leftGuideline, Toolbar mainToolbar,
      TextView message, Guideline rightGuideline, TextView title) {
    this.rootView = rootView;
    this.callToActionButton = callToActionButton;
    this.content = content;
    this.image = image;
    this.leftGuideline = leftGuideline;
    this.mainToolbar = mainToolbar;
    this.message = message;
    this.rightGuideline = rightGuideline;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorDialogFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorDialogFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves the attaching to the addView below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_error_dialog_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorDialogFullscreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.call_to_action_button;
      MaterialButton callToActionButton = ViewBindings.findChildViewById(rootView, id);
      if (callToActionButton == null) {
        break missingId;
      }

      // content is the root itself, not a child lookup. A root that is not a ConstraintLayout fails here
      // with ClassCastException before the remaining lookups run.
      ConstraintLayout content = (ConstraintLayout) rootView;

      // image and message take their ids from androidx.transition.R, not the app's R. Children are
      // matched on those id values.
      id = androidx.transition.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.main_toolbar;
      Toolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = androidx.transition.R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This cast repeats the one already made for content, so by this point it cannot fail.
      return new ErrorDialogFullscreenBinding((ConstraintLayout) rootView, callToActionButton, content,
          image, leftGuideline, mainToolbar, message, rightGuideline, title);
    }
    // id still holds the value set just before the failed lookup. If main_toolbar is absent, the
    // message carries main_toolbar's resource name, and the lookups for message, rightGuideline
    // and title never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
