/*
 * Binds the deposit image confirmation layout, a ConstraintLayout root holding a preview image and
 * two buttons. inflate builds the tree from the layout resource and passes it to bind. bind
 * resolves the three ids in order and hands them to the private constructor, which stores them in
 * final fields set once.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.teldelor.MobileBanking.R;

public final class DepositConfirmImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final Button useButton;

  private DepositConfirmImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView previewImage,
      @NonNull Button retryButton, @NonNull Button useButton) {
    this.rootView = rootView;
    this.previewImage = previewImage;
    this.retryButton = retryButton;
    this.useButton = useButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositConfirmImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositConfirmImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root. When attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_deposit_confirm_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws while the root is already attached.
    return bind(root);
  }

  @NonNull
  public static DepositConfirmImageBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // id keeps the value last assigned. If only the use button is absent, the throw below names
    // deposit_confirm_image_use, because the first two lookups passed.
    missingId: {
      id = R.id.deposit_confirm_image_preview;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.deposit_confirm_image_retry;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.deposit_confirm_image_use;
      Button useButton = ViewBindings.findChildViewById(rootView, id);
      if (useButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other type throws ClassCastException even when all three
      // children exist.
      return new DepositConfirmImageBinding((ConstraintLayout) rootView, previewImage, retryButton,
          useButton);
    }
    // getResourceName turns the numeric id into its "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
