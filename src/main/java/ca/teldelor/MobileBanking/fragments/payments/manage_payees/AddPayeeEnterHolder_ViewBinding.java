/*
 * Connects AddPayeeEnterHolder to its layout: the constructor looks up each view by id, stores it
 * in the holder's public fields, and attaches listeners that forward focus, text, editor-action
 * and click events to the holder's handler methods. References to the listened-to views and the
 * two text watchers are kept in fields, so unbind can later detach exactly those listeners. unbind
 * works once: it clears the target first, so a second call throws.
 */
package ca.teldelor.MobileBanking.fragments.payments.manage_payees;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import ca.teldelor.MobileBanking.R;

import com.google.android.material.textfield.TextInputLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textfield.TextInputEditText;

public class AddPayeeEnterHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as cleared.
   */
  private AddPayeeEnterHolder target;

  private View payeeNameView;

  /**
   * Kept because removeTextChangedListener needs the same watcher instance that was added.
   */
  private TextWatcher payeeNameTextWatcher;

  private View payeeAccountView;

  private TextWatcher payeeAccountTextWatcher;

  private View continueButtonView;

  private View cancelView;

  public AddPayeeEnterHolder_ViewBinding(final AddPayeeEnterHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with a message naming the field and methods if the id is absent from
    // source, and castView checks the view's type.
    view = Utils.findRequiredView(source, R.id.content, "field 'payeeName', method 'payeeNameFocusChange', and method 'onPayeeNameChange'");
    target.payeeName = Utils.castView(view, R.id.content, "field 'payeeName'", TextInputEditText.class);
    payeeNameView = view;
    // The focus listener and the text watcher both go on the same view, so focusing and typing in
    // the name field each reach the holder.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.payeeNameFocusChange(hasFocus);
      }
    });
    // Only onTextChanged forwards; the holder reacts during the change, while the before and after
    // callbacks do nothing.
    payeeNameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onPayeeNameChange();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(payeeNameTextWatcher);
    target.payeeSearchLayout = Utils.findRequiredViewAsType(source, R.id.payee_name_edit, "field 'payeeSearchLayout'", ConstraintLayout.class);
    target.payeeNameLayout = Utils.findRequiredViewAsType(source, R.id.payee_name_input, "field 'payeeNameLayout'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.payee_enter_cont, "field 'continueButton' and method 'addPayee'");
    target.continueButton = Utils.castView(view, R.id.payee_enter_cont, "field 'continueButton'", Button.class);
    continueButtonView = view;
    // DebouncingOnClickListener drops clicks that follow another too closely, so rapid taps do not
    // add the payee twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addPayee();
      }
    });
    // The editor listener passes only the action id; the holder's return value becomes the
    // listener's, so returning true marks the action as handled.
    view = Utils.findRequiredView(source, R.id.payee_account_edit, "field 'payeeAccount', method 'onKeyboardActionClicked', and method 'onPayeeNumberChange'");
    target.payeeAccount = Utils.castView(view, R.id.payee_account_edit, "field 'payeeAccount'", EditText.class);
    payeeAccountView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return target.onKeyboardActionClicked(actionId);
      }
    });
    // Same pattern as the name field: each account edit calls onPayeeNumberChange, which updates
    // the continue button.
    payeeAccountTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onPayeeNumberChange();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(payeeAccountTextWatcher);
    // The remaining fields need no listeners, so findRequiredViewAsType looks each one up and
    // casts it in one step.
    target.payeeDetailName = Utils.findRequiredViewAsType(source, R.id.payee_detail_name, "field 'payeeDetailName'", TextView.class);
    target.payeeDetails = Utils.findRequiredViewAsType(source, R.id.other_payee_details, "field 'payeeDetails'", LinearLayout.class);
    target.payeeRecyclerView = Utils.findRequiredViewAsType(source, R.id.payee_recycler, "field 'payeeRecyclerView'", RecyclerView.class);
    target.payeeRecyclerText = Utils.findRequiredViewAsType(source, R.id.payee_recycler_text, "field 'payeeRecyclerText'", TextView.class);
    target.noPayeeContainer = Utils.findRequiredViewAsType(source, R.id.no_payee_container, "field 'noPayeeContainer'", RelativeLayout.class);
    target.payeeRecyclerList = Utils.findRequiredViewAsType(source, R.id.payee_recycler_list, "field 'payeeRecyclerList'", LinearLayout.class);
    target.buttonLayout = Utils.findRequiredViewAsType(source, R.id.add_payee_button_layout, "field 'buttonLayout'", LinearLayout.class);
    target.payeeSearchProgress = Utils.findRequiredViewAsType(source, R.id.payee_recycler_progress, "field 'payeeSearchProgress'", ProgressBar.class);
    target.paperRecyclerTextWrapper = Utils.findRequiredViewAsType(source, R.id.payee_recycler_text_wrapper, "field 'paperRecyclerTextWrapper'", LinearLayout.class);
    target.infoContainer = Utils.findRequiredViewAsType(source, R.id.info_container, "field 'infoContainer'", ConstraintLayout.class);
    // The cancel view has no field in the holder; it is bound only for its click handler and kept
    // here for unbind.
    view = Utils.findRequiredView(source, R.id.payee_enter_cancel, "method 'exitAddPayee'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.exitAddPayee();
      }
    });
  }

  @Override
  public void unbind() {
    AddPayeeEnterHolder target = this.target;
    // Second and later calls throw, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the holder's fields drops its view references, so holder methods that touch views
    // fail after unbind.
    target.payeeName = null;
    target.payeeSearchLayout = null;
    target.payeeNameLayout = null;
    target.continueButton = null;
    target.payeeAccount = null;
    target.payeeDetailName = null;
    target.payeeDetails = null;
    target.payeeRecyclerView = null;
    target.payeeRecyclerText = null;
    target.noPayeeContainer = null;
    target.payeeRecyclerList = null;
    target.buttonLayout = null;
    target.payeeSearchProgress = null;
    target.paperRecyclerTextWrapper = null;
    target.infoContainer = null;

    // Each listener is removed from the view it was attached to, and then the saved reference is
    // dropped.
    payeeNameView.setOnFocusChangeListener(null);
    ((TextView) payeeNameView).removeTextChangedListener(payeeNameTextWatcher);
    payeeNameTextWatcher = null;
    payeeNameView = null;
    continueButtonView.setOnClickListener(null);
    continueButtonView = null;
    ((TextView) payeeAccountView).setOnEditorActionListener(null);
    ((TextView) payeeAccountView).removeTextChangedListener(payeeAccountTextWatcher);
    payeeAccountTextWatcher = null;
    payeeAccountView = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
