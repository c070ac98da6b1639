/*
 * Binds ETransferFragment's notice text view and a debounced click on the info container after the
 * base form's bindings, and undoes both in unbind.
 */
package ca.teldelor.MobileBanking.fragments.transfers.etransfers;

import android.view.View;
import android.widget.TextView;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.fragments.forms.deprecated.DeprecatedFormFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ETransferFragment_ViewBinding extends DeprecatedFormFragment_ViewBinding {
    private ETransferFragment target;

    private View infoContainerView;

    public ETransferFragment_ViewBinding(final ETransferFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.infoText = Utils.findRequiredViewAsType(source, R.id.interac_text, "field 'infoText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.info_container, "method 'onInfoContainerClick'");
        infoContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onInfoContainerClick();
            }
        });
    }

    @Override
    public void unbind() {
        ETransferFragment target = this.target;
        // A second unbind fails fast; clearing target first marks the bindings as released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.infoText = null;

        // Detaches the click listener before dropping the view so clicks stop reaching the
        // fragment, then lets the base class release its own bindings.
        infoContainerView.setOnClickListener(null);
        infoContainerView = null;

        super.unbind();
    }
}
