package app.ui;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.fragments.forms.editable_form.FormFragment;
import ca.teldelor.MobileBanking.fragments.more.profile.e_transfer_profile.InteracProfileSuccessFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Dialog form that edits the Interac e-Transfer profile. The saved callback runs once the profile
 * is saved and the dialog closes.
 */
public class InteracProfileEditFragment extends FormFragment implements ETransferProfileEditView {

    private final LoadingFragment loadingFragment = new LoadingFragment();

    private Function0<Unit> onProfileSaved;

    public void setOnProfileSaved(Function0<Unit> onProfileSaved) {
        this.onProfileSaved = onProfileSaved;
    }

    @Override
    protected AbstractFormPresenter createPresenter(Bundle args) {
        ETransferProfileEditPresenter presenter = new ETransferProfileEditPresenter(this,
                ViewModelDelegatesKt.viewModelOf(this, InfoHolder.class));
        presenter.setResourceManager(new ETransferFormResources(getResources(), getContext()));
        return presenter;
    }

    /** The presenter observes from its constructor, before this fragment's view exists. */
    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    @Override
    public String getHeaderText() {
        return getString(R.string.interac_profile);
    }

    @Override
    public String getBackText() {
        return getString(R.string.cancel);
    }

    @Override
    public String getSubmitText() {
        return getString(R.string.done);
    }

    @Override
    public void setLoading(boolean loading) {
        if (loading) {
            loadingFragment.show(getChildFragmentManager(), R.id.loading_container);
        } else {
            loadingFragment.hide(getChildFragmentManager());
        }
    }

    @Override
    public void showError(DisplayableError error) {
        setLoading(false);
        new AlertDialogBuilder(requireContext())
                .setMessage(error.getDisplayError(requireContext()))
                .setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss())
                .show();
    }

    @Override
    public void finish() {
        dismiss();
        new InteracProfileSuccessFragment().show(getParentFragmentManager(), "profile_success");
        if (onProfileSaved != null) {
            onProfileSaved.invoke();
        }
    }
}
