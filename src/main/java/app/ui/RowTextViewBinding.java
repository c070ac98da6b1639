/*
 * Binds row_text_view, a ConstraintLayout holding a text view and an image view. Callers either
 * inflate the layout here or pass an existing view to bind. bind finds both children and returns a
 * binding, or throws naming the first child it could not find.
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

/**
 * Views of row_text_view. The root field and getRoot() return the same ConstraintLayout instance.
 */
public final class RowTextViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to the view whose ID is content; the field name and the ID differ.
   */
  @NonNull
  public final TextView text;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout root;

  private RowTextViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView text,
      @NonNull ImageView imageView, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.text = text;
    this.imageView = imageView;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. With attachToParent true, parent must be
    // non-null, because the view is added through parent.addView rather than by the inflater.
    View root = inflater.inflate(ca.teldelor.MobileBanking.R.layout.row_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTextViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run content first, then image_view. id is set before each one so that a failure
      // message names the child that was absent.
      id = androidx.transition.R.id.content;
      TextView text = ViewBindings.findChildViewById(rootView, androidx.transition.R.id.content);
      if (text == null) {
        break missingId;
      }

      id = ca.teldelor.MobileBanking.R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, ca.teldelor.MobileBanking.R.id.image_view);
      if (imageView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, not with the
      // missing-view message.
      ConstraintLayout root = (ConstraintLayout) rootView;
      return new RowTextViewBinding((ConstraintLayout) rootView, text, imageView, root);
    }
    // Reached only by a break. The resource name of the last assigned id forms the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
