/*
 * Connects the fragment's ButterKnife fields and back-button click to the inflated views, and
 * undoes both on unbind.
 */
package ca.teldelor.MobileBanking.fragments.transfers.wire_transfer;

import android.view.View;
import android.widget.TextView;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.fragments.forms.deprecated.DeprecatedFormFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import androidx.constraintlayout.widget.ConstraintLayout;
import butterknife.internal.Utils;

public class RequestWireTransferFragment_ViewBinding extends DeprecatedFormFragment_ViewBinding {
    private RequestWireTransferFragment target;

    private View backButton;

    public RequestWireTransferFragment_ViewBinding(final RequestWireTransferFragment target, View source) {
        super(target, source);

        this.target = target;

        // Required views throw at once if the layout lacks them.
        target.infoHeader = Utils.findRequiredViewAsType(source, R.id.info_container, "field 'infoHeader'", ConstraintLayout.class);
        target.infoText = Utils.findRequiredViewAsType(source, R.id.info_body, "field 'infoText'", TextView.class);
        View view;
        // The back button is optional, matching @Optional on onBackClicked, so a layout without it
        // binds without error.
        view = source.findViewById(R.id.back_button);
        if (view != null) {
            backButton = view;
            // The debouncing listener drops rapid repeat taps.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onBackClicked();
                }
            });
        }
    }

    @Override
    public void unbind() {
        RequestWireTransferFragment target = this.target;
        // A second unbind throws, because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.infoHeader = null;
        target.infoText = null;

        if (backButton != null) {
            // The listener is removed so the view no longer holds a reference to the fragment.
            backButton.setOnClickListener(null);
            backButton = null;
        }

        super.unbind();
    }
}
