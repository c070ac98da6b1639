package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.fragments.forms.SuccessFragment;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper;
import ca.teldelor.MobileBanking.viewmodels.forms.FormViewHolder;

import java.util.ArrayList;

/**
 * Create the success page for Deposit Cheque flow.
 */
public class DepositChequeSuccessFragment extends SuccessFragment {

	/**
	 * Create an instances of {@link app.ui.DepositChequeSuccessFragment}.
	 *
	 * @param formList the list of {@link FormViewHolder.Builder}s to show.
	 * @param confirmationId the id that is a successful confirmation of the
	 *                       transaction.
	 * @return an instance of {@link app.ui.DepositChequeSuccessFragment}
	 */
	public static DepositChequeSuccessFragment newInstance(ArrayList<FormViewHolder.Builder> formList,
														   String confirmationId) {
		// Both values go into the arguments Bundle so they survive the system recreating the
		// fragment. Each element of formList must also be Serializable, or saving the Bundle
		// fails.
		Bundle args = new Bundle();
		args.putSerializable(FORM_LIST_KEY, formList);
		args.putSerializable(CONFIRMATION_ID_KEY, confirmationId);

		DepositChequeSuccessFragment fragment = new DepositChequeSuccessFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Runs on every view creation, so the page name is set again after the fragment is
		// recreated.
		setPageName(AnalyticsHelper.PageName.DEPOSIT_CHEQUE_SUCCESS);
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	/**
	 * Return to the deposit flow.
	 */
	@Override
	public void confirmationButton(View v) {
		// Sends the user back to the start of the deposit flow through a deep link. This matches
		// the "deposit another cheque" button text.
		DeepLinks.from(this, v)
			.navigate("mbc.mobile.deposit");
	}

	@Override
	public String getConfirmationText() {
		return getString(R.string.deposit_another_cheque);
	}

	@Override
	public String getTitleText() {
		return getString(R.string.your_cheque_submitted);
	}

	@Override
	public String getSuccessText() {
		return getString(R.string.cheque_destroy);
	}
}
