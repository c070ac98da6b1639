/*
 * Wraps the button_layout layout, whose LinearLayout root holds back and next buttons, and gives
 * typed access to them after inflate or bind. The container field is the root itself under a
 * second name.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import ca.teldelor.MobileBanking.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ButtonLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final Button backButton;

    public final LinearLayout container;

    public final Button nextButton;

    /**
     * Delegates to getRootView, so both accessors return the same LinearLayout.
     */
    @Override
    public View getRoot() {
        return getRootView();
    }

    private ButtonLayoutBinding(
            LinearLayout rootView,
            Button backButton,
            LinearLayout container,
            Button nextButton
    ) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.container = container;
        this.nextButton = nextButton;
    }

    public LinearLayout getRootView() {
        return rootView;
    }

    public static ButtonLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ButtonLayoutBinding inflate(
            LayoutInflater layoutInflater,
            ViewGroup viewGroup,
            boolean z
    ) {
        // Inflates against viewGroup without attaching, then adds the view by hand only when z is
        // true; in that case viewGroup must be non-null.
        View inflate = layoutInflater.inflate(R.layout.button_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ButtonLayoutBinding bind(View view) {
        int i = R.id.back_button;
        Button findChildViewById = (Button) ViewBindings.findChildViewById(view, i);
        if (findChildViewById != null) {
            LinearLayout linearLayout = (LinearLayout) view;
            // The root is cast before next_button is checked, so a root that is not a LinearLayout
            // throws ClassCastException even when next_button is absent.
            Button findChildViewById2 = (Button) ViewBindings.findChildViewById(view, R.id.next_button);
            if (findChildViewById2 != null) {
                // The root is passed twice, as rootView and as container.
                return new ButtonLayoutBinding(linearLayout, findChildViewById, linearLayout, findChildViewById2);
            }
            // i changes only here, after the failed lookup, so the message names next_button; if
            // back_button is missing, i still holds back_button.
            i = R.id.next_button;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
