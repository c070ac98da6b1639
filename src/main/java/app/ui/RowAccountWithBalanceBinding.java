/*
 * Binds row_account_with_balance: six child views (balance, content, display, the dropdown menu
 * image, message and title) plus the ConstraintLayout root, which also serves as container.
 * inflate creates the tree, and bind fills each field by id in a fixed order, casting the root
 * part-way through. A missing child stops bind with a NullPointerException naming that id.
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

import ca.teldelor.MobileBanking.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of row_account_with_balance. container and rootView are the same ConstraintLayout
 * instance, and only bind() constructs it, after every lookup succeeds.
 */
public final class RowAccountWithBalanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView display;

  /**
   * Declared as ImageView, so bind casts the dropdown_menu view to ImageView, and a different
   * widget class there throws ClassCastException.
   */
  @NonNull
  public final ImageView dropdownMenu;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  private RowAccountWithBalanceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView balance,
      @NonNull TextView content, @NonNull TextView display, @NonNull ImageView dropdownMenu,
      @NonNull ConstraintLayout container, @NonNull TextView message, @NonNull TextView title) {
    this.rootView = rootView;
    this.balance = balance;
    this.content = content;
    this.display = display;
    this.dropdownMenu = dropdownMenu;
    this.container = container;
    this.message = message;
    this.title = title;
  }

  // Root view exposed through the binding interface.

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAccountWithBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAccountWithBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.row_account_with_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAccountWithBalanceBinding bind(@NonNull View rootView) {
    int id;
    // Every break carries the id of the failed lookup to the message. For example, with balance
    // present but content missing, id is the content id and the message names it.
    missingId: {
      id = R.id.balance;
      TextView balance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = androidx.transition.R.id.content;
      TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.display;
      TextView display = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (display == null) {
        break missingId;
      }

      id = R.id.dropdown_menu;
      ImageView dropdownMenu = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dropdownMenu == null) {
        break missingId;
      }

      // The root is cast between the dropdown_menu and message lookups. A root that is not a
      // ConstraintLayout therefore throws ClassCastException only if balance through dropdown_menu
      // were found; otherwise the missing-id exception comes first.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = androidx.transition.R.id.message;
      TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = butterknife.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new RowAccountWithBalanceBinding(container, balance, content, display,
          dropdownMenu, container, message, title);
    }
    // getResourceName turns the numeric id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
