/*
 * Wraps the dialog_model_list layout, whose LinearLayout root holds a title, a ListView and an
 * add-new-item text view, and exposes them as final fields after inflate or bind. bind looks each
 * child up in order, and the private constructor means every instance comes from bind. container
 * is the root itself.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import ca.teldelor.MobileBanking.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogModelListBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView addNewItem;

    public final ListView listView;

    public final LinearLayout container;

    public final TextView title;

    /**
     * Returns the same object as getRootView; getRootView keeps the LinearLayout type.
     */
    @Override
    public View getRoot() {
        return getRootView();
    }

    private DialogModelListBinding(
            LinearLayout rootView,
            TextView addNewItem,
            ListView listView,
            LinearLayout container,
            TextView title
    ) {
        this.rootView = rootView;
        this.addNewItem = addNewItem;
        this.listView = listView;
        this.container = container;
        this.title = title;
    }

    public LinearLayout getRootView() {
        return rootView;
    }

    public static DialogModelListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DialogModelListBinding inflate(
            LayoutInflater layoutInflater,
            ViewGroup viewGroup,
            boolean z
    ) {
        // viewGroup is used only for layout params here; when z is true it must be non-null for
        // addView.
        View inflate = layoutInflater.inflate(R.layout.dialog_model_list, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static DialogModelListBinding bind(View view) {
        // i is set before each lookup, in the order add_new_item, list_view, title, so a failure
        // reports the view that was not found.
        int i = R.id.add_new_item;
        TextView findChildViewById = (TextView) ViewBindings.findChildViewById(view, i);
        if (findChildViewById != null) {
            i = R.id.list_view;
            ListView findChildViewById2 = (ListView) ViewBindings.findChildViewById(view, i);
            if (findChildViewById2 != null) {
                // The root is cast after the first two lookups, so a root that is not a
                // LinearLayout throws ClassCastException only when both of those views exist.
                LinearLayout linearLayout = (LinearLayout) view;
                // The title id comes from a library's R class rather than the app's, so the title
                // view in the layout has to carry that id.
                i = butterknife.R.id.title;
                TextView findChildViewById3 = (TextView) ViewBindings.findChildViewById(view, i);
                if (findChildViewById3 != null) {
                    // The root fills both rootView and container.
                    return new DialogModelListBinding(linearLayout, findChildViewById, findChildViewById2, linearLayout, findChildViewById3);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
