/*
 * Binds a layout holding an included toolbar, a fragment container, a progress bar and a container
 * layout. inflate loads the layout without letting the inflater attach it, adds it to the parent
 * only when asked, then calls bind. bind resolves the four children in a fixed order and hands the
 * toolbar subtree to ToolbarLayoutBinding.bind. It throws naming the first ID it cannot find.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelor.mobile.sdk.secure.R;

public final class ConditionalParentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarLayoutBinding appBarComponent;

  @NonNull
  public final FragmentContainerView callbackHolder;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ConstraintLayout nodeContainer;

  private ConditionalParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarLayoutBinding appBarComponent,
      @NonNull FragmentContainerView callbackHolder, @NonNull ProgressBar loading,
      @NonNull ConstraintLayout nodeContainer) {
    this.rootView = rootView;
    this.appBarComponent = appBarComponent;
    this.callbackHolder = callbackHolder;
    this.loading = loading;
    this.nodeContainer = nodeContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConditionalParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConditionalParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater use the parent's layout params, while false leaves
    // attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.frag_conditional_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConditionalParentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The included toolbar is found as a plain View and then wrapped by its own binding. That
      // bind can throw for its own missing children before the later lookups here run.
      id = R.id.app_bar_component;
      View appBarComponent = ViewBindings.findChildViewById(rootView, id);
      if (appBarComponent == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_appBarComponent = ToolbarLayoutBinding.bind(appBarComponent);

      id = R.id.callback_holder;
      FragmentContainerView callbackHolder = ViewBindings.findChildViewById(rootView, id);
      if (callbackHolder == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // The layout must declare this ID with exactly this name, because the R.id field is
      // generated from it.
      id = R.id.nodeContainer;
      ConstraintLayout nodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nodeContainer == null) {
        break missingId;
      }

      // All four children are non-null by this point; the root itself must be a ConstraintLayout
      // or the cast throws.
      return new ConditionalParentBinding((ConstraintLayout) rootView, binding_appBarComponent,
          callbackHolder, loading, nodeContainer);
    }
    // id holds the last ID assigned before the break, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
