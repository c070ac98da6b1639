/*
 * Abstract editable form dialog shown without a frame. After the parent builds the view, each
 * button is labelled with text from the subclass, or hidden when that text is null. A back click
 * and dialog cancellation both dismiss the dialog. The next button asks the presenter, treated as
 * a ValidatedFormBase, to validate the form.
 */
package ca.teldelor.MobileBanking.fragments.forms.editable_form;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import ca.teldelor.MobileBanking.MainActivity;
import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.fragments.forms.static_form.StaticFormFragment;

import app.ui.ValidatedFormBase;
import app.ui.DialogButtonListener;
import app.ui.FormView;

public abstract class FormFragment
        extends StaticFormFragment
        implements DialogButtonListener, FormView {
    // Views
    @BindView(R.id.next_button)
    public Button rightButton;

    @BindView(R.id.back_button)
    public Button leftButton;


    public FormFragment() {
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogFragmentSelectTheme);
    }


    /**
     * Base implementation for form fragments.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        View view = super.onCreateView(inflater, container, state);

        updateButton(leftButton, getBackText());
        updateButton(rightButton, getSubmitText());

        return view;
    }

    private void updateButton(Button button, String label) {
        // Buttons are optional in the layout, so a missing one is skipped.
        if (button == null) {
            return;
        }
        if (label != null) {
            button.setText(label);
        } else {
            button.setVisibility(View.GONE);
        }
    }


    /**
     * Navigate back / dismiss this view.
     */
    @OnClick(R.id.back_button)
    @Override
    @Optional
    public void onLeftButtonClicked() {
        dismiss();
    }

    /**
     * Validates the form.
     */
    @OnClick(R.id.next_button)
    @Override
    @Optional
    public void onRightButtonClicked() {
        ((ValidatedFormBase) presenter).validateForm();
    }

    @Override
    public void onDialogCancelled() {
        dismiss();
    }

    /**
     * Empty by default: a valid form has no effect unless a subclass overrides this.
     */
    @Override
    public void onFormValid() {
    }

    public abstract String getBackText();

    public abstract String getSubmitText();

    public void clearNavigationStack() {
        // Returns quietly when detached. Otherwise it assumes the host is MainActivity and
        // dismisses all of its dialogs.
        if (getActivity() == null) {
            return;
        }
        ((MainActivity) getActivity()).getTabNavigation().dismissAllDialogs(getFragmentManager());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_form;
    }
}
