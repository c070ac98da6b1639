/*
 * Gives typed access to the fragment_callbacks layout, whose root is a NestedScrollView holding
 * ten required children: containers, buttons, texts and an icon. The inflate overloads inflate the
 * layout detached, optionally add it to a parent, and hand the root to bind. bind looks up each
 * child in a fixed order and stops at the first one absent. Every reference is final, so the
 * binding describes one view tree for its whole life.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Unlike most of the bindings alongside it, this one exposes no separate root field; the scroll
 * root is reachable only through getRoot.
 */
public final class CallbacksBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout callbacks;

  @NonNull
  public final Button cancel;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout error;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final TextView header;

  @NonNull
  public final Button next;

  @NonNull
  public final LinearLayout page;

  @NonNull
  public final ConstraintLayout prevNext;

  /**
   * Private, so instances come only from bind after every child has been found, which keeps every
   * field non-null.
   */
  private CallbacksBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout callbacks,
      @NonNull Button cancel, @NonNull TextView description, @NonNull LinearLayout error,
      @NonNull ImageView errorIcon, @NonNull TextView errorMessage, @NonNull TextView header,
      @NonNull Button next, @NonNull LinearLayout page, @NonNull ConstraintLayout prevNext) {
    this.rootView = rootView;
    this.callbacks = callbacks;
    this.cancel = cancel;
    this.description = description;
    this.error = error;
    this.errorIcon = errorIcon;
    this.errorMessage = errorMessage;
    this.header = header;
    this.next = next;
    this.page = page;
    this.prevNext = prevNext;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CallbacksBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds the returned NestedScrollView
    // where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallbacksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; this keeps the return value the layout root, which bind and
    // getRoot rely on.
    View root = inflater.inflate(org.forgerock.android.auth.ui.R.layout.fragment_callbacks, parent, false);
    // A true flag with a null parent fails with NullPointerException at addView, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallbacksBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // Checks run in the order of the constructor's parameters. If, say, cancel and header are
      // both missing, cancel is found first and is the one reported, because the break leaves id
      // at cancel's ID.
      id = org.forgerock.android.auth.ui.R.id.callbacks;
      LinearLayout callbacks = ViewBindings.findChildViewById(rootView, id);
      if (callbacks == null) {
        break missingId;
      }

      id = org.forgerock.android.auth.ui.R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = org.forgerock.android.auth.ui.R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = org.forgerock.android.auth.ui.R.id.error;
      LinearLayout error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = org.forgerock.android.auth.ui.R.id.errorIcon;
      ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = org.forgerock.android.auth.ui.R.id.errorMessage;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = org.forgerock.android.auth.ui.R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = org.forgerock.android.auth.ui.R.id.next;
      Button next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = org.forgerock.android.auth.ui.R.id.page;
      LinearLayout page = ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      id = org.forgerock.android.auth.ui.R.id.prevNext;
      // The lookup result is assigned as an ConstraintLayout. A view of another type with this ID fails with
      // ClassCastException here, not with the missing-view error.
      ConstraintLayout prevNext = ViewBindings.findChildViewById(rootView, id);
      if (prevNext == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups pass. A root that is not a NestedScrollView
      // therefore surfaces as ClassCastException only when every child exists; otherwise the
      // missing-view error comes first.
      return new CallbacksBinding((NestedScrollView) rootView, callbacks, cancel, description,
          error, errorIcon, errorMessage, header, next, page, prevNext);
    }
    // getResourceName gives the package:id/entry form of the first missing ID, which ends the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
