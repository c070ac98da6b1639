/*
 * Binds the fragment_login_link_bank_account layout, whose widgets include two text input layouts
 * with their edit fields, a button, a toolbar, a scroll view and several labels. Callers reach
 * each widget through a typed field. inflate creates the layout and passes its root to bind. bind
 * resolves fifteen child views by ID, stops with a NullPointerException at the first one absent,
 * and otherwise builds the binding through the private constructor. The root LinearLayout is
 * stored twice, privately as rootView and publicly as rootContainer, both the same instance.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.teldelor.MobileBanking.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * A LayoutBinding implementation for fragment_login_link_bank_account.xml
 */
public final class LoginLinkBankAccountBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextInputLayout accessCardTxtInput;

    @NonNull
    public final TextInputEditText accessNumberEdit;

    /**
     * Not a child lookup: bind sets this to the root view itself, so it is the same object
     * getRootLayout returns.
     */
    @NonNull
    public final LinearLayout rootContainer;

    @NonNull
    public final TextView description;

    @NonNull
    public final LinearLayout errorBanner;

    @NonNull
    public final TextView errorBannerLabel;

    @NonNull
    public final TextView errorLabel;

    @NonNull
    public final TextView forgotPwd;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ConstraintLayout inputContainer;

    @NonNull
    public final MaterialButton loginButton;

    @NonNull
    public final Toolbar mainToolbar;

    @NonNull
    public final TextInputLayout passwordTxtInput;

    @NonNull
    public final TextInputEditText pwdEdit;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView textView;

    /**
     * Private; bind calls it only after every lookup succeeded, so each field it stores is
     * non-null. rootView and rootContainer receive the same object.
     */
    private LoginLinkBankAccountBinding(@NonNull final LinearLayout rootView,
            @NonNull final TextInputLayout accessCardTxtInput,
            @NonNull final TextInputEditText accessNumberEdit,
            @NonNull final LinearLayout rootContainer, @NonNull final TextView description,
            @NonNull final LinearLayout errorBanner, @NonNull final TextView errorBannerLabel,
            @NonNull final TextView errorLabel, @NonNull final TextView forgotPwd,
            @NonNull final ImageView imageView, @NonNull final ConstraintLayout inputContainer,
            @NonNull final MaterialButton loginButton, @NonNull final Toolbar mainToolbar,
            @NonNull final TextInputLayout passwordTxtInput, @NonNull final TextInputEditText pwdEdit,
            @NonNull final ScrollView scrollView, @NonNull final TextView textView) {
        this.rootView = rootView;
        this.accessCardTxtInput = accessCardTxtInput;
        this.accessNumberEdit = accessNumberEdit;
        this.rootContainer = rootContainer;
        this.description = description;
        this.errorBanner = errorBanner;
        this.errorBannerLabel = errorBannerLabel;
        this.errorLabel = errorLabel;
        this.forgotPwd = forgotPwd;
        this.imageView = imageView;
        this.inputContainer = inputContainer;
        this.loginButton = loginButton;
        this.mainToolbar = mainToolbar;
        this.passwordTxtInput = passwordTxtInput;
        this.pwdEdit = pwdEdit;
        this.scrollView = scrollView;
        this.textView = textView;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public static LoginLinkBankAccountBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root's layout attributes are not
        // turned into layout params by any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginLinkBankAccountBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Attachment stays false in the inflater call and is done by addView below when requested,
        // so bind always receives the layout root rather than the parent. parent must be non-null
        // when attachToParent is true.
        final View root = inflater.inflate(R.layout.fragment_login_link_bank_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginLinkBankAccountBinding bind(@NonNull final View rootView) {
        // Holds the ID of the lookup in progress, so after a break it identifies the missing view
        // for the error message.
        int id;
        // Single failure exit: each missing view breaks out to the throw below, and success
        // returns from inside. Checks run in the written order, so only the first absent ID is
        // reported when several are missing.
        missingId: {
            id = R.id.access_card_txt_input;
            final TextInputLayout accessCardTxtInput = ViewBindings.findChildViewById(rootView, id);
            if (accessCardTxtInput == null) {
                break missingId;
            }

            id = R.id.access_number_edit;
            final TextInputEditText accessNumberEdit = ViewBindings.findChildViewById(rootView, id);
            if (accessNumberEdit == null) {
                break missingId;
            }

            // The root is cast here, after only two lookups. A root that is not a LinearLayout
            // therefore throws ClassCastException at this point even if later views are missing,
            // while a missing access_card_txt_input or access_number_edit is still reported first
            // as a missing view.
            final LinearLayout rootContainer = (LinearLayout) rootView;

            id = R.id.description;
            final TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.error_banner;
            final LinearLayout errorBanner = ViewBindings.findChildViewById(rootView, id);
            if (errorBanner == null) {
                break missingId;
            }

            id = R.id.error_banner_label;
            final TextView errorBannerLabel = ViewBindings.findChildViewById(rootView, id);
            if (errorBannerLabel == null) {
                break missingId;
            }

            id = R.id.error_label;
            final TextView errorLabel = ViewBindings.findChildViewById(rootView, id);
            if (errorLabel == null) {
                break missingId;
            }

            id = R.id.forgot_pwd;
            final TextView forgotPwd = ViewBindings.findChildViewById(rootView, id);
            if (forgotPwd == null) {
                break missingId;
            }

            id = R.id.imageView;
            final ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.input_container;
            final ConstraintLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
            if (inputContainer == null) {
                break missingId;
            }

            id = R.id.login_button;
            final MaterialButton loginButton = ViewBindings.findChildViewById(rootView, id);
            if (loginButton == null) {
                break missingId;
            }

            id = R.id.main_toolbar;
            final Toolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
            if (mainToolbar == null) {
                break missingId;
            }

            id = R.id.password_txt_input;
            final TextInputLayout passwordTxtInput = ViewBindings.findChildViewById(rootView, id);
            if (passwordTxtInput == null) {
                break missingId;
            }

            id = R.id.pwd_edit;
            final TextInputEditText pwdEdit = ViewBindings.findChildViewById(rootView, id);
            if (pwdEdit == null) {
                break missingId;
            }

            // The layout ID is scrollView2 while the field is scrollView; renaming the ID in the
            // layout means changing this lookup too.
            id = R.id.scrollView2;
            final ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.textView;
            final TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // This second cast of the same root cannot fail, since the identical cast already
            // succeeded when rootContainer was set.
            return new LoginLinkBankAccountBinding((LinearLayout) rootView, accessCardTxtInput,
                    accessNumberEdit, rootContainer, description, errorBanner, errorBannerLabel, errorLabel,
                    forgotPwd, imageView, inputContainer, loginButton, mainToolbar, passwordTxtInput,
                    pwdEdit, scrollView, textView);
        }
        // Reached only by a break, with id still holding the failed lookup's ID. It is converted
        // to its resource name through the root's resources so the exception message is readable.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
