/*
 * Binds the views of the fragment_enter_payee layout to one object with a RelativeLayout root and
 * nineteen final public fields. Two of those fields hold nested bindings rather than views. Both
 * inflate forms build the tree and pass its root to bind. bind looks up each view by id among the
 * root's descendants, stops at the first one that is absent and throws with that id's resource
 * name. When every lookup succeeds, bind builds the object, so a binding always describes the
 * single view tree it was built from.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.teldelor.MobileBanking.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class EnterPayeeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addPayeeButtonLayout;

  @NonNull
  public final ImageView icon;

  /**
   * Holds the binding returned for the info_container view, not the view itself.
   */
  @NonNull
  public final InfoContainerBinding infoContainer;

  @NonNull
  public final ConstraintLayout linearLayout3;

  @NonNull
  public final RelativeLayout noPayeeContainer;

  @NonNull
  public final LinearLayout otherPayeeDetails;

  @NonNull
  public final TextInputEditText payeeAccountEdit;

  @NonNull
  public final TextView payeeDetailName;

  @NonNull
  public final Button payeeEnterCancel;

  @NonNull
  public final Button payeeEnterCont;

  /**
   * Holds a RowRecipientInputBinding for the payee_name_edit view, not an edit field, despite the
   * field's name.
   */
  @NonNull
  public final RowRecipientInputBinding payeeNameEdit;

  @NonNull
  public final TextInputLayout payeeNameInput;

  @NonNull
  public final RecyclerView payeeRecycler;

  @NonNull
  public final LinearLayout payeeRecyclerList;

  @NonNull
  public final ProgressBar payeeRecyclerProgress;

  @NonNull
  public final TextView payeeRecyclerText;

  @NonNull
  public final LinearLayout payeeRecyclerTextWrapper;

  @NonNull
  public final ConstraintLayout relativeLayout2;

  @NonNull
  public final TextView title;

  private EnterPayeeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addPayeeButtonLayout, @NonNull ImageView icon,
      @NonNull InfoContainerBinding infoContainer, @NonNull ConstraintLayout linearLayout3,
      @NonNull RelativeLayout noPayeeContainer, @NonNull LinearLayout otherPayeeDetails,
      @NonNull TextInputEditText payeeAccountEdit, @NonNull TextView payeeDetailName,
      @NonNull Button payeeEnterCancel, @NonNull Button payeeEnterCont,
      @NonNull RowRecipientInputBinding payeeNameEdit, @NonNull TextInputLayout payeeNameInput,
      @NonNull RecyclerView payeeRecycler, @NonNull LinearLayout payeeRecyclerList,
      @NonNull ProgressBar payeeRecyclerProgress, @NonNull TextView payeeRecyclerText,
      @NonNull LinearLayout payeeRecyclerTextWrapper, @NonNull ConstraintLayout relativeLayout2,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.addPayeeButtonLayout = addPayeeButtonLayout;
    this.icon = icon;
    this.infoContainer = infoContainer;
    this.linearLayout3 = linearLayout3;
    this.noPayeeContainer = noPayeeContainer;
    this.otherPayeeDetails = otherPayeeDetails;
    this.payeeAccountEdit = payeeAccountEdit;
    this.payeeDetailName = payeeDetailName;
    this.payeeEnterCancel = payeeEnterCancel;
    this.payeeEnterCont = payeeEnterCont;
    this.payeeNameEdit = payeeNameEdit;
    this.payeeNameInput = payeeNameInput;
    this.payeeRecycler = payeeRecycler;
    this.payeeRecyclerList = payeeRecyclerList;
    this.payeeRecyclerProgress = payeeRecyclerProgress;
    this.payeeRecyclerText = payeeRecyclerText;
    this.payeeRecyclerTextWrapper = payeeRecyclerTextWrapper;
    this.relativeLayout2 = relativeLayout2;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterPayeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterPayeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means parent only supplies layout params, and the addView below attaches the
    // root, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_enter_payee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterPayeeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field-name order and only the first miss is reported. If both icon and title
    // are absent, the error names icon, because icon is checked second and title last.
    missingId: {
      id = R.id.add_payee_button_layout;
      LinearLayout addPayeeButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (addPayeeButtonLayout == null) {
        break missingId;
      }

      // This id comes from butterknife.R rather than the app's R. The search still covers this
      // layout's tree, so a child must carry that same id value to be found.
      id = butterknife.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.info_container;
      // Only presence is checked before the nested bind. Any exception thrown by
      // InfoContainerBinding.bind leaves this method unchanged instead of passing through the
      // missing-id message below.
      View infoContainer_ = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer_ == null) {
        break missingId;
      }
      InfoContainerBinding infoContainer = InfoContainerBinding.bind(infoContainer_);

      id = R.id.linearLayout3;
      ConstraintLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.no_payee_container;
      RelativeLayout noPayeeContainer = ViewBindings.findChildViewById(rootView, id);
      if (noPayeeContainer == null) {
        break missingId;
      }

      id = R.id.other_payee_details;
      LinearLayout otherPayeeDetails = ViewBindings.findChildViewById(rootView, id);
      if (otherPayeeDetails == null) {
        break missingId;
      }

      id = R.id.payee_account_edit;
      TextInputEditText payeeAccountEdit = ViewBindings.findChildViewById(rootView, id);
      if (payeeAccountEdit == null) {
        break missingId;
      }

      id = R.id.payee_detail_name;
      TextView payeeDetailName = ViewBindings.findChildViewById(rootView, id);
      if (payeeDetailName == null) {
        break missingId;
      }

      id = R.id.payee_enter_cancel;
      Button payeeEnterCancel = ViewBindings.findChildViewById(rootView, id);
      if (payeeEnterCancel == null) {
        break missingId;
      }

      id = R.id.payee_enter_cont;
      Button payeeEnterCont = ViewBindings.findChildViewById(rootView, id);
      if (payeeEnterCont == null) {
        break missingId;
      }

      id = R.id.payee_name_edit;
      // This uses the same two steps as info_container: a presence check here, then
      // RowRecipientInputBinding.bind on the found view.
      View payeeNameEdit_ = ViewBindings.findChildViewById(rootView, id);
      if (payeeNameEdit_ == null) {
        break missingId;
      }
      RowRecipientInputBinding payeeNameEdit = RowRecipientInputBinding.bind(payeeNameEdit_);

      id = R.id.payee_name_input;
      TextInputLayout payeeNameInput = ViewBindings.findChildViewById(rootView, id);
      if (payeeNameInput == null) {
        break missingId;
      }

      id = R.id.payee_recycler;
      RecyclerView payeeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (payeeRecycler == null) {
        break missingId;
      }

      id = R.id.payee_recycler_list;
      LinearLayout payeeRecyclerList = ViewBindings.findChildViewById(rootView, id);
      if (payeeRecyclerList == null) {
        break missingId;
      }

      id = R.id.payee_recycler_progress;
      ProgressBar payeeRecyclerProgress = ViewBindings.findChildViewById(rootView, id);
      if (payeeRecyclerProgress == null) {
        break missingId;
      }

      id = R.id.payee_recycler_text;
      TextView payeeRecyclerText = ViewBindings.findChildViewById(rootView, id);
      if (payeeRecyclerText == null) {
        break missingId;
      }

      id = R.id.payee_recycler_text_wrapper;
      LinearLayout payeeRecyclerTextWrapper = ViewBindings.findChildViewById(rootView, id);
      if (payeeRecyclerTextWrapper == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      ConstraintLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      // Like icon, title takes its id from butterknife.R.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root's only check is this cast to RelativeLayout, made after all nineteen lookups
      // succeed. A root of another type throws ClassCastException, not the missing-id error.
      return new EnterPayeeBinding((RelativeLayout) rootView, addPayeeButtonLayout, icon,
          infoContainer, linearLayout3, noPayeeContainer, otherPayeeDetails, payeeAccountEdit,
          payeeDetailName, payeeEnterCancel, payeeEnterCont, payeeNameEdit, payeeNameInput,
          payeeRecycler, payeeRecyclerList, payeeRecyclerProgress, payeeRecyclerText,
          payeeRecyclerTextWrapper, relativeLayout2, title);
    }
    // This is reached only through a break, with id still holding the id whose lookup returned
    // null. getResourceName turns that id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
