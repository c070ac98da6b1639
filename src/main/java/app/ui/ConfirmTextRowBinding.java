package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds row_confirm_text. The public root field is the same object as rootView.
 */
public final class ConfirmTextRowBinding implements LayoutBinding {
  @NonNull
  private final RootView rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final RootView root;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private ConfirmTextRowBinding(@NonNull RootView rootView, @NonNull TextView content,
      @NonNull RootView root, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.root = root;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RootView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the row is created unattached, with no parent layout
   * params.
   */
  @NonNull
  public static ConfirmTextRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmTextRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ca.teldelor.MobileBanking.R.layout.row_confirm_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmTextRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = androidx.transition.R.id.content;
      TextView content = ViewFinder.findViewById(rootView, androidx.transition.R.id.content);
      if (content == null) {
        break missingId;
      }

      // The cast sits between lookups, so a wrong root type throws ClassCastException before
      // subtitle or title is checked.
      RootView root = (RootView) rootView;

      id = ca.teldelor.MobileBanking.R.id.subtitle;
      TextView subtitle = ViewFinder.findViewById(rootView, ca.teldelor.MobileBanking.R.id.subtitle);
      if (subtitle == null) {
        break missingId;
      }

      id = butterknife.R.id.title;
      TextView title = ViewFinder.findViewById(rootView, butterknife.R.id.title);
      if (title == null) {
        break missingId;
      }

      // content, subtitle and title are all TextViews, so the compiler won't catch a swap in this
      // argument order.
      return new ConfirmTextRowBinding((RootView) rootView, content, root, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
