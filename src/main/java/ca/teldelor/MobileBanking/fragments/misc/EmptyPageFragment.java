package ca.teldelor.MobileBanking.fragments.misc;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper;
import ca.teldelor.MobileBanking.helpers.CustomViewUtils;

import androidx.core.content.ContextCompat;
import app.ui.ToolbarFragment;

/**
 * Empty-list screen with an optional create button. Taps on the button are passed to the listener
 * set through setClickListener.
 */
public class EmptyPageFragment extends ToolbarFragment {

    private static final String TITLE_KEY = "TITLE_KEY";
    private static final String IMAGE_KEY = "IMAGE_KEY";
    private static final String BUTTON_KEY = "BUTTON_KEY";
    private static final String MESSAGE_KEY = "MESSAGE_KEY";

    @BindView(R.id.empty_message) public TextView messageTextView;
    @BindView(R.id.create_item_text) public Button createTextView;
    @BindView(R.id.image_view) public ImageView emptyIcon;

    private OnCreateClickListener clickListener;

    public static EmptyPageFragment newInstance(int imageResId, String message, String button, String title, AnalyticsHelper.PageName pageName) {
        Bundle bundle = new Bundle();
        bundle.putString(MESSAGE_KEY, message);
        bundle.putString(BUTTON_KEY, button);
        bundle.putString(TITLE_KEY, title);
        bundle.putInt(IMAGE_KEY, imageResId);
        bundle.putSerializable("c.m.mb.a.am.extra_pagename", pageName);

        EmptyPageFragment emptyPageFragment = new EmptyPageFragment();
        emptyPageFragment.setArguments(bundle);
        return emptyPageFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_empty_page, container, false);
        ButterKnife.bind(this, view);

        Bundle args = getArguments();
        if (args != null) {
            // The message is treated as HTML and converted to styled text before display.
            messageTextView.setText(CustomViewUtils.htmlToSpanned(args.getString(MESSAGE_KEY)));
            // Without button text the button is removed from the layout entirely.
            if (args.getString(BUTTON_KEY) != null) {
                createTextView.setText(args.getString(BUTTON_KEY));
            } else {
                createTextView.setVisibility(View.GONE);
            }
            if (getContext() != null) {
                // The image is applied as the view background, not as its image source.
                int imageResId = args.getInt(IMAGE_KEY);
                emptyIcon.setBackground(ContextCompat.getDrawable(getContext(), imageResId));
            }
        }

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Bundle args = getArguments();
        if (args != null) {
            String title = args.getString(TITLE_KEY);

            // Title and close icon are applied only when a title was given. Otherwise the toolbar
            // is left as it is.
            if (title != null) {
                mainToolbar.setTitle(title);
                mainToolbar.setNavigationIcon(R.drawable.ic_close);
            }
        }
    }

    @OnClick(R.id.create_item_text)
    public void onCreateClicked(View view) {
        // With no listener set, the tap is ignored.
        if (clickListener != null) {
            clickListener.onClick(view);
        }
    }

    @Override
    public void toolbarAction() {
        // Leaves this screen with the exit-to-right animation.
        mFragmentNavigation.popWithAnimation(R.anim.exit_to_right);
    }

    public void setClickListener(OnCreateClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnCreateClickListener {
        void onClick(View view);
    }
}
