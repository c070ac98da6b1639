/*
 * Highlights one chosen calendar day with a tinted background and a colored text span.
 * shouldDecorate matches only the day passed at construction, using equals.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.text.style.ForegroundColorSpan;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

public class DayTintDecorator implements DayViewDecorator {

    private final int tintColor;
    private final Drawable drawable;
    private final CalendarDay day;
    private final int spanColor;

    public DayTintDecorator(Drawable drawable, int tintColor, int spanColor, CalendarDay day) {
        this.tintColor = tintColor;
        this.spanColor = spanColor;
        this.drawable = drawable;
        this.day = day;
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return day.equals(this.day);
    }

    @Override
    public void decorate(DayViewFacade view) {
        // The tint is set on the passed drawable instance itself, not on a copy made here.
        drawable.setTint(tintColor);
        view.addSpan(new ForegroundColorSpan(spanColor));
        view.setBackgroundDrawable(drawable);
    }
}
