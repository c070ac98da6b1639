/*
 * Connects AcceptETransferFragment to its inflated view. The superclass first binds the shared
 * confirmation-form views; this class then assigns the fragment's recycler view and sends
 * next_button taps to onRightButtonClicked through a debouncing listener. unbind undoes this once,
 * then lets the superclass clear its own bindings.
 */
package ca.teldelor.MobileBanking.fragments.transfers.receive_etransfer.confirm_page;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.fragments.forms.confirm_form.ConfirmationFormFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AcceptETransferFragment_ViewBinding extends ConfirmationFormFragment_ViewBinding {
    private AcceptETransferFragment target;

    private View nextButton;

    @UiThread
    public AcceptETransferFragment_ViewBinding(AcceptETransferFragment target, View source) {
        super(target, source);
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        View view;
        // findRequiredView throws if the layout lacks next_button, and the description string
        // names the target method in that error.
        view = Utils.findRequiredView(source, R.id.next_button, "method 'onRightButtonClicked'");
        nextButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRightButtonClicked();
            }
        });
    }

    @Override
    public void unbind() {
        AcceptETransferFragment target = this.target;
        // A second unbind fails right away instead of touching fields it already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;

        nextButton.setOnClickListener(null);
        nextButton = null;

        super.unbind();
    }
}
