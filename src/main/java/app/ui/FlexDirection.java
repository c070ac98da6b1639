package app.ui;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The FlexDirection interface defines the direction of the flex items.
 */
@Retention(RetentionPolicy.SOURCE)
@SuppressWarnings("JavaDoc")
public @interface FlexDirection {
  /**
   * Treat left-to-right in the horizontal axis as the main axis.
   */
  int ROW = 0;

  /**
   * Treat right-to-left in the horizontal axis as the main axis.
   */
  int ROW_REVERSE = 1;

  /**
   * Treat top-to-bottom in the vertical axis as the main axis.
   */
  int COLUMN = 2;

  /**
   * Treat bottom-to-top in the vertical axis as the main axis.
   */
  int COLUMN_REVERSE = 3;
}
