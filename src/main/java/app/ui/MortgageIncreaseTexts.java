/*
 * Resolves the mortgage increase question and answer strings from Resources, one getter for each
 * string, and returns the row_expandable layout id for the rows. Each string is read again on
 * every call.
 */
package app.ui;

import android.content.res.Resources;

import ca.teldelor.MobileBanking.R;

public class MortgageIncreaseTexts extends ResourcesHolder
{
    public MortgageIncreaseTexts(Resources resources) {
        super(resources);
    }

    public String getQuestionOne()
    {
        return resources.getString(R.string.mortgage_increase_question_one);
    }

    public String getQuestionTwo()
    {
        return resources.getString(R.string.mortgage_increase_question_two);
    }

    public String getAnswerOne()
    {
        return resources.getString(R.string.mortgage_increase_answer_one);
    }

    public String getAnswerTwo()
    {
        return resources.getString(R.string.mortgage_increase_answer_two);
    }

    public int getRowLayout()
    {
        return R.layout.row_expandable;
    }
}
