package app.ui;

import android.view.View;

import com.google.android.flexbox.FlexLine;

import java.util.List;

/**
 * Interface for the flex container.
 */
public interface FlexContainer {
    /**
     * Sentinel meaning no value has been set; it lies outside the non-negative ranges of the
     * layout constants such as FlexDirection and FlexWrap.
     */
    int NOT_SET = -1;

    /**
     * Return whether the main axis direction is horizontal.
     * (e.g. {@link FlexDirection#ROW} or {@link FlexDirection#ROW_REVERSE} is set)
     *
     * @return {@code true} if the main axis of the flex container is aligned horizontally, otherwise {@code false}
     */
    boolean isMainAxisDirectionHorizontal();

    /**
     * Counts flex items, not lines, which getFlexLineCount returns. Indexes passed to getChildAt
     * and getReorderedChildAt are expected to stay below this count.
     */
    int getFlexItemCount();

    /**
     * @return the number of {@link FlexLine} s
     */
    int getFlexLineCount();

    /**
     * @param index the index of the view to obtain
     * @return the view at the index after reordering
     */
    View getReorderedChildAt(int index);

    /**
     * Get the View at the index.
     *
     * @param index the index of the view to obtain
     * @return the view at the index
     */
    View getChildAt(int index);

    /**
     * Index comes before the view here, while addView(View, int) takes the same pair in the
     * opposite order. Check argument order when switching between them.
     */
    void addViewAt(int index, View view);

    /**
     * Adds the view without an index, leaving its position to the implementation.
     */
    void addView(View view);

    /**
     * Same arguments as addViewAt in reverse order.
     */
    void addView(View view, int index);

    /**
     * Returns the largest main size across all flex lines.
     */
    int getLargestMainSize();

    /**
     * Add {@link FlexLine}
     *
     * @param flexLine the {@link FlexLine} to be added
     */
    void addFlexLine(FlexLine flexLine);

    /**
     * Set the flex lines.
     *
     * @param flexLines the flexLines to be set to the FlexContainer
     */
    void setFlexLines(List<FlexLine> flexLines);

    /**
     * Insert a new {@link FlexLine} to the index
     */
    void insertFlexLine(View view, int index, int indexInFlexLine, FlexLine flexLine);

    /**
     * Get all the {@link FlexLine}s.
     *
     * @return the list of flex lines
     */
    List<FlexLine> getFlexLines();

    /**
     * Get all the {@link FlexLine}s.
     *
     * @return the list of flex lines
     */
    List<FlexLine> getFlexLinesInternal();

    /**
     * Clear all the views from FlexLayout.
     */
    void removeAllViews();

    /**
     * Set the flex direction defined in {@link FlexDirection}.
     */
    void setFlexDirection(@FlexDirection int flexDirection);

    /**
     * Return the FlexDirection.
     */
    @FlexDirection
    int getFlexDirection();

    /**
     * Return the FlexWrap.
     */
    @FlexWrap
    int getFlexWrap();

    /**
     * Set the FlexWrap.
     */
    void setFlexWrap(@FlexWrap int flexWrap);

    /**
     * Returns the sum of the cross size used for all flex lines.
     */
    int getSumOfCrossSize();

    /**
     * Returns the index of the view passed as the parameter.
     */
    int getFlexItemIndex(View view);

    /**
     * Removes the view which is at <code>index</code> from the FlexContainer
     */
    void removeViewAt(int index);

    /**
     * Returns the measured size for a child view with the given start and end values.
     */
    int getChildMeasuredSize(View child, int start, int end);

    /**
     * Returns the align content exposed to the user.
     *
     * @return the align content exposed to user.
     */
    @AlignContent
    int getAlignContent();

    /**
     * Returns the align items exposed to the user.
     *
     * @return the align items exposed to user.
     */
    @AlignItems
    int getAlignItems();

    /**
     * Set the align items.
     */
    void setAlignItems(@AlignItems int alignItems);

    /**
     * Set the align content.
     */
    void setAlignContent(@AlignContent int alignContent);

    /**
     * Returns the justify content exposed to the user.
     */
    @JustifyContent
    int getJustifyContent();

    /**
     * Set the justify content.
     */
    void setJustifyContent(@JustifyContent int justifyContent);

    /**
     * Set the maximum number of lines.
     */
    void setMaxLine(int maxLine);

    /**
     * Return the padding left of the ViewGroup.
     */
    int getPaddingLeft();

    /**
     * Return the padding of the ViewGroup.
     */
    int getPaddingTop();

    /**
     * Return the padding of the ViewGroup.
     */
    int getPaddingRight();

    /**
     * Return the padding of the ViewGroup.
     */
    int getPaddingBottom();

    /**
     * Return the padding end of the ViewGroup.
     */
    int getPaddingEnd();

    /**
     * Return the padding start of the ViewGroup.
     */
    int getPaddingStart();

    /**
     * Compute the size of the cross axis.
     */
    int computeCrossSize(int sumCrossSize, int widthMeasureSpec, int heightMeasureSpec);

    /**
     * Compute the size of the main axis.
     */
    int computeMainSize(int sumMainSize, int widthMeasureSpec, int heightMeasureSpec);
}
