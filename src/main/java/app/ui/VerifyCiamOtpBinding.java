/*
 * Binds the fragment_verify_ciam_otp layout, whose root is itself a FragmentContainerView, so bind
 * needs no child search and only checks for null and casts. rootView and fragmentContainer hold
 * the same object, and getRoot returns it typed as View for ViewBinding callers.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import ca.teldelor.MobileBanking.R;

/**
 * A view binding for a [View] identified as @layout/fragment_verify_ciam_otp that simplifies finding
 * and binding the individual subviews.
 */
public final class VerifyCiamOtpBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  private VerifyCiamOtpBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public FragmentContainerView getRootView() {
    return rootView;
  }

  @NonNull
  public static VerifyCiamOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyCiamOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view only when asked; attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_verify_ciam_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyCiamOtpBinding bind(@NonNull View rootView) {
    // Casting null would succeed and leave null fields, so null is rejected here with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException.
    FragmentContainerView fragmentContainer = (FragmentContainerView) rootView;
    return new VerifyCiamOtpBinding((FragmentContainerView) rootView, fragmentContainer);
  }
}
