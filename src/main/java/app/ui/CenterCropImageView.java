/*
 * Keeps the view in matrix scale mode and rebuilds the image matrix whenever the frame is set. The
 * size of the frame minus padding is compared with the drawable's intrinsic size to choose a
 * single scale factor. A source rectangle of the drawable with the view's aspect ratio is then
 * mapped onto the view.
 */
package app.ui;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

// Scales the image to fill the view's content area, measured by the image's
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
        // ImageView only applies the matrix set in setFrame while the scale type is MATRIX, so
        // every constructor sets it.
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    protected boolean setFrame(int frameLeft, int frameTop, int frameRight, int frameBottom) {
        // Without a drawable there is no intrinsic size to fit, so only the frame is applied.
        if (getDrawable() == null) {
            return super.setFrame(frameLeft, frameTop, frameRight, frameBottom);
        }
        Matrix matrix = getImageMatrix();
        double scaleFactor, scaleX, scaleY;

        int paddingHorizontal = getPaddingLeft() + getPaddingRight();
        int paddingVertical = getPaddingTop() + getPaddingBottom();
        int availableWidth = frameRight - frameLeft - paddingHorizontal;
        int availableHeight = frameBottom - frameTop - paddingVertical;

        int drawableWidth = getDrawable().getIntrinsicWidth();
        int drawableHeight = getDrawable().getIntrinsicHeight();

        // Compares the two aspect ratios by cross-multiplying, without dividing: a drawable that
        // is relatively wider is scaled by height, otherwise by width, so the scaled image covers
        // both dimensions. E.g. drawable 200x100, area 100x100: 20000 > 10000, so the scale is
        // 100/100 = 1.
        if (drawableWidth * availableHeight > drawableHeight * availableWidth) {
            scaleFactor = (double) availableHeight / (double) drawableHeight;
        } else {
            scaleFactor = (double) availableWidth / (double) drawableWidth;
        }

        // scaleX and scaleY are the part of the drawable, in its own pixels, that fits in the
        // view. Continuing the example: 100 by 100.
        scaleX = availableWidth / scaleFactor;
        scaleY = availableHeight / scaleFactor;
        // The source rectangle is centered horizontally and sits on the drawable's bottom edge; in
        // the example it spans x 50 to 150 and y 0 to 100.
        RectF bitmapBounds = new RectF((float) ((drawableWidth - scaleX) / 2), (float) (drawableHeight - scaleY), (float) ((drawableWidth + scaleX) / 2), drawableHeight);
        RectF viewBounds = new RectF(0, 0, availableWidth, availableHeight);

        // FILL maps the source rectangle exactly onto the view area; both have the same aspect
        // ratio, so nothing is stretched.
        matrix.setRectToRect(bitmapBounds, viewBounds, Matrix.ScaleToFit.FILL);
        setImageMatrix(matrix);
        return super.setFrame(frameLeft, frameTop, frameRight, frameBottom);
    }
}
