package app.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

/** The account view's date-filter banner: the card the selected date range is shown in. */
public class FilterBannerView extends CardView {

    public FilterBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
