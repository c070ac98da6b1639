/*
 * Connects MortgageRenewalSuccessFragment to its layout: the survey button is stored in
 * surveyButton and its clicks call onSurveyButtonClicked, and the success message view fills
 * messageTextView. unbind clears both fields and removes the click listener through the kept
 * surveyButtonView.
 */
package ca.teldelor.MobileBanking.fragments.more.bank_services.mortgage_renewal;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import ca.teldelor.MobileBanking.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MortgageRenewalSuccessFragment_ViewBinding implements Unbinder {
  private MortgageRenewalSuccessFragment target;

  private View surveyButtonView;

  public MortgageRenewalSuccessFragment_ViewBinding(
      final MortgageRenewalSuccessFragment target, View source) {
    this.target = target;

    View view;
    // Both lookups are required, so a layout missing either id fails when the binding is created
    // rather than later.
    view = Utils.findRequiredView(source, R.id.survey_button, "field 'surveyButton' and method 'onSurveyButtonClicked'");
    target.surveyButton = Utils.castView(view, R.id.survey_button, "field 'surveyButton'", Button.class);
    surveyButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSurveyButtonClicked();
      }
    });
    target.messageTextView = Utils.findRequiredViewAsType(source, R.id.success_message, "field 'messageTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    MortgageRenewalSuccessFragment target = this.target;
    // A second unbind throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.surveyButton = null;
    target.messageTextView = null;

    surveyButtonView.setOnClickListener(null);
    surveyButtonView = null;
  }
}
