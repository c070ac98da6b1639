/*
 * Holds typed references to the views of the login screen layout so callers can reach them without
 * doing their own id lookups. inflate builds the layout from R.layout.activity_banklogin,
 * optionally adds it to a parent, and hands the root to bind. bind looks up every required child,
 * wraps the outage container in its own OutageLoginBinding, and passes everything to the private
 * constructor. Each field is set once and never changes, and a layout that lacks any listed id
 * fails inside bind rather than leaving a null field behind.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ca.teldelor.MobileBanking.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding, so getRoot is the method generic binding code uses to reach the inflated
 * root.
 */
public final class ActivityLoginBinding implements ViewBinding {
    public final MaterialButton abmLink;
    public final TextInputLayout accessCardTxtInput;
    public final TextInputEditText accessNumberEdit;
    public final AppCompatImageView appCompatImageView;
    public final MaterialButton contactLink;
    /**
     * Refers to the same ConstraintLayout as rootView, because bind passes the cast root for both
     * constructor arguments; this copy is public, while rootView is read through getRoot or
     * getRootView.
     */
    public final ConstraintLayout rootRef;
    private final ConstraintLayout rootView;
    public final TextView errorLabel;
    public final ImageButton fingerprintButton;
    public final TextView forgotPwd;
    public final InputContainerView inputContainer;
    public final MaterialButton loginButton;
    public final ImageView logo;
    /**
     * A nested binding rather than a view: bind finds the outage_container view and hands it to
     * OutageLoginBinding.bind, so the outage children are reached through this object.
     */
    public final OutageLoginBinding outageContainer;
    public final ImageButton overflowMenuButton;
    public final TextInputLayout passwordTxtInput;
    public final TextInputEditText pwdEdit;
    public final SwitchCompat rememberSwitch;
    public final TextView textView4;
    public final LinearLayout visaSiteLink;

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Takes its arguments by position in the same order as the fields. Several share a type (three
     * MaterialButton, three TextView, two TextInputLayout, two TextInputEditText, two
     * ImageButton), so swapping two of them still compiles but binds the wrong views. Being
     * private, it is called only from bind.
     */
    private ActivityLoginBinding(ConstraintLayout rootView, MaterialButton materialButton, TextInputLayout textInputLayout, TextInputEditText editTextField, AppCompatImageView compatImageView, MaterialButton materialButton2, ConstraintLayout rootView2, TextView textView, ImageButton imageButton, TextView textView2, InputContainerView inputContainerView, MaterialButton materialButton3, ImageView imageView, OutageLoginBinding outageLoginBinding, ImageButton imageButton2, TextInputLayout textInputLayout2, TextInputEditText editTextField2, SwitchCompat switchView, TextView textView3, LinearLayout linearLayout) {
        this.rootView = rootView;
        this.abmLink = materialButton;
        this.accessCardTxtInput = textInputLayout;
        this.accessNumberEdit = editTextField;
        this.appCompatImageView = compatImageView;
        this.contactLink = materialButton2;
        this.rootRef = rootView2;
        this.errorLabel = textView;
        this.fingerprintButton = imageButton;
        this.forgotPwd = textView2;
        this.inputContainer = inputContainerView;
        this.loginButton = materialButton3;
        this.logo = imageView;
        this.outageContainer = outageLoginBinding;
        this.overflowMenuButton = imageButton2;
        this.passwordTxtInput = textInputLayout2;
        this.pwdEdit = editTextField2;
        this.rememberSwitch = switchView;
        this.textView4 = textView3;
        this.visaSiteLink = linearLayout;
    }

    /**
     * Returns the same object as getRoot, typed as ConstraintLayout so callers need no cast.
     */
    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and does not attach, so the root's XML layout parameters are not
     * resolved against any container.
     */
    public static ActivityLoginBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityLoginBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false here, even when z is true, because attaching is done by the
        // explicit addView below; passing viewGroup still lets the inflater build layout
        // parameters suited to that parent.
        View inflate = layoutInflater.inflate(R.layout.activity_banklogin, viewGroup, false);
        if (z) {
            // When z is true, viewGroup must be non-null, or this call throws
            // NullPointerException.
            viewGroup.addView(inflate);
        }
        // Binding runs after any attach, so if a required view is missing, the exception from bind
        // is thrown with the view already added to viewGroup.
        return bind(inflate);
    }

    /**
     * Looks up each child in a fixed order. i is set to the id just before each lookup, so the
     * exception names the first view that is missing. The root must be a ConstraintLayout, or the cast
     * throws ClassCastException.
     */
    public static ActivityLoginBinding bind(View view) {
        int i = R.id.abm_link;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.abm_link);
        if (materialButton != null) {
            i = R.id.access_card_txt_input;
            TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.access_card_txt_input);
            if (textInputLayout != null) {
                i = R.id.access_number_edit;
                TextInputEditText editTextField = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.access_number_edit);
                if (editTextField != null) {
                    i = R.id.appCompatImageView;
                    AppCompatImageView compatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.appCompatImageView);
                    if (compatImageView != null) {
                        i = R.id.contact_link;
                        MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.contact_link);
                        if (materialButton2 != null) {
                            // The root is cast only after the first five lookups succeed. A root
                            // that is not a ConstraintLayout and also lacks abm_link therefore
                            // fails with the missing-view NullPointerException, not
                            // ClassCastException.
                            ConstraintLayout rootView = (ConstraintLayout) view;
                            i = R.id.error_label;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.error_label);
                            if (textView != null) {
                                i = R.id.fingerprint_button;
                                ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.fingerprint_button);
                                if (imageButton != null) {
                                    i = R.id.forgot_pwd;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.forgot_pwd);
                                    if (textView2 != null) {
                                        i = R.id.input_container;
                                        InputContainerView inputContainerView = (InputContainerView) ViewBindings.findChildViewById(view, R.id.input_container);
                                        if (inputContainerView != null) {
                                            i = R.id.login_button;
                                            MaterialButton materialButton3 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.login_button);
                                            if (materialButton3 != null) {
                                                i = R.id.logo;
                                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.logo);
                                                if (imageView != null) {
                                                    i = R.id.outage_container;
                                                    // Fetched as a plain View because it is passed on to
                                                    // OutageLoginBinding.bind; anything that call throws
                                                    // propagates directly and does not go through the
                                                    // message built at the end.
                                                    View outageView = ViewBindings.findChildViewById(view, R.id.outage_container);
                                                    if (outageView != null) {
                                                        OutageLoginBinding outageLoginBinding = OutageLoginBinding.bind(outageView);
                                                        i = R.id.overflow_menu_button;
                                                        ImageButton imageButton2 = (ImageButton) ViewBindings.findChildViewById(view, R.id.overflow_menu_button);
                                                        if (imageButton2 != null) {
                                                            i = R.id.password_txt_input;
                                                            TextInputLayout textInputLayout2 = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.password_txt_input);
                                                            if (textInputLayout2 != null) {
                                                                i = R.id.pwd_edit;
                                                                TextInputEditText editTextField2 = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.pwd_edit);
                                                                if (editTextField2 != null) {
                                                                    i = R.id.remember_switch;
                                                                    SwitchCompat switchView = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.remember_switch);
                                                                    if (switchView != null) {
                                                                        i = R.id.textView4;
                                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.textView4);
                                                                        if (textView3 != null) {
                                                                            i = R.id.visa_site_link;
                                                                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.visa_site_link);
                                                                            if (linearLayout != null) {
                                                                                // rootView is passed twice, filling both the private
                                                                                // rootView and the public rootRef.
                                                                                return new ActivityLoginBinding(rootView, materialButton, textInputLayout, editTextField, compatImageView, materialButton2, rootView, textView, imageButton, textView2, inputContainerView, materialButton3, imageView, outageLoginBinding, imageButton2, textInputLayout2, editTextField2, switchView, textView3, linearLayout);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, and i still holds that view's id. For
        // example, if every view up to login_button was found but login_button was not, i is
        // R.id.login_button and its full resource name goes into the message.
        String resourceName = view.getResources().getResourceName(i);
        // Thrown as an unchecked NullPointerException, so callers of bind and inflate are not made
        // to declare or catch it.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
