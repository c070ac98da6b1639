/*
 * Builds a two-row help form of expandable question-and-answer rows, with the first row opened and
 * the second collapsed. Titles, answers and the shared row layout come from resourceManager, and
 * the destroy hook holds no cleanup.
 */
package app.ui;

import ca.teldelor.MobileBanking.viewmodels.forms.ExpandableViewHolder;
import ca.teldelor.MobileBanking.viewmodels.forms.FormRow;

public class MortgageIncreaseInfoPresenter extends AbstractFormPresenter<FormRowsView, MortgageIncreaseTexts> {
    @Override
    public void onPresenterDestroyed() {

    }

    @Override
    public FormRowList createFormRows() {
        // Only the first row calls setExpanded(true), so the second answer stays hidden until the
        // user expands it.
        return new FormRowList()
                .addRow(new FormRow.FormRowBuilder().build(new ExpandableViewHolder.Builder(resourceManager.getRowLayout())
                .setExpanded(true)
                .setTitle(resourceManager.getQuestionOne())
                .setContent(resourceManager.getAnswerOne())))
                .addRow(new FormRow.FormRowBuilder().build(new ExpandableViewHolder.Builder(resourceManager.getRowLayout())
                        .setTitle(resourceManager.getQuestionTwo())
                        .setContent(resourceManager.getAnswerTwo())));
    }
}
