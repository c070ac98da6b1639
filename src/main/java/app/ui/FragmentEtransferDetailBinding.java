/*
 * Binds the e-transfer detail layout, whose root is a FrameLayout. inflate builds it from the
 * layout resource, and bind looks up a buttons layout, delete and renotify buttons, a fragment
 * container for loading and a list. Each child must exist and match its cast type. Otherwise bind
 * throws NullPointerException for a missing id or ClassCastException for a wrong type.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import ca.teldelor.MobileBanking.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentEtransferDetailBinding implements ViewBinding {

    /**
     * The root is a FrameLayout in this layout; bind casts rootView to this type and throws
     * ClassCastException for any other root.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * ButtonsLayout is a view class from the app's own package, found under the buttons id.
     */
    @NonNull
    public final ButtonsLayout buttons;
    @NonNull
    public final Button deleteButton;
    /**
     * Typed as FragmentContainerView, so the layout must declare that class at loading_container;
     * a plain FrameLayout there would fail the cast in bind.
     */
    @NonNull
    public final FragmentContainerView loadingContainer;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Button renotifyButton;

    /**
     * Private; instances come only from bind, with every view already checked for null.
     */
    private FragmentEtransferDetailBinding(@NonNull FrameLayout rootView,
            @NonNull ButtonsLayout buttons, @NonNull Button deleteButton,
            @NonNull FragmentContainerView loadingContainer, @NonNull RecyclerView recyclerView,
            @NonNull Button renotifyButton) {
        this.rootView = rootView;
        this.buttons = buttons;
        this.deleteButton = deleteButton;
        this.loadingContainer = loadingContainer;
        this.recyclerView = recyclerView;
        this.renotifyButton = renotifyButton;
    }

    @Override
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public FrameLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static FragmentEtransferDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEtransferDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, then added to parent only when asked; attachToParent true with a
        // null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_etransfer_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEtransferDetailBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // A break skips the return and leaves id holding the failed id for the message after the
        // block.
        missingId: {
            id = R.id.buttons;
            ButtonsLayout buttons = (ButtonsLayout) ViewBindings.findChildViewById(rootView, id);
            if (buttons == null) {
                break missingId;
            }

            id = R.id.delete_button;
            Button deleteButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (deleteButton == null) {
                break missingId;
            }

            id = R.id.loading_container;
            FragmentContainerView loadingContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (loadingContainer == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.renotify_button;
            Button renotifyButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (renotifyButton == null) {
                break missingId;
            }

            return new FragmentEtransferDetailBinding((FrameLayout) rootView, buttons, deleteButton,
                    loadingContainer, recyclerView, renotifyButton);
        }
        // getResourceName turns the numeric id into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
