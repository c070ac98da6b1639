/*
 * Wraps the fingerprint layout's views in one object with typed, non-null references. inflate
 * builds the layout and hands its root to bind. bind casts the root, looks up five required
 * TextViews by id in a fixed order, and either returns the binding or throws naming the first
 * missing id. Callers keep the binding and use getRoot as the view to show.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import ca.teldelor.MobileBanking.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FingerprintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same ConstraintLayout object as rootView, because bind passes the cast root for both
   * arguments.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final TextView fingerprintError;

  @NonNull
  public final TextView fingerprintLocked;

  @NonNull
  public final TextView fingerprintLockedTitle;

  @NonNull
  public final TextView fingerprintMessage;

  @NonNull
  public final TextView fingerprintSensor;

  private FingerprintBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rootContainer,
      @NonNull TextView fingerprintError, @NonNull TextView fingerprintLocked,
      @NonNull TextView fingerprintLockedTitle, @NonNull TextView fingerprintMessage,
      @NonNull TextView fingerprintSensor) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.fingerprintError = fingerprintError;
    this.fingerprintLocked = fingerprintLocked;
    this.fingerprintLockedTitle = fingerprintLockedTitle;
    this.fingerprintMessage = fingerprintMessage;
    this.fingerprintSensor = fingerprintSensor;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static FingerprintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FingerprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent,
    // while parent still supplies layout params. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_fingerprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FingerprintBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each break leaves this block with id still set to the lookup that failed. For example, if
    // fingerprint_locked is absent, id holds R.id.fingerprint_locked, and fingerprint_locked_title
    // and the later ids are never checked.
    missingId: {
      // The cast runs before any lookup. A root that is not a ConstraintLayout therefore throws
      // ClassCastException before any missing id can be reported.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.fingerprint_error;
      // findChildViewById is generic, so a view under this id that is not a TextView throws
      // ClassCastException at this assignment instead of reaching the missing-id report.
      TextView fingerprintError = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintError == null) {
        break missingId;
      }

      id = R.id.fingerprint_locked;
      TextView fingerprintLocked = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintLocked == null) {
        break missingId;
      }

      id = R.id.fingerprint_locked_title;
      TextView fingerprintLockedTitle = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintLockedTitle == null) {
        break missingId;
      }

      id = R.id.fingerprint_message;
      TextView fingerprintMessage = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintMessage == null) {
        break missingId;
      }

      id = R.id.fingerprint_sensor;
      TextView fingerprintSensor = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintSensor == null) {
        break missingId;
      }

      return new FingerprintBinding(rootView_, rootView_, fingerprintError, fingerprintLocked,
          fingerprintLockedTitle, fingerprintMessage, fingerprintSensor);
    }
    // getResourceName returns the package:type/entry form, so the message names the id as text,
    // not as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
