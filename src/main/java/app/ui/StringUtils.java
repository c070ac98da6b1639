package app.ui;

import android.text.TextUtils;

import java.util.regex.Pattern;

import org.checkerframework.checker.nullness.qual.EnsuresNonNullIf;

/** Class for String utils. */
public class StringUtils {

  /** Same as TextUtils.isEmpty but also returns true for whitespace-only strings such as " ". */
  @EnsuresNonNullIf(expression = "#1", result = false)
  public static boolean isBlank(String value) {
    // trim strips characters up to U+0020, so "\t\n" counts as blank but a no-break space does
    // not.
    return value == null || value.trim().isEmpty();
  }

  public static String emptyToNull(String value) {
    // Both null and "" become null; a whitespace-only string such as " " is kept.
    return TextUtils.isEmpty(value) ? null : value;
  }

  // Matches the simple ${placeholder} syntax.
  private static final Pattern PLACEHOLDER_PATTERN = Pattern.compile("\\$\\{(.*?)\\}");

  private StringUtils() {}
}
