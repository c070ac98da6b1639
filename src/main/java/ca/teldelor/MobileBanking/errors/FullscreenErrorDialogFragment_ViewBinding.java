/*
 * Binds FullscreenErrorDialogFragment. The constructor assigns the image, title, message and
 * action button found under the source view to the fragment's fields, and unbind sets them back to
 * null. Each instance can be unbound once; a second call throws IllegalStateException.
 */
package ca.teldelor.MobileBanking.errors;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import ca.teldelor.MobileBanking.R;

import butterknife.internal.Utils;

public final class FullscreenErrorDialogFragment_ViewBinding implements Unbinder {
    private FullscreenErrorDialogFragment target;

    public FullscreenErrorDialogFragment_ViewBinding(FullscreenErrorDialogFragment target, View source) {
        this.target = target;

        target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
        target.messageView = Utils.findRequiredViewAsType(source, R.id.message, "field 'messageView'", TextView.class);
        // findRequiredViewAsType also checks the view's class, so the call-to-action id must be a
        // Button in the layout.
        target.actionButton = Utils.findRequiredViewAsType(source, R.id.call_to_action_button, "field 'actionButton'", Button.class);
    }

    @Override
    public void unbind() {
        FullscreenErrorDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;
        target.titleView = null;
        target.messageView = null;
        target.actionButton = null;
    }
}
