/*
 * Extends the base form binding for AccountHolderFragment. After the parent binds the shared form
 * views, the constructor finds the add and remove toggles, assigns them to the fragment, and
 * routes debounced clicks on either one to onAddRemoveButtonClick with the clicked view cast to
 * ToggleButton. unbind clears these two fields and their listeners before letting the parent clear
 * its own.
 */
package ca.teldelor.MobileBanking.fragments.accounts.account_holder;

import android.view.View;
import android.widget.ToggleButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.fragments.forms.editable_form.FormFragment_ViewBinding;

public class AccountHolderFragment_ViewBinding extends FormFragment_ViewBinding {

    private AccountHolderFragment target;

    private View addButtonView;
    private View removeButtonView;

    public AccountHolderFragment_ViewBinding(AccountHolderFragment target, View source) {
        // The parent binds the form's shared views before the toggles are bound here.
        super(target, source);
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.account_holder_add, "field 'addButton'");
        // castView throws when the view found under this id is not a ToggleButton.
        target.addButton = Utils.castView(view, R.id.account_holder_add, "field 'addButton'",
                ToggleButton.class);
        addButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Both toggles share this handler, which tells them apart by the id of the cast
                // view.
                target.onAddRemoveButtonClick(Utils.castParam(v, "doClick", 0,
                        "onAddRemoveButtonClick", 0, ToggleButton.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.account_holder_remove, "field 'removeButton'");
        target.removeButton = Utils.castView(view, R.id.account_holder_remove, "field 'removeButton'",
                ToggleButton.class);
        removeButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAddRemoveButtonClick(Utils.castParam(v, "doClick", 0,
                        "onAddRemoveButtonClick", 0, ToggleButton.class));
            }
        });
    }

    @Override
    public void unbind() {
        AccountHolderFragment target = this.target;
        // A second unbind throws rather than clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.addButton = null;
        target.removeButton = null;

        addButtonView.setOnClickListener(null);
        addButtonView = null;
        removeButtonView.setOnClickListener(null);
        removeButtonView = null;

        // The parent's bindings are cleared last, after this class has dropped its own references.
        super.unbind();
    }
}
