/*
 * Inflates the notification view layout and binds its details button, icon and title to final
 * fields, plus the root itself as a ConstraintLayout. bind checks the three children by id in
 * order and throws a NullPointerException naming the first one that is absent. Only then is the
 * root cast and the binding built.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ca.teldelor.principal.R;

import com.google.android.material.button.MaterialButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NotificationViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialButton notificationDetails;

  public final ImageView notificationIcon;

  public final TextView notificationTitle;

  /**
   * Refers to the same object as rootView and getRoot, exposed as a public field.
   */
  public final ConstraintLayout root;

  private NotificationViewBinding(ConstraintLayout rootView,
      MaterialButton notificationDetails, ImageView notificationIcon,
      TextView notificationTitle, ConstraintLayout root) {
    this.rootView = rootView;
    this.notificationDetails = notificationDetails;
    this.notificationIcon = notificationIcon;
    this.notificationTitle = notificationTitle;
    this.root = root;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static NotificationViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NotificationViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent, not the inflater, decides attachment; when it is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.notification_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NotificationViewBinding bind(View rootView) {
    int id;
    // Each break leaves id at the failed lookup and skips to the throw after the block.
    missingId: {
      id = R.id.notification_details;
      MaterialButton notificationDetails = ViewBindings.findChildViewById(rootView, id);
      if (notificationDetails == null) {
        break missingId;
      }

      id = R.id.notification_icon;
      ImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.notification_title;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      // The root is cast here, after all the children were found, so a root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view error.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new NotificationViewBinding((ConstraintLayout) rootView, notificationDetails, notificationIcon,
          notificationTitle, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
