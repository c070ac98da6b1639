/*
 * Encodes a positive integer as a string of Fibonacci-coded bits, with the smallest Fibonacci term
 * first, ending in an extra "1".
 */
package com.lansano.otpublishers.headless.gpp;

import java.util.ArrayList;

public final class ZeckendorfCoder {
    public static String encode(int number) {
        ArrayList<Integer> fibSequence = new ArrayList();
        if (number >= 1) {
            fibSequence.add(1);

            if (number >= 2) {
                fibSequence.add(2);

                // Extends the sequence 1, 2, 3, 5, ... until the next term would exceed number.
                // For 4 this gives [1, 2, 3].
                for (int ii = 2; number >= fibSequence.get(ii - 1) + fibSequence.get(ii - 2); ++ii) {
                    fibSequence.add(fibSequence.get(ii - 1) + fibSequence.get(ii - 2));
                }
            }
        }

        StringBuilder asString = new StringBuilder("1");

        // Greedy pass from the largest term, each bit inserted in front. For 4: take 3 ("11"),
        // skip 2 ("011"), take 1, giving "1011". A number below 1 leaves the list empty and
        // returns just "1".
        for(int ii = fibSequence.size() - 1; ii >= 0; --ii) {
            int i = fibSequence.get(ii);
            if (number >= i) {
                asString.insert(0, "1");
                number -= i;
            } else {
                asString.insert(0, "0");
            }
        }

        return asString.toString();
    }
}
