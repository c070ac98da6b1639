package app.ui;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The FlexWrap interface defines whether the flex items wrap onto multiple flex lines in the main axis direction if they don't fit on a single line.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface FlexWrap {

    /**
     * Indicate that the flex container should be single-line.
     */
    int NOWRAP = 0;
    /**
     * Indicates that the flex container should be multi-line.
     */
    int WRAP = 1;
    /**
     * Indicates that the flex container should be multi-line, but the order of cross-start and cross-end direction is swapped.
     */
    int WRAP_REVERSE = 2;
}
