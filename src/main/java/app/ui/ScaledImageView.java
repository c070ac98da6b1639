/*
 * An ImageView that always uses the matrix scale type and recomputes its drawable's scale whenever
 * its frame is set or it is laid out. updateImageMatrix picks one uniform factor from the padded
 * content size and the drawable's intrinsic size. It applies only scaling and no translation.
 */
package app.ui;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ScaledImageView extends ImageView {
    public ScaledImageView(Context context) {
        super(context);

        configureMatrixScaleType();
    }

    public ScaledImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        configureMatrixScaleType();
    }

    public ScaledImageView(Context context,
                           AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        configureMatrixScaleType();
    }

    public ScaledImageView(Context context, AttributeSet attrs, int defStyleAttr,
                           int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        configureMatrixScaleType();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top,
                            int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        updateImageMatrix();
    }

    @Override
    protected boolean setFrame(int left, int top, int right, int bottom) {
        // This runs before super.setFrame, so getWidth and getHeight still give the previous size;
        // onLayout then recomputes with the new one.
        updateImageMatrix();

        return super.setFrame(left, top, right, bottom);
    }

    private void configureMatrixScaleType() {
        // Every constructor calls this, because ImageView applies the image matrix only under the
        // MATRIX scale type.
        setScaleType(ScaleType.MATRIX);
    }

    /**
     * Scales the image uniformly so that it always fills the view, keeping its aspect ratio.
     * The image stays anchored at the top-left corner.
     */
    private void updateImageMatrix() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }

        Matrix m = getImageMatrix();
        final int viewWidth  = getWidth() - getPaddingLeft() - getPaddingRight();
        final int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        final int imageWidth  = drawable.getIntrinsicWidth();
        final int imageHeight = drawable.getIntrinsicHeight();

        final float factor;
        // Cross-multiplied aspect test: a relatively wider image scales by height, otherwise by
        // width. Example: a 200x100 view with a 400x100 image gives 40000 > 20000, so the factor
        // is 1 and 200 px are cut on the right.
        if (imageWidth * viewHeight > imageHeight * viewWidth) {
            factor = (float) ((double) viewHeight / (double) imageHeight);
        } else {
            factor = (float) ((double) viewWidth  / (double) imageWidth);
        }

        m.setScale(factor, factor);

        setImageMatrix(m);
    }
}
