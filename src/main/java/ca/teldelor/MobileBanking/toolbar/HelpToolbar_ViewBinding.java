/*
 * Assigns a HelpToolbar's close and navigation images from a view by id, and fails at binding if
 * either view is missing. unbind clears both fields and may be called only once.
 */
package ca.teldelor.MobileBanking.toolbar;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import ca.teldelor.MobileBanking.R;

import butterknife.internal.Utils;

public class HelpToolbar_ViewBinding implements Unbinder
{
    private HelpToolbar target;

    public HelpToolbar_ViewBinding(HelpToolbar target, View view)
    {
        this.target = target;

        target.toolbarClose = Utils.findRequiredViewAsType(view, R.id.toolbar_close, "field 'toolbarClose'",
                ImageView.class);
        target.toolbarIcon = Utils.findRequiredViewAsType(view, R.id.toolbar_navigation, "field 'toolbarIcon'",
                ImageView.class);
    }

    @Override
    public void unbind()
    {
        HelpToolbar target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any second unbind throw above, while the local copy still
        // lets both image fields be cleared.
        this.target = null;

        target.toolbarClose = null;
        target.toolbarIcon = null;
    }
}
