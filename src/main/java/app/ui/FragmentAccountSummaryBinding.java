/*
 * Binds the account summary layout. inflate builds it from the layout resource, and bind finds its
 * two FrameLayout children, the loading container and the summary container, under a
 * RelativeLayout root. If either is missing, bind throws NullPointerException naming that id.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ca.teldelor.MobileBanking.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAccountSummaryBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout loadingContainer;
    @NonNull
    public final FrameLayout summaryContainer;

    /**
     * Private; bind is the only caller, and it passes only non-null views.
     */
    private FragmentAccountSummaryBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout loadingContainer, @NonNull FrameLayout summaryContainer) {
        this.rootView = rootView;
        this.loadingContainer = loadingContainer;
        this.summaryContainer = summaryContainer;
    }

    @Override
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public RelativeLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static FragmentAccountSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAccountSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the layout root; it is added to parent
        // afterward only on request, and in that case parent must not be null.
        View root = inflater.inflate(R.layout.fragment_account_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAccountSummaryBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // A break exits with id still holding the id that failed, so if loading_container is
        // absent its name is reported even when summary_container is missing too.
        missingId: {
            id = R.id.loading_container;
            FrameLayout loadingContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (loadingContainer == null) {
                break missingId;
            }

            id = R.id.summary_container;
            FrameLayout summaryContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (summaryContainer == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the root is not a RelativeLayout.
            return new FragmentAccountSummaryBinding((RelativeLayout) rootView, loadingContainer,
                    summaryContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
