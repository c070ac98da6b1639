/*
 * Holds typed references to the views of the fragment_official_cheque_help layout, whose root is a
 * RelativeLayout. It keeps a ScrollView and the binding of an included toolbar layout. bind finds
 * both by id, builds the nested toolbar binding, and throws a NullPointerException naming the
 * first id it cannot find.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.teldelor.MobileBanking.R;

public final class OfficialChequeHelpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * This field is filled from the view with id bottom_bar_scrollview. Its name does not match that
   * id.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * This is the binding of the included toolbar layout, so the toolbar's own views are reached
   * through it.
   */
  @NonNull
  public final ToolbarHelpLayoutBinding toolbarHelpLayout;

  private OfficialChequeHelpBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ScrollView scrollView, @NonNull ToolbarHelpLayoutBinding toolbarHelpLayout) {
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.toolbarHelpLayout = toolbarHelpLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static OfficialChequeHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficialChequeHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens afterwards when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_official_cheque_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfficialChequeHelpBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // The scroll view is looked up first, so if both children are absent the error names
      // bottom_bar_scrollview.
      id = R.id.bottom_bar_scrollview;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar_help_layout;
      View toolbarHelpLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHelpLayout == null) {
        break missingId;
      }
      // The nested bind runs before this binding is built, so any exception it throws propagates
      // instead of the missing-view error below.
      ToolbarHelpLayoutBinding binding_toolbarHelpLayout = ToolbarHelpLayoutBinding.bind(toolbarHelpLayout);

      // Casting the root comes last, so a root that is not a RelativeLayout throws
      // ClassCastException only after both lookups succeed.
      return new OfficialChequeHelpBinding((RelativeLayout) rootView, scrollView,
          binding_toolbarHelpLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
