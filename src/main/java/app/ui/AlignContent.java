package app.ui;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The AlignContent derives how lines are positioned along the cross axis in the flex container.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface AlignContent {
  /**
   * Place items at the beginning of the container.
   */
  int FLEX_START = 0;
  /**
   * Place items at the end of the container.
   */
  int FLEX_END = 1;
  /**
   * Place items at the center of the container.
   */
  int CENTER = 2;
  /**
   * Place items evenly. The first item is placed at the beginning of the line and the last item is
   * placed at the end of the flex line.
   */
  int SPACE_BETWEEN = 3;
  /**
   * Place items evenly. The margin around the two items are half size of the margin between items.
   */
  int SPACE_AROUND = 4;
  /**
   * Making the flex lines match the length of the flex container.
   */
  int STRETCH = 5;
}
