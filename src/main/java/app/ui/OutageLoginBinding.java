/*
 * Binds the login outage notice, which offers a single action button beside its icon and title.
 * inflate produces the view, and bind resolves the children in a fixed order. The binding is built
 * only when all three lookups succeed; otherwise the first absent id is reported.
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

import com.google.android.material.button.MaterialButton;

import ca.teldelor.MobileBanking.R;

/**
 * Binding for outage_container_login: three required children under a root of type ConstraintLayout.
 */
public final class OutageLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton outageButton;

  @NonNull
  public final ImageView outageIcon;

  @NonNull
  public final TextView outageTitle;

  private OutageLoginBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton outageButton,
      @NonNull ImageView outageIcon, @NonNull TextView outageTitle) {
    this.rootView = rootView;
    this.outageButton = outageButton;
    this.outageIcon = outageIcon;
    this.outageTitle = outageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutageLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent-derived layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutageLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the result the layout root, which bind casts to ConstraintLayout. The
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.outage_container_login, parent, false);
    // parent must be non-null here, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutageLoginBinding bind(@NonNull View rootView) {
    // id holds the child being looked up, so a missing one can be reported by name.
    int id;
    // id always names the current lookup, so a break reports exactly the child that was not found.
    missingId: {
      id = R.id.outage_button;
      MaterialButton outageButton = ViewBindings.findChildViewById(rootView, id);
      if (outageButton == null) {
        break missingId;
      }

      id = R.id.outage_icon;
      ImageView outageIcon = ViewBindings.findChildViewById(rootView, id);
      if (outageIcon == null) {
        break missingId;
      }

      id = R.id.outage_title;
      TextView outageTitle = ViewBindings.findChildViewById(rootView, id);
      if (outageTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last. A root of another type throws ClassCastException,
      // not the missing-view NullPointerException.
      return new OutageLoginBinding((ConstraintLayout) rootView, outageButton, outageIcon, outageTitle);
    }
    // For example, an absent outage_button stops the lookups at once and produces a message naming
    // outage_button, even if the icon and title are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
