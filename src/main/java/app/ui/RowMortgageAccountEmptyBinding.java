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
 * Binding for row_mortgage_account_empty. Only bind constructs it, so all seven view fields are
 * non-null.
 */
public final class RowMortgageAccountEmptyBinding implements eAW {
  @NonNull
  private final RootView rootView;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView message;

  @NonNull
  public final RootView container;

  @NonNull
  public final ImageView selectionIcon;

  @NonNull
  public final TextView title;

  private RowMortgageAccountEmptyBinding(@NonNull RootView rootView, @NonNull TextView balance,
      @NonNull TextView content, @NonNull ImageView imageView, @NonNull TextView message,
      @NonNull RootView container, @NonNull ImageView selectionIcon, @NonNull TextView title) {
    this.rootView = rootView;
    this.balance = balance;
    this.content = content;
    this.imageView = imageView;
    this.message = message;
    this.container = container;
    this.selectionIcon = selectionIcon;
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
  public static RowMortgageAccountEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMortgageAccountEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the row's own root. If attachToParent is
    // true, parent must be non-null because it is added explicitly below.
    View root = inflater.inflate(R.layout.row_mortgage_account_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMortgageAccountEmptyBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, reported if that view is missing.
    int id;
    // Lookups run balance, content, image_view, message, selection_icon, title. The first gap ends
    // the block and is the only id reported.
    missingId: {
      id = R.id.balance;
      TextView balance = eAX.IconCompatParcelizer(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = eAX.IconCompatParcelizer(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = eAX.IconCompatParcelizer(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = eAX.IconCompatParcelizer(rootView, id);
      if (message == null) {
        break missingId;
      }

      // No lookup here, just the root cast to RootView. The container field aliases rootView.
      RootView container = (RootView) rootView;

      id = R.id.selection_icon;
      ImageView selectionIcon = eAX.IconCompatParcelizer(rootView, id);
      if (selectionIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = eAX.IconCompatParcelizer(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new RowMortgageAccountEmptyBinding((RootView) rootView, balance, content, imageView,
          message, container, selectionIcon, title);
    }
    // The numeric id is turned into its resource name so the message reads as a layout id rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
