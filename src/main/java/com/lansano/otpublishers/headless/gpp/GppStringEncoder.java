package com.lansano.otpublishers.headless.gpp;

/**
 * Encodes a GPP section's bits as the GPP string does: padded with 0 bits to whole 6-bit groups,
 * each group one character of the URL-safe Base64 alphabet, without '=' padding.
 */
public final class GppStringEncoder {

    private static final String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_";

    public static String encode(String bits) {
        if (bits == null || !BinaryStringUtil.BINARY_PATTERN.matcher(bits).matches()) {
            throw new IllegalArgumentException("Not a bit string: " + bits);
        }
        StringBuilder padded = new StringBuilder(bits);
        while (padded.length() % 6 != 0) {
            padded.append('0');
        }
        StringBuilder encoded = new StringBuilder();
        for (int i = 0; i < padded.length(); i += 6) {
            encoded.append(ALPHABET.charAt(Integer.parseInt(padded.substring(i, i + 6), 2)));
        }
        return encoded.toString();
    }
}
