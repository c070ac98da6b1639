/*
 * Binds the fragment_analytics layout: an app bar with a toolbar and title, an icon, and a toggle
 * area with a SwitchCompat and two text views. The inflate overloads create the layout tree
 * detached and then call bind, which searches the tree for each ID in declaration order. The first
 * lookup that returns null breaks out of the labelled block, and the recorded ID is turned into a
 * resource name for the exception. On success, every field is final and non-null for the life of
 * the binding.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ca.teldelor.MobileBanking.R;

/**
 * Views of fragment_analytics. The root and toggleContainer are both ConstraintLayout, and bind builds an
 * instance only after all eight lookups succeed.
 */
public final class AnalyticsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView analyticsIcon;

    @NonNull
    public final AppBarLayout appbarLayout;

    @NonNull
    public final Toolbar mainToolbar;

    /**
     * Looked up and cast like any other child; if the view under toggle_container is not a
     * ConstraintLayout, the cast throws ClassCastException rather than the missing-ID error.
     */
    @NonNull
    public final ConstraintLayout toggleContainer;

    @NonNull
    public final TextView toggleEnableText;

    /**
     * Must be a SwitchCompat, the AndroidX switch, not the platform Switch. A view of another
     * class under this ID fails the cast in bind.
     */
    @NonNull
    public final SwitchCompat toggleEnabled;

    @NonNull
    public final TextView toggleSubtitle;

    @NonNull
    public final TextView toolbarTitle;

    private AnalyticsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView analyticsIcon,
                             @NonNull AppBarLayout appbarLayout, @NonNull Toolbar mainToolbar,
                             @NonNull ConstraintLayout toggleContainer, @NonNull TextView toggleEnableText,
                             @NonNull SwitchCompat toggleEnabled, @NonNull TextView toggleSubtitle,
                             @NonNull TextView toolbarTitle) {
        this.rootView = rootView;
        this.analyticsIcon = analyticsIcon;
        this.appbarLayout = appbarLayout;
        this.mainToolbar = mainToolbar;
        this.toggleContainer = toggleContainer;
        this.toggleEnableText = toggleEnableText;
        this.toggleEnabled = toggleEnabled;
        this.toggleSubtitle = toggleSubtitle;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AnalyticsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent leaves the root without container layout parameters and attaches
        // nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AnalyticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's own ConstraintLayout root
        // rather than parent, which bind casts.
        View root = inflater.inflate(R.layout.fragment_analytics, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AnalyticsBinding bind(@NonNull View rootView) {
        // Assigned before each lookup, so after a break it holds the failing ID. For example, if
        // toggle_enabled is missing, the three earlier lookups have passed and the message names
        // toggle_enabled.
        int id;
        missingId:
        {
            id = R.id.analytics_icon;
            ImageView analyticsIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.analytics_icon);
            if (analyticsIcon == null) {
                break missingId;
            }

            id = R.id.appbar_layout;
            AppBarLayout appbarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.appbar_layout);
            if (appbarLayout == null) {
                break missingId;
            }

            id = R.id.main_toolbar;
            Toolbar mainToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.main_toolbar);
            if (mainToolbar == null) {
                break missingId;
            }

            id = R.id.toggle_container;
            // Cast right after lookup, so a mismatch throws immediately and the later lookups
            // never run.
            ConstraintLayout toggleContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.toggle_container);
            if (toggleContainer == null) {
                break missingId;
            }

            id = R.id.toggle_enable_text;
            TextView toggleEnableText = (TextView) ViewBindings.findChildViewById(rootView, R.id.toggle_enable_text);
            if (toggleEnableText == null) {
                break missingId;
            }

            id = R.id.toggle_enabled;
            SwitchCompat toggleEnabled = (SwitchCompat) ViewBindings.findChildViewById(rootView, R.id.toggle_enabled);
            if (toggleEnabled == null) {
                break missingId;
            }

            id = R.id.toggle_subtitle;
            TextView toggleSubtitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.toggle_subtitle);
            if (toggleSubtitle == null) {
                break missingId;
            }

            id = R.id.toolbar_title;
            TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.toolbar_title);
            if (toolbarTitle == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here, only after every child
            // lookup has passed.
            return new AnalyticsBinding((ConstraintLayout) rootView, analyticsIcon, appbarLayout, mainToolbar,
                    toggleContainer, toggleEnableText, toggleEnabled, toggleSubtitle, toolbarTitle);
        }
        // getResourceName expands the integer ID to its full package:id/entry name for the
        // message. This line runs only when some lookup broke out of the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
