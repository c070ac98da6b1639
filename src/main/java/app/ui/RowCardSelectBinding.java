/*
 * Binds row_card_select: a card name text view, a check image, a remove image button and the
 * ConstraintLayout root, which also fills container. inflate creates the tree, and bind looks up
 * card_row_name, casts the root, then looks up check_button and remove_button. The binding is
 * constructed only after all of these succeed, and a missing child ends in a NullPointerException
 * naming its id.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import ca.teldelor.MobileBanking.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of row_card_select. container and rootView are the same ConstraintLayout instance.
 */
public final class RowCardSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cardRowName;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView checkButton;

  /**
   * Held as an ImageButton, so the remove_button view must be an ImageButton or the cast in bind
   * throws ClassCastException.
   */
  @NonNull
  public final ImageButton removeButton;

  private RowCardSelectBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cardRowName,
      @NonNull ConstraintLayout container, @NonNull ImageView checkButton,
      @NonNull ImageButton removeButton) {
    this.rootView = rootView;
    this.cardRowName = cardRowName;
    this.container = container;
    this.checkButton = checkButton;
    this.removeButton = removeButton;
  }

  // Root view exposed through the binding interface.

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCardSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCardSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.row_card_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCardSelectBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the failed lookup. For example, a missing check_button reports that
    // id even though card_row_name was already found.
    missingId: {
      id = R.id.card_row_name;
      TextView cardRowName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardRowName == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a ConstraintLayout fails with
      // ClassCastException only when card_row_name is present.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.check_button;
      ImageView checkButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkButton == null) {
        break missingId;
      }

      id = R.id.remove_button;
      ImageButton removeButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      return new RowCardSelectBinding(container, cardRowName, container, checkButton,
          removeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
