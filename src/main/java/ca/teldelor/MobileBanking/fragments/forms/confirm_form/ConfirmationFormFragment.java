/*
 * Abstract confirmation dialog built on StaticFormFragment. When its view is created it makes a
 * loading overlay and labels the back and next buttons with text from the subclass. A back click
 * and dialog cancellation both dismiss it. setLoading shows or hides the overlay in the loading
 * container through the child fragment manager, and showError opens an alert with a single OK
 * button. navigateTo closes every open dialog and then pushes the given fragment onto
 * MainActivity's tab navigation.
 */
package ca.teldelor.MobileBanking.fragments.forms.confirm_form;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import ca.teldelor.MobileBanking.MainActivity;
import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.fragments.forms.static_form.StaticFormFragment;

import app.ui.AlertDialogBuilder;
import app.ui.AbstractFormPresenter;
import app.ui.DialogButtonListener;
import app.ui.DisplayableError;
import app.ui.FormResultView;
import app.ui.LoadingFragment;

public abstract class ConfirmationFormFragment extends StaticFormFragment
        implements DialogButtonListener, FormResultView {
    private LoadingFragment loadingFragment;

    @BindView(R.id.back_button)
    public Button backButton;

    @BindView(R.id.next_button)
    public Button nextButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        // Created here, so setLoading must not be called before onCreateView, or loadingFragment
        // is still null.
        loadingFragment = new LoadingFragment();

        View view = super.onCreateView(inflater, container, state);

        // Labels are applied only after super.onCreateView has returned, because that call
        // inflates the layout whose buttons these fields hold.
        backButton.setText(getBackText());
        nextButton.setText(getSubmitText());

        return view;
    }

    @Override
    @OnClick(R.id.back_button)
    public void onLeftButtonClicked() {
        dismiss();
    }

    @Override
    public void onDialogCancelled() {
        dismiss();
    }

    @Override
    public void setLoading(boolean showLoading) {
        if (showLoading) {
            loadingFragment.show(getChildFragmentManager(), R.id.loading_container);
        } else {
            loadingFragment.hide(getChildFragmentManager());
        }
    }

    @Override
    public void showError(DisplayableError error) {
        new AlertDialogBuilder(getContext())
                .setMessage(error.getDisplayError(getContext()))
                .setPositiveButton(R.string.ok,
                        (dialogInterface, i) -> dialogInterface.dismiss())
                .show();
    }

    public abstract String getBackText();

    public abstract String getSubmitText();

    @Override
    public Integer getNavigationIcon() {
        return R.drawable.ic_back;
    }

    protected void navigateTo(Fragment fragment) {
        // Does nothing under any other activity. Open dialogs are dismissed first so that the
        // pushed screen, tagged "success_screen", is not left beneath them.
        if (getActivity() instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) getActivity();
            mainActivity.getTabNavigation().dismissAllDialogs(getFragmentManager());
            mainActivity.getTabNavigation().pushFragment(fragment, "success_screen");
        }
    }

    @Override
    public int getAnimationStyle() {
        return R.style.DialogFragmentSlideLeftAnimation;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_form;
    }
}
