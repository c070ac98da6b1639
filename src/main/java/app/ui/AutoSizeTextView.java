/*
 * Picks the largest whole-pixel text size between minTextSize and maxTextSize at which the current
 * text fits the view's measured size minus compound padding, then applies it. Setters for text,
 * size bounds and line limits, and size changes, store their input, mostly clear the cache and
 * call autoSize. autoSize fills availableSpace and viewWidth, then findFittingSize either reads a
 * size cached by text length or binary-searches with the constructor's fitChecker, which measures
 * on a private paint copy. autoSize returns at once until initialize has set initialized.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;

public class AutoSizeTextView extends AppCompatTextView {
    /**
     * Marks that no line limit applies; maxLines holds it after initialize or
     * setSingleLine(false).
     */
    private static final int NO_LINE_LIMIT = -1;
    /**
     * Returns -1 when the text fits availableSpace at the trial size and 1 when it does not.
     */
    private final TextFitChecker fitChecker;

    private RectF textBounds;
    /**
     * Copy of the view's paint made in initialize, so trial sizes in checkFit do not change the
     * paint used for drawing.
     */
    private TextPaint textPaint;
    /**
     * Only right and bottom are set, by autoSize; left and top stay 0, so it spans from the origin
     * to the usable width and height.
     */
    private RectF availableSpace;
    /**
     * Maps text length to the size found for it; SparseIntArray.get returns 0 for a missing key,
     * which findFittingSize treats as not cached.
     */
    private SparseIntArray sizeCache;

    /**
     * Usable width from the latest autoSize, also the wrap width of the StaticLayout in checkFit.
     */
    private int viewWidth;
    private float spacingMultiplier;
    private float spacingAdd;
    private float maxTextSize;
    private float minTextSize;

    /**
     * Own copy of the line limit, returned by getMaxLines; a value stored before initialize is
     * kept, and 0 becomes NO_LINE_LIMIT there.
     */
    private int maxLines;
    /**
     * Guards autoSize and several cache clears against calls that arrive before initialize has
     * created sizeCache and textPaint.
     */
    private boolean initialized;
    private boolean cacheEnabled;

    public AutoSizeTextView(Context context) {
        super(context);
        textBounds = new RectF();
        // Code-only construction starts with plain spacing, multiplier 1 and no extra, and a 10 px
        // lower bound.
        spacingMultiplier = 1.0F;
        spacingAdd = 0.0F;
        minTextSize = 10F;
        cacheEnabled = true;
        // Sets the copy paint to the trial size, measures the text, and compares its bounds with
        // availableSpace.
        fitChecker = new TextFitChecker() {
            @Override
            public int checkFit(int textSize, RectF availableSpace) {
                textPaint.setTextSize(textSize);
                String text = getText().toString();

                // If we have a 1 line only specification, then special case this to
                // be a bit faster.
                if (getMaxLines() == 1) {
                    // One-line case skips wrapping: height is one line's font spacing, width the
                    // unwrapped text width.
                    textBounds.bottom = textPaint.getFontSpacing();
                    textBounds.right = textPaint.measureText(text);
                } else {
                    // Otherwise setup a static layout that we can know the bounds of.
                    StaticLayout layout = new StaticLayout(text,
                            textPaint,
                            viewWidth,
                            android.text.Layout.Alignment.ALIGN_NORMAL,
                            spacingMultiplier,
                            spacingAdd,
                            true);
                    // More lines than allowed counts as too big regardless of height; with
                    // NO_LINE_LIMIT only the bounds decide.
                    if (getMaxLines() != NO_LINE_LIMIT && layout.getLineCount() > getMaxLines()) {
                        return 1;
                    } else {
                        textBounds.bottom = layout.getHeight();
                        int max = -1;
                        for (int i = 0; i < layout.getLineCount(); i++) {
                            int line_width = (int) (layout.getLineRight(i) - layout.getLineLeft(i));
                            if (max < line_width) {
                                max = line_width;
                            }
                        }

                        textBounds.right = max;
                    }
                }

                // This is the logic that helps the sizer converge or determine if we
                // have too big of a text size for anything to get measured.
                textBounds.offsetTo(0.0F, 0.0F);
                // RectF.contains also needs availableSpace itself to be non-empty, so zero width
                // or non-positive height gives 1 for every size.
                if (availableSpace.contains(textBounds)) {
                    return -1;
                } else {
                    return 1;
                }
            }
        };
        initialize();
    }

    public AutoSizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textBounds = new RectF();
        // Spacing starts from the superclass's current values, so line spacing set through
        // attributes is used in trial layouts; the fit test matches the one-argument
        // constructor's.
        spacingMultiplier = getLineSpacingMultiplier();
        spacingAdd = getLineSpacingExtra();
        minTextSize = 10F;
        cacheEnabled = true;
        fitChecker = new TextFitChecker() {
            @Override
            public int checkFit(int textSize, RectF availableSpace) {
                textPaint.setTextSize(textSize);
                String text = getText().toString();

                // If we have a 1 line only specification, then special case this to
                // be a bit faster.
                if (getMaxLines() == 1) {
                    textBounds.bottom = textPaint.getFontSpacing();
                    textBounds.right = textPaint.measureText(text);
                } else {
                    // Otherwise setup a static layout that we can know the bounds of.
                    StaticLayout layout = new StaticLayout(text,
                            textPaint,
                            viewWidth,
                            android.text.Layout.Alignment.ALIGN_NORMAL,
                            spacingMultiplier,
                            spacingAdd,
                            true);
                    if (getMaxLines() != NO_LINE_LIMIT && layout.getLineCount() > getMaxLines()) {
                        return 1;
                    } else {
                        textBounds.bottom = layout.getHeight();
                        int max = -1;
                        for (int i = 0; i < layout.getLineCount(); i++) {
                            int line_width = (int) (layout.getLineRight(i) - layout.getLineLeft(i));
                            if (max < line_width) {
                                max = line_width;
                            }
                        }

                        textBounds.right = max;
                    }
                }

                // This is the logic that helps the sizer converge or determine if we
                // have too big of a text size for anything to get measured.
                textBounds.offsetTo(0.0F, 0.0F);
                if (availableSpace.contains(textBounds)) {
                    return -1;
                } else {
                    return 1;
                }
            }
        };
        initialize();
    }

    public AutoSizeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        textBounds = new RectF();
        // Same spacing setup and fit test as the two-argument constructor.
        spacingMultiplier = getLineSpacingMultiplier();
        spacingAdd = getLineSpacingExtra();
        minTextSize = 10F;
        cacheEnabled = true;
        fitChecker = new TextFitChecker() {
            @Override
            public int checkFit(int textSize, RectF availableSpace) {
                textPaint.setTextSize(textSize);
                String text = getText().toString();

                // If we have a 1 line only specification, then special case this to
                // be a bit faster.
                if (getMaxLines() == 1) {
                    textBounds.bottom = textPaint.getFontSpacing();
                    textBounds.right = textPaint.measureText(text);
                } else {
                    // Otherwise setup a static layout that we can know the bounds of.

                    StaticLayout layout = new StaticLayout(text,
                            textPaint,
                            viewWidth,
                            Layout.Alignment.ALIGN_NORMAL,
                            spacingMultiplier,
                            spacingAdd,
                            true);
                    if (getMaxLines() != NO_LINE_LIMIT && layout.getLineCount() > getMaxLines()) {
                        return 1;
                    } else {
                        textBounds.bottom = layout.getHeight();
                        int max = -1;
                        for (int i = 0; i < layout.getLineCount(); i++) {
                            int line_width = (int) (layout.getLineRight(i) - layout.getLineLeft(i));
                            if (max < line_width) {
                                max = line_width;
                            }
                        }

                        textBounds.right = max;
                    }
                }

                // This is the logic that helps the sizer converge or determine if we
                // have too big of a text size for anything to get measured.
                textBounds.offsetTo(0.0F, 0.0F);
                if (availableSpace.contains(textBounds)) {
                    return -1;
                } else {
                    return 1;
                }
            }
        };
        initialize();
    }

    /**
     * The text size in effect when this runs becomes maxTextSize, the upper search bound.
     */
    private void initialize() {
        textPaint = new TextPaint(getPaint());
        maxTextSize = getTextSize();
        availableSpace = new RectF();
        sizeCache = new SparseIntArray();
        // 0 means no line limit was stored yet, so it becomes NO_LINE_LIMIT.
        if (maxLines == 0) {
            maxLines = -1;
        }

        initialized = true;
    }

    /**
     * This method clears nothing itself, so a size cached for the same text length can be reused.
     */
    @Override
    public void setText(final CharSequence text, final TextView.BufferType type) {
        super.setText(text, type);
        autoSize(getText().toString());
    }

    /**
     * The argument becomes maxTextSize unconverted and is read as pixels by autoSize, unlike the
     * unit-aware overload; the drawn size still comes from the search.
     */
    @Override
    public void setTextSize(float size) {
        maxTextSize = size;
        sizeCache.clear();
        autoSize(getText().toString());
    }

    @Override
    public void setMaxLines(int maxLines) {
        // TextView keeps its own limit through super; checkFit reads the field copy through
        // getMaxLines.
        super.setMaxLines(maxLines);
        this.maxLines = maxLines;
        // The initialized check covers calls that arrive before sizeCache exists.
        if (initialized) sizeCache.clear();
        autoSize();
    }

    @Override
    public int getMaxLines() {
        return maxLines;
    }

    @Override
    public void setSingleLine() {
        super.setSingleLine();
        maxLines = 1;
        if (initialized) sizeCache.clear();
        autoSize();
    }

    @Override
    public void setSingleLine(boolean singleLine) {
        super.setSingleLine(singleLine);
        if (initialized) sizeCache.clear();
        // false drops any earlier limit, including one from setMaxLines or setLines, back to
        // NO_LINE_LIMIT.
        if (singleLine) {
            maxLines = 1;
        } else {
            maxLines = -1;
        }

        autoSize();
    }

    @Override
    public void setLines(int lines) {
        super.setLines(lines);
        maxLines = lines;
        if (initialized) sizeCache.clear();
        autoSize();
    }

    @Override
    public void setTextSize(int unit, float size) {
        Context c = getContext();
        Resources r;
        // Without a context the system resources supply the display metrics.
        if (c == null) {
            r = Resources.getSystem();
        } else {
            r = c.getResources();
        }

        // Converts to pixels; 16 in COMPLEX_UNIT_DIP at density 2.0 gives maxTextSize 32.
        maxTextSize = TypedValue.applyDimension(unit, size, r.getDisplayMetrics());
        sizeCache.clear();
        autoSize(getText().toString());
    }

    @Override
    public void setLineSpacing(float add, float multiplier) {
        // Only stores the values for later StaticLayout builds; with no cache clear or autoSize,
        // they apply at the next search not answered from the cache.
        super.setLineSpacing(add, multiplier);
        spacingMultiplier = multiplier;
        spacingAdd = add;
    }

    public void setMinTextSize(float minTextSize) {
        this.minTextSize = minTextSize;
        sizeCache.clear();
        autoSize();
    }

    public void setMaxTextSize(float maxTextSize) {
        this.maxTextSize = maxTextSize;
        sizeCache.clear();
        autoSize();
    }

    public void autoSize() {
        autoSize(getText().toString());
    }

    private void autoSize(String text) {
        if (!initialized) return;

        // Bounds are truncated: minTextSize 10.9 gives 10, maxTextSize 31.7 gives 31.
        final int min = (int) minTextSize;
        final int max = (int) maxTextSize;

        // Get the width and height the TextView has to size.
        final int height = getMeasuredHeight() - getCompoundPaddingBottom() - getCompoundPaddingTop();
        // Math.abs keeps the StaticLayout width non-negative when padding exceeds the measured
        // width.
        viewWidth = Math.abs(getMeasuredWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight());
        availableSpace.right = viewWidth;
        availableSpace.bottom = height;

        int optimal = findFittingSize(min, max, fitChecker, availableSpace);
        // Applied through super in pixels, bypassing this class's setTextSize overrides, so
        // maxTextSize is not replaced by the fitted size.
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, optimal);
    }

    public void setCacheEnabled(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;

        // reset cache
        sizeCache.clear();
        autoSize(getText().toString());
    }

    /**
     * The cache key is text length only, so two different texts of equal length share one size
     * until something clears the cache.
     */
    private int findFittingSize(int min, int max, TextFitChecker fitChecker, RectF availableSpace) {
        int optimal;
        if (!cacheEnabled) {
            optimal = binarySearchSize(min, max, fitChecker, availableSpace);
        } else {
            // Try to get the optimal length from the cache
            String text = getText().toString();
            int textLength = text == null ? 0 : text.length();
            optimal = sizeCache.get(textLength);

            // If not yet saved in the cache, then find it
            if (optimal == 0) {
                // A search result is never below min, so once stored it is found on later calls
                // unless min is 0 or less.
                optimal = binarySearchSize(min, max, fitChecker, availableSpace);
                sizeCache.put(textLength, optimal);
            }
        }

        return optimal;
    }

    /**
     * Searches min to max. A fit raises low; a miss lowers high and sets mid to it. Example: min
     * 10, max 20, sizes up to 14 fit: it tries 15, 12, 13 and 14, then returns 14.
     */
    private static int binarySearchSize(final int min, final int max, TextFitChecker fitChecker, RectF availableSpace) {
        int low = min;
        int high = max;
        int mid = low;
        while (low <= high) {
            // The unsigned shift halves the sum correctly even if low + high overflows int.
            mid = (low + high) >>> 1;
            int midValCmp = fitChecker.checkFit(mid, availableSpace);
            // checkFit only returns -1 or 1 here, so the break branch is not taken and the loop
            // runs until low passes high.
            if (midValCmp < 0) {
                low = mid + 1;
            } else if (midValCmp > 0) {
                high = mid - 1;
                // After a miss mid tracks high, so a loop ending on a miss still yields the
                // largest size that fitted, or min - 1 when none did.
                mid = high;
            } else {
                break;
            }
        }

        // Clamps the no-fit case: min 10, max 20 with nothing fitting tries 15, 12, 10, ends with
        // mid 9 and returns 10.
        return Math.max(mid, min);
    }

    @Override
    public void onTextChanged(final CharSequence text, final int start,
                                 final int before, final int after) {
        super.onTextChanged(text, start, before, after);
        // Cached sizes were found for the previous text.
        if (initialized) sizeCache.clear();
        autoSize();
    }

    @Override
    protected void onSizeChanged(final int w, final int h,
                                 final int oldW, final int oldH) {
        // Cached sizes were found for the old dimensions, so they are dropped before any re-size.
        sizeCache.clear();
        super.onSizeChanged(w, h, oldW, oldH);

        if (w != oldW || h != oldH) {
            autoSize();
        }
    }

    /**
     * Contract: negative means the size fits, positive means too big, and 0 stops the search at
     * that size.
     */
    interface TextFitChecker {
        int checkFit(int textSize, RectF availableSpace);
    }

}
