/*
 * Connects MortgageIncreaseQuestionsFragment to its layout: it fills container and nextButton from
 * the source view and routes clicks on the next and back buttons to onNextClicked and
 * onBackClicked. unbind undoes this, and the two button views are kept only so their listeners can
 * be removed then.
 */
package ca.teldelor.MobileBanking.fragments.more.bank_services.mortgage_increase.questions;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import ca.teldelor.MobileBanking.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MortgageIncreaseQuestionsFragment_ViewBinding implements Unbinder {
  private MortgageIncreaseQuestionsFragment target;

  private View nextButtonView;

  private View backButtonView;

  public MortgageIncreaseQuestionsFragment_ViewBinding(
      final MortgageIncreaseQuestionsFragment target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    View view;
    // The description names both the field and the method because one view serves both;
    // findRequiredView fails if the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.next_button, "field 'nextButton' and method 'onNextClicked'");
    target.nextButton = Utils.castView(view, R.id.next_button, "field 'nextButton'", Button.class);
    nextButtonView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not run onNextClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNextClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onBackClicked'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MortgageIncreaseQuestionsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.nextButton = null;

    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
