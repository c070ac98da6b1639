/*
 * Binds AccessCardSelectFragment's toolbar, cancel button and recycler view, and routes clicks on
 * the cancel button and the card_select_name view to cancelSelection and addNewAccessCard. The two
 * clickable views are kept in fields so unbind can remove their listeners after clearing the
 * fragment's references.
 */
package ca.teldelor.MobileBanking.fragments.login;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import ca.teldelor.MobileBanking.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AccessCardSelectFragment_ViewBinding implements Unbinder {
    private AccessCardSelectFragment target;

    private View cancelButtonView;
    private View addNewAccessCardView;

    public AccessCardSelectFragment_ViewBinding(
            final AccessCardSelectFragment target, View source) {
        this.target = target;

        target.accountSelectToolbar = Utils.findRequiredViewAsType(source, R.id.card_select_toolbar, "field 'accountSelectToolbar'", Toolbar.class);
        View view;
        // The view is looked up once and serves both as the typed cancel field and as the listener
        // host, so field and click target are the same object.
        view = Utils.findRequiredView(source, R.id.card_select_cancel, "field 'cancel' and method 'cancelSelection'");
        target.cancel = Utils.castView(view, R.id.card_select_cancel, "field 'cancel'", Button.class);
        cancelButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.cancelSelection();
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.card_select_recycler, "field 'recyclerView'", RecyclerView.class);
        // No fragment field receives this view; addNewAccessCardView is the only reference kept,
        // for unbind.
        view = Utils.findRequiredView(source, R.id.card_select_name, "method 'addNewAccessCard'");
        addNewAccessCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.addNewAccessCard();
            }
        });
    }

    @Override
    public void unbind() {
        AccessCardSelectFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.accountSelectToolbar = null;
        target.cancel = null;
        target.recyclerView = null;

        // Removing the listeners drops the anonymous classes that capture target, so these views
        // no longer keep the fragment reachable.
        cancelButtonView.setOnClickListener(null);
        cancelButtonView = null;
        addNewAccessCardView.setOnClickListener(null);
        addNewAccessCardView = null;
    }
}
