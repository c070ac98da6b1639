/*
 * Gives typed access to the views of the fragment_select_mfa_contact_method layout. inflate()
 * builds the tree and hands its root to bind(). bind() resolves two buttons, two guidelines and
 * two text views by id, wraps the included toolbar in its own binding and casts the root last. The
 * first absent view stops the lookup and is reported by id in a NullPointerException.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ca.teldelor.MobileBanking.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.Guideline;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the views of fragment_select_mfa_contact_method. The root is typed ConstraintLayout and both guidelines
 * Guideline, so the layout must use those types or bind() throws ClassCastException.
 */
public final class SelectMfaContactMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the id button_email_fragment_select_mfa_contact_method. Field names here do not
   * match the ids one to one, so renaming either side needs the bind() lookup checked.
   */
  @NonNull
  public final Button emailButton;

  /**
   * Filled from the id button_phone_fragment_select_mfa_contact_method.
   */
  @NonNull
  public final Button phoneButton;

  /**
   * Resolved by the camel-case id leftGuideline, unlike the snake-case ids of the other views.
   */
  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Binding of the included toolbar view, created with MainToolbarBinding.bind.
   */
  @NonNull
  public final MainToolbarBinding toolbarLayout;

  private SelectMfaContactMethodBinding(@NonNull ConstraintLayout rootView, @NonNull Button emailButton,
      @NonNull Button phoneButton, @NonNull Guideline leftGuideline,
      @NonNull Guideline rightGuideline, @NonNull TextView subtitleText,
      @NonNull TextView titleText, @NonNull MainToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.emailButton = emailButton;
    this.phoneButton = phoneButton;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Returns the root with its ConstraintLayout type; it is also ViewBinding.getRoot(), which sees it as a
   * View.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectMfaContactMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectMfaContactMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; the addView below does that and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_select_mfa_contact_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectMfaContactMethodBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null. For example, if the email button
      // and the title text are both absent, only the email button's id is reported.
      id = R.id.button_email_fragment_select_mfa_contact_method;
      Button emailButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (emailButton == null) {
        break missingId;
      }

      id = R.id.button_phone_fragment_select_mfa_contact_method;
      Button phoneButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (phoneButton == null) {
        break missingId;
      }

      id = R.id.leftGuideline;
      // A view under this id that is not a constraint Guideline fails this cast even if it is
      // otherwise present.
      Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.text_subtitle_fragment_select_mfa_contact_method;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.text_title_fragment_select_mfa_contact_method;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Exceptions from MainToolbarBinding.bind leave this method directly, without the missing-id
      // message.
      MainToolbarBinding binding_toolbarLayout = MainToolbarBinding.bind(toolbarLayout);

      // The root cast comes only after every lookup succeeds, so a wrong root type appears only
      // when all children are present.
      return new SelectMfaContactMethodBinding((ConstraintLayout) rootView, emailButton, phoneButton,
          leftGuideline, rightGuideline, subtitleText, titleText, binding_toolbarLayout);
    }
    // id holds the lookup that returned null. getResourceName expands it to the package:id/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
