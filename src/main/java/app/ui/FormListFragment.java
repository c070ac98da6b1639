/*
 * Form screen whose rows come from a serialized list of row builders in the fragment arguments.
 * onCreateView reads that list, sets the form layout, labels the back and next buttons from the
 * subclass getters, and takes the tab navigation when the host is MainActivity. createFormRows
 * wraps each builder in a plain FormRow and stores the result in formManager. The loading overlay
 * is created only once and reused when the view is created again; showLoading and hideLoading
 * place it in the loading container. onFormValid does nothing here, so subclasses decide what next
 * does.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import ca.teldelor.MobileBanking.MainActivity;
import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.fragments.forms.deprecated.DeprecatedFormFragment;
import ca.teldelor.MobileBanking.viewmodels.forms.FormRow;
import ca.teldelor.MobileBanking.viewmodels.forms.FormViewHolder;

import java.util.ArrayList;

@Deprecated
public abstract class FormListFragment extends DeprecatedFormFragment {

    protected abstract String getNextButtonText();

    protected abstract String getBackButtonText();

    public static String FORM_LIST_KEY = "FORM_LIST_KEY";

    protected ArrayList<FormViewHolder.Builder> formRowBuilders;
    protected LoadingFragment loading;
    protected ToolbarFragment.FragmentNavigation navigation;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            // The builder list is read before the base view is created; createFormRows iterates
            // it.
            formRowBuilders = (ArrayList<FormViewHolder.Builder>) args.getSerializable(FORM_LIST_KEY);
        }
        setFragmentFormLayout(R.layout.fragment_form);
        View v = super.onCreateView(inflater, container, savedInstanceState);
        setAnimation();
        if (getActivity() instanceof MainActivity) {
            navigation = ((MainActivity) getActivity()).getTabNavigation();
        }
        if (v != null) {
            // Whenever a view exists, the layout is expected to contain both buttons.
            Button back = v.findViewById(R.id.back_button);
            back.setText(getBackButtonText());
            Button next = v.findViewById(R.id.next_button);
            next.setText(getNextButtonText());
        }

        if (loading == null) {
            loading = new LoadingFragment();
        }
        return v;
    }

    @Override
    public void onFormValid() {

    }

    @Override
    public FormRowList createFormRows() {
        // Each call replaces formManager with a new list built from the stored builders.
        formManager = new FormRowList();
        for (FormViewHolder.Builder row : formRowBuilders) {
            formManager.addRow(new FormRow.FormRowBuilder().build(row));
        }

        return formManager;
    }

    protected void showLoading() {
        loading.show(getChildFragmentManager(), R.id.loading_container);
    }

    protected void hideLoading() {
        loading.hide(getChildFragmentManager());
    }


}
