/*
 * Drives the add-payee entry screen: typing a payee name searches the service, tapping a result
 * switches to a detail view with the payee's hint, and entering an account number builds a Payee
 * that is handed back to the owning AddPayeeFragment. Focus and text changes on the name field put
 * the screen back into search mode, while a list click moves it to detail mode, as tracked by
 * isSearchMode. Search results arrive through onListRetrieved and fill payeeNames, the same list
 * that list clicks index into. The chosen entry is kept in selectedPayeeDetails for the hint
 * request and for addPayee.
 */
package ca.teldelor.MobileBanking.fragments.payments.manage_payees;

import android.text.Html;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper;
import ca.teldelor.MobileBanking.helpers.CustomViewUtils;
import ca.teldelor.MobileBanking.interfaces.DataListListener;
import ca.teldelor.MobileBanking.interfaces.ResponseInterface;
import ca.teldelor.MobileBanking.models.api.Payee;
import ca.teldelor.MobileBanking.models.api.PayeeDetails;
import ca.teldelor.MobileBanking.models.api.PayeeHintResponse;
import ca.teldelor.MobileBanking.models.api.SearchPayeeResponse;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

import app.ui.AccountPayeeBase;
import app.ui.PayeeAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.ui.BaseActivity;
import app.ui.RecyclerClickListener;
import app.ui.DisplayableError;
import app.ui.BankingApiClient;
import com.google.android.material.textfield.TextInputEditText;
import retrofit2.Call;

public class AddPayeeEnterHolder extends AccountPayeeBase implements DataListListener, RecyclerClickListener {
    /**
     * Minimum name length before a search is sent: "a" clears the results, while "ab" starts a
     * request.
     */
    public static final int START_SEARCH_THRESHOLD = 2;
    @BindView(R.id.content) public TextInputEditText payeeName;
    @BindView(R.id.payee_name_edit) public ConstraintLayout payeeSearchLayout;
    @BindView(R.id.payee_name_input) public TextInputLayout payeeNameLayout;
    @BindView(R.id.payee_enter_cont) public Button continueButton;
    @BindView(R.id.payee_account_edit) public EditText payeeAccount;
    @BindView(R.id.payee_detail_name) public TextView payeeDetailName;
    @BindView(R.id.other_payee_details) public LinearLayout payeeDetails;
    @BindView(R.id.payee_recycler) public RecyclerView payeeRecyclerView;
    @BindView(R.id.payee_recycler_text) public TextView payeeRecyclerText;
    @BindView(R.id.no_payee_container) public RelativeLayout noPayeeContainer;
    @BindView(R.id.payee_recycler_list) public LinearLayout payeeRecyclerList;
    @BindView(R.id.add_payee_button_layout) public LinearLayout buttonLayout;
    @BindView(R.id.payee_recycler_progress) public ProgressBar payeeSearchProgress;
    @BindView(R.id.payee_recycler_text_wrapper) public LinearLayout paperRecyclerTextWrapper;
    @BindView(R.id.info_container) public ConstraintLayout infoContainer;

    private PayeeAdapter payeeAdapter;
    /**
     * Current search results; recyclerViewListClicked indexes into this list by the clicked
     * position.
     */
    private ArrayList<PayeeDetails> payeeNames;
    private BaseActivity activity;
    private AddPayeeFragment fragment;
    /**
     * True while the results list is shown and false after a result is picked; callers read it
     * through getIsSearchMode.
     */
    private boolean isSearchMode;
    /**
     * Last search call, kept so that the next keystroke can cancel it.
     */
    private Call<SearchPayeeResponse> searchRequest;
    private BankingApiClient serviceHelper;
    private TextInputLayout payeeSearchTextInput;
    /**
     * Result picked from the list; fetchPayeeHint and addPayee both read it.
     */
    private PayeeDetails selectedPayeeDetails;

    public AddPayeeEnterHolder(View view, BaseActivity context, AddPayeeFragment fragment) {
        // Must run first: it fills the @BindView fields and wires the annotated handlers through
        // AddPayeeEnterHolder_ViewBinding, and every following line uses those views.
        ButterKnife.bind(this, view);
        activity = context;
        this.fragment = fragment;
        isSearchMode = true;
        payeeNames = new ArrayList<>();
        payeeDetails.setVisibility(View.GONE);
        payeeRecyclerView.setHasFixedSize(true);
        serviceHelper = BankingApiClient.getInstance();
        payeeRecyclerView.setAdapter(payeeAdapter);
        payeeRecyclerView.setLayoutManager(new LinearLayoutManager(context));

        // Created here so that clear() in onPayeeNameChange has an adapter even before the first
        // results arrive; onListRetrieved replaces it.
        payeeAdapter = new PayeeAdapter(this, new ArrayList<PayeeDetails>());
        // The hint goes on the text_input_layout found inside payeeSearchLayout; addPayee also
        // takes its Context from that view for the error text.
        payeeSearchTextInput = payeeSearchLayout.findViewById(R.id.text_input_layout);
        payeeSearchTextInput.setHint(context.getString(R.string.search_payee));
    }

    @Override
    public <P> void onListRetrieved(List<P> payeeList, Class<P> type) {
        // The list is rebuilt on every response, so results from an earlier query never mix with
        // the new ones.
        payeeNames = new ArrayList<>();
        if(type == PayeeDetails.class) {
            // When the list is null the screen is left unchanged, but the analytics call below
            // still reports zero results.
            if (payeeList != null) {
                for (P payee : payeeList) {
                    payeeNames.add((PayeeDetails) payee);
                }
                updateResultsText(payeeNames.size());
                showNoResults(payeeNames.size() == 0 );
                setSearching(false);
                paperRecyclerTextWrapper.setVisibility(View.VISIBLE);
                // A fresh adapter is attached instead of updating the old one; with three results
                // the count text is the results string filled with "3", and the empty-state view
                // stays hidden.
                payeeAdapter = new PayeeAdapter(this, payeeNames);
                payeeRecyclerView.setAdapter(payeeAdapter);
                payeeAdapter.notifyDataSetChanged();
            }
            AnalyticsHelper.trackSearch(null, String.valueOf(payeeNames.size()), activity.getString(R.string.search_payee), payeeName.getText().toString());
        }
    }

    @Override
    public <P> List<P> getList(Class<P> type) {
        return null;
    }

    @OnFocusChange(R.id.content)
    public void payeeNameFocusChange(boolean inFocus) {
        // Focusing the name field returns to search mode, hiding the detail view, the buttons and
        // the hint.
        if (inFocus) {
            payeeDetails.setVisibility(View.GONE);
            buttonLayout.setVisibility(View.GONE);
            isSearchMode = true;
            payeeRecyclerList.setVisibility(View.VISIBLE);
            infoContainer.setVisibility(View.GONE);
        }
    }

    @OnTextChanged(R.id.content)
    public void onPayeeNameChange() {
        String text = payeeName.getText().toString();
        payeeRecyclerList.setVisibility(View.VISIBLE);
        // Cancels the previous search so that only the request for the latest text remains active.
        if (searchRequest != null) {
            searchRequest.cancel();
        }
        if (text.length() >= START_SEARCH_THRESHOLD) {
            searchRequest = serviceHelper.searchPayees(this, text);
            paperRecyclerTextWrapper.setVisibility(View.VISIBLE);
            setSearching(true);
        } else {
            // Below the threshold, the results and the count text are cleared, and the empty-state
            // view is hidden rather than shown.
            payeeNames.clear();
            payeeAdapter.clear();
            showNoResults(false);
            paperRecyclerTextWrapper.setVisibility(View.GONE);
            updateResultsText(payeeNames.size());
        }

        // Every name edit also clears the account number; when that field held text, this disables
        // the continue button through onPayeeNumberChange.
        payeeAccount.getText().clear();
    }

    @OnTextChanged(R.id.payee_account_edit)
    public void onPayeeNumberChange() {
        // Any error shown is dropped on each edit, and continue is enabled only while the field
        // holds at least one character.
        showAccountErrorMessage(false);
        continueButton.setEnabled(payeeAccount.getText().length() > 0);
    }

    @OnEditorAction(R.id.payee_account_edit)
    public boolean onKeyboardActionClicked(int key) {
        // Only the Done action submits, but true is returned for every action, so the field
        // consumes all editor actions.
        if (key == EditorInfo.IME_ACTION_DONE) {
            CustomViewUtils.setKeyboardVisible(activity, payeeAccount, false);
            addPayee();
        }
        return true;
    }

    @Override
    public void recyclerViewListClicked(View v, int position) {
        // Positions outside payeeNames are ignored.
        if (!payeeNames.isEmpty() && payeeNames.size() > position) {
            payeeRecyclerList.setVisibility(View.GONE);
            payeeDetails.setVisibility(View.VISIBLE);
            buttonLayout.setVisibility(View.VISIBLE);
            payeeNameLayout.getEditText().getText().clear();
            payeeNameLayout.setError(null);
            payeeDetailName.setText(payeeNames.get(position).getName());
            // The pick must be stored before fetchPayeeHint, which reads its code.
            selectedPayeeDetails = payeeNames.get(position);
            isSearchMode = false;

            payeeAccount.clearFocus();
            payeeName.clearFocus();
            CustomViewUtils.setKeyboardVisible(activity, payeeName, false);
            fetchPayeeHint();
        }
    }

    // Loads the selected payee's hint and shows it in the info container.
    private void fetchPayeeHint() {
        // On success, infoContainer is shown with the HTML instructions rendered; on failure
        // nothing changes, so the container keeps its earlier visibility.
        String code = selectedPayeeDetails.getCode();
        BankingApiClient.getInstance().getPayeeHint(code, new ResponseInterface<PayeeHintResponse>() {
            @Override
            public void onSuccess(PayeeHintResponse response) {
                infoContainer.setVisibility(View.VISIBLE);
                TextView infoTextView = infoContainer.findViewById(R.id.info_text);
                String html = response.payeeHint.getInstructTextHTML();
                infoTextView.setText(Html.fromHtml(html));
            }

            @Override
            public void onFailure(DisplayableError e) {

            }
        });
    }

    @OnClick(R.id.payee_enter_cancel)
    public void exitAddPayee() {
        // Closes the owning fragment without building a Payee.
        fragment.dismiss();
    }

    @OnClick(R.id.payee_enter_cont)
    public void addPayee() {
        String payeeNumber = payeeAccount.getText().toString();

        // An empty account number shows the invalid-account error on payeeNameLayout and returns
        // early; otherwise any earlier error display is switched off.
        if ("".equals(payeeNumber)) {
             String errorString = payeeSearchTextInput.getContext().getString(R.string.Service_Error_payeeAccountNumberInvalid);
             setAccountErrorMessage(errorString);
             return;
        } else {
            showAccountErrorMessage(false);
        }

        // The new Payee combines the details picked from the list with the typed account number.
        Payee newPayee = new Payee(this.selectedPayeeDetails, null, payeeNumber, null);
        fragment.finishAddingNewPayee(newPayee);
    }

    private void updateResultsText(Integer size) {
        // Fills the results string resource with the count as text; for example, 0 gives the
        // string filled with "0".
        payeeRecyclerText.setText(activity.getResources().getString(R.string.results, Integer.toString(size)));
    }

    private void setSearching(boolean isSearching) {
        // Spinner and count text are mutually exclusive: one is visible whenever the other is
        // gone.
        payeeSearchProgress.setVisibility(isSearching ? View.VISIBLE : View.GONE);
        payeeRecyclerText.setVisibility(isSearching ? View.GONE : View.VISIBLE);
    }

    private void showNoResults(boolean showNoResults) {
        // The empty-state container and the recycler swap visibility in the same way.
        noPayeeContainer.setVisibility(showNoResults ? View.VISIBLE : View.GONE);
        payeeRecyclerView.setVisibility(showNoResults ? View.GONE : View.VISIBLE);
    }

    public boolean getIsSearchMode() {
        return isSearchMode;
    }

    public String getPayeeName() {
        return payeeName.getText().toString();
    }

    public void showAccountErrorMessage(boolean shouldShow) {
        // Both error methods act on payeeNameLayout; passing false switches its error display off.
        payeeNameLayout.setErrorEnabled(shouldShow);
    }

    public void setAccountErrorMessage(String errorText) {
        payeeNameLayout.setError(errorText);
    }
}
