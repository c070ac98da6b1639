package app.ui;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

// Scales the image to fill the view's content area, measured by the background's
// intrinsic size, keeping the bottom edge and cropping the rest
public class CenterCropImageView extends ImageView {
    public CenterCropImageView(Context c) {
        super(c);
        initScaleType();
    }

    public CenterCropImageView(Context c, AttributeSet m) {
        super(c, m);
        initScaleType();
    }

    public CenterCropImageView(Context c, AttributeSet m, int i) {
        super(c, m, i);
        initScaleType();
    }

    private void initScaleType() {
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    protected boolean setFrame(int frameLeft, int frameTop, int frameRight, int frameBottom) {
        Matrix matrix = getImageMatrix();
        double scaleFactor, scaleY;

        int paddingHorizontal = getPaddingLeft() + getPaddingRight();
        int paddingVertical = getPaddingTop() + getPaddingBottom();
        int availableWidth = getWidth() - paddingHorizontal;
        int availableHeight = getHeight() - paddingVertical;

        int drawableWidth = getBackground().getIntrinsicWidth();
        int drawableHeight = getBackground().getIntrinsicHeight();

        if (drawableWidth * availableHeight > drawableHeight * availableWidth) {
            scaleFactor = (double) availableHeight / (double) drawableHeight;
        } else {
            scaleFactor = (double) availableWidth / (double) drawableWidth;
        }

        scaleY = availableHeight / scaleFactor;
        RectF bitmapBounds = new RectF(0, (float) (drawableHeight - scaleY), drawableWidth, drawableHeight);
        RectF viewBounds = new RectF(0, 0, availableWidth, availableHeight);

        matrix.setRectToRect(bitmapBounds, viewBounds, Matrix.ScaleToFit.FILL);
        setImageMatrix(matrix);
        return super.setFrame(frameLeft, frameTop, frameRight, frameBottom);
    }
}
