package ca.teldelor.MobileBanking.fragments.more.bank_services.mortgage_increase.questions;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import ca.teldelor.MobileBanking.R;

import app.ui.eHC;
import app.ui.eHF;

/**
 * Binds the container and Next button and sets click listeners on Next and Back.
 */
public class MortgageIncreaseQuestionsFragment_ViewBinding implements Unbinder {
  private MortgageIncreaseQuestionsFragment target;

  private View nextButtonView;

  private View backButtonView;

  public MortgageIncreaseQuestionsFragment_ViewBinding(
      final MortgageIncreaseQuestionsFragment target, View source) {
    this.target = target;

    target.container = eHF.RemoteActionCompatParcelizer(source, R.id.container, "field 'container'", LinearLayout.class);
    View view;
    view = eHF.IconCompatParcelizer(source, R.id.next_button, "field 'nextButton' and method 'onNextClicked'");
    target.nextButton = eHF.write(view, R.id.next_button, "field 'nextButton'", Button.class);
    // The clicked views are kept so unbind can remove their listeners.
    nextButtonView = view;
    view.setOnClickListener(new eHC() {
      @Override
      public void IconCompatParcelizer(View v) {
        target.onNextClicked();
      }
    });
    // Back has no field, only a click handler.
    view = eHF.IconCompatParcelizer(source, R.id.back_button, "method 'onBackClicked'");
    backButtonView = view;
    view.setOnClickListener(new eHC() {
      @Override
      public void IconCompatParcelizer(View v) {
        target.onBackClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MortgageIncreaseQuestionsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Unbinding twice throws. This class has no parent binding, so no super.unbind is called.
    this.target = null;

    target.container = null;
    target.nextButton = null;

    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
