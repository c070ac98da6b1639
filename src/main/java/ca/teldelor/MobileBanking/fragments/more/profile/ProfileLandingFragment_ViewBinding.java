/*
 * Wires ProfileLandingFragment's four view fields (the recycler view, toolbar, user initials text
 * and progress bar) to their layout ids on construction. unbind nulls them all again, so the
 * fragment keeps no views from a destroyed layout. Any missing or wrongly typed view makes the
 * constructor throw.
 */
package ca.teldelor.MobileBanking.fragments.more.profile;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import ca.teldelor.MobileBanking.R;

import butterknife.internal.Utils;

public final class ProfileLandingFragment_ViewBinding implements Unbinder {

    private ProfileLandingFragment fragment;

    public ProfileLandingFragment_ViewBinding(ProfileLandingFragment fragment, View view) {
        this.fragment = fragment;
        fragment.recyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        fragment.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        fragment.userInitials = Utils.findRequiredViewAsType(view, R.id.user_initials, "field 'userInitials'", TextView.class);
        fragment.progressBar = Utils.findRequiredViewAsType(view, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        ProfileLandingFragment fragment = this.fragment;
        // Unbinding twice throws instead of silently doing nothing, since the fragment reference
        // is cleared on the first call.
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.fragment = null;

        fragment.recyclerView = null;
        fragment.toolbar = null;
        fragment.userInitials = null;
        fragment.progressBar = null;
    }
}
