package app.ui;

import ca.teldelor.MobileBanking.viewmodels.forms.ExpandableViewHolder;
import ca.teldelor.MobileBanking.viewmodels.forms.FormRow;

/**
 * Shows two expandable information sections. Only the first starts expanded, and both take their
 * text from MortgageIncreaseTexts.
 */
public class MortgageIncreaseInfoPresenter extends AbstractFormPresenter<FormRowsView, MortgageIncreaseTexts> {
    @Override
    public void onPresenterDestroyed() {

    }

    @Override
    public FormRowList createFormRows() {
        return new FormRowList()
                .addRow(new FormRow.FormRowBuilder().build(new ExpandableViewHolder.Builder(resourceManager.expandableRowLayout())
                .setExpanded(true)
                .setTitle(resourceManager.firstSectionTitle())
                .setContent(resourceManager.firstSectionContent())))
                .addRow(new FormRow.FormRowBuilder().build(new ExpandableViewHolder.Builder(resourceManager.expandableRowLayout())
                        .setTitle(resourceManager.secondSectionTitle())
                        .setContent(resourceManager.secondSectionContent())));
    }
}
