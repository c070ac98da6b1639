/*
 * Binds a layout that consists of one search field. Both inflate overloads end in bind, which only
 * checks for null and casts. No id is looked up, so this binding never throws the missing-view
 * exception the other bindings use.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ca.teldelor.MobileBanking.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * The layout root is itself the search field. rootView and searchField are the same TextInputEditText,
 * so no child lookup is needed.
 */
public final class MainToolbarSearchBinding implements ViewBinding {
  @NonNull
  private final TextInputEditText rootView;

  @NonNull
  public final TextInputEditText searchField;

  private MainToolbarSearchBinding(@NonNull TextInputEditText rootView,
      @NonNull TextInputEditText searchField) {
    this.rootView = rootView;
    this.searchField = searchField;
  }

  @Override
  @NonNull
  public TextInputEditText getRoot() {
    return rootView;
  }

  @NonNull
  public static MainToolbarSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainToolbarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation makes root the TextInputEditText itself, which bind requires. parent must
    // be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.main_toolbar_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainToolbarSearchBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime. Without this check, casting null would succeed and
    // yield a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root of main_toolbar_search is not an TextInputEditText.
    TextInputEditText searchField = (TextInputEditText) rootView;

    // Both arguments are the same rootView, so getRoot() and searchField are one instance.
    return new MainToolbarSearchBinding((TextInputEditText) rootView, searchField);
  }
}
