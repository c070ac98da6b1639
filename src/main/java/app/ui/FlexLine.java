package app.ui;

import android.view.View;

import com.google.android.flexbox.FlexItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The class representing a single line in the flex container.
 */
@SuppressWarnings("unused")
public class FlexLine {
  /**
   * Left and top start at MAX_VALUE and right and bottom at MIN_VALUE, so the first updateBounds
   * call replaces each of them through min and max.
   */
  public int left = Integer.MAX_VALUE;
  public int top = Integer.MAX_VALUE;
  public int largestCrossSize;
  public int itemCount;

  FlexLine() {}

  /**
   * @return the sum of the cross sizes of this flex line.
   */
  public int getSumCrossSize() {
    return sumCrossSize;
  }

  /**
   * @return the first index of this flex line.
   */
  public int getFirstIndex() {
    return firstIndex;
  }

  /**
   * @return the main size of this flex line.
   */
  public int getMainSize() {
    return mainSize;
  }

  /**
   * @return the main size of this flex line excluding the main padding.
   */
  public int getMainSizeWithoutPadding() {
    // For example, a mainSize of 300 with a mainPadding of 20 gives 280.
    return mainSize - mainPadding;
  }

  /**
   * @return the sum of the flex shrink values of the flex items that share this flex line.
   */
  public float getTotalFlexShrink() {
    return totalFlexShrink;
  }

  /**
   * @return the sum of the flex grow values of the flex items that share this flex line.
   */
  public float getTotalFlexGrow() {
    return totalFlexGrow;
  }

  /**
   * @return the cross size of the flex line.
   */
  public int getCrossSize() {
    return crossSize;
  }


  /**
   * Expands the bounds of this line to include the view with its margins and the given offsets.
   */
  public void updateBounds(View item, int mainMargin, int crossMargin, int iterationWithMaxHeight, int iterationHorizontal) {
    // Throws ClassCastException if the view's layout params do not implement FlexItem.
    FlexItem layoutParams =  (FlexItem)item.getLayoutParams();
    // Margins and offsets are subtracted on the left and top sides and added on the right and
    // bottom sides, so the bounds only ever grow to enclose the item's margin box.
    left = Math.min(left, item.getLeft() - layoutParams.getMarginLeft() - mainMargin);
    top = Math.min(top, item.getTop() - layoutParams.getMarginTop() - crossMargin);
    right = Math.max(right, item.getRight() + layoutParams.getMarginRight() + iterationWithMaxHeight);
    bottom = Math.max(bottom, item.getBottom() + layoutParams.getMarginBottom() + iterationHorizontal);
  }

  public int right = Integer.MIN_VALUE;
  float totalFlexShrink;
  public int mainSize;
  int mainPadding;
  public int bottom = Integer.MIN_VALUE;
  float totalFlexGrow;
  public int sumCrossSize;
  boolean dummy;
  int crossPadding;
  public int crossSize;
  public int firstIndex;
  List<Integer> indices = new ArrayList<>();
  boolean lastLine;
  public int largestMainSize;
}
