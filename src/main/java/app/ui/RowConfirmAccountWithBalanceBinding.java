/*
 * Binds the row_confirm_account_with_balance layout, whose ConstraintLayout root holds four text
 * views. inflate builds the view tree and passes it to bind. bind checks the children in the order
 * content, hint, subtitle, title and stops at the first one that is absent, throwing an exception
 * that names it.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Views of row_confirm_account_with_balance: content, hint, subtitle and title text views. The
 * root field is the same ConstraintLayout that getRoot() returns.
 */
public final class RowConfirmAccountWithBalanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private RowConfirmAccountWithBalanceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
      @NonNull TextView hint, @NonNull ConstraintLayout root, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.hint = hint;
    this.root = root;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowConfirmAccountWithBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowConfirmAccountWithBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters. When attachToParent is true, the
    // view is added by hand below, and parent must then be non-null.
    View root = inflater.inflate(ca.teldelor.MobileBanking.R.layout.row_confirm_account_with_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowConfirmAccountWithBalanceBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the exit path knows which ID failed. If only title is missing,
    // id ends as title's ID and the message names it.
    int id;
    missingId: {
      id = androidx.transition.R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, androidx.transition.R.id.content);
      if (content == null) {
        break missingId;
      }

      id = ca.teldelor.MobileBanking.R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, ca.teldelor.MobileBanking.R.id.hint);
      if (hint == null) {
        break missingId;
      }

      // This cast sits between the hint and subtitle lookups. A root of another type therefore
      // throws ClassCastException once content and hint are found, before subtitle or title is
      // checked. A missing content or hint still produces the missing-view message first.
      ConstraintLayout root = (ConstraintLayout) rootView;
      id = ca.teldelor.MobileBanking.R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, ca.teldelor.MobileBanking.R.id.subtitle);
      if (subtitle == null) {
        break missingId;
      }

      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, butterknife.R.id.title);
      if (title == null) {
        break missingId;
      }

      return new RowConfirmAccountWithBalanceBinding((ConstraintLayout) rootView, content, hint, root, subtitle,
          title);
    }
    // Only a break reaches this point, because the block otherwise ends in a return. The message
    // carries the full resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
