/*
 * Binds AccountActivityFragment to its layout with ButterKnife. The constructor fills the four
 * icon and label fields from source and gives the list and graph layouts debounced click listeners
 * that call onListViewClicked and onGraphViewClicked. unbind clears those fields and listeners,
 * and it throws if called a second time.
 */
package ca.teldelor.MobileBanking.accounts.summary.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import ca.teldelor.MobileBanking.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AccountActivityFragment_ViewBinding implements Unbinder {
    private AccountActivityFragment target;

    /**
     * The two clickable layouts are not fragment fields; they are kept here only so that unbind
     * can remove their listeners.
     */
    private View listViewLayout;
    private View graphViewLayout;

    public AccountActivityFragment_ViewBinding(final AccountActivityFragment target, View source) {
        this.target = target;

        View view;
        target.listIcon = Utils.findRequiredViewAsType(source, R.id.list_view_icon, "field 'listIcon'", ImageView.class);
        target.listTextView = Utils.findRequiredViewAsType(source, R.id.list_view_txt, "field 'listTextView'", TextView.class);
        target.graphIcon = Utils.findRequiredViewAsType(source, R.id.graph_view_icon, "field 'graphIcon'", ImageView.class);
        target.graphTextView = Utils.findRequiredViewAsType(source, R.id.graph_view_txt, "field 'graphTextView'", TextView.class);
        // This view is looked up without a cast because only its click listener is needed; a
        // missing id makes the constructor throw.
        view = Utils.findRequiredView(source, R.id.list_view_layout, "method 'onListViewClicked'");
        listViewLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onListViewClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.graph_view_layout, "method 'onGraphViewClicked'");
        graphViewLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onGraphViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        AccountActivityFragment target = this.target;
        // target is set to null just below, so a repeated unbind throws here instead of clearing
        // the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listIcon = null;
        target.listTextView = null;
        target.graphIcon = null;
        target.graphTextView = null;

        listViewLayout.setOnClickListener(null);
        listViewLayout = null;
        graphViewLayout.setOnClickListener(null);
        graphViewLayout = null;
    }
}
