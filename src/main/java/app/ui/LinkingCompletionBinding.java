/*
 * Binds a completion screen with a done button, a manage link text and two headings. bind checks
 * the button and the three text views by ID in order and throws, naming the missing ID, if any is
 * absent. container is the root itself rather than a looked-up child, so it and getRoot() refer to
 * the same view. inflate hands its newly inflated root to bind.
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

import com.google.android.material.button.MaterialButton;
import com.teldelor.mobile.sdk.secure.R;

public final class LinkingCompletionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton done;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView manageId;

  @NonNull
  public final TextView tvH1;

  @NonNull
  public final TextView tvH2;

  private LinkingCompletionBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton done,
      @NonNull ConstraintLayout container, @NonNull TextView manageId, @NonNull TextView tvH1,
      @NonNull TextView tvH2) {
    this.rootView = rootView;
    this.done = done;
    this.container = container;
    this.manageId = manageId;
    this.tvH1 = tvH1;
    this.tvH2 = tvH2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkingCompletionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkingCompletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached by the inflater; the explicit addView below runs only for
    // attachToParent true and requires a non-null parent.
    View root = inflater.inflate(R.layout.frag_linking_completion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkingCompletionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.done;
      MaterialButton done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      // No lookup happens here: the root also serves as container, so this step can fail only
      // through the cast, and id still holds the done button's ID.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.manage_id;
      TextView manageId = ViewBindings.findChildViewById(rootView, id);
      if (manageId == null) {
        break missingId;
      }

      id = R.id.tv_h1;
      TextView tvH1 = ViewBindings.findChildViewById(rootView, id);
      if (tvH1 == null) {
        break missingId;
      }

      id = R.id.tv_h2;
      TextView tvH2 = ViewBindings.findChildViewById(rootView, id);
      if (tvH2 == null) {
        break missingId;
      }

      // rootView and container are the same reference after this constructor.
      return new LinkingCompletionBinding((ConstraintLayout) rootView, done, container, manageId, tvH1,
          tvH2);
    }
    // Only a break reaches this line; the resource name of the failing ID goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
