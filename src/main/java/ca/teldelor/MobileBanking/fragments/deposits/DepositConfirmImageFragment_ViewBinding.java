/*
 * Wires a deposit image-confirmation fragment to its layout. The constructor stores the target,
 * finds the preview ImageView, and attaches debounced click listeners so the "use" and "retry"
 * views call the fragment's use() and retry(). unbind() undoes this by clearing the image field
 * and both listeners, and it may run only once.
 */
package ca.teldelor.MobileBanking.fragments.deposits;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ca.teldelor.MobileBanking.R;

public class DepositConfirmImageFragment_ViewBinding implements Unbinder {
    private DepositConfirmImageFragment target;

    private View useView;

    private View retryView;

    public DepositConfirmImageFragment_ViewBinding(final DepositConfirmImageFragment target, View source) {
        this.target = target;

        View view;
        // The lookup throws if the preview view is missing from the layout or is not an ImageView.
        target.imageView = Utils.findRequiredViewAsType(source, R.id.deposit_confirm_image_preview, "field 'imageView'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.deposit_confirm_image_use, "method 'use'");
        useView = view;
        // DebouncingOnClickListener drops rapid repeated taps, so one burst of taps calls use()
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.use();
            }
        });
        view = Utils.findRequiredView(source, R.id.deposit_confirm_image_retry, "method 'retry'");
        retryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.retry();
            }
        });
    }

    @Override
    public void unbind() {
        // Nulling target first makes a second unbind() throw instead of clearing views twice.
        DepositConfirmImageFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.imageView = null;

        useView.setOnClickListener(null);
        useView = null;
        retryView.setOnClickListener(null);
        retryView = null;
    }
}
