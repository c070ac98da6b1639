/*
 * Extends the form binding for OfficialChequeFragment: the base constructor binds the shared form
 * views, then this one assigns nextButton and infoText and, if the layout has an info container,
 * routes its clicks to onInfoContainerClick. unbind clears this class's fields and listener before
 * handing off to the base unbind.
 */
package ca.teldelor.MobileBanking.fragments.more.bank_services.order_cheques.official_cheques;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.fragments.forms.editable_form.FormFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class OfficialChequeFragment_ViewBinding extends FormFragment_ViewBinding {
    private OfficialChequeFragment target;

    private View infoContainerView;

    public OfficialChequeFragment_ViewBinding(final OfficialChequeFragment target, View source) {
        // Runs first so base-class views are bound before this class's.
        super(target, source);
        this.target = target;

        target.nextButton = Utils.findRequiredViewAsType(source, R.id.next_button, "field 'nextButton'", Button.class);
        target.infoText = Utils.findRequiredViewAsType(source, R.id.info_text, "field 'infoText'", TextView.class);

        // findViewById returns null when the layout lacks the container, so the click binding is
        // optional and infoContainerView stays null.
        View view = source.findViewById(R.id.info_container);
        if (view != null) {
            infoContainerView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onInfoContainerClick();
                }
            });
        }
    }

    @Override
    public void unbind() {
        OfficialChequeFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.nextButton = null;
        target.infoText = null;

        // Guarded because the container may never have been bound.
        if (infoContainerView != null) {
            infoContainerView.setOnClickListener(null);
            infoContainerView = null;
        }
        super.unbind();
    }
}
