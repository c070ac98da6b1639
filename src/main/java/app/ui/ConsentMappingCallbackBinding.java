/*
 * Gives typed access to the fragment_consent_mapping_callback layout. It holds five required
 * children — a consent CheckBox, display-name and privacy texts, a fields container and an icon —
 * under a ConstraintLayout root. The inflate overloads inflate the layout detached, optionally add
 * it to a parent, then call bind. bind checks each child in a fixed order and builds the instance
 * only if all five exist. No root field is exposed; the root is reachable only through getRoot.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding for fragment_consent_mapping_callback. It needs five children (acceptConsent,
 * displayName, fields, icon, privacy) under a root of type ConstraintLayout.
 */
public final class ConsentMappingCallbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox acceptConsent;

  @NonNull
  public final TextView displayName;

  @NonNull
  public final LinearLayout fields;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView privacy;

  private ConsentMappingCallbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox acceptConsent, @NonNull TextView displayName,
      @NonNull LinearLayout fields, @NonNull ImageView icon, @NonNull TextView privacy) {
    this.rootView = rootView;
    this.acceptConsent = acceptConsent;
    this.displayName = displayName;
    this.fields = fields;
    this.icon = icon;
    this.privacy = privacy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsentMappingCallbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the caller to add the returned
    // ConstraintLayout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsentMappingCallbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the layout root rather than the parent.
    View root = inflater.inflate(org.forgerock.android.auth.ui.R.layout.fragment_consent_mapping_callback, parent, false);
    // When true the parent must be non-null; a null parent fails at addView with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsentMappingCallbackBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // Lookups go acceptConsent, displayName, fields, icon, privacy. If displayName and privacy
      // are both missing, the error names displayName, since id stops at the first ID that
      // returned null.
      id = org.forgerock.android.auth.ui.R.id.acceptConsent;
      CheckBox acceptConsent = ViewBindings.findChildViewById(rootView, id);
      if (acceptConsent == null) {
        break missingId;
      }

      id = org.forgerock.android.auth.ui.R.id.displayName;
      TextView displayName = ViewBindings.findChildViewById(rootView, id);
      if (displayName == null) {
        break missingId;
      }

      id = org.forgerock.android.auth.ui.R.id.fields;
      LinearLayout fields = ViewBindings.findChildViewById(rootView, id);
      if (fields == null) {
        break missingId;
      }

      id = org.forgerock.android.auth.ui.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = org.forgerock.android.auth.ui.R.id.privacy;
      TextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      // The root cast happens only here, after all five lookups. A root that is not a
      // ConstraintLayout fails with ClassCastException only when every child was found.
      return new ConsentMappingCallbackBinding((ConstraintLayout) rootView, acceptConsent, displayName,
          fields, icon, privacy);
    }
    // id holds the first missing child's ID; getResourceName expands it to package:id/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
