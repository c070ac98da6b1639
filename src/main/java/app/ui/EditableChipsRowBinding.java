/*
 * Binds the row_editable_chips layout: an EditText, a ChipGroup with four chips, an image, a
 * message and a title under a ConstraintLayout root. inflate creates the tree and hands it to
 * bind, which resolves nine children by id in a fixed order and treats the root itself as the
 * tenth field. The first child that cannot be found stops binding with a NullPointerException
 * naming its id, so a returned binding has every field set.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class EditableChipsRowBinding implements ViewBinding {
  /**
   * Same object as the public root field; both refer to the inflated row.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup amountsChipGroup;

  @NonNull
  public final EditText content;

  /**
   * Each chip is found by its own id across the whole row, not through amountsChipGroup, so
   * binding does not check that the chips sit inside that group.
   */
  @NonNull
  public final Chip firstChip;

  @NonNull
  public final Chip fourthChip;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView message;

  @NonNull
  public final Chip secondChip;

  @NonNull
  public final Chip thirdChip;

  @NonNull
  public final TextView title;

  /**
   * All four Chip parameters share a type. Passing them in numeric order would compile yet put
   * chips in the wrong fields.
   */
  private EditableChipsRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup amountsChipGroup, @NonNull EditText content, @NonNull Chip firstChip,
      @NonNull Chip fourthChip, @NonNull ImageView image, @NonNull ConstraintLayout root,
      @NonNull TextView message, @NonNull Chip secondChip, @NonNull Chip thirdChip,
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditableChipsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditableChipsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the row itself is bound; with attachToParent true it is then added to
    // parent, which must be non-null.
    View root = inflater.inflate(ca.teldelor.MobileBanking.R.layout.row_editable_chips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditableChipsRowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run amounts_chip_group, content, first_chip, fourth_chip, image_view, message,
    // second_chip, third_chip, title; if third_chip and title are both missing, the message names
    // third_chip because the block is left at the first null.
    missingId: {
      id = ca.teldelor.MobileBanking.R.id.amounts_chip_group;
      ChipGroup amountsChipGroup = ViewBindings.findChildViewById(rootView, ca.teldelor.MobileBanking.R.id.amounts_chip_group);
      if (amountsChipGroup == null) {
        break missingId;
      }

      id = androidx.transition.R.id.content;
      // The view with id content must be an EditText here; a plain TextView under that id fails
      // with ClassCastException on assignment.
      EditText content = ViewBindings.findChildViewById(rootView, androidx.transition.R.id.content);
      if (content == null) {
        break missingId;
      }

      id = ca.teldelor.MobileBanking.R.id.first_chip;
      Chip firstChip = ViewBindings.findChildViewById(rootView, ca.teldelor.MobileBanking.R.id.first_chip);
      if (firstChip == null) {
        break missingId;
      }

      id = ca.teldelor.MobileBanking.R.id.fourth_chip;
      Chip fourthChip = ViewBindings.findChildViewById(rootView, ca.teldelor.MobileBanking.R.id.fourth_chip);
      if (fourthChip == null) {
        break missingId;
      }

      id = ca.teldelor.MobileBanking.R.id.image_view;
      ImageView image = ViewBindings.findChildViewById(rootView, ca.teldelor.MobileBanking.R.id.image_view);
      if (image == null) {
        break missingId;
      }

      // root is the rootView cast, not a lookup; it is reached only if the five earlier lookups
      // succeed, and a root of another type throws ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = androidx.transition.R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, androidx.transition.R.id.message);
      if (message == null) {
        break missingId;
      }

      id = ca.teldelor.MobileBanking.R.id.second_chip;
      Chip secondChip = ViewBindings.findChildViewById(rootView, ca.teldelor.MobileBanking.R.id.second_chip);
      if (secondChip == null) {
        break missingId;
      }

      id = ca.teldelor.MobileBanking.R.id.third_chip;
      Chip thirdChip = ViewBindings.findChildViewById(rootView, ca.teldelor.MobileBanking.R.id.third_chip);
      if (thirdChip == null) {
        break missingId;
      }

      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, butterknife.R.id.title);
      if (title == null) {
        break missingId;
      }

      return new EditableChipsRowBinding((ConstraintLayout) rootView, amountsChipGroup, content, firstChip,
          fourthChip, image, root, message, secondChip, thirdChip, title);
    }
    // The last id tried is turned into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
