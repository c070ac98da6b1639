package app.ui;

import android.text.TextUtils;

import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.google.android.gms.common.internal.Preconditions;

/** Utilities for working with JSON. */
public final class JsonUtils {

  /**
   * Compares two JSON objects and determines if they contain the same content. In particular, this
   * method will return {@code true} even if the order the pairs in the two objects differ. Note:
   * this method only relies on object equality and it does not use any mapping between java objects
   * and JSON objects.
   *
   * @return {@code true} if and only if the two objects contain exactly the same content.
   */
  public static boolean equalsJson(Object a, Object b) {
    if (a == null && b == null) {
      return true;
    }
    if (a == null || b == null) {
      return false;
    }
    if (a instanceof JSONObject && b instanceof JSONObject) {
      JSONObject aJson = (JSONObject) a;
      JSONObject bJson = (JSONObject) b;
      // Equal sizes and every key of a present in b together mean both objects have the same key
      // set.
      if (aJson.length() != bJson.length()) {
        return false;
      }
      for (Iterator<String> i = aJson.keys(); i.hasNext();) {
        String key = i.next();
        if (!bJson.has(key)) {
          return false;
        }
        try {
          Preconditions.checkNotNull(key);
          if (!equalsJson(aJson.get(key), bJson.get(key))) {
            return false;
          }
        } catch (JSONException e) {
          return false;
        }
      }
      return true;
    }
    if (a instanceof JSONArray && b instanceof JSONArray) {
      JSONArray aJson = (JSONArray) a;
      JSONArray bJson = (JSONArray) b;
      if (aJson.length() != bJson.length()) {
        return false;
      }
      for (int i = 0; i < aJson.length(); i++) {
        try {
          if (!equalsJson(aJson.get(i), bJson.get(i))) {
            return false;
          }
        } catch (JSONException e) {
          return false;
        }
      }
      return true;
    }
    // Mixed kinds and leaf values fall back to equals. For example, Integer 1 and Long 1 compare
    // unequal.
    return a.equals(b);
  }

  /**
   * Limit which characters in a String must be escaped according to the JSON spec. The individual
   * special characters that can be escaped are \ , " , /, b, f, n, r, and t. Other escaped
   * characters can be ignored, as stated in the spec, and will behave the same as without the
   * escape character.
   */
  private static final Pattern ESCAPE_CHARS = Pattern.compile("[\\\\\"/\b\f\n\r\t]");

  /** Given an unescaped string, return the escaped equivalent. */
  public static String escape(String string) {
    // The buffer is created lazily, so input with nothing to escape returns the same instance
    // unchanged.
    StringBuffer escapedString = null;
    // Null and empty strings are returned as they are.
    if (!TextUtils.isEmpty(string)) {
      Matcher charsToEscape = ESCAPE_CHARS.matcher(string);
      while (charsToEscape.find()) {
        if (escapedString == null) {
          escapedString = new StringBuffer();
        }
        switch (charsToEscape.group().charAt(0)) {
          case '"':
            // appendReplacement treats backslash as an escape itself. So the replacement text \\\"
            // appends \" to the output.
            charsToEscape.appendReplacement(escapedString, "\\\\\\\"");
            break;
          case '/':
            charsToEscape.appendReplacement(escapedString, "\\\\/");
            break;
          case '\\':
            charsToEscape.appendReplacement(escapedString, "\\\\\\\\");
            break;
          case '\b':
            charsToEscape.appendReplacement(escapedString, "\\\\b");
            break;
          case '\n':
            charsToEscape.appendReplacement(escapedString, "\\\\n");
            break;
          case '\t':
            charsToEscape.appendReplacement(escapedString, "\\\\t");
            break;
          case '\f':
            charsToEscape.appendReplacement(escapedString, "\\\\f");
            break;
          case '\r':
            charsToEscape.appendReplacement(escapedString, "\\\\r");
            break;
          default:
            break;
        }
      }
      if (escapedString != null) {
        charsToEscape.appendTail(escapedString);
        return escapedString.toString();
      }
    }
    return string;
  }

  /**
   * This pattern matches any two character sequence that represents a single character that needs
   * escaping.
   */
  private static final Pattern ESCAPED_CHAR = Pattern.compile("\\\\.");

  /** Given a string with any escape sequences, return the unescaped equivalent. */
  public static String unescape(String string) {
    if (!TextUtils.isEmpty(string)) {
      string = UnicodeUnescaper.escapeSpecial(string);
      StringBuffer unescapedString = null;
      Matcher matchedEscapedChars = ESCAPED_CHAR.matcher(string);
      // Matching consumes two characters at a time. So input \\n yields a backslash followed by n,
      // not a newline.
      while (matchedEscapedChars.find()) {
        if (unescapedString == null) {
          unescapedString = new StringBuffer();
        }
        switch (matchedEscapedChars.group().charAt(1)) {
          case '"':
            matchedEscapedChars.appendReplacement(unescapedString, "\"");
            break;
          case '/':
            matchedEscapedChars.appendReplacement(unescapedString, "/");
            break;
          case '\\':
            // The replacement \\ yields one literal backslash after appendReplacement processes
            // it.
            matchedEscapedChars.appendReplacement(unescapedString, "\\\\");
            break;
          case 'b':
            matchedEscapedChars.appendReplacement(unescapedString, "\b");
            break;
          case 'n':
            matchedEscapedChars.appendReplacement(unescapedString, "\n");
            break;
          case 't':
            matchedEscapedChars.appendReplacement(unescapedString, "\t");
            break;
          case 'f':
            matchedEscapedChars.appendReplacement(unescapedString, "\f");
            break;
          case 'r':
            matchedEscapedChars.appendReplacement(unescapedString, "\r");
            break;
          default:
            // Any escaped character outside the eight handled ones throws instead of being kept.
            throw new IllegalStateException("Found an escaped character that should never be.");
        }
      }
      if (unescapedString != null) {
        matchedEscapedChars.appendTail(unescapedString);
        return unescapedString.toString();
      }
    }
    return string;
  }

  private JsonUtils() {}
}
