/*
 * Binds ReceiveETransferFragment to its inflated layout. The constructor assigns the recycler view
 * and the two text views to the fragment's fields, then sends accept_button and decline_button
 * taps to onAcceptClicked and onDeclineClicked through debouncing listeners. Unlike the
 * confirm-page bindings, it has no superclass binding, so it implements Unbinder directly and
 * unbind does all the clearing itself.
 */
package ca.teldelor.MobileBanking.fragments.transfers.receive_etransfer.receive_page;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import ca.teldelor.MobileBanking.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ReceiveETransferFragment_ViewBinding implements Unbinder {
    private ReceiveETransferFragment target;

    private View acceptButton;
    private View declineButton;

    @UiThread
    public ReceiveETransferFragment_ViewBinding(ReceiveETransferFragment target, View source) {
        this.target = target;

        // Each lookup throws if the view is missing or has the wrong type, and the error message
        // names the field.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.fromValue = Utils.findRequiredViewAsType(source, R.id.from_value, "field 'fromValue'", TextView.class);
        target.amountValue = Utils.findRequiredViewAsType(source, R.id.amount_value, "field 'amountValue'", TextView.class);
        View view;
        // The local view is reused for both buttons, and each button is also kept in a field so
        // that unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.accept_button, "method 'onAcceptClicked'");
        acceptButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAcceptClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.decline_button, "method 'onDeclineClicked'");
        declineButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDeclineClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ReceiveETransferFragment target = this.target;
        // A second unbind throws here instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.fromValue = null;
        target.amountValue = null;

        acceptButton.setOnClickListener(null);
        acceptButton = null;
        declineButton.setOnClickListener(null);
        declineButton = null;
    }
}
