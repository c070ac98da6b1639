/*
 * Binds the views of the code-verification layout to typed fields. inflate expands
 * R.layout.fragment_mfa_verify_code and passes the view to bind. bind finds each required child by
 * id, wraps the toolbar include in MainToolbarBinding, and only then builds an instance through
 * the private constructor. The first id with no matching view is named in a NullPointerException,
 * so a returned binding never holds null fields.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.teldelor.MobileBanking.R;

/**
 * Holds the views of the code-verification layout. The root is a ConstraintLayout, and bind casts to that
 * type.
 */
public final class FragmentMfaVerifyCodeBinding implements ViewBinding {
    /**
     * Both getRoot and getRootLayout return this field, which is the view that bind received.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText code;

    @NonNull
    public final TextView detail;

    @NonNull
    public final TextView errorMessage;

    /**
     * The guidelines are looked up like ordinary views and must exist, or bind throws.
     */
    @NonNull
    public final Guideline leftGuideline;

    @NonNull
    public final Guideline rightGuideline;

    @NonNull
    public final Button sendNewCode;

    /**
     * Binding of the included toolbar, not the raw view found under R.id.toolbar_layout.
     */
    @NonNull
    public final MainToolbarBinding toolbarLayout;

    @NonNull
    public final TextView verifyCodeTitle;

    /**
     * Stores the arguments as given; bind is the only caller.
     */
    private FragmentMfaVerifyCodeBinding(@NonNull ConstraintLayout rootView, @NonNull EditText code,
            @NonNull TextView detail, @NonNull TextView errorMessage,
            @NonNull Guideline leftGuideline, @NonNull Guideline rightGuideline,
            @NonNull Button sendNewCode, @NonNull MainToolbarBinding toolbarLayout,
            @NonNull TextView verifyCodeTitle) {
        this.rootView = rootView;
        this.code = code;
        this.detail = detail;
        this.errorMessage = errorMessage;
        this.leftGuideline = leftGuideline;
        this.rightGuideline = rightGuideline;
        this.sendNewCode = sendNewCode;
        this.toolbarLayout = toolbarLayout;
        this.verifyCodeTitle = verifyCodeTitle;
    }

    /**
     * Returns the same object as getRoot, typed as ConstraintLayout.
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMfaVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets parent only for layout params, with attachToRoot false; the view is added
     * by hand when attachToParent is true. In that case parent must be non-null.
     */
    @NonNull
    public static FragmentMfaVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_mfa_verify_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be this layout's root. Each lookup searches below it through
     * ViewBindings.findChildViewById.
     */
    @NonNull
    public static FragmentMfaVerifyCodeBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // id is updated before every lookup, so a break keeps the id of the view that was absent.
        // For example, if leftGuideline is missing, code, detail and error_message are found
        // first, and the exception names leftGuideline.
        missingId: {
            id = R.id.code;
            EditText code = ViewBindings.findChildViewById(rootView, id);
            if (code == null) {
                break missingId;
            }

            id = R.id.detail;
            TextView detail = ViewBindings.findChildViewById(rootView, id);
            if (detail == null) {
                break missingId;
            }

            id = R.id.error_message;
            TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
            if (errorMessage == null) {
                break missingId;
            }

            id = R.id.leftGuideline;
            Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
            if (leftGuideline == null) {
                break missingId;
            }

            id = R.id.rightGuideline;
            Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
            if (rightGuideline == null) {
                break missingId;
            }

            id = R.id.send_new_code;
            Button sendNewCode = ViewBindings.findChildViewById(rootView, id);
            if (sendNewCode == null) {
                break missingId;
            }

            id = R.id.toolbar_layout;
            View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }
            // The toolbar view is wrapped only after its null check, so MainToolbarBinding.bind
            // never gets null.
            MainToolbarBinding binding_toolbarLayout = MainToolbarBinding.bind(toolbarLayout);

            // The title is checked after the toolbar has been bound. A missing title still ends in
            // the exception, even though MainToolbarBinding.bind has already run.
            id = R.id.verify_code_title;
            TextView verifyCodeTitle = ViewBindings.findChildViewById(rootView, id);
            if (verifyCodeTitle == null) {
                break missingId;
            }

            return new FragmentMfaVerifyCodeBinding((ConstraintLayout) rootView, code, detail, errorMessage,
                    leftGuideline, rightGuideline, sendNewCode, binding_toolbarLayout,
                    verifyCodeTitle);
        }
        // Resolves the id left by the break to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
