package app.ui;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The AlignItems interface defines the alignment along the cross axis.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface AlignItems {
  /**
   * Place items at the beginning of the flex line along the cross axis.
   */
  int FLEX_START = 0;

  /**
   * Place items at the center of the flex line along the cross axis.
   */
  int CENTER = 1;

  /**
   * Place items at the end of the flex line along the cross axis.
   */
  int FLEX_END = 2;

  /**
   * Align items based on the baseline of each flex item.
   */
  int BASELINE = 3;

  /**
   * Making the flex items along the cross axis match the length of the flex line.
   */
  int STRETCH = 4;
}
