/*
 * Masks away the sign extension so the short's bits read as unsigned; for example, -1 becomes
 * 65535.
 */
package app.ui;

public final class UnsignedShortConverter {
    private static final char toChar(short s) {  //将signShort类型转成unsignedShort
        return (char) (s & 0xffff);
    }
}
