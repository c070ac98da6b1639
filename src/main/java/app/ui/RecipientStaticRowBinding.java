/*
 * Binds the static recipient row layout, whose ConstraintLayout root contains an edit text, an
 * icon and a TextInputLayout. bind looks the children up one at a time, recording each id before
 * its lookup. It throws a NullPointerException naming the first child it does not find. Otherwise
 * it stores the root both as rootView and as content.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ca.teldelor.MobileBanking.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecipientStaticRowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found under androidx.transition.R.id.content rather than an id from the app's own R class;
     * the found view must be a TextInputEditText or the cast fails.
     */
    @NonNull
    public final TextInputEditText editText;

    @NonNull
    public final ImageView icon;

    /**
     * Not a child view: bind stores the root itself here, so no lookup for this field appears.
     */
    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final TextInputLayout textInputLayout;

    private RecipientStaticRowBinding(@NonNull ConstraintLayout rootView, @NonNull TextInputEditText editText,
            @NonNull ImageView icon, @NonNull ConstraintLayout content,
            @NonNull TextInputLayout textInputLayout) {
        this.rootView = rootView;
        this.editText = editText;
        this.icon = icon;
        this.content = content;
        this.textInputLayout = textInputLayout;
    }

    @Override
    public View getRoot() {
        // Returns the ConstraintLayout from getRootView, widened to View for the interface.
        return getRootView();
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static RecipientStaticRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecipientStaticRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflated root is not attached here; attachment, when requested, is done by addView
        // and then needs a non-null parent.
        View root = inflater.inflate(R.layout.row_recipient_static, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecipientStaticRowBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing child can be reported by name
        int id;
        missingId: {
            id = androidx.transition.R.id.content;
            TextInputEditText editText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }
            // The icon id comes from butterknife.R, not from the app's R class.
            id = butterknife.R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            // The root cast sits between the icon and text input lookups, so a root of another
            // type throws ClassCastException only after the first two children are found.
            ConstraintLayout eft = (ConstraintLayout) rootView;
            id = R.id.text_input_layout;
            TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (textInputLayout == null) {
                break missingId;
            }
            // eft is passed twice, filling both rootView and content with the same
            // ConstraintLayout.
            return new RecipientStaticRowBinding(eft, editText, icon, eft, textInputLayout);
        }
        // Example: if editText and icon are found but the TextInputLayout is not, id holds
        // R.id.text_input_layout and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
