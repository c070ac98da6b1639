/*
 * Binds the login screen's views to fields of a BankLoginActivity and routes their focus, text,
 * editor-action and click events to its handler methods, under ButterKnife's Unbinder contract.
 * The constructor looks up each view in the source hierarchy and stores it both in the activity
 * and in a private field here, so that unbind can later detach exactly the listeners it attached.
 * Views looked up as required must exist or construction fails, while the others are wired only
 * when present. unbind may run once; afterwards the activity's view fields are null and no bound
 * handler fires.
 */
package ca.teldelor.MobileBanking.login.views;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import ca.teldelor.MobileBanking.R;

import com.google.android.material.textfield.TextInputLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.widget.SwitchCompat;

public final class BankLoginActivity_ViewBinding implements Unbinder {
    /**
     * The activity that receives views and callbacks. unbind sets it to null, which also marks the
     * binding as cleared.
     */
    private BankLoginActivity target;

    /**
     * Each View field below keeps the view a listener was attached to, so unbind can remove it.
     * The watcher fields keep the exact TextWatcher instances because removeTextChangedListener
     * needs the same object that was added.
     */
    private View accessNumberView;
    private TextWatcher accessNumberTextWatcher;
    private View pwdView;
    private TextWatcher pwdTextWatcher;
    private View loginButtonView;
    private View fingerprintButtonView;
    private View contactLinkView;
    private View abmLinkView;
    private View forgotPwdView;
    private View visaSiteLinkView;
    private View overflowMenuButtonView;
    private View outageButtonView;

    /**
     * Uses the activity's window decor view as the root, so every id is searched in the whole
     * window content.
     */
    public BankLoginActivity_ViewBinding(BankLoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BankLoginActivity_ViewBinding(final BankLoginActivity target, View source) {
        this.target = target;

        View view;
        TextWatcher textWatcher;
        // findRequiredView throws when the id is missing, naming the field and methods from this
        // description, so a layout without the access number field cannot be bound at all.
        view = Utils.findRequiredView(source, R.id.access_number_edit, "field 'accessNumberField', method 'onAccessFocusChange', and method 'onAccessTextChanged'");
        target.accessNumberField = Utils.castView(view, R.id.access_number_edit, "field 'accessNumberField'", EditText.class);
        this.accessNumberView = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                target.onAccessFocusChange(v, hasFocus);
            }
        });
        // Only onTextChanged forwards to the activity, passing the current text; the before and
        // after callbacks are left empty.
        textWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onAccessTextChanged(s);
            }

            @Override
            public void afterTextChanged(Editable editable) {}

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
        };
        this.accessNumberTextWatcher = textWatcher;
        ((TextView) view).addTextChangedListener(textWatcher);
        target.accessNumberTxtInput = Utils.findRequiredViewAsType(source, R.id.access_card_txt_input, "field 'accessNumberTxtInput'", TextInputLayout.class);
        view = Utils.findRequiredView(source, R.id.pwd_edit, "field 'pwdField', method 'doneSelected', method 'onAccessPhraseFocusChange', and method 'onAccessPhraseTextChanged'");
        target.pwdField = Utils.castView(view, R.id.pwd_edit, "field 'pwdField'", EditText.class);
        this.pwdView = view;
        ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The activity's return value tells the framework whether the editor action, such
                // as the done key, was consumed.
                return target.doneSelected(actionId);
            }
        });
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                target.onAccessPhraseFocusChange(v, hasFocus);
            }
        });
        textWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Unlike the access number watcher, this one forwards no text, only the fact that
                // the phrase changed.
                target.onAccessPhraseTextChanged();
            }

            @Override
            public void afterTextChanged(Editable editable) {}

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
        };
        this.pwdTextWatcher = textWatcher;
        ((TextView) view).addTextChangedListener(textWatcher);
        target.accessPhraseTextInput = Utils.findRequiredViewAsType(source, R.id.password_txt_input, "field 'accessPhraseTextInput'", TextInputLayout.class);
        view = Utils.findRequiredView(source, R.id.login_button, "field 'loginButton' and method 'loginClicked'");
        target.loginButton = Utils.castView(view, R.id.login_button, "field 'loginButton'", Button.class);
        this.loginButtonView = view;
        // DebouncingOnClickListener ignores clicks that arrive in quick succession. Its enabled
        // flag is shared by all such listeners, so a rapid second tap on any debounced control
        // here is dropped rather than calling loginClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.loginClicked(v);
            }
        });
        target.errorLabel = Utils.findRequiredViewAsType(source, R.id.error_label, "field 'errorLabel'", TextView.class);
        // Optional lookups return null when the layout lacks the view, so the activity must cope
        // with a null rememberMeSwitch or outageContainer.
        target.rememberMeSwitch = Utils.findOptionalViewAsType(source, R.id.remember_switch, "field 'rememberMeSwitch'", SwitchCompat.class);
        target.outageContainer = Utils.findOptionalViewAsType(source, R.id.outage_container, "field 'outageContainer'", ConstraintLayout.class);
        // The fingerprint button is optional, so it is looked up with plain findViewById. The
        // click handler and the stored view are set only when it exists, which is why unbind
        // checks for null.
        view = source.findViewById(R.id.fingerprint_button);
        target.fingerprintButton = Utils.castView(view, R.id.fingerprint_button, "field 'fingerprintButton'", ImageButton.class);
        if (view != null) {
            this.fingerprintButtonView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onFingerprintLoginClicked(v);
                }
            });
        }
        target.errorBanner = Utils.findOptionalViewAsType(source, R.id.error_banner, "field 'errorBanner'", LinearLayout.class);
        target.errorBannerLabel = Utils.findOptionalViewAsType(source, R.id.error_banner_label, "field 'errorBannerLabel'", TextView.class);
        target.toolbar = Utils.findOptionalViewAsType(source, R.id.main_toolbar, "field 'toolbar'", Toolbar.class);
        // The contact, abm, visa-site, overflow and outage controls follow the same optional
        // pattern. An absent view gets no listener, and its field here stays null.
        view = source.findViewById(R.id.contact_link);
        if (view != null) {
            this.contactLinkView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onContactUsClicked();
                }
            });
        }
        view = source.findViewById(R.id.abm_link);
        if (view != null) {
            this.abmLinkView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onAbmClicked();
                }
            });
        }
        // The forgot-password view is required even though no activity field receives it; only its
        // click is bound.
        view = Utils.findRequiredView(source, R.id.forgot_pwd, "method 'showForgotAccessPhrase'");
        this.forgotPwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showForgotAccessPhrase();
            }
        });
        view = source.findViewById(R.id.visa_site_link);
        if (view != null) {
            this.visaSiteLinkView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onVisaSiteLinkClicked();
                }
            });
        }
        view = source.findViewById(R.id.overflow_menu_button);
        if (view != null) {
            this.overflowMenuButtonView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onOverflowMenuClicked(v);
                }
            });
        }
        view = source.findViewById(R.id.outage_button);
        if (view != null) {
            this.outageButtonView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    // The outage button goes to the activity's general onClick, which receives the
                    // clicked view to tell callers apart.
                    target.onClick(v);
                }
            });
        }
    }

    @Override
    public void unbind() {
        // Reading target into a local first lets the null check detect a second unbind call and
        // throw instead of clearing twice.
        BankLoginActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before any other step means a repeated call fails fast, even if a later
        // step here throws.
        this.target = null;

        // Nulls the activity's view fields so it no longer holds views once the binding is
        // cleared.
        target.accessNumberField = null;
        target.accessNumberTxtInput = null;
        target.pwdField = null;
        target.accessPhraseTextInput = null;
        target.loginButton = null;
        target.errorLabel = null;
        target.rememberMeSwitch = null;
        target.outageContainer = null;
        target.fingerprintButton = null;
        target.errorBanner = null;
        target.errorBannerLabel = null;
        target.toolbar = null;

        // Listeners on required views are removed without checks, because a constructor that
        // returned has found all of them. Optional views below are guarded by null checks.
        this.accessNumberView.setOnFocusChangeListener(null);
        ((TextView) this.accessNumberView).removeTextChangedListener(this.accessNumberTextWatcher);
        this.accessNumberTextWatcher = null;
        this.accessNumberView = null;
        ((TextView) this.pwdView).setOnEditorActionListener(null);
        this.pwdView.setOnFocusChangeListener(null);
        ((TextView) this.pwdView).removeTextChangedListener(this.pwdTextWatcher);
        this.pwdTextWatcher = null;
        this.pwdView = null;
        this.loginButtonView.setOnClickListener(null);
        this.loginButtonView = null;
        if (this.fingerprintButtonView != null) {
            this.fingerprintButtonView.setOnClickListener(null);
            this.fingerprintButtonView = null;
        }
        if (this.contactLinkView != null) {
            this.contactLinkView.setOnClickListener(null);
            this.contactLinkView = null;
        }
        if (this.abmLinkView != null) {
            this.abmLinkView.setOnClickListener(null);
            this.abmLinkView = null;
        }
        this.forgotPwdView.setOnClickListener(null);
        this.forgotPwdView = null;
        if (this.visaSiteLinkView != null) {
            this.visaSiteLinkView.setOnClickListener(null);
            this.visaSiteLinkView = null;
        }
        if (this.overflowMenuButtonView != null) {
            this.overflowMenuButtonView.setOnClickListener(null);
            this.overflowMenuButtonView = null;
        }
        if (this.outageButtonView != null) {
            this.outageButtonView.setOnClickListener(null);
            this.outageButtonView = null;
        }
    }
}
