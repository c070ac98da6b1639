/*
 * Binds an ID selection layout whose root is a FrameLayout. It exposes a cancel button, two spacer
 * views, an inner container, a list, a toolbar and a title text. inflate creates the tree and
 * optionally attaches it. bind looks up seven children in a fixed order and either builds the
 * binding with all of them or throws, naming the first ID that was absent. The RecyclerView is
 * returned as found, with no adapter or layout manager set here.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.teldelor.mobile.sdk.secure.R;

public final class IdSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final View contentSpacer;

  @NonNull
  public final View contentSpacer2;

  @NonNull
  public final ConstraintLayout dialogSelectId;

  @NonNull
  public final RecyclerView idSelectRecycler;

  /**
   * Looked up with R.id.id_select_toolbar, not an ID matching the field name.
   */
  @NonNull
  public final AppToolbar toolbar;

  @NonNull
  public final TextView tvIdSelect;

  private IdSelectBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton btnCancel,
      @NonNull View contentSpacer, @NonNull View contentSpacer2,
      @NonNull ConstraintLayout dialogSelectId, @NonNull RecyclerView idSelectRecycler,
      @NonNull AppToolbar toolbar, @NonNull TextView tvIdSelect) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.contentSpacer = contentSpacer;
    this.contentSpacer2 = contentSpacer2;
    this.dialogSelectId = dialogSelectId;
    this.idSelectRecycler = idSelectRecycler;
    this.toolbar = toolbar;
    this.tvIdSelect = tvIdSelect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so attachToParent true adds the view once below; a null parent
    // with attachToParent true throws on addView.
    View root = inflater.inflate(R.layout.frag_teldelor_id_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // The spacers are looked up as plain View, so any view type under these IDs passes the
      // check.
      id = R.id.content_spacer;
      View contentSpacer = ViewBindings.findChildViewById(rootView, id);
      if (contentSpacer == null) {
        break missingId;
      }

      id = R.id.content_spacer_2;
      View contentSpacer2 = ViewBindings.findChildViewById(rootView, id);
      if (contentSpacer2 == null) {
        break missingId;
      }

      id = R.id.dialog_select_id;
      ConstraintLayout dialogSelectId = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectId == null) {
        break missingId;
      }

      id = R.id.id_select_recycler;
      RecyclerView idSelectRecycler = ViewBindings.findChildViewById(rootView, id);
      if (idSelectRecycler == null) {
        break missingId;
      }

      // findChildViewById returns whatever type the variable asks for. If the view under this ID
      // is not an AppToolbar, the assignment throws ClassCastException rather than the
      // missing-view error.
      id = R.id.id_select_toolbar;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_id_select;
      TextView tvIdSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvIdSelect == null) {
        break missingId;
      }

      // The root must be a FrameLayout, matching getRoot's return type; any other root type throws
      // ClassCastException here.
      return new IdSelectBinding((FrameLayout) rootView, btnCancel, contentSpacer,
          contentSpacer2, dialogSelectId, idSelectRecycler, toolbar, tvIdSelect);
    }
    // id still holds the ID of the failed lookup, because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
