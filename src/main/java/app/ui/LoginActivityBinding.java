/*
 * Binds the activity_login layout, a ConstraintLayout root with one FragmentContainerView child,
 * through inflate or bind, and fails at once when that child is missing.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.teldelor.MobileBanking.R;

public final class LoginActivityBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final FragmentContainerView loginFragment;

    /**
     * Returns the same ConstraintLayout as getRootView, typed as a plain View.
     */
    @Override
    public View getRoot() {
        return getRootView();
    }

    private LoginActivityBinding(ConstraintLayout rootView2, FragmentContainerView fragmentContainerView) {
        this.rootView = rootView2;
        this.loginFragment = fragmentContainerView;
    }

    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    public static LoginActivityBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflater gets viewGroup only for layout params; the view is added by hand when z is
     * true, which requires a non-null viewGroup.
     */
    public static LoginActivityBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_login, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // bind runs even after attachment, so a missing child throws after the view is already in
        // viewGroup.
        return bind(inflate);
    }

    /**
     * The root must be a ConstraintLayout or the cast fails. A missing loginFragment child throws
     * NullPointerException naming that resource.
     */
    public static LoginActivityBinding bind(View view) {
        FragmentContainerView findChildViewById = (FragmentContainerView) ViewBindings.findChildViewById(view, R.id.loginFragment);
        if (findChildViewById != null) {
            // The root is cast only after the child is found, so a missing child is reported first
            // even if the root has the wrong type.
            return new LoginActivityBinding((ConstraintLayout) view, findChildViewById);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.loginFragment)));
    }
}
