package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ca.teldelor.MobileBanking.R;

public final class MainActivityBinding implements eAW {
    private final RootView rootView;

    public final BottomTabBar bottomBar;

    public final dMa chatbotContainer;

    public final RootView contentRoot;

    public final FrameLayout content;

    public final MainToolbarBinding mainToolbar;

    public final RootView toursView;

    @Override
    public View MediaDescriptionCompat() {
        return getRootView();
    }

    private MainActivityBinding(
            RootView rootView2,
            BottomTabBar bottomTabBar,
            dMa chatbotView,
            RootView rootView3,
            FrameLayout frameLayout,
            MainToolbarBinding mainToolbarBinding,
            RootView rootView4
    ) {
        this.rootView = rootView2;
        this.bottomBar = bottomTabBar;
        this.chatbotContainer = chatbotView;
        this.contentRoot = rootView3;
        this.content = frameLayout;
        this.mainToolbar = mainToolbarBinding;
        this.toursView = rootView4;
    }

    public RootView getRootView() {
        return this.rootView;
    }

    public static MainActivityBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static MainActivityBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_main, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * The order is bottom_bar, chatbot_container, content, main_appbar, tours_. i is updated
     * before each lookup so the exception names the first one missing.
     */
    public static MainActivityBinding bind(View view) {
        int i = R.id.bottom_bar;
        BottomTabBar findChildViewById = (BottomTabBar) eAX.IconCompatParcelizer(view, i);
        if (findChildViewById != null) {
            i = R.id.chatbot_container;
            dMa findChildViewById2 = (dMa) eAX.IconCompatParcelizer(view, i);
            if (findChildViewById2 != null) {
                // The root itself fills both rootView and contentRoot, so those two fields always
                // refer to the same view.
                RootView rootView2 = (RootView) view;
                // content's id comes from androidx.transition.R rather than the app's R. The
                // lookup still searches this root's children.
                i = androidx.transition.R.id.content;
                FrameLayout findChildViewById3 = (FrameLayout) eAX.IconCompatParcelizer(view, i);
                if (findChildViewById3 != null) {
                    i = R.id.main_appbar;
                    // main_appbar is found as a plain View and handed to MainToolbarBinding.bind,
                    // which runs before tours_ is checked.
                    View findChildViewById4 = eAX.IconCompatParcelizer(view, i);
                    if (findChildViewById4 != null) {
                        MainToolbarBinding bind = MainToolbarBinding.bind(findChildViewById4);
                        i = R.id.tours_;
                        RootView findChildViewById5 = (RootView) eAX.IconCompatParcelizer(view, i);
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
