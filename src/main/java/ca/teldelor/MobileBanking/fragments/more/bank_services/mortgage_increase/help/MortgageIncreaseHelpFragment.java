/*
 * Shows the mortgage-increase help screen as a static form whose rows come from
 * MortgageIncreaseInfoPresenter, fed with text from MortgageIncreaseTexts. onCreateView lets the
 * parent build the view, then binds this fragment and a separate HelpToolbar to the inflated
 * layout. It also fades toolbarIcon as the app bar changes state and wires the toolbar's close
 * button to dismiss.
 */
package ca.teldelor.MobileBanking.fragments.more.bank_services.mortgage_increase.help;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import butterknife.BindView;
import butterknife.ButterKnife;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.fragments.forms.static_form.StaticFormFragment;
import ca.teldelor.MobileBanking.listeners.AppBarStateChangeListener;
import ca.teldelor.MobileBanking.toolbar.HelpToolbar;

import com.google.android.material.appbar.AppBarLayout;

import app.ui.FormRowsView;
import app.ui.MortgageIncreaseInfoPresenter;
import app.ui.MortgageIncreaseTexts;

public class MortgageIncreaseHelpFragment extends StaticFormFragment implements FormRowsView {

    /**
     * Bound in onCreateView; it is both the root the HelpToolbar binds against and the source of
     * the offset events that drive the icon fade.
     */
    @BindView(R.id.toolbar_help_layout)
    public AppBarLayout appToolbarLayout;

    @Override
    public int getAnimationStyle() {
        return R.style.DialogFragmentSlideLeftAnimation;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, v);
        HelpToolbar infoToolbar = new HelpToolbar();
        // HelpToolbar is bound to the app bar layout rather than the whole view, so its views are
        // looked up under that layout only.
        ButterKnife.bind(infoToolbar, appToolbarLayout);

        appToolbarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {

            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {

                Animation anim;
                // EXPANDED fades the icon in over 200 ms and leaves it fully opaque, IDLE fades it
                // out over 200 ms and leaves it transparent, and any other state leaves the icon
                // as it is.
                switch (state) {
                    case EXPANDED:
                        anim = new AlphaAnimation(0.0f, 1.0f);
                        anim.setDuration(200);

                        // The animation only affects drawing while it runs, so the setAlpha call
                        // that follows sets the value the icon keeps afterwards.
                        toolbarIcon.setAnimation(anim);
                        toolbarIcon.setAlpha(1.0f);
                        break;
                    case IDLE:
                        anim = new AlphaAnimation(1.0f, 0.0f);
                        anim.setDuration(200);

                        toolbarIcon.setAnimation(anim);
                        toolbarIcon.setAlpha(0.0f);
                        break;
                    default:
                        break;
                }
            }
        });

        infoToolbar.toolbarClose.setOnClickListener(this::onCloseClicked);
        setAnimation();

        return v;
    }

    private void onCloseClicked(View v) {
        dismiss();
    }

    @Override
    public MortgageIncreaseInfoPresenter createPresenter(Bundle savedInstanceState) {
        // The resource manager is set before attachView, so the presenter already has its texts
        // when the view is attached.
        MortgageIncreaseInfoPresenter presenter = new MortgageIncreaseInfoPresenter();
        presenter.setResourceManager(new MortgageIncreaseTexts(getResources()));
        presenter.attachView(this);
        return presenter;
    }

    @Override
    public String getHeaderText() {
        return getString(R.string.help);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_help;
    }

    public void onAfterViewCreated() {

    }

    @Override
    public Integer getNavigationIcon() {
        return null;
    }
}
