package com.manateeworks;

import android.content.Context;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the Manatee Works barcode scanner SDK, which no registry serves. The app scans the
 * PDF417 barcode on the back of ID documents. Reading PDF417 (finding the symbol, the codeword
 * pattern tables of its three clusters, Reed-Solomon correction over GF(929), the compaction
 * modes) does not fit in a small file, so MWBscanGrayscaleImage decodes nothing: it always answers
 * null, which the app takes as "no barcode in this frame". With no decoder, the registration and
 * the scan settings steer nothing and are not kept; only the result type is, as the app reads it
 * back. The result classes keep the member names the app uses: u131 is one result (bytes, text,
 * type), u1c3 a result set read from the scanner's output (count, then per result its type, length
 * and bytes, as big-endian ints).
 */
public final class BarcodeScanner {
    private static int resultType = 1;

    private BarcodeScanner() {
    }

    public static void MWBregisterSDK(String key, Context context) {
    }

    public static void MWBsetActiveCodes(int codeMask) {
    }

    public static void MWBsetDirection(int direction) {
    }

    public static void MWBsetLevel(int level) {
    }

    public static void MWBsetMinLength(int codeMask, int minLength) {
    }

    public static synchronized void MWBsetResultType(int type) {
        resultType = type;
    }

    public static synchronized int MWBgetResultType() {
        return resultType;
    }

    /** The type of the last code read; 0 as none is ever read. */
    public static int MWBgetLastType() {
        return 0;
    }

    /** Always null: no PDF417 decoder (see above). */
    public static byte[] MWBscanGrayscaleImage(byte[] gray, int width, int height) {
        return null;
    }

    public static void MWBcleanupLib() {
    }

    /** One result: the raw bytes, their text and the code type. */
    public static final class u131 {
        public byte[] RemoteActionCompatParcelizer;
        public String IconCompatParcelizer;
        public int write;
    }

    /** A result set. */
    public static final class u1c3 {
        public final int RemoteActionCompatParcelizer;
        private final u131[] results;

        public u1c3(byte[] output) {
            ByteBuffer buffer = ByteBuffer.wrap(output);
            results = new u131[buffer.getInt()];
            for (int i = 0; i < results.length; i++) {
                u131 result = new u131();
                result.write = buffer.getInt();
                result.RemoteActionCompatParcelizer = new byte[buffer.getInt()];
                buffer.get(result.RemoteActionCompatParcelizer);
                result.IconCompatParcelizer = new String(result.RemoteActionCompatParcelizer, StandardCharsets.ISO_8859_1);
                results[i] = result;
            }
            RemoteActionCompatParcelizer = results.length;
        }

        public u131 IconCompatParcelizer(int index) {
            return results[index];
        }
    }
}
