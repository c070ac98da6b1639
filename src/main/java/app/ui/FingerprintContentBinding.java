/*
 * Gives typed access to a layout whose root is a ScrollView containing a TextView. inflate()
 * creates the tree without attaching it, optionally adds it to the parent, then hands it to
 * bind(). bind() resolves the TextView or throws NullPointerException with the resource name of
 * the missing id.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ca.teldelor.MobileBanking.R;

public final class FingerprintContentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView content;

  private FingerprintContentBinding(@NonNull ScrollView rootView, @NonNull TextView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FingerprintContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FingerprintContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_enable_fingerprint_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FingerprintContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id constant is taken from androidx.transition's R class, so the TextView in the layout
      // must carry that id for the lookup to succeed.
      id = androidx.transition.R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The root is cast to ScrollView, so a root of any other type fails here with
      // ClassCastException.
      return new FingerprintContentBinding((ScrollView) rootView, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
