/*
 * Inflates one notification details item and binds its icon, body text, title and link text views
 * to final fields. bind looks up the four children by id in order and throws a
 * NullPointerException naming the first absent one; otherwise it casts the root to
 * ConstraintLayout. Both inflate overloads end in bind, so every binding built here has all four
 * views non-null.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ca.teldelor.principal.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NotificationDetailsItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView notificationItemIcon;

  public final TextView notificationItemText;

  public final TextView notificationItemTitle;

  public final TextView tvNotificationLink;

  private NotificationDetailsItemBinding(ConstraintLayout rootView,
      ImageView notificationItemIcon, TextView notificationItemText,
      TextView notificationItemTitle, TextView tvNotificationLink) {
    this.rootView = rootView;
    this.notificationItemIcon = notificationItemIcon;
    this.notificationItemText = notificationItemText;
    this.notificationItemTitle = notificationItemTitle;
    this.tvNotificationLink = tvNotificationLink;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static NotificationDetailsItemBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  public static NotificationDetailsItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attachToParent adds the view afterwards and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.notification_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NotificationDetailsItemBinding bind(View rootView) {
    // Updated before each lookup, so the throw below can name whichever view was missing.
    int id;
    // A break from any check jumps past the return to the error path.
    missingId: {
      id = R.id.notification_item_icon;
      ImageView notificationItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemIcon == null) {
        break missingId;
      }

      id = R.id.notification_item_text;
      TextView notificationItemText = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemText == null) {
        break missingId;
      }

      id = R.id.notification_item_title;
      TextView notificationItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemTitle == null) {
        break missingId;
      }

      id = R.id.tvNotificationLink;
      TextView tvNotificationLink = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationLink == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout, or the cast throws.
      return new NotificationDetailsItemBinding((ConstraintLayout) rootView, notificationItemIcon,
          notificationItemText, notificationItemTitle, tvNotificationLink);
    }
    // Example: with notification_item_title absent, id still holds R.id.notification_item_title
    // and tvNotificationLink is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
