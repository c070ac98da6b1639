/*
 * Inflates the dot marker layout and gives its dot the chart_marker layer drawable, with the
 * center layer tinted by the color resource passed in; if the drawable can't be loaded, the dot
 * stays unstyled.
 */
package app.ui;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.graphics.drawable.LayerDrawable;
import android.widget.ImageView;

import ca.teldelor.MobileBanking.R;

import app.ui.gpf;
import app.ui.gro;

public class DotMarkerView extends gpf {
    public DotMarkerView(Context context, int color) {
        super(context, R.layout.view_dot_marker);

        ImageView dot = findViewById(R.id.dot);

        int actualColor = ContextCompat.getColor(getContext(), color);

        LayerDrawable drawable = (LayerDrawable) ContextCompat.getDrawable(getContext(),
                R.drawable.chart_marker);
        if (drawable != null) {
            DrawableTintUtils.setTint(drawable.findDrawableByLayerId(R.id.center), actualColor);
            dot.setBackground(drawable);
        }
    }

    @Override
    public gro read() {
        return new gro(-(getWidth() / 2), -(getHeight() / 2));
    }
}
