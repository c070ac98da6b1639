/*
 * Gives typed access to the views of the fragment_account_filters layout, with a ConstraintLayout
 * root exposed both through getRoot and the public root field. The inflate overloads create an
 * unattached tree, optionally add it to a parent, and delegate to bind. bind looks up twelve
 * children by ID, with the root cast placed among them, and builds the binding only when every
 * lookup succeeds. A missing child ends bind with an exception that names it.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.teldelor.MobileBanking.R;

/**
 * Binding for fragment_account_filters. The root field and getRoot() return the same ConstraintLayout
 * instance, typed twice.
 */
public final class AccountFiltersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button applyButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView clearFiltersTxt;

  /**
   * Public, unlike rootView, so callers can reach the root as a field; it is the only field not
   * found through findChildViewById.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Toolbar filtersToolbar;

  @NonNull
  public final TextView fromDateError;

  @NonNull
  public final LinearLayout fromDateLayout;

  @NonNull
  public final TextView fromDateTxt;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as ButtonsLayout, so the select_date_layout view must be of that class; another class
   * makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ButtonsLayout selectDateLayout;

  @NonNull
  public final TextView toDateError;

  @NonNull
  public final LinearLayout toDateLayout;

  @NonNull
  public final TextView toDateTxt;

  /**
   * Parameter order matches the field order, and bind passes the same object for both rootView and
   * root.
   */
  private AccountFiltersBinding(@NonNull ConstraintLayout rootView, @NonNull Button applyButton,
      @NonNull Button cancelButton, @NonNull TextView clearFiltersTxt, @NonNull ConstraintLayout root,
      @NonNull Toolbar filtersToolbar, @NonNull TextView fromDateError,
      @NonNull LinearLayout fromDateLayout, @NonNull TextView fromDateTxt,
      @NonNull RecyclerView recyclerView, @NonNull ButtonsLayout selectDateLayout,
      @NonNull TextView toDateError, @NonNull LinearLayout toDateLayout,
      @NonNull TextView toDateTxt) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.cancelButton = cancelButton;
    this.clearFiltersTxt = clearFiltersTxt;
    this.root = root;
    this.filtersToolbar = filtersToolbar;
    this.fromDateError = fromDateError;
    this.fromDateLayout = fromDateLayout;
    this.fromDateTxt = fromDateTxt;
    this.recyclerView = recyclerView;
    this.selectDateLayout = selectDateLayout;
    this.toDateError = toDateError;
    this.toDateLayout = toDateLayout;
    this.toDateTxt = toDateTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so root is the inflated ConstraintLayout, not the parent; this matters
    // because bind casts it and searches its children.
    View root = inflater.inflate(R.layout.fragment_account_filters, parent, false);
    // A true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountFiltersBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Order matters for the message: with apply_button and to_date_txt both missing, the break at
    // the first lookup fires and only apply_button is named.
    missingId: {
      id = R.id.apply_button;
      Button applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.clear_filters_txt;
      TextView clearFiltersTxt = ViewBindings.findChildViewById(rootView, id);
      if (clearFiltersTxt == null) {
        break missingId;
      }

      // The root is cast, not looked up, because findChildViewById searches only rootView's
      // children. A root that is not a ConstraintLayout throws ClassCastException here, once the first
      // three lookups succeed.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // Each lookup from here on runs only if the root cast above succeeded, so a wrong root class
      // hides any missing IDs after clear_filters_txt.
      id = R.id.filters_toolbar;
      Toolbar filtersToolbar = ViewBindings.findChildViewById(rootView, id);
      if (filtersToolbar == null) {
        break missingId;
      }

      id = R.id.from_date_error;
      TextView fromDateError = ViewBindings.findChildViewById(rootView, id);
      if (fromDateError == null) {
        break missingId;
      }

      id = R.id.from_date_layout;
      LinearLayout fromDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (fromDateLayout == null) {
        break missingId;
      }

      id = R.id.from_date_txt;
      TextView fromDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (fromDateTxt == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.select_date_layout;
      ButtonsLayout selectDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectDateLayout == null) {
        break missingId;
      }

      id = R.id.to_date_error;
      TextView toDateError = ViewBindings.findChildViewById(rootView, id);
      if (toDateError == null) {
        break missingId;
      }

      id = R.id.to_date_layout;
      LinearLayout toDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (toDateLayout == null) {
        break missingId;
      }

      id = R.id.to_date_txt;
      TextView toDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (toDateTxt == null) {
        break missingId;
      }

      // This second cast of the same object cannot fail, since the cast to root already succeeded.
      return new AccountFiltersBinding((ConstraintLayout) rootView, applyButton, cancelButton,
          clearFiltersTxt, root, filtersToolbar, fromDateError, fromDateLayout, fromDateTxt,
          recyclerView, selectDateLayout, toDateError, toDateLayout, toDateTxt);
    }
    // id holds the last ID assigned, which is the one whose lookup returned null; the root cast
    // never changes it.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException rather than a resource exception, with the resolved name
    // appended through concat.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
