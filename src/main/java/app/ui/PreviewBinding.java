/*
 * Binds a preview layout holding a bottom navigation bar, a payee account text field and a tab
 * layout under a LinearLayout root. Both inflate overloads inflate detached and defer to bind.
 * bind resolves the three children by id in order and throws, naming the first one that is absent.
 * Callers receive typed, non-null fields only after every lookup succeeds.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.teldelor.MobileBanking.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;

public final class PreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView bottomBar;

  @NonNull
  public final TextInputEditText payeeAccountEdit;

  @NonNull
  public final TabLayout tabLayout;

  private PreviewBinding(@NonNull LinearLayout rootView, @NonNull BottomNavigationView bottomBar,
      @NonNull TextInputEditText payeeAccountEdit, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.payeeAccountEdit = payeeAccountEdit;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Detached inflation keeps root as the LinearLayout that bind casts. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewBinding bind(@NonNull View rootView) {
    // id holds the child being looked up, so a missing one can be reported by name.
    int id;
    // The labeled block gives one exit for all failures: id is updated before each lookup and read
    // after the block.
    missingId: {
      id = R.id.bottom_bar;
      BottomNavigationView bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.payee_account_edit;
      TextInputEditText payeeAccountEdit = ViewBindings.findChildViewById(rootView, id);
      if (payeeAccountEdit == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root is cast only after all three children are found. A root that is not a
      // LinearLayout throws ClassCastException here.
      return new PreviewBinding((LinearLayout) rootView, bottomBar, payeeAccountEdit, tabLayout);
    }
    // The message names only the first absent id, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
