/*
 * Binds the credit card cashback insight layout: a ScrollView root holding two CardViews, two sets
 * of amount, earned-title and range texts, a ConstraintLayout and other views. inflate builds the
 * layout and passes its root to bind. bind checks twelve ids in the order written and builds the
 * binding only when all are found. The root is cast to ScrollView after the last lookup, and the
 * first missing id is thrown as a NullPointerException naming that id.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import ca.teldelor.MobileBanking.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.cardview.widget.CardView;

public final class InsightDetailCreditcardCashbackBinding implements ViewBinding {
  /**
   * Root of the layout, typed as ScrollView; getRoot returns this same object as a plain View.
   */
  private final ScrollView rootView;

  public final TextView card2CashbackAmount;

  public final TextView card2CashbackEarnedTitle;

  public final TextView card2CashbackRange;

  /**
   * Declared as plain View, so bind accepts any view type under card_2_view without a cast
   * failure; view2 works the same way.
   */
  public final View card2View;

  public final CardView cardLifetime;

  public final CardView cardThisYear;

  public final TextView cashbackAmount;

  public final TextView cashbackEarnedTitle;

  public final TextView cashbackRange;

  /**
   * A ConstraintLayout found by id inside the ScrollView, separate from the root itself.
   */
  public final ConstraintLayout constraintLayout;

  public final TextView textView2;

  public final View view2;

  /**
   * Only bind calls this constructor, and only after every lookup has returned non-null, so no
   * field of a returned binding is null.
   */
  private InsightDetailCreditcardCashbackBinding(@NonNull ScrollView rootView,
      @NonNull TextView card2CashbackAmount, @NonNull TextView card2CashbackEarnedTitle,
      @NonNull TextView card2CashbackRange, @NonNull View card2View,
      @NonNull CardView cardLifetime, @NonNull CardView cardThisYear,
      @NonNull TextView cashbackAmount, @NonNull TextView cashbackEarnedTitle,
      @NonNull TextView cashbackRange, @NonNull ConstraintLayout constraintLayout,
      @NonNull TextView textView2, @NonNull View view2) {
    this.rootView = rootView;
    this.card2CashbackAmount = card2CashbackAmount;
    this.card2CashbackEarnedTitle = card2CashbackEarnedTitle;
    this.card2CashbackRange = card2CashbackRange;
    this.card2View = card2View;
    this.cardLifetime = cardLifetime;
    this.cardThisYear = cardThisYear;
    this.cashbackAmount = cashbackAmount;
    this.cashbackEarnedTitle = cashbackEarnedTitle;
    this.cashbackRange = cashbackRange;
    this.constraintLayout = constraintLayout;
    this.textView2 = textView2;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public ScrollView getRootView() {
    return rootView;
  }

  @NonNull
  public static InsightDetailCreditcardCashbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsightDetailCreditcardCashbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's root rather than parent.
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_insight_detail_creditcard_cashback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsightDetailCreditcardCashbackBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // If card_lifetime is missing, the four card_2 lookups succeed, the break leaves id as
    // R.id.card_lifetime, and the remaining six ids are never examined.
    missingId: {
      id = R.id.card_2_cashback_amount;
      // The generic lookup is cast on assignment, so a view under this id of the wrong type throws
      // ClassCastException instead of the missing-id exception. This applies to each TextView,
      // CardView and ConstraintLayout lookup.
      TextView card2CashbackAmount = ViewBindings.findChildViewById(rootView, id);
      if (card2CashbackAmount == null) {
        break missingId;
      }

      id = R.id.card_2_cashback_earned_title;
      TextView card2CashbackEarnedTitle = ViewBindings.findChildViewById(rootView, id);
      if (card2CashbackEarnedTitle == null) {
        break missingId;
      }

      id = R.id.card_2_cashback_range;
      TextView card2CashbackRange = ViewBindings.findChildViewById(rootView, id);
      if (card2CashbackRange == null) {
        break missingId;
      }

      id = R.id.card_2_view;
      View card2View = ViewBindings.findChildViewById(rootView, id);
      if (card2View == null) {
        break missingId;
      }

      id = R.id.card_lifetime;
      CardView cardLifetime = ViewBindings.findChildViewById(rootView, id);
      if (cardLifetime == null) {
        break missingId;
      }

      id = R.id.card_this_year;
      CardView cardThisYear = ViewBindings.findChildViewById(rootView, id);
      if (cardThisYear == null) {
        break missingId;
      }

      id = R.id.cashback_amount;
      TextView cashbackAmount = ViewBindings.findChildViewById(rootView, id);
      if (cashbackAmount == null) {
        break missingId;
      }

      id = R.id.cashback_earned_title;
      TextView cashbackEarnedTitle = ViewBindings.findChildViewById(rootView, id);
      if (cashbackEarnedTitle == null) {
        break missingId;
      }

      id = R.id.cashback_range;
      TextView cashbackRange = ViewBindings.findChildViewById(rootView, id);
      if (cashbackRange == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root is cast only after all twelve lookups, so a missing child is reported before a
      // root that is not a ScrollView can raise ClassCastException.
      return new InsightDetailCreditcardCashbackBinding((ScrollView) rootView, card2CashbackAmount,
          card2CashbackEarnedTitle, card2CashbackRange, card2View, cardLifetime, cardThisYear,
          cashbackAmount, cashbackEarnedTitle, cashbackRange, constraintLayout, textView2, view2);
    }
    // This is reached only through a break; id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
