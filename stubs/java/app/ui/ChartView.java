package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the chart library's line chart (MPAndroidChart, which no registry serves): draws
 * its entries as one line scaled to the view and reports the point nearest a touch to its
 * ValueSelectedListener.
 */
public class ChartView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<Entry> entries = new ArrayList<>();
    private ValueSelectedListener listener;

    public ChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(4f);
    }

    public void setEntries(List<Entry> entries) {
        this.entries = new ArrayList<>(entries);
        invalidate();
    }

    public void setOnValueSelectedListener(ValueSelectedListener listener) {
        this.listener = listener;
    }

    /** Selects the entry nearest to x (in the entries' units), as a touch there would. */
    public void selectNearest(float x) {
        if (listener == null) return;
        if (entries.isEmpty()) {
            listener.onNothingSelected();
            return;
        }
        Entry nearest = entries.get(0);
        for (Entry e : entries) {
            if (Math.abs(e.getX() - x) < Math.abs(nearest.getX() - x)) nearest = e;
        }
        listener.onValueSelected(nearest, new ChartHighlight(nearest.getX(), nearest.getY()));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && entries.size() > 0) {
            float minX = entries.get(0).getX();
            float maxX = entries.get(entries.size() - 1).getX();
            selectNearest(minX + (maxX - minX) * event.getX() / Math.max(1, getWidth()));
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (entries.size() < 2) return;
        float minX = entries.get(0).getX(), maxX = entries.get(entries.size() - 1).getX();
        float minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (Entry e : entries) {
            minY = Math.min(minY, e.getY());
            maxY = Math.max(maxY, e.getY());
        }
        float w = getWidth(), h = getHeight(), dx = Math.max(1f, maxX - minX), dy = Math.max(1f, maxY - minY);
        for (int i = 1; i < entries.size(); i++) {
            Entry a = entries.get(i - 1), b = entries.get(i);
            canvas.drawLine((a.getX() - minX) / dx * w, h - (a.getY() - minY) / dy * h,
                    (b.getX() - minX) / dx * w, h - (b.getY() - minY) / dy * h, paint);
        }
    }
}
