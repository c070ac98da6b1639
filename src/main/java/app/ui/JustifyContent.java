package app.ui;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The JustifyContent defines the alignment along the main axis.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface JustifyContent {
  /**
   * Place items at the beginning of the flex line.
   */
  int FLEX_START = 0;

  /**
   * Place items at the center of the flex line.
   */
  int CENTER = 1;

  /**
   * Place items at the end of the flex line.
   */
  int FLEX_END = 2;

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
   * Sentinel outside the 0 to 4 range of real values, marking that no justify content has been
   * chosen.
   */
  int NOT_SET = -1;
}
