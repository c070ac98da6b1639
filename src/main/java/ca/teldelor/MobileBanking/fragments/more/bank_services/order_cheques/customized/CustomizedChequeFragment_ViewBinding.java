/*
 * Assigns CustomizedChequeFragment's view fields from the inflated layout and routes clicks on the
 * order button to onOrderCheques, and unbind reverses both. The constructor fails fast when a
 * required view is absent, and the button view is kept only so unbind can detach its listener.
 */
package ca.teldelor.MobileBanking.fragments.more.bank_services.order_cheques.customized;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import ca.teldelor.MobileBanking.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CustomizedChequeFragment_ViewBinding implements Unbinder {
    private CustomizedChequeFragment target;

    private View orderButtonView;

    public CustomizedChequeFragment_ViewBinding(final CustomizedChequeFragment target, View source) {
        this.target = target;
        target.infoText = Utils.findRequiredViewAsType(source, R.id.info_text, "field 'infoText'", TextView.class);
        target.headerTitle = Utils.findRequiredViewAsType(source, R.id.cheque_sub_title, "field 'headerTitle'", TextView.class);
        // One lookup serves both the field and the click handler, so the description names both
        // for the error message.
        View view = Utils.findRequiredView(source, R.id.order_button, "field 'orderButton' and method 'onOrderCheques'");
        target.orderButton = Utils.castView(view, R.id.order_button, "field 'orderButton'", Button.class);
        orderButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onOrderCheques();
            }
        });
    }

    @Override
    public void unbind() {
        CustomizedChequeFragment target = this.target;
        // Clearing target first makes a second unbind call throw instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.infoText = null;
        target.headerTitle = null;
        target.orderButton = null;


        orderButtonView.setOnClickListener(null);
        orderButtonView = null;
    }
}
