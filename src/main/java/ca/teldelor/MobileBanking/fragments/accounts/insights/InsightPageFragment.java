/*
 * Shows one insight card as a full page: the themed upper card with title, icon, value and
 * subtitle, and below it either a detail fragment or an HTML body. setInsight stores the card and
 * transition suffix before the view exists, and onCreateView reads both to fill the views. It
 * appends the suffix to each bound view's transition name. Only FREE_BANKING cards that use the
 * HTML body also get the progress bar, its text and the bottom button. The close button pops the
 * parent fragment manager's back stack, and the bottom button opens a deep link.
 */
package ca.teldelor.MobileBanking.fragments.accounts.insights;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.fragments.accounts.insights.card.InsightCard;

import app.ui.BaseTrackedFragment;
import app.ui.CashbackDetailFactory;
import app.ui.DeepLinks;
import app.ui.FormImageBinder;
import app.ui.InsightCardAnalytics;
import app.ui.Result2;
import app.ui.Logger;
import androidx.constraintlayout.widget.ConstraintLayout;

public class InsightPageFragment extends BaseTrackedFragment {

    public static final String TAG = "InsightPageFragment";

    @BindView(R.id.close_button) public ImageView closeButton;
    @BindView(R.id.upper_card) public ConstraintLayout upperCard;
    @BindView(R.id.lower_card) public ConstraintLayout lowerCard;
    @BindView(R.id.insight_title) public TextView insightTitle;
    @BindView(R.id.card_icon) public ImageView cardIcon;
    @BindView(R.id.value) public TextView value;
    @BindView(R.id.subtitle) public TextView subtitle;
    /**
     * The progress bar and its text are bound as optional views, so either can be null when the
     * layout lacks them; bindProgressAndButton checks for that.
     */
    @BindView(R.id.progress_bar) public ProgressBar progressBar;
    @BindView(R.id.progress_bar_text) public TextView progressBarText;

    @BindView(R.id.bottom_button) public TextView bottomButton;

    @BindView(R.id.content_container) protected ViewGroup contentContainer;

    // set through setInsight
    private InsightCard insightCard = new InsightCard();

    /**
     * Appended to every transition name this fragment sets; the empty default leaves the layout's
     * names unchanged.
     */
    private String transitionSuffix = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_insight_dialog, container, false);
        // Binding has to come first, since every view field used below is null until ButterKnife
        // fills it.
        ButterKnife.bind(this, view);

        // The theme holds color resource ids, not colors, so each one is resolved through
        // getResources before use.
        upperCard.setBackgroundColor(getResources().getColor(insightCard.getColorTheme().getBackgroundColor()));
        upperCard.setTransitionName(upperCard.getTransitionName() + transitionSuffix);
        int textColor = getResources().getColor(insightCard.getColorTheme().getTextColor());

        // Visibility follows the parent manager's back stack, the same one onCloseButtonClick
        // checks.
        if (getFragmentManager() == null || getFragmentManager().getBackStackEntryCount() == 0) {
            // We are at the root of the stack so the close button is hidden
            closeButton.setVisibility(View.INVISIBLE);
        }
        else {
            // Suffixing the transition name only matters when the button is shown, so the hidden
            // branch skips it.
            closeButton.setTransitionName(closeButton.getTransitionName() + transitionSuffix);
            closeButton.setColorFilter(textColor);
            closeButton.setVisibility(View.VISIBLE);
        }
        insightTitle.setTextColor(textColor);
        insightTitle.setText(insightCard.getTitle());
        insightTitle.setTransitionName(insightTitle.getTransitionName() + transitionSuffix);
        FormImageBinder.bindImage(cardIcon, insightCard.getIcon());
        cardIcon.setTransitionName(cardIcon.getTransitionName() + transitionSuffix);
        // Only a CodeResult icon is tinted with SRC_IN, so its shape takes the theme's text color;
        // clearing the filter in the other branch drops any tint set earlier on this view.
        if (insightCard.getIcon() instanceof Result2.CodeResult) {
            // tint these icons to match the insight text (which is color-themed)
            cardIcon.setColorFilter(textColor, PorterDuff.Mode.SRC_IN);
        }
        else {
            // other icons keep their own colors
            cardIcon.setColorFilter(null);
        }
        value.setTextColor(textColor);
        value.setText(insightCard.getBalance());
        value.setTransitionName(value.getTransitionName() + transitionSuffix);
        subtitle.setTextColor(textColor);
        // With no balance subtitle, the text from the layout stays as it is; only its color and
        // transition name change.
        if(insightCard.getBalanceSubtitle() != null) {
            subtitle.setText(Html.fromHtml(insightCard.getBalanceSubtitle()));
        }
        subtitle.setTransitionName(subtitle.getTransitionName() + transitionSuffix);

        // Try to place a fragment appropriate to the content body in the content_container.
        Fragment childFragment = CashbackDetailFactory.createDetailFragment(insightCard, getArguments());
        // The factory picks a detail fragment from the card and this fragment's arguments; a null
        // result means the card has none, and the static body is used instead.
        if (childFragment != null) {
            getChildFragmentManager().beginTransaction().replace(R.id.content_container, childFragment).commit();
        } else {
            // Otherwise, show the static HTML-formatted body
            if (insightCard.getBody() != null)
            {
                contentContainer.addView(createBodyView(insightCard.getBody(), view.getContext()));
                // Progress and the fee button are bound only on this path, for FREE_BANKING cards
                // that also have a body.
                if (insightCard.getCardType() == InsightCard.CardType.FREE_BANKING)
                {
                    bindProgressAndButton(container);
                }
            }
            else {
                Logger.getInstance().warn("sonarqube", "insight card has no detail body?");
            }
        }
        return view;
    }

    /**
     * Fills the progress bar and text only when both the view and its card value exist, then
     * always shows the themed bottom button; it uses the container passed to onCreateView to
     * resolve text colors.
     */
    private void bindProgressAndButton(ViewGroup container) {
        if (progressBar != null && insightCard.getProgress() != null) {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(insightCard.getProgress());
            progressBar.setProgressTintList(getResources().getColorStateList(R.color.white));
            progressBar.setProgressBackgroundTintList(getResources().getColorStateList(R.color.insight_dark_grey_progress_background));
            progressBar.setTransitionName(progressBar.getTransitionName() + transitionSuffix);
        }
        if (progressBarText != null && insightCard.getProgressString() != null) {
            progressBarText.setVisibility(View.VISIBLE);
            progressBarText.setText(Html.fromHtml(insightCard.getProgressString()));
            progressBarText.setTransitionName(progressBarText.getTransitionName() + transitionSuffix);
            // A null or zero progress uses color_on_primary and anything from 1 up uses
            // color_on_surface; for example, progress 0 picks color_on_primary and progress 40
            // picks color_on_surface.
            if (insightCard.getProgress() == null || insightCard.getProgress() < 1) {
                progressBarText.setTextColor(container.getResources().getColor(R.color.color_on_primary));
            } else {
                progressBarText.setTextColor(container.getResources().getColor(R.color.color_on_surface));
            }
        }
        this.bottomButton.setVisibility(View.VISIBLE);
        this.bottomButton.setText(R.string.insight_expandedfee_button);
        // The button is tinted with the card's background color, so it matches the upper card.
        bottomButton.setBackgroundTintList(getResources().getColorStateList(insightCard.getColorTheme().getBackgroundColor()));
        bottomButton.setTransitionName(bottomButton.getTransitionName() + transitionSuffix);
    }

    /**
     * Uses the same back stack check as onCreateView, so a click while the button is hidden at the
     * root does nothing.
     */
    @OnClick(R.id.close_button)
    public void onCloseButtonClick() {
        // Don't try to close if there is no fragment manager or if its back stack is empty
        if (getFragmentManager() == null || getFragmentManager().getBackStackEntryCount() == 0)
            return;

        getFragmentManager().popBackStack();
    }

    @OnClick(R.id.bottom_button)
    public void onFeeWaiverBottomButtonClick(View sender) {
        // Passes the clicked view along with the fragment to DeepLinks before opening the fixed
        // link.
        DeepLinks.with(this, sender).open("mbc.mobile.savings");
    }

    /**
     * Must be called before onCreateView, since the view is built from these values only once; the
     * page name for tracking is taken from the same card.
     */
    public void setInsight(InsightCard insight, String suffix) {
        this.insightCard = insight;
        this.transitionSuffix = suffix;
        setPageName(InsightCardAnalytics.getPageName(insight));
    }

    private TextView createBodyView(String bodyText, Context context)
    {
        // The padding is the horizontal activity margin, applied on all four sides; getDimension
        // returns a float that the cast truncates.
        final int padding = (int)context.getResources().getDimension(R.dimen.activity_horizontal_margin);

        TextView body = new TextView(context);
        body.setPadding(padding,padding,padding,padding);
        body.setText(Html.fromHtml(bodyText));
        return body;
    }
}
