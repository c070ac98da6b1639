package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import ca.teldelor.MobileBanking.R;

/**
 * Shown after a received e-Transfer is declined: the success layout whose one button goes back.
 */
public class DeclinedETransferFragment extends ToolbarFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_confirmation_success, container, false);
        Button done = v.findViewById(R.id.confirmation_success_button);
        done.setText(R.string.done);
        done.setOnClickListener(view -> toolbarAction());
        return v;
    }

    @Override
    public void toolbarAction() {
        mFragmentNavigation.navigateBack(R.anim.exit_to_bottom);
    }
}
