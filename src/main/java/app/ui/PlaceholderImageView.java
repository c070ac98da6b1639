/*
 * ImageView subclass whose only constructor is protected and passes a null Context to ImageView.
 */
package app.ui;

import android.graphics.Canvas;
import android.widget.ImageView;

public final class PlaceholderImageView extends ImageView {
    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        throw null;
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        throw null;
    }

    protected PlaceholderImageView() {
        super(null);
    }
}
