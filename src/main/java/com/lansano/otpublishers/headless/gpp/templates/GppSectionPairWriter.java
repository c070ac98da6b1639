/*
 * Writes two key/value pairs into a caller's map in one call, with one form for integer maps and
 * one that stores the values as decimal text.
 */
package com.lansano.otpublishers.headless.gpp.templates;

import java.util.HashMap;
import java.util.Map;

public final class GppSectionPairWriter {

    // Puts two key/value pairs into the given map
    public static void writePair(
            int firstValue,
            HashMap<String, Integer> accumulator,
            String firstKey,
            int secondValue,
            String secondKey) {

        accumulator.put(firstKey, firstValue);
        accumulator.put(secondKey, secondValue);
    }

    /**
     * Same as writePair but accepts any Map implementation, so the caller chooses the map type; if
     * both keys are equal, the second value replaces the first.
     */
    public static void putPair(int firstValue, Map<String, Integer> accumulator, String firstKey, int secondValue, String secondKey) {
        accumulator.put(firstKey, firstValue);
        accumulator.put(secondKey, secondValue);
    }

    /** The same, for values kept as decimal text. */
    public static void putPair(int firstValue, HashMap<String, String> accumulator, String firstKey, int secondValue, String secondKey) {
        accumulator.put(firstKey, String.valueOf(firstValue));
        accumulator.put(secondKey, String.valueOf(secondValue));
    }
}
