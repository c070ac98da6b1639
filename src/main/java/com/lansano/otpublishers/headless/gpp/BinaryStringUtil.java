package com.lansano.otpublishers.headless.gpp;

import java.util.regex.Pattern;

/**
 * Helpers for turning numbers into fixed-width binary strings.
 */

public final class BinaryStringUtil
{
    public static final Pattern BINARY_PATTERN = Pattern.compile("^[0-1]*$", Pattern.CASE_INSENSITIVE);

    // Converts a non-negative number to binary, left-padded with zeros to at least maxSize digits.
    public static String toPaddedBinary(int decimal, int maxSize)
    {
        StringBuilder binary = new StringBuilder();
        // Zero or negative input skips this loop and yields maxSize zeros; e.g. (1, 6) gives
        // 000001.
        while (decimal > 0)
        {
            int remainder = decimal & 1;
            binary.insert(0, remainder == 1 ? "1" : "0");
            decimal = decimal >> 1;
        }

        // Padding never truncates, so 5 with maxSize 2 stays 101.
        while (binary.length() < maxSize)
        {
            binary.insert(0, "0");
        }

        return binary.toString();
    }

    public static String toBinary(int decimal, int maxSize)
    {
        return toPaddedBinary(decimal, maxSize);
    }

    public static String toBinaryString(int decimal, int maxSize)
    {
        return toPaddedBinary(decimal, maxSize);
    }

}
