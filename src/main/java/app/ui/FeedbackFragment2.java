/*
 * A full-screen dialog that shows the customer's Interac e-Transfer profile as a read-only form,
 * built on StaticFormFragment. It creates an ETransferProfileReadPresenter backed by an InfoHolder
 * view model and serves as that presenter's view: it shows errors in an alert dialog and loading
 * state through a LoadingFragment placed in loading_container. The first action opens
 * InteracProfileEditFragment, and a save there makes the presenter reload the profile.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.fragments.forms.static_form.StaticFormFragment;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper;
import ca.teldelor.MobileBanking.helpers.CustomViewUtils;

import kotlin.Unit;

public class FeedbackFragment2 extends StaticFormFragment implements ETransferProfileReadView {
    public static final String analyticsTag = FeedbackFragment2.class.getSimpleName();

    private LoadingFragment loadingFragment;

    public FeedbackFragment2() {
        // 2: no-frame dialog style
        setStyle(2, R.style.DialogFragmentSelectTheme);
        // Created once per fragment instance, so every later show and hide in setLoading works on
        // the same loading fragment.
        loadingFragment = new LoadingFragment();
        setPageName(AnalyticsHelper.PageName.SEND_MONEY_PROFILE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Logs a Complete transfer transaction every time the view is created, including when the
        // view is recreated.
        AnalyticsHelper.trackTransaction(AnalyticsHelper.TransactionType.Complete,
                null,
                AnalyticsHelper.TransactionCategories.Transfer,
                AnalyticsHelper.TransactionNames.TransferMoneyProfile.getValue(),
                AnalyticsHelper.PageName.SEND_MONEY_PROFILE.toString(),
                null);
    }

    @Override
    public AbstractFormPresenter createPresenter(Bundle savedInstanceState) {
        // Without an attached activity no presenter is built, and null goes back to the base form.
        if (getActivity() == null) {
            return null;
        }
        // The InfoHolder model comes from viewModelOf scoped to this fragment and is passed to the
        // presenter together with this view.
        InfoHolder model = ViewModelDelegatesKt.viewModelOf(this, InfoHolder.class);
        ETransferProfileReadPresenter presenter = new ETransferProfileReadPresenter(this, model);
        presenter.setResourceManager(new ETransferFormStrings(getResources()));
        return presenter;
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        // Observers registered through this owner follow the fragment's view lifecycle, not the
        // fragment's own, so they stop when the view is destroyed.
        return getViewLifecycleOwner();
    }

    @Override
    public String getHeaderText() {
        return getString(R.string.interac_profile);
    }

    @Override
    public Integer getNavigationIcon() {
        return R.drawable.ic_back;
    }

    @Override
    public Integer getHelpIcon() {
        // The header's help slot shows an edit icon; pressing it is handled by firstAction.
        return R.drawable.ic_edit;
    }

    @Override
    public void showError(DisplayableError error) {
        // After detachment there is no context to build the dialog, so the error is dropped.
        if (getContext() == null) {
            return;
        }
        // The error text may contain HTML, so it is converted to styled text before it is shown.
        new AlertDialogBuilder(getContext())
                .setMessage(CustomViewUtils
                    .htmlToSpanned(error.getDisplayError(getContext())))
                .setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss())
                .show();
    }

    @Override
    public void setLoading(boolean loading) {
        if (loading) {
            loadingFragment.show(getFragmentManager(), R.id.loading_container);
        } else {
            loadingFragment.hide(getFragmentManager());
        }
    }

    @Override
    public void firstAction() {
        // The edit dialog needs a fragment manager to attach to; without one, nothing happens.
        if (getFragmentManager() != null) {
            InteracProfileEditFragment editDialog = new InteracProfileEditFragment();
            // When the edit dialog reports a saved profile, the shown profile is reloaded.
            editDialog.setOnProfileSaved(() -> onProfileSaved());
            editDialog.show(getFragmentManager(), "edit_dialog");
        }
    }

    /**
     * Returns Unit because the edit dialog's callback is a Kotlin function that returns Unit. The
     * cast relies on createPresenter having built an ETransferProfileReadPresenter.
     */
    private Unit onProfileSaved() {
        ((ETransferProfileReadPresenter) presenter).reload();
        return Unit.INSTANCE;
    }

    @Override
    public int getAnimationStyle() {
        return R.style.DialogFragmentSlideLeftAnimation;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_edit_form;
    }

}
