/*
 * Assigns StaticFormFragment's recycler view, toolbar title and toolbar icon from the inflated
 * root by id, and unbind sets them back to null. Each lookup throws an exception naming the field
 * if the id is absent or the view has another type.
 */
package ca.teldelor.MobileBanking.fragments.forms.static_form;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import ca.teldelor.MobileBanking.R;

import butterknife.internal.Utils;

public class StaticFormFragment_ViewBinding implements Unbinder {
    private StaticFormFragment target;

    public StaticFormFragment_ViewBinding(StaticFormFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbarIcon = Utils.findRequiredViewAsType(source, R.id.toolbar_navigation, "field 'toolbarIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        StaticFormFragment target = this.target;
        // A second unbind finds target already null and throws, so a binding can be released only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.toolbarTitle = null;
        target.toolbarIcon = null;
    }
}
