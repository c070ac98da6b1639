/*
 * Binding for material_btn_channel_selection, whose root view is itself a MaterialButton.
 * rootButton and button refer to the same view, and bind does no child lookups, only a null check
 * and a cast.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;
import com.teldelor.mobile.sdk.secure.R;
import androidx.viewbinding.ViewBinding;

public final class ChannelSelectionBinding implements ViewBinding {
    private final MaterialButton rootButton;
    public final MaterialButton button;

    private ChannelSelectionBinding(MaterialButton rootButton, MaterialButton button) {
        this.rootButton = rootButton;
        this.button = button;
    }

    public MaterialButton getRootButton() {
        return rootButton;
    }

    @Override
    public View getRoot() {
        return getRootButton();
    }

    public static ChannelSelectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChannelSelectionBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added by hand when asked, so parent must be non-null in that
        // case.
        View root = inflater.inflate(R.layout.material_btn_channel_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChannelSelectionBinding bind(View rootView) {
        // The check is explicit because no child lookup would fail first; a view that is not a
        // MaterialButton then fails the cast with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        MaterialButton button = (MaterialButton) rootView;

        return new ChannelSelectionBinding((MaterialButton) rootView, button);
    }
}
