/*
 * Wraps an inflated item_teldelor_id layout in a typed object that holds its delete button, name
 * text, check image and root. Both inflate methods end in bind, and callers may also pass an
 * already inflated view straight to bind. bind looks up each required view in a fixed order and
 * fails at the first one that is absent.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.teldelor.mobile.sdk.secure.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Typed view binding for R.layout.item_teldelor_id. Construction asserts that every referenced view ID is present in the inflated layout.
 */
public final class AccountIdItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final TextView idName;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imgCheck;

  /**
   * Root view of the layout: ConstraintLayout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private AccountIdItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnDelete,
      @NonNull TextView idName, @NonNull ConstraintLayout rootLayout, @NonNull ImageView imgCheck) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.idName = idName;
    this.rootLayout = rootLayout;
    this.imgCheck = imgCheck;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  /**
   * Inflate without a parent ViewGroup; the result is NOT yet attached.
   */
  @NonNull
  public static AccountIdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate into {@code parent}; when {@code attachToParent} is false, the caller attaches.
   */
  @NonNull
  public static AccountIdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater only takes layout params from parent; addView
    // does the attaching, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_teldelor_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountIdItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id naming the first
    // absent view; e.g. with btn_delete found and id_name absent, the message names id_name.
    missingId: {
      id = R.id.btn_delete;
      ImageButton btnDelete = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.id_name;
      TextView idName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (idName == null) {
        break missingId;
      }

      // rootLayout is the root itself, so rootLayout and rootView hold one object; a root that is
      // not a ConstraintLayout throws ClassCastException here, before img_check is looked up.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      id = R.id.img_check;
      ImageView imgCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      return new AccountIdItemBinding((ConstraintLayout) rootView, btnDelete, idName, rootLayout, imgCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
