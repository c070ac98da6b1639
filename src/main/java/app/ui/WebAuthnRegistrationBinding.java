package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** The views of the WebAuthn registration screen: a progress bar shown while the passkey is used. */
public final class WebAuthnRegistrationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  private WebAuthnRegistrationBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebAuthnRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(org.forgerock.android.auth.ui.R.layout.fragment_webauthn_registration_callback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id = org.forgerock.android.auth.ui.R.id.progress_bar;
    ProgressBar progressBar = ViewBindings.findChildViewById(root, id);
    if (progressBar == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    return new WebAuthnRegistrationBinding((ConstraintLayout) root, progressBar);
  }
}
