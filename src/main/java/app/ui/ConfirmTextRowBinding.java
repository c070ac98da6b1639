/*
 * Gives typed access to the content, subtitle and title text views of the row_confirm_text layout
 * and to its ConstraintLayout root. inflate creates the views and hands them to bind, which
 * resolves each child in a fixed order and stops with a NullPointerException at the first id it
 * cannot find. bind can also be called on its own for a row inflated elsewhere.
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

public final class ConfirmTextRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private ConfirmTextRowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
      @NonNull ConstraintLayout root, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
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
  public static ConfirmTextRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmTextRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the row itself comes back for binding; when attachToParent is true
    // it is added to parent, which then must not be null.
    View root = inflater.inflate(ca.teldelor.MobileBanking.R.layout.row_confirm_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmTextRowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run content, subtitle, title; with subtitle and title both absent the exception
    // names subtitle, because the block is left at the first null.
    missingId: {
      id = androidx.transition.R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, androidx.transition.R.id.content);
      if (content == null) {
        break missingId;
      }

      // The same object as rootView, so the public root field and getRoot() are interchangeable;
      // casting fails if the inflated root is not a ConstraintLayout.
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

      return new ConfirmTextRowBinding((ConstraintLayout) rootView, content, root, subtitle, title);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
