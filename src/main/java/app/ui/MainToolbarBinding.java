package app.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the toolbar that screens include as toolbar_layout. Callers only bind it to the
 * included view and keep it; none of them reads a child view.
 */
public final class MainToolbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private MainToolbarBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MainToolbarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new MainToolbarBinding(rootView);
  }
}
