/*
 * Binds the recipient institution form's address container, recycler list and next button onto the
 * fragment's fields. It wires the next button to onNextButton and undoes all of this on unbind
 * before handing off to the parent form's bindings.
 */
package ca.teldelor.MobileBanking.fragments.transfers.wire_transfer.institution;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.fragments.forms.editable_form.FormFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class WireTransferRecipientInstitutionFragment_ViewBinding extends FormFragment_ViewBinding {
    private WireTransferRecipientInstitutionFragment target;

    private View nextButtonView;

    public WireTransferRecipientInstitutionFragment_ViewBinding(final WireTransferRecipientInstitutionFragment target,
                                                                View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view is not of the
        // expected type, so the layout must provide all three views.
        target.addressLayout = Utils.findRequiredViewAsType(source, R.id.address_layout, "field 'addressLayout'", FrameLayout.class);
        target.recyclerViewList = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerViewList'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.next_button, "field 'nextButton' and method 'onNextButton'");
        target.nextButton = Utils.castView(view, R.id.next_button, "field 'nextButton'", Button.class);
        // The raw view is kept separately so unbind can remove the click listener even after the
        // fragment's field is cleared.
        nextButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onNextButton();
            }
        });
    }

    @Override
    public void unbind() {
        // Working on a local copy lets this.target be cleared at once, so a second unbind throws
        // instead of running again.
        WireTransferRecipientInstitutionFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.addressLayout = null;
        target.recyclerViewList = null;
        target.nextButton = null;

        nextButtonView.setOnClickListener(null);
        nextButtonView = null;

        super.unbind();
    }
}
