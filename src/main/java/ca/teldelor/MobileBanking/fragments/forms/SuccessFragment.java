package ca.teldelor.MobileBanking.fragments.forms;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import ca.teldelor.MobileBanking.MainActivity;
import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.helpers.Utility;
import ca.teldelor.MobileBanking.viewmodels.forms.FormRow;
import ca.teldelor.MobileBanking.viewmodels.forms.FormViewHolder;

import java.util.ArrayList;

import app.ui.ToolbarFragment;
import app.ui.FormRowList;
import app.ui.FormRowsProvider;

/**
 * Base for confirmation screens. Rows come from serialized builders passed in the arguments under
 * FORM_LIST_KEY.
 */
public abstract class SuccessFragment extends ToolbarFragment implements FormRowsProvider {
    public static String CONFIRMATION_ID_KEY = "CONFIRMATION_ID_KEY";
    public static String FORM_LIST_KEY = "FORM_LIST_KEY";

    protected String confirmationId;
    protected ArrayList<FormViewHolder.Builder> formList;
    protected FormRowList formManager;
    protected Integer forcedFormLayout = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (null != bundle) {
            // A formList that is already set is kept, so recreating the view does not re-read it
            // from the arguments.
            if (null == formList) {
                formList = (ArrayList<FormViewHolder.Builder>) bundle.getSerializable(FORM_LIST_KEY);
            }
            // This is null when the arguments have no confirmation id.
            confirmationId = bundle.getString(CONFIRMATION_ID_KEY);
        }
        View view = inflater.inflate(R.layout.fragment_confirmation_success, container, false);
        ButterKnife.bind(this, view);

        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        if (null != recyclerView) {
            recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
            // formManager is assigned only when the layout has a recycler view. howManyRows and
            // refreshRow read it.
            formManager = createFormRows();
            formManager.setRecyclerView(recyclerView);
        }

        Button confirmationButton = view.findViewById(R.id.confirmation_success_button);
        confirmationButton.setText(getConfirmationText());

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The toolbar is taken from the activity here rather than in onCreateView, and only when
        // the host is MainActivity.
        if (getActivity() instanceof MainActivity) {
            mainToolbar = ((MainActivity) getActivity()).getToolbarController();
            setUpConfirmationToolbar(confirmationId, getTitleText(), getSuccessText());
        }
    }

    @OnClick(R.id.confirmation_success_button)
    protected abstract void confirmationButton(View view);

    public abstract String getTitleText();
    public abstract String getSuccessText();
    public abstract String getConfirmationText();

    @Override
    public FormRowList createFormRows() {
        FormRowList list = new FormRowList();
        // Each stored builder is copied into a fresh one. When set, forcedFormLayout replaces
        // every row's own layout, so all rows share that one layout.
        for (FormViewHolder.Builder v : formList) {
            list.add(new FormRow.FormRowBuilder().build(
                    new FormViewHolder.Builder(forcedFormLayout != null ? forcedFormLayout : v.getLayoutRes())
                            .setTitle(v.getTitle())
                            .setDrawableImage(v.getDrawableImage())
                            .setContent(v.getContent())
                            .setHtmlContent(v.isHtmlContent())));
        }
        return list;
    }

    @Override
    public void refreshRow(FormRow row, int index) {
        formManager.refresh(row, index);
    }

    @Override
    public int howManyRows() {
        return formManager.size();
    }

    @Override
    public void toolbarAction() {
        mFragmentNavigation.goBack();
    }

    /**
     * Being told the form is valid does nothing on this screen.
     */
    @Override
    public void onFormValid() {

    }
}
