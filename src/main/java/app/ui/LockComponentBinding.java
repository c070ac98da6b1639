/*
 * Binds the lock component layout, whose root is itself the only view. The root and the
 * lockComponent field are the same ImageView.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.teldelor.mobile.sdk.secure.R;
import androidx.viewbinding.ViewBinding;

public final class LockComponentBinding implements ViewBinding {
  private final ImageView rootView;

  public final ImageView lockComponent;

  private LockComponentBinding(ImageView rootView, ImageView lockComponent) {
    this.rootView = rootView;
    this.lockComponent = lockComponent;
  }

  @Override
  public ImageView getRoot() {
    return rootView;
  }

  public static LockComponentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LockComponentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lock_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LockComponentBinding bind(View rootView) {
    // A null root is rejected by name here. With no child lookups, this is the only missing-view
    // check.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no id lookup, because the root is the lock image itself. A root that is not an
    // ImageView fails this cast with ClassCastException.
    ImageView lockComponent = (ImageView) rootView;

    return new LockComponentBinding((ImageView) rootView, lockComponent);
  }
}
