/*
 * Builds the deposit help screen: a list of seven expandable question and answer rows under a
 * collapsing app bar with a close button. onCreateView binds the app bar first, then binds a
 * HelpToolbar against that app bar. It then fills the RecyclerView from buildRows(), wires the
 * icon fade and close handler, and sets the analytics page name. The fade listener and the close
 * lambda both capture the local HelpToolbar, which lives only as long as those listeners.
 */
package ca.teldelor.MobileBanking.fragments.deposits;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper;
import ca.teldelor.MobileBanking.listeners.AppBarStateChangeListener;
import ca.teldelor.MobileBanking.toolbar.HelpToolbar;
import ca.teldelor.MobileBanking.viewmodels.forms.ExpandableViewHolder;
import ca.teldelor.MobileBanking.viewmodels.forms.FormRow;

import com.google.android.material.appbar.AppBarLayout;

import app.ui.FormRowList;
import app.ui.BaseFragment;

public class DepositHelpFragment extends BaseFragment {
    /**
     * Filled in by ButterKnife.bind(this, view) from the inflated layout, so it is null until that
     * call in onCreateView.
     */
    @BindView(R.id.toolbar_help_layout)
    public AppBarLayout appToolbarLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_help, container, false);
        ButterKnife.bind(this, view);
        HelpToolbar toolbar = new HelpToolbar();
        // The toolbar's own views are looked up inside appToolbarLayout, so this has to follow the
        // bind on the previous line; before that call the field is still null.
        ButterKnife.bind(toolbar, appToolbarLayout);
        setAnimation();
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        // Rows are only built and attached when the layout has a recycler_view, so buildRows() is
        // skipped otherwise.
        if (null != recyclerView) {
            recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
            FormRowList manager = buildRows();
            manager.setRecyclerView(recyclerView);
        }

        // Fade the toolbar icon in when the app bar expands and out when it leaves that state
        appToolbarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Only EXPANDED and IDLE change the icon; any other state leaves its alpha as it
                // was.
                switch (state) {
                    case EXPANDED: {
                        Animation anim = new AlphaAnimation(0.0f, 1.0f);
                        anim.setDuration(200);
                        // The animation only plays the 200 ms fade. setAlpha on the next line sets
                        // the final value, so the icon stays at that alpha once the animation
                        // ends.
                        toolbar.toolbarIcon.setAnimation(anim);
                        toolbar.toolbarIcon.setAlpha(1.0f);
                    }
                    break;
                    case IDLE: {
                        Animation anim = new AlphaAnimation(1.0f, 0.0f);
                        anim.setDuration(200);
                        toolbar.toolbarIcon.setAnimation(anim);
                        toolbar.toolbarIcon.setAlpha(0.0f);
                    }
                    break;
                }
            }
        });

        // The view argument is passed along but closeClicked ignores it and just dismisses the
        // screen.
        toolbar.toolbarClose.setOnClickListener((v) -> {closeClicked(v);});

        // Tags this screen for analytics with the deposit cheque help page name.
        setPageName(AnalyticsHelper.PageName.DEPOSIT_CHEQUE_HELP);
        return view;
    }

    private void closeClicked(View v) {
        dismiss();
    }

    /**
     * Pairs question_one..seven with answer_one..seven from string resources, in that order, each
     * on the row_expandable layout. Only the first row calls setExpanded(true); the others keep
     * the builder's default. add returns the list, which lets the calls chain. Strings resolve
     * through getString, so this needs the fragment attached.
     */
    public FormRowList buildRows() {
        FormRowList formRowList = new FormRowList();

        formRowList.add(new FormRow.FormRowBuilder().build(new ExpandableViewHolder.Builder(R.layout.row_expandable)
                .setExpanded(true)
                .setTitle(getString(R.string.deposits_help_question_one))
                .setContent(getString(R.string.deposits_help_answer_one))))
        .add(new FormRow.FormRowBuilder().build(new ExpandableViewHolder.Builder(R.layout.row_expandable)
                .setTitle(getString(R.string.deposits_help_question_two))
                .setContent(getString(R.string.deposits_help_answer_two)))
                )
        .add(new FormRow.FormRowBuilder().build(new ExpandableViewHolder.Builder(R.layout.row_expandable)
                .setTitle(getString(R.string.deposits_help_question_three))
                .setContent(getString(R.string.deposits_help_answer_three)))
                )
        .add(new FormRow.FormRowBuilder().build(new ExpandableViewHolder.Builder(R.layout.row_expandable)
                .setTitle(getString(R.string.deposits_help_question_four))
                .setContent(getString(R.string.deposits_help_answer_four)))
                )
        .add(new FormRow.FormRowBuilder().build((new ExpandableViewHolder.Builder(R.layout.row_expandable)
                .setTitle(getString(R.string.deposits_help_question_five))
                .setContent(getString(R.string.deposits_help_answer_five))))
                )
        .add(new FormRow.FormRowBuilder().build(new ExpandableViewHolder.Builder(R.layout.row_expandable)
                .setTitle(getString(R.string.deposits_help_question_six))
                .setContent(getString(R.string.deposits_help_answer_six)))
                )
        .add(new FormRow.FormRowBuilder().build(new ExpandableViewHolder.Builder(R.layout.row_expandable)
                .setTitle(getString(R.string.deposits_help_question_seven))
                .setContent(getString(R.string.deposits_help_answer_seven)))
                );

        return formRowList;
    }
}
