/*
 * Binds the activity_main layout: a ConstraintLayout root holding a BottomNavigationView, a
 * ComposeView, a content FrameLayout, an included toolbar and a ConstraintLayout under the tours_
 * id. bind finds each child in a fixed order and stops at the first one missing. The toolbar's
 * view goes to MainToolbarBinding.bind, so this binding nests that one. contentRoot is the root
 * itself.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;

import ca.teldelor.MobileBanking.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class MainActivityBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final BottomNavigationView bottomBar;

    public final ComposeView chatbotContainer;

    public final ConstraintLayout contentRoot;

    public final FrameLayout content;

    public final MainToolbarBinding mainToolbar;

    public final ConstraintLayout toursView;

    @Override
    public View getRoot() {
        return getRootView();
    }

    /**
     * The root arrives twice, as rootView2 and rootView3, and becomes both rootView and
     * contentRoot; rootView4 is the separate tours_ layout.
     */
    private MainActivityBinding(
            ConstraintLayout rootView2,
            BottomNavigationView bottomTabBar,
            ComposeView chatbotView,
            ConstraintLayout rootView3,
            FrameLayout frameLayout,
            MainToolbarBinding mainToolbarBinding,
            ConstraintLayout rootView4
    ) {
        this.rootView = rootView2;
        this.bottomBar = bottomTabBar;
        this.chatbotContainer = chatbotView;
        this.contentRoot = rootView3;
        this.content = frameLayout;
        this.mainToolbar = mainToolbarBinding;
        this.toursView = rootView4;
    }

    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    public static MainActivityBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static MainActivityBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // viewGroup only supplies layout params; when z is true it must be non-null for addView.
        View inflate = layoutInflater.inflate(R.layout.activity_main, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static MainActivityBinding bind(View view) {
        // i always holds the id being looked up, so the exception after a failed lookup names that
        // view.
        int i = R.id.bottom_bar;
        BottomNavigationView findChildViewById = (BottomNavigationView) ViewBindings.findChildViewById(view, i);
        if (findChildViewById != null) {
            i = R.id.chatbot_container;
            ComposeView findChildViewById2 = (ComposeView) ViewBindings.findChildViewById(view, i);
            if (findChildViewById2 != null) {
                // The root is cast before content, main_appbar and tours_ are checked, so a root
                // that is not a ConstraintLayout fails here even if those views are missing.
                ConstraintLayout rootView2 = (ConstraintLayout) view;
                // The content id comes from a library's R class, so the FrameLayout has to carry
                // that library id.
                i = androidx.transition.R.id.content;
                FrameLayout findChildViewById3 = (FrameLayout) ViewBindings.findChildViewById(view, i);
                if (findChildViewById3 != null) {
                    i = R.id.main_appbar;
                    // Looked up as a plain View because it only serves as the root passed to
                    // MainToolbarBinding.bind. Any exception thrown there leaves this bind before
                    // tours_ is checked.
                    View findChildViewById4 = ViewBindings.findChildViewById(view, i);
                    if (findChildViewById4 != null) {
                        MainToolbarBinding bind = MainToolbarBinding.bind(findChildViewById4);
                        i = R.id.tours_;
                        ConstraintLayout findChildViewById5 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                        if (findChildViewById5 != null) {
                            return new MainActivityBinding(rootView2, findChildViewById, findChildViewById2, rootView2, findChildViewById3, bind, findChildViewById5);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
