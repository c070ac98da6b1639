/*
 * Collects free-text feedback, validates it as the user types and on submit, and hands valid text
 * to a FeedbackPresenter. The presenter reports back through FeedbackView callbacks such as
 * showValidationError, showError and showSuccess. onCreate fetches the state holder and accounts
 * loader, onCreateView builds the presenter from them and from the host MainActivity's user model,
 * and onViewCreated may link the shared loading state to the presenter, so these steps depend on
 * that order. The CIAM ID is resolved asynchronously in the lifecycle scope and passed to the
 * presenter when ready.
 */
package ca.teldelor.MobileBanking.fragments.more.profile.feedback;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import ca.teldelor.MobileBanking.MainActivity;
import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper;

import app.ui.AccountsGroupLoader;
import app.ui.FeatureFlags;
import app.ui.ViewModelDelegatesKt;
import app.ui.ScreenCallbacks;
import app.ui.EmailSender;
import app.ui.DisplayableError;
import app.ui.BaseFragment;
import app.ui.LoadingFragment;
import app.ui.TransferStateHolder;
import app.ui.FeedbackPresenter;
import app.ui.FeedbackView;
import app.ui.FeedbackResources;
import app.ui.FeedbackSuccessFragment;
import app.ui.AlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import app.ui.AccessTokenProvider;
import app.ui.CiamIdResolver;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.future.FutureKt;

public class FeedbackFragment extends BaseFragment implements ScreenCallbacks, FeedbackView {
    public static final String TAG = FeedbackFragment.class.getSimpleName();

    @BindView(R.id.info_text)
    public TextView infoText;

    @BindView(R.id.feedback_edit_text)
    public TextInputEditText feedbackEditText;

    @BindView(R.id.feedback_error_message)
    public TextView errorMessageView;

    @BindView(R.id.submit_button)
    public Button submitButton;

    private FeedbackPresenter feedbackPresenter;
    private TransferStateHolder transferStateHolder;

    private AccountsGroupLoader accountsGroupLoader;

    protected LoadingFragment loadingFragment;

    private Unbinder unbinder;

    public FeedbackFragment() {
        // The page name is set in the constructor, before any lifecycle method runs.
        setPageName(AnalyticsHelper.PageName.PROVIDE_FEEDBACK);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both holders are fetched here, before onCreateView and onViewCreated, which read them.
        transferStateHolder = ViewModelDelegatesKt.viewModelOf(this, TransferStateHolder.class);
        accountsGroupLoader = ViewModelDelegatesKt.activityViewModelOf(this, AccountsGroupLoader.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_feedback, container, false);
        // The returned Unbinder is kept so onDestroyView can release the views and listeners.
        unbinder = ButterKnife.bind(this, view);
        setAnimation();

        if (getActivity() != null) {
            // The cast requires a MainActivity host, whose user the presenter receives.
            MainActivity activity = (MainActivity) getActivity();
            String feedbackInfo = getString(R.string.feedback_submissions_info);
            infoText.setText(feedbackInfo);

            // The loading fragment is kept across view recreation, so only the first view creation
            // makes one.
            if (loadingFragment == null) {
                loadingFragment = new LoadingFragment();
            }

            FeatureFlags featureFlags = transferStateHolder.getFeatureFlags();
            feedbackPresenter = new FeedbackPresenter(this, featureFlags, accountsGroupLoader, activity.getUserModel(), new EmailSender());
            // The e-mail's CIAM ID row: the signed-in customer's, from the user info
            FutureKt.<String>future(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> CiamIdResolver.INSTANCE.ciamId(AccessTokenProvider.INSTANCE, continuation))
                    .thenAccept(feedbackPresenter::setFeedbackText);
            feedbackPresenter.setResourceManager(new FeedbackResources(getResources(), getActivity(), Build.VERSION.RELEASE));

            // The filters come from the presenter, so they can be applied only once it has been
            // built.
            feedbackEditText.setFilters(feedbackPresenter.createInputFilters());
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The shared loading state drives setValidationEnabled only when the loading-state flag is
        // on. The observer is tied to the view lifecycle, so it stops when the view is destroyed.
        if (transferStateHolder.getFeatureFlags().isLoadingStateEnabled()) {
            // Mirror the shared loading state into the presenter's validation state
            transferStateHolder.getLoadingState().observe(getViewLifecycleOwner(), feedbackPresenter::setValidationEnabled);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This clears the bound fields and detaches the text watcher and click listener; a second
        // call would throw.
        unbinder.unbind();
    }

    @Override
    public void setUpToolbar() {
        getMainToolbar().setTitleAndIcon(getString(R.string.provide_feedback), R.drawable.ic_close, null);
    }

    @OnClick(R.id.submit_button)
    public void onFormSubmit() {
        String feedbackText = feedbackEditText.getText().toString();

        // Validation is enabled before validating. Validation and submission use the same text
        // snapshot.
        feedbackPresenter.setValidationEnabled(true);

        // sendFeedback runs only when validate returns true, so an invalid entry sends nothing.
        if (feedbackPresenter.validate(feedbackText)) {
            feedbackPresenter.sendFeedback(feedbackText);
        }
    }

    @Override
    public void showValidationError(String message) {
        errorMessageView.setText(message);
    }

    @Override
    public void showError(DisplayableError displayableError) {
        // Loading is hidden first so the spinner does not stay up behind the error dialog.
        hideLoading();

        new AlertDialogBuilder(getContext())
                .setMessage(displayableError.getDisplayError(getContext()))
                .setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss())
                .create().show();
    }

    @OnTextChanged(value = R.id.feedback_edit_text, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onFeedbackFormTextChanged(CharSequence text, int start, int before, int count) {
        // Validation runs on every edit; the result is ignored here, and only the submit path acts
        // on it.
        feedbackPresenter.validate(text.toString());
    }

    @Override
    public void showSuccess() {
        // Outside a MainActivity there is no tab navigation to push onto, so success does nothing.
        if (getActivity() instanceof MainActivity) {
            FeedbackSuccessFragment successFragment = new FeedbackSuccessFragment();
            MainActivity activity = (MainActivity) getActivity();
            // The success screen is pushed before the open dialogs are dismissed through the
            // activity's support fragment manager.
            activity.getTabNavigation().pushFragment(successFragment, FeedbackSuccessFragment.TAG);
            activity.getTabNavigation().dismissAllDialogs(activity.getSupportFragmentManager());
        }
    }

    @Override
    public void showLoading() {
        loadingFragment.show(getChildFragmentManager(), R.id.loading_container);
    }

    /**
     * This is not a FeedbackView override; showError calls it to clear the spinner.
     */
    public void hideLoading() {
        loadingFragment.hide(getChildFragmentManager());
    }

    @Override
    public void toolbarAction() {
        dismiss();
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        // Callbacks follow the view's lifecycle rather than the fragment's.
        return getViewLifecycleOwner();
    }

    /**
     * Loading is shown through showLoading and hideLoading instead.
     */
    @Override
    public void setLoading(boolean isLoading) {
        // No-Op
    }

    @Override
    public void showInfo() {
        // No-Op: onCreateView sets the info text.
    }
}
