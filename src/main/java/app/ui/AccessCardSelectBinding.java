/*
 * Gives typed access to the views of the fragment_access_card_select layout, rooted in a
 * FrameLayout. The inflate overloads build the tree and delegate to bind, which resolves five
 * children by ID and fails with an exception naming the first one absent, so a returned binding
 * never holds a null view.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.teldelor.MobileBanking.R;

public final class AccessCardSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button cardSelectCancel;

  @NonNull
  public final TextView cardSelectName;

  @NonNull
  public final RecyclerView cardSelectRecycler;

  @NonNull
  public final Toolbar cardSelectToolbar;

  /**
   * A RelativeLayout found below the FrameLayout root and distinct from it, because
   * findChildViewById never returns rootView itself.
   */
  @NonNull
  public final RelativeLayout dialogSelectAccessCard;

  private AccessCardSelectBinding(@NonNull FrameLayout rootView, @NonNull Button cardSelectCancel,
      @NonNull TextView cardSelectName, @NonNull RecyclerView cardSelectRecycler,
      @NonNull Toolbar cardSelectToolbar, @NonNull RelativeLayout dialogSelectAccessCard) {
    this.rootView = rootView;
    this.cardSelectCancel = cardSelectCancel;
    this.cardSelectName = cardSelectName;
    this.cardSelectRecycler = cardSelectRecycler;
    this.cardSelectToolbar = cardSelectToolbar;
    this.dialogSelectAccessCard = dialogSelectAccessCard;
  }

  /**
   * Returns the FrameLayout stored by the constructor; dialogSelectAccessCard is a child, not the
   * root.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccessCardSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccessCardSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is always the layout's own FrameLayout; attaching afterward
    // is optional and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_access_card_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccessCardSelectBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order, so when several IDs are absent only the earliest is reported,
    // card_select_cancel before card_select_name and so on.
    missingId: {
      id = R.id.card_select_cancel;
      Button cardSelectCancel = ViewBindings.findChildViewById(rootView, id);
      if (cardSelectCancel == null) {
        break missingId;
      }

      id = R.id.card_select_name;
      TextView cardSelectName = ViewBindings.findChildViewById(rootView, id);
      if (cardSelectName == null) {
        break missingId;
      }

      id = R.id.card_select_recycler;
      RecyclerView cardSelectRecycler = ViewBindings.findChildViewById(rootView, id);
      if (cardSelectRecycler == null) {
        break missingId;
      }

      id = R.id.card_select_toolbar;
      Toolbar cardSelectToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cardSelectToolbar == null) {
        break missingId;
      }

      id = R.id.dialog_select_access_card;
      RelativeLayout dialogSelectAccessCard = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectAccessCard == null) {
        break missingId;
      }

      // The FrameLayout cast comes after all five lookups; a root of another class throws
      // ClassCastException here.
      return new AccessCardSelectBinding((FrameLayout) rootView, cardSelectCancel, cardSelectName,
          cardSelectRecycler, cardSelectToolbar, dialogSelectAccessCard);
    }
    // id still holds the value assigned just before the failing lookup, for example
    // R.id.card_select_recycler when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
