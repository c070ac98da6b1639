package ca.teldelor.MobileBanking.fragments.accounts.insights.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import butterknife.ButterKnife;
import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.helpers.Utility;

/**
 * The cashback card's detail: this year's cashback and the lifetime cashback since the card was
 * opened, on the card's theme colours (arguments as CashbackDetailFactory fills them).
 */
public class CashbackDetailFragment extends Fragment {

    TextView cardOneAmount;
    TextView body;
    TextView cardOneDateRange;
    View cardOneBackgroundView;
    TextView cardTwoAmount;
    TextView cardTwoDateRange;
    View cardTwoBackgroundView;
    TextView cardOneTitle;
    TextView cardTwoTitle;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_insight_detail_creditcard_cashback, container, false);
        ButterKnife.bind(this, view);
        Bundle args = requireArguments();
        SimpleDateFormat format = new SimpleDateFormat("MMM d, yyyy", Locale.getDefault());
        Date today = new Date();
        Calendar january = Calendar.getInstance();
        january.set(Calendar.DAY_OF_YEAR, 1);
        cardOneTitle.setText(R.string.insight_card_cashback_earned_this_year);
        cardOneAmount.setText(Utility.formatCurrency((BigDecimal) args.getSerializable("ytd_amount"), true));
        cardOneDateRange.setText(getString(R.string.joined_by_dash_s_s, format.format(january.getTime()), format.format(today)));
        cardTwoTitle.setText(R.string.insight_card_lifetime_cashback_rewards);
        cardTwoAmount.setText(Utility.formatCurrency((BigDecimal) args.getSerializable("lifetime_amount"), true));
        cardTwoDateRange.setText(getString(R.string.joined_by_dash_s_s, format.format((Date) args.getSerializable("opened_date")), format.format(today)));
        int background = ContextCompat.getColor(requireContext(), args.getInt("theme_color"));
        int text = ContextCompat.getColor(requireContext(), args.getInt("text_color"));
        cardOneBackgroundView.setBackgroundColor(background);
        cardTwoBackgroundView.setBackgroundColor(background);
        for (TextView t : new TextView[] {cardOneTitle, cardOneAmount, cardOneDateRange, cardTwoTitle, cardTwoAmount, cardTwoDateRange}) {
            t.setTextColor(text);
        }
        return view;
    }
}
