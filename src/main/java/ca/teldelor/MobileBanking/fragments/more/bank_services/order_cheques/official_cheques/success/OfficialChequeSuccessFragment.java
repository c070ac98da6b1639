/*
 * Shows the screen that confirms an official cheque order. onCreateView inflates the shared
 * success layout, has ButterKnife fill the annotated view fields, and sets the button label and
 * message text. Each onStart sets the toolbar title and a close icon. Closing pops this fragment
 * off the back stack, while the done button deep-links to the settings route.
 */
package ca.teldelor.MobileBanking.fragments.more.bank_services.order_cheques.official_cheques.success;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper;

import app.ui.ToolbarFragment;
import app.ui.DeepLinks;

public class OfficialChequeSuccessFragment extends ToolbarFragment {
	/*-
	 ***
	 * Fields.
	 ***
	 */

	// Layout variables.
	@BindView(R.id.success_header) public TextView header;
	@BindView(R.id.success_description) public TextView message;
	@BindView(R.id.success_button) public Button button;


	/*-
	 ***
	 * Construction.
	 ***
	 */

	// Default constructor.
	public OfficialChequeSuccessFragment() {
		// Set analytics page name
		setPageName(AnalyticsHelper.PageName.ORDER_OFFICIAL_CHEQUE_SUCCESS);
	}

	/*-
	 ***
	 * Overrides for Fragment.
	 ***
	 */

	@Override public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_success, container, false);
		// The view fields are null until binding runs, so this must come before the setText calls
		// below.
		ButterKnife.bind(this, view);

		button.setText(getString(R.string.done));
		message.setText(getString(R.string.more_cheques_official_success_message));

		return view;
	}

	/*-
	 ***
	 * Overrides for ToolbarFragment.
	 ***
	 */

	@Override public void onStart() {
		super.onStart();

		setMainTitle(getString(R.string.success));
		// This is placed in onStart, so the title and icon are applied again every time the
		// fragment becomes visible.
		setNavigationIcon(R.drawable.ic_close);
	}

	@Override public void toolbarAction() {
		// The close action leaves by popping this screen with a slide-right exit animation.
		mFragmentNavigation.popBackStack(R.anim.exit_to_right);
	}

	/*-
	 ***
	 * Layout event handlers.
	 ***
	 */

	@OnClick(R.id.success_button) public void goToMore(View view) {
		// The route string is resolved by DeepLinks, and both this fragment and the tapped view
		// are handed to it.
		DeepLinks.from(this, view).navigate("mbc.mobile.settings");
	}
}
