/*
 * Binds the web view fragment layout: a ConstraintLayout root holding a progress bar, a WebView
 * and an included toolbar layout. The toolbar is bound in turn through ToolbarLayoutBinding.
 * Children are looked up in a fixed order (progress bar, toolbar, web view), and the first missing
 * one is named in a NullPointerException.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.teldelor.mobile.sdk.secure.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WebViewFragmentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * This is the root view itself, not a separate child.
   */
  public final ConstraintLayout container;

  public final ProgressBar progressBar;

  public final ToolbarLayoutBinding toolBar;

  public final WebView webView;

  private WebViewFragmentBinding(ConstraintLayout rootView, ConstraintLayout container,
      ProgressBar progressBar, ToolbarLayoutBinding toolBar,
      WebView webView) {
    this.rootView = rootView;
    this.container = container;
    this.progressBar = progressBar;
    this.toolBar = toolBar;
    this.webView = webView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static WebViewFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WebViewFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; it is added to parent only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WebViewFragmentBinding bind(View rootView) {
    // The container field and the root are the same view, cast before any lookup. A non-ConstraintLayout
    // root therefore fails before the children are checked.
    ConstraintLayout container = (ConstraintLayout) rootView;

    // Holds the id of the lookup in progress, so the error path after the block names the first
    // child not found.
    int id;
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The included toolbar is bound as soon as it is found. A toolbar view lacking its own
      // toolbar child therefore throws from ToolbarLayoutBinding.bind before the web view is
      // checked.
      ToolbarLayoutBinding binding_toolBar = ToolbarLayoutBinding.bind(toolBar);

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // rootView and container are the same object, passed as two fields.
      return new WebViewFragmentBinding((ConstraintLayout) rootView, container, progressBar,
          binding_toolBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
