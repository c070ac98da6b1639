/*
 * Connects InsightPageFragment's layout views to its fields and click handlers, then releases them
 * again. The constructor finds each view in the source view and assigns it to the fragment. It
 * routes taps on the close and bottom buttons, through debouncing listeners, to the fragment's
 * handler methods. unbind is the only other call; it nulls every field and removes both listeners,
 * and it may run only once per binding.
 */
package ca.teldelor.MobileBanking.fragments.accounts.insights;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import ca.teldelor.MobileBanking.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import androidx.constraintlayout.widget.ConstraintLayout;

public class InsightPageFragment_ViewBinding implements Unbinder {
  private InsightPageFragment target;

  /**
   * Kept so unbind can remove the close listener after the fragment's field has been cleared.
   */
  private View closeButtonView;

  private View bottomButtonView;

  public InsightPageFragment_ViewBinding(final InsightPageFragment target, View source) {
    this.target = target;

    View view;
    // A required view must exist in the layout, so a missing close button fails here, while
    // binding, not later.
    view = Utils.findRequiredView(source, R.id.close_button, "field 'closeButton' and method 'onCloseButtonClick'");
    target.closeButton = Utils.castView(view, R.id.close_button, "field 'closeButton'", ImageView.class);
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCloseButtonClick();
      }
    });
    target.upperCard = Utils.findRequiredViewAsType(source, R.id.upper_card, "field 'upperCard'", ConstraintLayout.class);
    target.lowerCard = Utils.findRequiredViewAsType(source, R.id.lower_card, "field 'lowerCard'", ConstraintLayout.class);
    target.insightTitle = Utils.findRequiredViewAsType(source, R.id.insight_title, "field 'insightTitle'", TextView.class);
    target.cardIcon = Utils.findRequiredViewAsType(source, R.id.card_icon, "field 'cardIcon'", ImageView.class);
    target.value = Utils.findRequiredViewAsType(source, R.id.value, "field 'value'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
    // The progress bar and its text are looked up as optional, so they become null instead of
    // failing when the layout has no such ids.
    target.progressBar = Utils.findOptionalViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.progressBarText = Utils.findOptionalViewAsType(source, R.id.progress_bar_text, "field 'progressBarText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bottom_button, "field 'bottomButton' and method 'onFeeWaiverBottomButtonClick'");
    target.bottomButton = Utils.castView(view, R.id.bottom_button, "field 'bottomButton'", TextView.class);
    bottomButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed to the handler, which hands it on to the deep link call.
        target.onFeeWaiverBottomButtonClick(clickedView);
      }
    });
    target.contentContainer = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'contentContainer'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    InsightPageFragment target = this.target;
    // A second unbind finds target already null and throws, so bindings cannot be cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeButton = null;
    target.upperCard = null;
    target.lowerCard = null;
    target.insightTitle = null;
    target.cardIcon = null;
    target.value = null;
    target.subtitle = null;
    target.progressBar = null;
    target.progressBarText = null;
    target.bottomButton = null;
    target.contentContainer = null;

    // Listeners are removed through the saved views because the fragment's button fields were
    // nulled just above.
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
    bottomButtonView.setOnClickListener(null);
    bottomButtonView = null;
  }
}
