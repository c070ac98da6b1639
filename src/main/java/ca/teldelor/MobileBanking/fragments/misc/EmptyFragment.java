/*
 * Shows an empty-state screen with an optional icon, a title and a subtitle taken from the
 * arguments, and turns phone numbers in the subtitle into tappable links. newInstance also stores
 * a page name under a fixed key. In onStart, the shared toolbar gets the supplied text and a back
 * icon. The toolbar action opens a fixed deep-link destination.
 */
package ca.teldelor.MobileBanking.fragments.misc;

import android.os.Bundle;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper;

import app.ui.BaseTrackedFragment;
import app.ui.DeepLinks;
import app.ui.ToolbarFragment;

public class EmptyFragment extends ToolbarFragment {
    public static final String TAG = EmptyFragment.class.getSimpleName();
    private static final String EMPTY_ICON_KEY = "EMPTY_ICON_KEY";
    private static final String TOOLBAR_TEXT_KEY = "TOOLBAR_TEXT_KEY";
    private static final String TITLE_KEY = "TITLE_KEY";
    private static final String SUBTITLE_KEY = "SUBTITLE_KEY";

    @BindView(R.id.icon_view) public ImageView iconView;
    @BindView(R.id.title_view) public TextView titleView;
    @BindView(R.id.subtitle_view) public TextView subtitleView;

    private String toolbarText;
    private int emptyIconRes;
    private String title;
    private String subtitle;

    /**
     * Each content argument is stored under its own key, and onCreateView reads them back before
     * inflating the layout.
     */
    public static EmptyFragment newInstance(int emptyIconRes, String toolbarText, String title,
                                            String subtitle, AnalyticsHelper.PageName pageName) {
        EmptyFragment emptyFragment = new EmptyFragment();

        Bundle bundle = new Bundle();
        bundle.putInt(EMPTY_ICON_KEY, emptyIconRes);
        bundle.putString(TOOLBAR_TEXT_KEY, toolbarText);
        bundle.putString(TITLE_KEY, title);
        bundle.putString(SUBTITLE_KEY, subtitle);
        bundle.putSerializable("c.m.mb.a.am.extra_pagename", pageName);

        emptyFragment.setArguments(bundle);
        return emptyFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            // getInt returns 0 when the key is absent; the icon is then left out.
            emptyIconRes = args.getInt(EMPTY_ICON_KEY);
            toolbarText = args.getString(TOOLBAR_TEXT_KEY);
            title = args.getString(TITLE_KEY);
            subtitle = args.getString(SUBTITLE_KEY);
        }

        View view = inflater.inflate(R.layout.fragment_empty, container, false);
        ButterKnife.bind(this, view);

        // Content is applied only after ButterKnife.bind has filled the view fields.
        if (view != null) {
            // The icon is set only for a non-zero resource id, so passing 0 leaves the layout's
            // default image.
            if (emptyIconRes != 0) iconView.setImageDrawable(getResources().getDrawable(emptyIconRes));

            titleView.setText(title);
            subtitleView.setText(subtitle);
            // setAutoLinkMask keeps phone-number linking in place if the text changes later, and
            // addLinks converts the text that is already set.
            subtitleView.setAutoLinkMask(Linkify.PHONE_NUMBERS);
            Linkify.addLinks(subtitleView, Linkify.PHONE_NUMBERS);
        }

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Runs in onStart because the toolbar is shared and each visible fragment sets it up
        // again.
        mainToolbar.setup(toolbarText, R.drawable.ic_back, null);
    }

    public String getToolbarText() {
        return toolbarText;
    }

    @Override
    public void toolbarAction() {
        // Ignores the normal back stack and goes to a fixed destination through DeepLinks.
        DeepLinks.create((BaseTrackedFragment) this, (CharSequence) null).navigateTo("mbc.mobile.transfers.landing");
    }
}
