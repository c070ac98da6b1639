/*
 * Binds the fragment_wire_transfer_step_3 layout: a RelativeLayout root with a text input layout
 * and its edit text, an error text, a loading container, two text views and an included toolbar.
 * bind looks up the seven children in a fixed order, wraps the toolbar view in a
 * MainToolbarBinding, and only then casts the root. A missing child stops the sequence and is
 * reported by resource name. getRoot returns the same RelativeLayout as getRootLayout.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ca.teldelor.MobileBanking.R;

/**
 * A view binding for a [View] identified as @layout/fragment_wire_transfer_step_3 that simplifies
 * finding and binding the individual subviews.
 */
public final class WireTransferStep3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by its own id, feedback_edit_text, separately from feedbackTextLayout, so both must be
   * present under the root.
   */
  @NonNull
  public final TextInputEditText feedbackEditText;

  @NonNull
  public final TextView feedbackErrorMessage;

  @NonNull
  public final TextInputLayout feedbackTextLayout;

  @NonNull
  public final FrameLayout loadingContainer;

  @NonNull
  public final TextView recipientTitle;

  @NonNull
  public final TextView subtext;

  /**
   * Wraps the view with id toolbar_layout; its inner views come from MainToolbarBinding.bind, not
   * from lookups here.
   */
  @NonNull
  public final MainToolbarBinding toolbarLayout;

  private WireTransferStep3Binding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText feedbackEditText, @NonNull TextView feedbackErrorMessage,
      @NonNull TextInputLayout feedbackTextLayout, @NonNull FrameLayout loadingContainer,
      @NonNull TextView recipientTitle, @NonNull TextView subtext,
      @NonNull MainToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.feedbackEditText = feedbackEditText;
    this.feedbackErrorMessage = feedbackErrorMessage;
    this.feedbackTextLayout = feedbackTextLayout;
    this.loadingContainer = loadingContainer;
    this.recipientTitle = recipientTitle;
    this.subtext = subtext;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Exposes the RelativeLayout root as a plain View for the ViewBinding interface.
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static WireTransferStep3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WireTransferStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, using the parent only for LayoutParams; attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_wire_transfer_step_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WireTransferStep3Binding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // Order sets which id is reported: with feedback_edit_text present but
      // feedback_error_message missing, the sequence breaks at the second lookup and names
      // feedback_error_message.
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

      id = R.id.recipient_title;
      TextView recipientTitle = ViewBindings.findChildViewById(rootView, id);
      if (recipientTitle == null) {
        break missingId;
      }

      id = R.id.subtext;
      TextView subtext = ViewBindings.findChildViewById(rootView, id);
      if (subtext == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Built only after all seven lookups succeed, since toolbar_layout is checked last.
      MainToolbarBinding toolbarLayoutBinding = MainToolbarBinding.bind(toolbarLayout);

      // The cast is the last step, so a root that is not a RelativeLayout throws
      // ClassCastException only after every child was found.
      return new WireTransferStep3Binding((RelativeLayout) rootView, feedbackEditText,
          feedbackErrorMessage, feedbackTextLayout, loadingContainer, recipientTitle, subtext,
          toolbarLayoutBinding);
    }
    // Resolves the failed id, still held in id after the break, to its package:id/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
