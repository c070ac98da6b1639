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
 * MWResults reads back; result type 1 gives the bytes alone. Registration, direction, level and minimum
 * lengths steer nothing here. The result classes have the SDK's names: MWResult is one
 * result (bytes, text, type), MWResults a result set.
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
    public static final class MWResult {
        public byte[] bytes;
        public String text;
        public int type;
    }

    /** A result set. */
    public static final class MWResults {
        public final int count;
        private final MWResult[] results;

        public MWResults(byte[] output) {
            ByteBuffer buffer = ByteBuffer.wrap(output);
            results = new MWResult[buffer.getInt()];
            for (int i = 0; i < results.length; i++) {
                MWResult result = new MWResult();
                result.type = buffer.getInt();
                result.bytes = new byte[buffer.getInt()];
                buffer.get(result.bytes);
                result.text = new String(result.bytes, StandardCharsets.UTF_8);
                results[i] = result;
            }
            count = results.length;
        }

        public MWResult getResult(int index) {
            return results[index];
        }
    }
}
