package app.ui;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of the included info container (an information text box) of fragment_official_cheque and
 * fragment_enter_payee, written from those bindings' calls: it wraps the include's root.
 */
public final class InfoContainerBinding implements ViewBinding {
    private final View rootView;

    private InfoContainerBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static InfoContainerBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new InfoContainerBinding(view);
    }
}
