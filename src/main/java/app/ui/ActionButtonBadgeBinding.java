/*
 * Binds a small badge layout: a FrameLayout root holding one TextView badge. bind needs a single
 * id lookup, and the root itself fills the container field.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.teldelor.MobileBanking.R;

public final class ActionButtonBadgeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView buttonBadge;

  @NonNull
  public final FrameLayout container;

  private ActionButtonBadgeBinding(@NonNull FrameLayout rootView, @NonNull TextView buttonBadge,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.buttonBadge = buttonBadge;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionButtonBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionButtonBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. When attachToParent is true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.layout_action_button_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionButtonBadgeBinding bind(@NonNull View rootView) {
    // id holds the child being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.button_badge;
      TextView buttonBadge = ViewBindings.findChildViewById(rootView, id);
      if (buttonBadge == null) {
        break missingId;
      }

      // container comes from casting the root, not from a lookup, so it and getRoot() are the same
      // FrameLayout. A root that is not a FrameLayout throws ClassCastException once the badge is
      // found.
      FrameLayout container = (FrameLayout) rootView;

      return new ActionButtonBadgeBinding((FrameLayout) rootView, buttonBadge, container);
    }
    // button_badge is the only lookup, so this message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
