/*
 * Holds typed references to the views of the row_chips layout, rooted in a ConstraintLayout. The
 * inflate overloads inflate that layout and pass its root to bind. bind looks up the chip group,
 * image, message and title in that order and builds the binding only if all are found. If one is
 * missing, the NullPointerException names the first absent id.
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
import com.google.android.material.chip.ChipGroup;

/**
 * Typed references to the views of row_chips; chipGroup must be a ChipGroup or the cast
 * throws.
 */
public final class ChipsRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final ImageView imageView;

  /**
   * This is the root view itself, the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootCopy;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  private ChipsRowBinding(@NonNull ConstraintLayout rootView, @NonNull ChipGroup chipGroup,
      @NonNull ImageView imageView, @NonNull ConstraintLayout rootCopy, @NonNull TextView message,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
    this.imageView = imageView;
    this.rootCopy = rootCopy;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChipsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, with the parent supplying only layout params. When
    // attachToParent is true, the parent is added to explicitly afterwards and must not be null.
    View root = inflater.inflate(R.layout.row_chips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipsRowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    // Because id is reassigned before each lookup, a break leaves it on the view that failed. For
    // example, a layout lacking both message and title reports message.
    missingId: {
      id = R.id.chip_group;
      ChipGroup chipGroup = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // This is the root, so it needs no null check. A root that is not a ConstraintLayout throws
      // ClassCastException here, before message and title are searched.
      ConstraintLayout rootCopy = (ConstraintLayout) rootView;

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

      return new ChipsRowBinding((ConstraintLayout) rootView, chipGroup, imageView, rootCopy, message,
          title);
    }
    // getResourceName turns the numeric id into its full name, such as package:id/entry, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
