/*
 * Connects the next button of OfficialChequeConfirmationFragment to onRightButtonClicked on top of
 * the confirmation form's own bindings. It sets no fields of its own, so unbind only detaches that
 * listener before the base unbind.
 */
package ca.teldelor.MobileBanking.fragments.more.bank_services.order_cheques.official_cheques.confirmation;

import android.view.View;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.fragments.forms.confirm_form.ConfirmationFormFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class OfficialChequeConfirmationFragment_ViewBinding extends ConfirmationFormFragment_ViewBinding {
    private OfficialChequeConfirmationFragment target;

    private View nextButtonView;

    public OfficialChequeConfirmationFragment_ViewBinding(final OfficialChequeConfirmationFragment target, View source) {
        super(target, source);
        this.target = target;
        // Throws if the layout has no next_button, naming the method in the message.
        View view = Utils.findRequiredView(source, R.id.next_button, "method 'onRightButtonClicked'");
        nextButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRightButtonClicked();
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }


        // Nulling target makes any later unbind call throw at the check above.
        target = null;


        nextButtonView.setOnClickListener(null);
        nextButtonView = null;
        super.unbind();
    }
}
