/*
 * Shows an empty-state page when the user has no payees, with a button that opens the add-payee
 * form as a dialog. onCreateView inflates a container, attaches or reuses a tagged
 * EmptyPageFragment inside it, and wires that page's button to showAddPayeeDialog.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.fragments.misc.EmptyPageFragment;
import ca.teldelor.MobileBanking.fragments.payments.manage_payees.AddPayeeFragment;

public class EmptyPayeesFragment extends ToolbarFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The child page is added to fragment_container, which the child fragment manager looks up
        // in this inflated view.
        View rootView = inflater.inflate(R.layout.fragment_tab, container, false);

        // Create EmptyPageFragment with the appropriate parameters
        EmptyPageFragment emptyPageFragment =
                (EmptyPageFragment) getChildFragmentManager().findFragmentByTag("empty_page");
        // Looking up by tag reuses a page the child fragment manager has restored after
        // recreation, so a second copy is not stacked on top.
        if (emptyPageFragment == null) {
            emptyPageFragment = EmptyPageFragment.newInstance(
                    R.drawable.ic_empty_box,
                    getString(R.string.no_payees_message),
                    getString(R.string.create_payee),
                    null,
                    null
            );

            // Add the EmptyPageFragment to this fragment's container
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            ft.add(R.id.fragment_container, emptyPageFragment, "empty_page");
            // commit is asynchronous, but the listener below is set on the object itself, so it
            // does not wait for the page to attach.
            ft.commit();
        }

        // Set the click listener for the action button
        emptyPageFragment.setClickListener(this::onAddPayeeClicked);

        return rootView;
    }

    private void onAddPayeeClicked(View v) {
        showAddPayeeDialog();
    }

    /**
     * Show AddPayeeFragment in a dialog
     */
    private void showAddPayeeDialog() {
        // Create AddPayeeFragment and show it as a dialog
        AddPayeeFragment dialogFragment = new AddPayeeFragment();
        // The dialog uses the DialogFragmentSelectTheme style and belongs to the child fragment
        // manager under the tag add_payee.
        dialogFragment.setStyle(2, R.style.DialogFragmentSelectTheme);

        // Show dialog
        dialogFragment.show(getChildFragmentManager(), "add_payee");
    }

    @Override
    public void toolbarAction() {
        // Only sets the exit animation on the navigation object inherited from ToolbarFragment.
        mFragmentNavigation.setExitAnimation(R.anim.exit_to_bottom);
    }
}
