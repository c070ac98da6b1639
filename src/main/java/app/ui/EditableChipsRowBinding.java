package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds row_editable_chips: a chip group, four chips, an editable content field, an image, a
 * message and a title.
 */
public final class EditableChipsRowBinding implements LayoutBinding {
  @NonNull
  private final RootView rootView;

  /**
   * Fields follow alphabetical order (firstChip, fourthChip, ..., secondChip, thirdChip), not
   * numeric order.
   */
  @NonNull
  public final ChipGroupView amountsChipGroup;

  @NonNull
  public final EditText content;

  @NonNull
  public final ChipView firstChip;

  @NonNull
  public final ChipView fourthChip;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RootView root;

  @NonNull
  public final TextView message;

  @NonNull
  public final ChipView secondChip;

  @NonNull
  public final ChipView thirdChip;

  @NonNull
  public final TextView title;

  /**
   * All four ChipView parameters share a type. Passing them in numeric order would compile yet put
   * chips in the wrong fields.
   */
  private EditableChipsRowBinding(@NonNull RootView rootView,
      @NonNull ChipGroupView amountsChipGroup, @NonNull EditText content, @NonNull ChipView firstChip,
      @NonNull ChipView fourthChip, @NonNull ImageView image, @NonNull RootView root,
      @NonNull TextView message, @NonNull ChipView secondChip, @NonNull ChipView thirdChip,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.amountsChipGroup = amountsChipGroup;
    this.content = content;
    this.firstChip = firstChip;
    this.fourthChip = fourthChip;
    this.image = image;
    this.root = root;
    this.message = message;
    this.secondChip = secondChip;
    this.thirdChip = thirdChip;
    this.title = title;
  }

  @Override
  @NonNull
  public RootView getRoot() {
    return rootView;
  }

  @NonNull
  public static EditableChipsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditableChipsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attachment to the addView below, which needs a non-null parent.
    View root = inflater.inflate(ca.teldelor.MobileBanking.R.layout.row_editable_chips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ten lookups run in field order. The first absent ID ends the block and is reported, so a
   * layout missing several views names only one.
   */
  @NonNull
  public static EditableChipsRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ca.teldelor.MobileBanking.R.id.amounts_chip_group;
      ChipGroupView amountsChipGroup = ViewFinder.findViewById(rootView, ca.teldelor.MobileBanking.R.id.amounts_chip_group);
      if (amountsChipGroup == null) {
        break missingId;
      }

      id = androidx.transition.R.id.content;
      EditText content = ViewFinder.findViewById(rootView, androidx.transition.R.id.content);
      if (content == null) {
        break missingId;
      }

      id = ca.teldelor.MobileBanking.R.id.first_chip;
      ChipView firstChip = ViewFinder.findViewById(rootView, ca.teldelor.MobileBanking.R.id.first_chip);
      if (firstChip == null) {
        break missingId;
      }

      id = ca.teldelor.MobileBanking.R.id.fourth_chip;
      ChipView fourthChip = ViewFinder.findViewById(rootView, ca.teldelor.MobileBanking.R.id.fourth_chip);
      if (fourthChip == null) {
        break missingId;
      }

      id = ca.teldelor.MobileBanking.R.id.image_view;
      ImageView image = ViewFinder.findViewById(rootView, ca.teldelor.MobileBanking.R.id.image_view);
      if (image == null) {
        break missingId;
      }

      // The cast runs mid-sequence. A wrong root type throws ClassCastException before message,
      // secondChip, thirdChip or title is checked.
      RootView root = (RootView) rootView;

      id = androidx.transition.R.id.message;
      TextView message = ViewFinder.findViewById(rootView, androidx.transition.R.id.message);
      if (message == null) {
        break missingId;
      }

      id = ca.teldelor.MobileBanking.R.id.second_chip;
      ChipView secondChip = ViewFinder.findViewById(rootView, ca.teldelor.MobileBanking.R.id.second_chip);
      if (secondChip == null) {
        break missingId;
      }

      id = ca.teldelor.MobileBanking.R.id.third_chip;
      ChipView thirdChip = ViewFinder.findViewById(rootView, ca.teldelor.MobileBanking.R.id.third_chip);
      if (thirdChip == null) {
        break missingId;
      }

      id = butterknife.R.id.title;
      TextView title = ViewFinder.findViewById(rootView, butterknife.R.id.title);
      if (title == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly. message and title, and the four chips,
      // are interchangeable to the compiler.
      return new EditableChipsRowBinding((RootView) rootView, amountsChipGroup, content, firstChip,
          fourthChip, image, root, message, secondChip, thirdChip, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
