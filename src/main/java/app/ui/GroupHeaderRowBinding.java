package app.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the group header row that the contact-us layout includes several times. Its only
 * caller (ContactUsBinding) binds it to each included row and keeps it; none reads a child view.
 */
public final class GroupHeaderRowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private GroupHeaderRowBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupHeaderRowBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new GroupHeaderRowBinding(rootView);
  }
}
