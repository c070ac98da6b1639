package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ca.teldelor.MobileBanking.R;
import app.ui.eAW;
import app.ui.eAX;

/**
 * Holds the views of row_card_select. container and rootView are the same RootView instance.
 */
public final class RowCardSelectBinding implements eAW {
  @NonNull
  private final RootView rootView;

  @NonNull
  public final TextView cardRowName;

  @NonNull
  public final RootView container;

  @NonNull
  public final ImageView checkButton;

  @NonNull
  public final ImageButton removeButton;

  private RowCardSelectBinding(@NonNull RootView rootView, @NonNull TextView cardRowName,
      @NonNull RootView container, @NonNull ImageView checkButton,
      @NonNull ImageButton removeButton) {
    this.rootView = rootView;
    this.cardRowName = cardRowName;
    this.container = container;
    this.checkButton = checkButton;
    this.removeButton = removeButton;
  }

  // Root view exposed through the binding interface.
  @Override
  public View MediaDescriptionCompat() {
    return getRoot();
  }

  @NonNull
  public RootView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCardSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCardSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_card_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCardSelectBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break the message names the first missing view.
    int id;
    missingId: {
      id = R.id.card_row_name;
      TextView cardRowName = (TextView) eAX.IconCompatParcelizer(rootView, id);
      if (cardRowName == null) {
        break missingId;
      }

      // This cast sits between lookups and does not change id; a root of the wrong type throws
      // ClassCastException and bypasses the missing-view message.
      RootView container = (RootView) rootView;

      id = R.id.check_button;
      ImageView checkButton = (ImageView) eAX.IconCompatParcelizer(rootView, id);
      if (checkButton == null) {
        break missingId;
      }

      id = R.id.remove_button;
      ImageButton removeButton = (ImageButton) eAX.IconCompatParcelizer(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      // container is passed as both the root and the container field.
      return new RowCardSelectBinding(container, cardRowName, container, checkButton,
          removeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
