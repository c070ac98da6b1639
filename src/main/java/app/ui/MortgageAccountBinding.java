/*
 * Gives typed access to the views of the row_mortgage_account layout: title, content, balance, an
 * image and a selection icon, plus the ConstraintLayout root exposed as selectionContainer.
 * inflate() builds the layout and hands its root to bind(). bind() resolves the child views by id
 * in order and returns a binding only when each one is present; otherwise it throws, naming the
 * first missing id.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.teldelor.MobileBanking.R;

public final class MortgageAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView imageView;

  /**
   * The same view as the root, not a separate child.
   */
  @NonNull
  public final ConstraintLayout selectionContainer;

  @NonNull
  public final ImageView selectionIcon;

  @NonNull
  public final TextView title;

  private MortgageAccountBinding(@NonNull ConstraintLayout rootView, @NonNull TextView balance,
      @NonNull TextView content, @NonNull ImageView imageView,
      @NonNull ConstraintLayout selectionContainer, @NonNull ImageView selectionIcon,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.balance = balance;
    this.content = content;
    this.imageView = imageView;
    this.selectionContainer = selectionContainer;
    this.selectionIcon = selectionIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MortgageAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MortgageAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated row for bind(). When attachToParent is
    // true, the row is then added to a parent that must not be null.
    View root = inflater.inflate(R.layout.row_mortgage_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MortgageAccountBinding bind(@NonNull View rootView) {
    // Always holds the id of the most recent lookup, so a break reports that view.
    int id;
    missingId: {
      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      // The content id comes from androidx.transition's R class, not the app's own R class.
      id = androidx.transition.R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // This is taken from the root, not looked up, so it cannot be missing. A root that is not a
      // ConstraintLayout fails with ClassCastException, not the missing-view message.
      ConstraintLayout selectionContainer = (ConstraintLayout) rootView;

      id = R.id.selection_icon;
      ImageView selectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectionIcon == null) {
        break missingId;
      }

      // Looked up last, after the root cast, so a missing title is reported only when every
      // earlier view exists.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same object as selectionContainer.
      return new MortgageAccountBinding((ConstraintLayout) rootView, balance, content, imageView,
          selectionContainer, selectionIcon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
