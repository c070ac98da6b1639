/*
 * Gives typed access to the views of the fragment_empty_page layout: a button, a text view and an
 * image view under a LinearLayout root. Both inflate forms build the tree and pass its root to
 * bind, which finds the three views and stores them in final fields, or throws naming the first
 * one it cannot find.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.teldelor.MobileBanking.R;

public final class EmptyPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button createItemText;

  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final ImageView imageView;

  private EmptyPageBinding(@NonNull LinearLayout rootView, @NonNull Button createItemText,
      @NonNull TextView emptyMessage, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.createItemText = createItemText;
    this.emptyMessage = emptyMessage;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means parent is used only to build layout params, and the addView below does
    // the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_empty_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.create_item_text;
      Button createItemText = ViewBindings.findChildViewById(rootView, id);
      if (createItemText == null) {
        break missingId;
      }

      id = R.id.empty_message;
      TextView emptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessage == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root is never looked up; only its type is checked, by this cast, after all three
      // lookups succeed.
      return new EmptyPageBinding((LinearLayout) rootView, createItemText, emptyMessage, imageView);
    }
    // This is reached only through a break, so id holds the missing view's id; if empty_message is
    // absent, the message ends in its package:id/empty_message name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
