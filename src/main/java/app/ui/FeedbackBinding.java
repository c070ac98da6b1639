/*
 * Binds the fragment_feedback layout: an edit text with its TextInputLayout, an error text view, a
 * loading FrameLayout, a submit button, another text view and a toolbar held as a
 * MainToolbarBinding, all under a RelativeLayout root. Both inflate forms build the tree and pass
 * the root to bind. bind checks each id in a fixed order and throws, naming the first missing one.
 * If none is missing, it builds the object with final fields.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.teldelor.MobileBanking.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText feedbackEditText;

  @NonNull
  public final TextView feedbackErrorMessage;

  @NonNull
  public final TextInputLayout feedbackTextLayout;

  @NonNull
  public final FrameLayout loadingContainer;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView tellUs;

  /**
   * Holds the binding made from the toolbar_layout view, so toolbar views are reached through it
   * rather than stored here.
   */
  @NonNull
  public final MainToolbarBinding toolbarLayout;

  private FeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText feedbackEditText, @NonNull TextView feedbackErrorMessage,
      @NonNull TextInputLayout feedbackTextLayout, @NonNull FrameLayout loadingContainer,
      @NonNull Button submitButton, @NonNull TextView tellUs,
      @NonNull MainToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.feedbackEditText = feedbackEditText;
    this.feedbackErrorMessage = feedbackErrorMessage;
    this.feedbackTextLayout = feedbackTextLayout;
    this.loadingContainer = loadingContainer;
    this.submitButton = submitButton;
    this.tellUs = tellUs;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attaching to the explicit addView below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Only the first absent view is reported. If feedback_edit_text and toolbar_layout are both
    // missing, the message names feedback_edit_text, because it is checked first.
    missingId: {
      id = R.id.feedback_edit_text;
      TextInputEditText feedbackEditText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEditText == null) {
        break missingId;
      }

      id = R.id.feedback_error_message;
      TextView feedbackErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (feedbackErrorMessage == null) {
        break missingId;
      }

      id = R.id.feedback_text_layout;
      TextInputLayout feedbackTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTextLayout == null) {
        break missingId;
      }

      id = R.id.loading_container;
      FrameLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.tell_us;
      TextView tellUs = ViewBindings.findChildViewById(rootView, id);
      if (tellUs == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // Only presence is checked here. The found view then goes to MainToolbarBinding.bind, and
      // any exception from that call leaves this method as is, not through the missing-id message.
      View toolbarLayout_ = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout_ == null) {
        break missingId;
      }
      MainToolbarBinding toolbarLayout = MainToolbarBinding.bind(toolbarLayout_);

      // The root is checked only by this cast, after all seven lookups succeed. A root of another
      // type throws ClassCastException.
      return new FeedbackBinding((RelativeLayout) rootView, feedbackEditText, feedbackErrorMessage,
          feedbackTextLayout, loadingContainer, submitButton, tellUs, toolbarLayout);
    }
    // Reached only through a break, so id is the failed lookup's id. getResourceName gives its
    // package:id/name form, for example ending in id/submit_button when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
