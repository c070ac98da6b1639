package com.manateeworks;

import android.content.Context;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.pdf417.PDF417Reader;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.EnumMap;
import java.util.Map;

/**
 * Stand-in for the Manatee Works barcode scanner SDK, which no registry serves. The app scans the
 * PDF417 barcode on the back of ID documents; this stand-in hands the grayscale frame (the luminance
 * plane, width x height bytes, as NV21 frames start) to ZXing's PDF417Reader. PDF417 is read when
 * the active code mask holds bit 64, the mask the app's BarcodeParams sets for PDF417 documents.
 * The code's text goes out as UTF-8 bytes; the type reported is that mask bit. Result type 2 gives
 * a result set (count, then per result its type, length and bytes, as big-endian ints), which
 * u1c3 reads back; result type 1 gives the bytes alone. Registration, direction, level and minimum
 * lengths steer nothing here. The result classes keep the member names the app uses: u131 is one
 * result (bytes, text, type), u1c3 a result set.
 */
public final class BarcodeScanner {
    public static final int PDF417 = 64;

    private static int resultType = 1;
    private static int activeCodes = PDF417;
    private static int lastType;

    private BarcodeScanner() {
    }

    public static void MWBregisterSDK(String key, Context context) {
    }

    public static synchronized void MWBsetActiveCodes(int codeMask) {
        activeCodes = codeMask;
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

    /** The type of the last code read; 0 before any. */
    public static synchronized int MWBgetLastType() {
        return lastType;
    }

    /** The code read from the frame in the current result type, or null when none is found. */
    public static synchronized byte[] MWBscanGrayscaleImage(byte[] gray, int width, int height) {
        if ((activeCodes & PDF417) == 0 || gray == null || gray.length < width * height) {
            return null;
        }
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        Result result;
        try {
            result = new PDF417Reader().decode(new BinaryBitmap(new HybridBinarizer(
                    new PlanarYUVLuminanceSource(gray, width, height, 0, 0, width, height, false))), hints);
        } catch (ReaderException e) {
            return null;
        }
        byte[] bytes = result.getText().getBytes(StandardCharsets.UTF_8);
        lastType = PDF417;
        if (resultType != 2) {
            return bytes;
        }
        return ByteBuffer.allocate(12 + bytes.length).putInt(1).putInt(PDF417).putInt(bytes.length).put(bytes).array();
    }

    public static synchronized void MWBcleanupLib() {
        lastType = 0;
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
                result.IconCompatParcelizer = new String(result.RemoteActionCompatParcelizer, StandardCharsets.UTF_8);
                results[i] = result;
            }
            RemoteActionCompatParcelizer = results.length;
        }

        public u131 IconCompatParcelizer(int index) {
            return results[index];
        }
    }
}
