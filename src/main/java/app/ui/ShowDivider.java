/*
 * Bit flags for divider positions, each a distinct bit so they combine with bitwise OR.
 */
package app.ui;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Flags for which dividers to show.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ShowDivider {
  int NONE = 0;
  int BEGINNING = 1 << 0;
  int MIDDLE = 1 << 1;
  int END = 1 << 2;
  /**
   * Combined masks: BEGINNING_AND_END is 1|4 = 5, and BEGINNING_AND_MIDDLE is 1|2 = 3.
   */
  int BEGINNING_AND_END = BEGINNING | END;
  int BEGINNING_AND_MIDDLE = BEGINNING | MIDDLE;
}
