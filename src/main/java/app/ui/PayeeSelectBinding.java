/*
 * Holds typed references to the views of the fragment_payee_select layout, whose root is a
 * FrameLayout. It keeps a text view, a RecyclerView, a Toolbar and a LinearLayout card. The
 * inflate overloads inflate the layout and pass its root to bind. bind checks the four ids in
 * order and builds the binding only when all are found; otherwise it throws a NullPointerException
 * naming the first absent id.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.teldelor.MobileBanking.R;

public final class PayeeSelectBinding implements ViewBinding {
  /**
   * This is the FrameLayout root that getRoot returns, set from the view passed to bind.
   */
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final TextView addNewPayee;

  /**
   * This list is only referenced here. Its adapter and layout manager must be supplied by the code
   * using the binding.
   */
  @NonNull
  public final RecyclerView selectRecycler;

  @NonNull
  public final Toolbar selectToolbar;

  /**
   * The view under view_payee_card must be a LinearLayout, or the cast in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout viewPayeeCard;

  private PayeeSelectBinding(@NonNull FrameLayout rootLayout, @NonNull TextView addNewPayee,
      @NonNull RecyclerView selectRecycler, @NonNull Toolbar selectToolbar,
      @NonNull LinearLayout viewPayeeCard) {
    this.rootLayout = rootLayout;
    this.addNewPayee = addNewPayee;
    this.selectRecycler = selectRecycler;
    this.selectToolbar = selectToolbar;
    this.viewPayeeCard = viewPayeeCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PayeeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayeeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, with the parent used only for layout params. When
    // attachToParent is true, the root is added next, and a null parent would fail there.
    View root = inflater.inflate(R.layout.fragment_payee_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayeeSelectBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    // Each lookup assigns id before it searches, so a break reports the first missing view in the
    // order add_new_payee, select_recycler, select_toolbar, view_payee_card. For example, if the
    // toolbar and the card are both absent, only select_toolbar is named.
    missingId: {
      id = R.id.add_new_payee;
      TextView addNewPayee = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addNewPayee == null) {
        break missingId;
      }

      id = R.id.select_recycler;
      RecyclerView selectRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (selectRecycler == null) {
        break missingId;
      }

      id = R.id.select_toolbar;
      Toolbar selectToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (selectToolbar == null) {
        break missingId;
      }

      id = R.id.view_payee_card;
      LinearLayout viewPayeeCard = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewPayeeCard == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all four children are found. A root of another
      // type throws ClassCastException here.
      return new PayeeSelectBinding((FrameLayout) rootView, addNewPayee, selectRecycler,
          selectToolbar, viewPayeeCard);
    }
    // getResourceName gives the full name, such as package:id/entry, used in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
