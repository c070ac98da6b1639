/*
 * Wraps a native barcode detector: the static block loads its library once and records success in
 * didLoad, and DetectBarcode hands raw image bytes, size and a ColorSpace code to native code.
 */
package com.lanlazo.misnap.natives;

public class MiSnapBarcodeScience {

    public static boolean didLoad = false;

    static {
        try {
            System.loadLibrary("");
            didLoad = true;
        } catch (UnsatisfiedLinkError e) {
            // Catching the error still lets the class load, but DetectBarcode then throws
            // UnsatisfiedLinkError when called.
            didLoad = false;
        }
    }

    public native int DetectBarcode(byte[] image, int width, int height, int colorSpace);

    public class ColorSpace {
        public static final int UNDEFINED = -1;
        public static final int START = 0;
        public static final int RGB = START + 0;
        public static final int ARGB = START + 1;
        public static final int GRAY = START + 2;
        public static final int BGRA = START + 3;
        public static final int NV21 = START + 4;
        public static final int RGBA = START + 5;
        /**
         * END equals RGBA, so valid codes run from START to END inclusive.
         */
        public static final int END = START + 5;
    }
}
