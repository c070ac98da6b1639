/*
 * Binding for the need_help_component layout, holding its two TextViews. It can inflate the layout
 * itself or bind an already inflated container, as FragChoiceBinding does. Either way bind looks
 * up tv_bottom_footer and then tv_lbl_need_help, and throws a NullPointerException naming the
 * first one that is absent.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldelor.mobile.sdk.secure.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NeedHelpBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView tvBottomFooter;
    public final TextView tvLblNeedHelp;

    private NeedHelpBinding(ConstraintLayout rootView, TextView tvBottomFooter, TextView tvLblNeedHelp) {
        this.rootView = rootView;
        this.tvBottomFooter = tvBottomFooter;
        this.tvLblNeedHelp = tvLblNeedHelp;
    }

    public ConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    public View getRoot() {
        return getRootView();
    }

    public static NeedHelpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NeedHelpBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; when attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.need_help_component, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NeedHelpBinding bind(View rootView) {
        int id;
        missingId: {
            // id is set before each lookup, so a break reports the right resource.
            id = R.id.tv_bottom_footer;
            TextView tvBottomFooter = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBottomFooter == null) {
                break missingId;
            }

            id = R.id.tv_lbl_need_help;
            TextView tvLblNeedHelp = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLblNeedHelp == null) {
                break missingId;
            }

            // The root is cast only after both lookups succeed, so a root that is not a
            // ConstraintLayout passes the lookups and then fails with ClassCastException.
            return new NeedHelpBinding((ConstraintLayout) rootView, tvBottomFooter, tvLblNeedHelp);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
