/*
 * Wraps a layout whose root is a single TextView, with no children to find. bind casts the
 * inflated view and stores it as both rootView and textView, so either field reaches the same text
 * view.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ca.teldelor.MobileBanking.R;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding for use in a single row.
 */
public final class StaticTextRowBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView textView;

    private StaticTextRowBinding(@NonNull TextView rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    /**
     * getRoot narrows its return type to TextView, and no separate getRootView is provided.
     */
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static StaticTextRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StaticTextRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach the view; attachToParent true then needs a non-null parent
        // for addView.
        View root = inflater.inflate(R.layout.row_static_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StaticTextRowBinding bind(@NonNull View rootView) {
        // Casting null succeeds in Java, so this check keeps null out of both fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is not a TextView.
        TextView textView = (TextView) rootView;
        return new StaticTextRowBinding(textView, textView);
    }
}
