package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ca.teldelor.MobileBanking.R;
import app.ui.eAW;
import app.ui.eAX;

/**
 * Binding for row_payee, holding a checkbox image, content and title. All are non-null after bind.
 */
public final class RowPayeeBinding implements eAW {
  @NonNull
  private final RootView rootView;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final TextView content;

  @NonNull
  public final RootView container;

  @NonNull
  public final TextView title;

  private RowPayeeBinding(@NonNull RootView rootView, @NonNull ImageView checkbox,
      @NonNull TextView content, @NonNull RootView container, @NonNull TextView title) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.content = content;
    this.container = container;
    this.title = title;
  }

  @Override
  @NonNull
  public View MediaDescriptionCompat() {
    return getRootView();
  }

  @NonNull
  public RootView getRootView() {
    return rootView;
  }

  @NonNull
  public static RowPayeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false, then adds to parent only on request. parent must be
   * non-null in that case.
   */
  @NonNull
  public static RowPayeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_payee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPayeeBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, reported if that view is missing.
    int id;
    // The order checkbox, content, title decides which id is named when several are missing.
    missingId: {
      id = R.id.checkbox;
      ImageView checkbox = eAX.IconCompatParcelizer(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = eAX.IconCompatParcelizer(rootView, id);
      if (content == null) {
        break missingId;
      }

      // container aliases rootView through a cast. It fails with ClassCastException if the root is
      // another view type.
      RootView container = (RootView) rootView;

      id = R.id.title;
      TextView title = eAX.IconCompatParcelizer(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new RowPayeeBinding((RootView) rootView, checkbox, content, container, title);
    }
    // id holds the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
