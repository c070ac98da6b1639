/*
 * Gives typed access to the row_editable layout: an EditText for input, an image, a message and a
 * title under a ConstraintLayout root. inflate builds the views and passes them to bind, which
 * resolves each child in turn and either returns a complete binding or throws a
 * NullPointerException naming the first id it could not find. The root is exposed twice, through
 * the root field and through getRoot().
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EditableRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText content;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  /**
   * Private and only called from bind once every lookup has succeeded, so the fields need no null
   * checks.
   */
  private EditableRowBinding(@NonNull ConstraintLayout rootView, @NonNull EditText content,
      @NonNull ImageView image, @NonNull ConstraintLayout root, @NonNull TextView message,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.image = image;
    this.root = root;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditableRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the row, not the parent, comes back; when attachToParent
    // is true the row is added to parent, which must not be null.
    View root = inflater.inflate(ca.teldelor.MobileBanking.R.layout.row_editable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditableRowBinding bind(@NonNull View rootView) {
    int id;
    // Order is content, image_view, message, title; with image_view and title both missing, the
    // exception names image_view, because the block is left at the first null.
    missingId: {
      id = androidx.transition.R.id.content;
      // The content view must be an EditText; a TextView under this id throws ClassCastException
      // on assignment.
      EditText content = ViewBindings.findChildViewById(rootView, androidx.transition.R.id.content);
      if (content == null) {
        break missingId;
      }

      id = ca.teldelor.MobileBanking.R.id.image_view;
      ImageView image = ViewBindings.findChildViewById(rootView, ca.teldelor.MobileBanking.R.id.image_view);
      if (image == null) {
        break missingId;
      }

      // root is rootView itself; the cast is reached only if content and image were found, and it
      // throws ClassCastException for a root that is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = androidx.transition.R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, androidx.transition.R.id.message);
      if (message == null) {
        break missingId;
      }

      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, butterknife.R.id.title);
      if (title == null) {
        break missingId;
      }

      return new EditableRowBinding((ConstraintLayout) rootView, content, image, root, message, title);
    }
    // getResourceName turns the last id tried into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
