/*
 * Binds the account graph layout. inflate creates the views from the layout resource, and bind
 * looks up the chart, the title row and the balance and date texts, storing them with the
 * RelativeLayout root. Construction fails with NullPointerException naming the first id not found,
 * so every field of a built binding is set.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ca.teldelor.MobileBanking.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAccountGraphBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    /**
     * ChartView is a view class from the app's own package, found by the chart id and cast to that
     * type.
     */
    @NonNull
    public final ChartView chart;
    @NonNull
    public final LinearLayout title;
    @NonNull
    public final TextView transactionBalance;
    @NonNull
    public final TextView transactionDate;

    /**
     * Private; only bind creates instances, after all four lookups succeed.
     */
    private FragmentAccountGraphBinding(@NonNull RelativeLayout rootView,
            @NonNull ChartView chart, @NonNull LinearLayout title, @NonNull TextView transactionBalance,
            @NonNull TextView transactionDate) {
        this.rootView = rootView;
        this.chart = chart;
        this.title = title;
        this.transactionBalance = transactionBalance;
        this.transactionDate = transactionDate;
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
    public static FragmentAccountGraphBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAccountGraphBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added by hand when asked, so root is the layout's
        // own root view that bind expects.
        View root = inflater.inflate(R.layout.fragment_account_graph, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAccountGraphBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // A failed lookup breaks out of this block with id still set to the id that was tried.
        missingId: {
            id = R.id.chart;
            ChartView chart = (ChartView) ViewBindings.findChildViewById(rootView, id);
            if (chart == null) {
                break missingId;
            }

            // This id is taken from the butterknife library's R class rather than the app's R; the
            // search matches any child whose id equals that value.
            id = butterknife.R.id.title;
            LinearLayout title = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.transaction_balance;
            TextView transactionBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (transactionBalance == null) {
                break missingId;
            }

            id = R.id.transaction_date;
            TextView transactionDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (transactionDate == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout here, which throws ClassCastException for any
            // other root type.
            return new FragmentAccountGraphBinding((RelativeLayout) rootView, chart, title,
                    transactionBalance, transactionDate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
