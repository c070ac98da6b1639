package app.ui;

/** Turns the \\uXXXX escapes of a JSON string into the characters they stand for. */
final class UnicodeUnescaper {
    private UnicodeUnescaper() {
    }

    /** Replaces each backslash-u escape with four hex digits; other text is kept as it is. */
    static String escapeSpecial(String string) {
        if (string == null || string.indexOf("\\u") < 0) {
            return string;
        }
        StringBuilder out = new StringBuilder(string.length());
        int i = 0;
        while (i < string.length()) {
            char c = string.charAt(i);
            if (c == '\\' && i + 1 < string.length()) {
                char next = string.charAt(i + 1);
                if (next == 'u' && i + 6 <= string.length() && isHex(string, i + 2, i + 6)) {
                    out.append((char) Integer.parseInt(string.substring(i + 2, i + 6), 16));
                    i += 6;
                    continue;
                }
                // Another escape: both characters are kept for the caller to handle.
                out.append(c).append(next);
                i += 2;
                continue;
            }
            out.append(c);
            i++;
        }
        return out.toString();
    }

    private static boolean isHex(String s, int from, int to) {
        for (int i = from; i < to; i++) {
            if (Character.digit(s.charAt(i), 16) < 0) {
                return false;
            }
        }
        return true;
    }
}
