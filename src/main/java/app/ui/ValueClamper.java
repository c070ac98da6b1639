/*
 * Limits strings by length and numbers to a range, keeping one flag that records whether a call
 * changed its input.
 */
package app.ui;

public class ValueClamper {
    private boolean clamped;

    public boolean isClamped() {
        return clamped;
    }

    /**
     * Sets the flag only when it cuts and never clears it, so isClamped may still report an
     * earlier change.
     */
    public String truncate(String value, int lenToTruncate) {
        if (value.length() > lenToTruncate) {
            clamped = true;
            value = value.substring(0, lenToTruncate);
        }
        return value;
    }

    public long clampLong(long value, long low, long high) {
        if (value < low) {
            clamped = true;
            value = low;
        } else if (value > high) {
            clamped = true;
            value = high;
        } else {
            clamped = false;
        }
        return value;
    }

    /**
     * For example, clampInt(15, 0, 10) returns 10 and sets the flag, while clampInt(5, 0, 10)
     * returns 5 and clears it.
     */
    public int clampInt(int value, int lowLimit, int highLimit) {
        if (value < lowLimit) {
            clamped = true;
            value = lowLimit;
        } else if (value > highLimit) {
            clamped = true;
            value = highLimit;
        } else {
            clamped = false;
        }
        return value;
    }
}
