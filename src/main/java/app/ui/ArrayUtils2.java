/*
 * Array helpers: flattening nested arrays into one list, splitting an array of pairs into two
 * lists, and deep equality and deep string rendering of arrays that may hold other arrays,
 * primitive arrays or unsigned-array wrappers. Deep equality goes through invokeDispatch, which
 * arraysEqual calls and which deepEqualsPair calls again for nested Object[] elements, so nesting
 * recurses through one entry point. deepToString hands appendDeep one StringBuilder and one list
 * of the arrays being rendered. Text for null arrays and elements is built at run time by decrypt.
 * The static counters stateA/stateB and counterA/counterB are stepped as methods run, and some
 * branches follow their parity.
 */
package app.ui;

import android.graphics.PointF;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlin.Pair;

/**
 * Every member is static, so instances carry no state of their own.
 */
class ArrayUtils2 extends ArrayUtilsBase {
    /**
     * Byte table read by decodeString, which subtracts each byte after the first output byte from
     * a running value.
     */
    private static final byte[] encodedTable = {};
    private static final int seedValue = 195;
    /**
     * counterA and counterB are stepped by decrypt; each update takes a small positive sum mod
     * 128, keeping values in 0..127.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * stateA and stateB are the counters stepped by the array helpers; they are shared by every
     * call on any thread, and several branches choose their path from the parity of a sum built
     * from them.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Character grid for decrypt; each entry is mapped through a reflected method first, and
     * positions in it are computed as row * width + column.
     */
    private static char[] cipherChars = new char[]{};
    /**
     * Mapped through the same reflected method in decrypt to give the grid width used in all row
     * and column arithmetic there.
     */
    private static char cipherKey = '㪢';

    // Dispatch entry point; the key arguments are not used here.
    public static Object invokeDispatch(Object[] args, int key1, int key2, int key3) {
        // The Boolean comes straight from deepEqualsPair, so callers cast the result; args must
        // hold the two arrays at positions 0 and 1.
        return deepEqualsPair(args);
    }

    /**
     * Concatenates the rows of arrays in order into one new ArrayList, keeping duplicates; for
     * example [[a, b], [c]] becomes [a, b, c]. A null arrays argument is rejected by
     * Checks.checkNotNullParameter before any row is read.
     */
    public static final <T> List<T> flatten(T[][] arrays) {
        int guard = 2 % 2;
        int next = stateB + 31;
        stateA = next % 128;
        int parity = next % 2;
        Object[] objs;
        int length;
        int start;
        // The counting pass below only sizes the list; its starting index and its step follow the
        // parity of stateB + 31.
        if (parity != 0) {
            Checks.checkNotNullParameter(arrays, "");
            objs = (Object[]) arrays;
            length = objs.length;
            start = 1;
        } else {
            Checks.checkNotNullParameter(arrays, "");
            objs = (Object[]) arrays;
            length = objs.length;
            start = 0;
        }
        // total begins at the starting index and then gathers row lengths, so on the start-at-0
        // path [[a, b], [c]] gives 0 + 2 + 1 = 3.
        int total = start;
        while (start < length) {
            int next2 = stateB + 21;
            stateA = next2 % 128;
            if (next2 % 2 != 0) {
                total -= ((Object[]) objs[start]).length;
                start += 34;
            } else {
                total += ((Object[]) objs[start]).length;
                start++;
            }
        }
        // total is read here and nowhere else, so it sets the initial capacity while the contents
        // come entirely from the loop that follows.
        ArrayList<T> list = new ArrayList<>(total);
        // Rows are appended in array order, each row's elements in their own order.
        for (T[] row : arrays) {
            CollectionHelpers.addAll((Collection) list, (Object[]) row);
        }
        return (List) list;
    }

    /**
     * Splits each pair into its first and second value, keeping positions aligned: [(1, a), (2,
     * b)] gives ([1, 2], [a, b]). Both lists are presized to pairs.length, and a null pair element
     * fails at getFirst with a NullPointerException.
     */
    public static final <T, R> Pair<List<T>, List<R>> unzip(Pair<? extends T, ? extends R>[] pairs) {
        int guard = 2 % 2;
        Checks.checkNotNullParameter(pairs, "");
        ArrayList<T> firsts = new ArrayList<>(pairs.length);
        ArrayList<R> seconds = new ArrayList<>(pairs.length);
        for (Pair<? extends T, ? extends R> pair : pairs) {
            int next = stateA + 75;
            stateB = next % 128;
            int parity = next % 2;
            firsts.add(pair.getFirst());
            seconds.add(pair.getSecond());
            int next2 = stateA + 1;
            stateB = next2 % 128;
            int parity2 = next2 % 2;
        }
        return Tuples.pairOf(firsts, seconds);
    }

    /**
     * Returns true for a null array and for a zero-length array, false for anything else; the
     * counter updates never change the result.
     */
    private static final boolean isNullOrEmpty(Object[] values) {
        int guard = 2 % 2;
        if (values != null) {
            int next = stateB + 33;
            stateA = next % 128;
            int parity = next % 2;
            if (values.length != 0) {
                return false;
            }
        }
        int next = stateB + 51;
        stateA = next % 128;
        int parity = next % 2;
        return true;
    }

    /**
     * Returns values itself when it has at least one element, otherwise whatever fallback.invoke()
     * produces, so an empty array with a fallback returning X gives X. values must be non-null,
     * because its length is read without a check.
     */
    private static final Object valueOrDefault(Object[] values, ValueProvider fallback) {
        Object result = values;
        int guard = 2 % 2;
        int next = stateA + 99;
        stateB = next % 128;
        if (next % 2 == 0) {
            Checks.checkNotNullParameter(fallback, "");
            int length = values.length;
            ((Object) null).hashCode();
            throw null;
        }
        Checks.checkNotNullParameter(fallback, "");
        // The fallback is only evaluated for an empty array; a non-empty one never triggers it.
        if (values.length == 0) {
            int next2 = stateA + 19;
            stateB = next2 % 128;
            int parity = next2 % 2;
            result = fallback.invoke();
        }
        return result;
    }

    /**
     * Compares args[0] and args[1] element by element, descending into nested arrays, and returns
     * a Boolean. The same reference, including two nulls, is equal at once; exactly one null, or
     * differing lengths, is unequal.
     */
    private static Object deepEqualsPair(Object[] args) {
        Boolean falseValue = false;
        Boolean trueValue = true;
        Object[] left = (Object[]) args[0];
        Object[] right = (Object[]) args[1];
        int guard = 2 % 2;
        if (left == right) {
            return trueValue;
        }
        if (left != null && right != null) {
            int next = stateB + 75;
            stateA = next % 128;
            int parity = next % 2;
            if (left.length == right.length) {
                int length = left.length;
                int index = 0;
                // Each index pair is checked by element type; the first mismatch returns false,
                // and finishing the loop means every pair matched.
                while (index < length) {
                    Object leftItem = left[index];
                    Object rightItem = right[index];
                    compare: {
                        // Identical references, including two null elements, skip the type checks
                        // and count as equal.
                        if (leftItem != rightItem) {
                            if (leftItem == null || rightItem == null) {
                                return falseValue;
                            }
                            if (leftItem instanceof Object[] && rightItem instanceof Object[]) {
                                // Two Object[] elements recurse through invokeDispatch, which
                                // calls back into this method, so [[1, 2]] and a separately built
                                // [[1, 2]] compare equal by content rather than by reference.
                                if (!(Boolean) invokeDispatch(new Object[]{(Object[]) leftItem, (Object[]) rightItem}, -420319294, 420319294, (int) System.currentTimeMillis())) {
                                    return falseValue;
                                }
                            } else if (leftItem instanceof byte[] && rightItem instanceof byte[]) {
                                if (!Arrays.equals((byte[]) leftItem, (byte[]) rightItem)) {
                                    return falseValue;
                                }
                            } else if (leftItem instanceof short[] && rightItem instanceof short[]) {
                                if (!Arrays.equals((short[]) leftItem, (short[]) rightItem)) {
                                    return falseValue;
                                }
                            } else if (leftItem instanceof int[] && rightItem instanceof int[]) {
                                if (!Arrays.equals((int[]) leftItem, (int[]) rightItem)) {
                                    return falseValue;
                                }
                            } else if (!!(leftItem instanceof long[]) && rightItem instanceof long[]) {
                                int next2 = stateB + 53;
                                stateA = next2 % 128;
                                int parity2 = next2 % 2;
                                if (!Arrays.equals((long[]) leftItem, (long[]) rightItem)) {
                                    int next3 = stateB + 67;
                                    stateA = next3 % 128;
                                    if (next3 % 2 != 0) {
                                        ((Object) null).hashCode();
                                        throw null;
                                    }
                                    return falseValue;
                                }
                            } else {
                                // Arrays.equals on float[] compares bit patterns, so NaN matches
                                // NaN while 0.0f and -0.0f differ; when only the left side is
                                // float[], control falls through to the remaining type checks and
                                // ends at Checks.areEqual.
                                if (!!(leftItem instanceof float[])) {
                                    int next2 = stateB + 119;
                                    stateA = next2 % 128;
                                    int parity2 = next2 % 2;
                                    if (rightItem instanceof float[]) {
                                        if (!Arrays.equals((float[]) leftItem, (float[]) rightItem)) {
                                            int next3 = stateA + 105;
                                            stateB = next3 % 128;
                                            if (next3 % 2 == 0) {
                                                return trueValue;
                                            }
                                            return falseValue;
                                        }
                                        // Equal float arrays leave the labelled block and go
                                        // straight on to the next index.
                                        break compare;
                                    }
                                }
                                if (leftItem instanceof double[] && rightItem instanceof double[]) {
                                    int next2 = stateA + 21;
                                    stateB = next2 % 128;
                                    if (next2 % 2 == 0) {
                                        boolean equal = Arrays.equals((double[]) leftItem, (double[]) rightItem);
                                        int ignored = 17 / 0;
                                        if (!equal) {
                                            return falseValue;
                                        }
                                    } else if (!Arrays.equals((double[]) leftItem, (double[]) rightItem)) {
                                        return falseValue;
                                    }
                                } else if (leftItem instanceof char[] && rightItem instanceof char[]) {
                                    if (!Arrays.equals((char[]) leftItem, (char[]) rightItem)) {
                                        return falseValue;
                                    }
                                } else if (leftItem instanceof boolean[] && rightItem instanceof boolean[]) {
                                    if (!Arrays.equals((boolean[]) leftItem, (boolean[]) rightItem)) {
                                        return falseValue;
                                    }
                                } else if (leftItem instanceof UnsignedByteArray && rightItem instanceof UnsignedByteArray) {
                                    if (!UnsignedArrays.byteContentEquals(((UnsignedByteArray) leftItem).getStorage(), ((UnsignedByteArray) rightItem).getStorage())) {
                                        int next2 = stateA + 89;
                                        stateB = next2 % 128;
                                        int parity2 = next2 % 2;
                                        return falseValue;
                                    }
                                } else if (leftItem instanceof UnsignedShortArray && rightItem instanceof UnsignedShortArray) {
                                    if (!UnsignedArrays.shortContentEquals(((UnsignedShortArray) leftItem).getStorage(), ((UnsignedShortArray) rightItem).getStorage())) {
                                        return falseValue;
                                    }
                                } else if (leftItem instanceof UnsignedIntArray && rightItem instanceof UnsignedIntArray) {
                                    // Unsigned int storage is compared through
                                    // UnsignedArrayDispatch, and its Boolean result decides the
                                    // match.
                                    if (!(Boolean) UnsignedArrayDispatch.dispatch(new Object[]{((UnsignedIntArray) leftItem).getStorage(), ((UnsignedIntArray) rightItem).getStorage()}, 275775354, -275775351, (int) System.currentTimeMillis())) {
                                        return falseValue;
                                    }
                                } else if (leftItem instanceof UnsignedLongArray && rightItem instanceof UnsignedLongArray) {
                                    int next2 = stateA + 91;
                                    stateB = next2 % 128;
                                    int parity2 = next2 % 2;
                                    if (!UnsignedArrays.longContentEquals(((UnsignedLongArray) leftItem).getStorage(), ((UnsignedLongArray) rightItem).getStorage())) {
                                        return falseValue;
                                    }
                                } else if (!Checks.areEqual(leftItem, rightItem)) {
                                    int next2 = stateB + 25;
                                    stateA = next2 % 128;
                                    int parity2 = next2 % 2;
                                    return falseValue;
                                }
                            }
                        }
                    }
                    // Reached only when the current pair matched, so the scan moves to the next
                    // element.
                    index++;
                    int next2 = stateA + 113;
                    stateB = next2 % 128;
                    if (next2 % 2 == 0) {
                        int skip = 3 / 4;
                    }
                }
                return trueValue;
            }
        }
        return falseValue;
    }

    /**
     * Renders arrays in the form [a, [b, c], [1, 2]], descending into nested arrays and using
     * content strings for primitive and unsigned arrays. A null argument returns interned text
     * built by decrypt instead of throwing.
     */
    public static final <T> String deepToString(T[] arrays) {
        int guard = 2 % 2;
        int next = stateA + 21;
        int next2 = next % 128;
        stateB = next2;
        int parity = next % 2;
        if (arrays == null) {
            next2 += 9;
            stateA = next2 % 128;
            String text;
            if (next2 % 2 != 0) {
                byte shift = (byte) (80 - (ViewConfiguration.getWindowTouchSlop() << 34));
                int count = 3 / View.MeasureSpec.getSize(1);
                char[] input = {};
                Object[] output = new Object[1];
                decrypt(shift, count, input, output);
                text = (String) output[0];
            } else {
                byte shift = (byte) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 81);
                int count = View.MeasureSpec.getSize(0) + 4;
                char[] input = {};
                Object[] output = new Object[1];
                decrypt(shift, count, input, output);
                text = (String) output[0];
            }
            return text.intern();
        }
        // The length is capped at 429496729 so capacity * 5 + 2 tops out at 2147483647, the int
        // maximum, instead of overflowing; a 3-element array starts with room for 17 characters.
        int capacity = Ranges.coerceAtMost(arrays.length, 429496729);
        StringBuilder builder = new StringBuilder(capacity * 5 + 2);
        // A fresh list of in-progress arrays is passed so each call detects cycles on its own.
        appendDeep(arrays, builder, (List) new ArrayList());
        String s = builder.toString();
        Checks.checkNotNullExpressionValue(s, "");
        return s;
    }

    /**
     * Appends arrays to builder, using seen as the stack of arrays on the path from the top-level
     * array down to this one.
     */
    private static final <T> void appendDeep(T[] arrays, StringBuilder builder, List<Object[]> seen) {
        int guard = 2 % 2;
        int next = stateA + 89;
        stateB = next % 128;
        if (next % 2 == 0) {
            seen.contains(arrays);
            throw null;
        }
        // contains relies on array equals, which is identity, so [...] marks an array that is one
        // of its own ancestors: an array a holding 1 and a renders as [1, [...]].
        if (!!seen.contains(arrays)) {
            builder.append("[...]");
        } else {
            // Pushed before its elements are written so any nested reference back to this array is
            // caught.
            seen.add(arrays);
            builder.append('[');
            for (int index = 0; index < arrays.length; index++) {
                if (index != 0) {
                    builder.append(", ");
                }
                T item = arrays[index];
                // Null elements print decrypted text instead of calling toString on null.
                if (item == null) {
                    int next3 = stateB + 107;
                    stateA = next3 % 128;
                    int parity3 = next3 % 2;
                    byte shift = (byte) (80 - TextUtils.indexOf("", '0'));
                    int count = ExpandableListView.getPackedPositionType(0L) + 4;
                    char[] input = {};
                    Object[] output = new Object[1];
                    decrypt(shift, count, input, output);
                    builder.append(((String) output[0]).intern());
                } else if (item instanceof Object[]) {
                    int next3 = stateB + 119;
                    stateA = next3 % 128;
                    int parity3 = next3 % 2;
                    // Nested object arrays recurse with the same builder and the same seen list.
                    appendDeep((Object[]) item, builder, seen);
                } else if (item instanceof byte[]) {
                    String s = Arrays.toString((byte[]) item);
                    Checks.checkNotNullExpressionValue(s, "");
                    builder.append(s);
                } else if (!(item instanceof short[])) {
                    if (item instanceof int[]) {
                        String s = Arrays.toString((int[]) item);
                        Checks.checkNotNullExpressionValue(s, "");
                        builder.append(s);
                    } else if (item instanceof long[]) {
                        String s = Arrays.toString((long[]) item);
                        Checks.checkNotNullExpressionValue(s, "");
                        builder.append(s);
                        int next3 = stateA + 121;
                        stateB = next3 % 128;
                        int parity3 = next3 % 2;
                    } else if (item instanceof float[]) {
                        String s = Arrays.toString((float[]) item);
                        Checks.checkNotNullExpressionValue(s, "");
                        builder.append(s);
                    } else if (item instanceof double[]) {
                        int next3 = stateA + 43;
                        stateB = next3 % 128;
                        int parity3 = next3 % 2;
                        String s = Arrays.toString((double[]) item);
                        Checks.checkNotNullExpressionValue(s, "");
                        builder.append(s);
                    } else if (item instanceof char[]) {
                        int next3 = stateA + 87;
                        stateB = next3 % 128;
                        if (next3 % 2 == 0) {
                            String s = Arrays.toString((char[]) item);
                            Checks.checkNotNullExpressionValue(s, "");
                            builder.append(s);
                            int ignored = 13 / 0;
                        } else {
                            String s = Arrays.toString((char[]) item);
                            Checks.checkNotNullExpressionValue(s, "");
                            builder.append(s);
                        }
                    } else if (!!(item instanceof boolean[])) {
                        String s = Arrays.toString((boolean[]) item);
                        Checks.checkNotNullExpressionValue(s, "");
                        builder.append(s);
                    } else if (item instanceof UnsignedByteArray) {
                        UnsignedByteArray unsignedBytes = (UnsignedByteArray) item;
                        builder.append(UnsignedArrays.byteContentToString(unsignedBytes != null ? unsignedBytes.getStorage() : null));
                    } else if (item instanceof UnsignedShortArray) {
                        UnsignedShortArray unsignedShorts = (UnsignedShortArray) item;
                        short[] shorts;
                        if (unsignedShorts != null) {
                            int next3 = stateB + 67;
                            stateA = next3 % 128;
                            int parity3 = next3 % 2;
                            shorts = unsignedShorts.getStorage();
                        } else {
                            shorts = null;
                        }
                        // Unsigned short storage is rendered through UnsignedArrayDispatch, and
                        // the String it returns is appended.
                        builder.append((String) UnsignedArrayDispatch.dispatch(new Object[]{shorts}, -684618378, 684618506, (int) System.currentTimeMillis()));
                    } else if (item instanceof UnsignedIntArray) {
                        UnsignedIntArray unsignedInts = (UnsignedIntArray) item;
                        builder.append(UnsignedArrays.intContentToString(unsignedInts != null ? unsignedInts.getStorage() : null));
                    } else if (item instanceof UnsignedLongArray) {
                        UnsignedLongArray unsignedLongs = (UnsignedLongArray) item;
                        builder.append(UnsignedArrays.longContentToString(unsignedLongs != null ? unsignedLongs.getStorage() : null));
                    } else {
                        // Any other object, such as a boxed number or a string, is rendered with
                        // its own toString.
                        builder.append(item.toString());
                    }
                } else {
                    String s = Arrays.toString((short[]) item);
                    Checks.checkNotNullExpressionValue(s, "");
                    builder.append(s);
                }
            }
            // The closing bracket is written before this array is popped off seen.
            builder.append(']');
            // Popping the last entry removes this array, so a later sibling referring to the same
            // array is rendered in full rather than as [...]; for [x, x] with x = [1] the result
            // is [[1], [1]].
            seen.remove(CollectionHelpers.lastIndex(seen));
        }
    }

    // Deciphers input two characters at a time against a character table and stores the text in output[0].
    private static void decrypt(byte shift, int count, char[] input, Object[] output) {
        try {
            int guard = 2 % 2;
            // cursor carries the pair index, the two characters and their rows and columns between
            // this method and the reflected helpers it is passed to.
            CipherState cursor = new CipherState();
            char[] table = cipherChars;
            Throwable error;
            failed: {
                // Each table character is mapped through the cached reflected method into a new
                // array, so cipherChars itself is never written.
                if (table != null) {
                    int length = table.length;
                    char[] expanded = new char[length];
                    int index = 0;
                    while (index < length) {
                        char c = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            // Reflected methods are cached in ReflectionCache.methods under an
                            // integer key; a miss resolves the class and method and stores the
                            // result for later calls.
                            Object method = ReflectionCache.methods.get(-1496255148);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass((char) (Gravity.getAbsoluteGravity(0, 0) + 21379), 8 - (android.os.Process.getThreadPriority(0) + 20 >> 6), (KeyEvent.getMaxKeyCode() >> 16) + 2807)).getMethod("", int.class);
                                ReflectionCache.methods.put(-1496255148, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break failed;
                        }
                        expanded[index] = charValue;
                        index++;
                        int next = counterB + 49;
                        counterA = next % 128;
                        if (next % 2 != 0) {
                            int ignored = 5 / 5;
                        }
                    }
                    table = expanded;
                }
                // The mapped cipherKey becomes charValue, the grid width in every row * charValue
                // + column slot below.
                char c = cipherKey;
                char charValue;
                try {
                    Object[] args = {(int) c};
                    Object method = ReflectionCache.methods.get(-1496255148);
                    if (method == null) {
                        char classKey = (char) (21378 - android.os.Process.getGidForName(""));
                        int classLength = MotionEvent.axisFromString("") + 9;
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = ((Class) ReflectionCache.resolveClass(classKey, classLength, 2807 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1))).getMethod("", int.class);
                        ReflectionCache.methods.put(-1496255148, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    error = caught;
                    break failed;
                }
                // An odd count leaves the last character unpaired: for count 5, limit is 4,
                // result[4] is input[4] minus shift, and the loop handles pairs (0,1) and (2,3).
                char[] result = new char[count];
                int limit;
                if (count % 2 != 0) {
                    limit = count - 1;
                    result[limit] = (char) (input[limit] - shift);
                } else {
                    limit = count;
                }
                // Pairs are processed while cursor.index stays below limit, stepping by two each
                // time.
                if (limit > 1) {
                    cursor.index = 0;
                    while (cursor.index < limit) {
                        int next = counterB + 31;
                        counterA = next % 128;
                        pairDone: {
                            lookup: {
                                if (next % 2 != 0) {
                                    cursor.firstChar = input[cursor.index];
                                    cursor.secondChar = input[cursor.index / 0];
                                    if (cursor.firstChar != cursor.secondChar) {
                                        break lookup;
                                    }
                                } else {
                                    // A pair of two equal characters skips the grid lookup; each
                                    // is simply lowered by shift.
                                    cursor.firstChar = input[cursor.index];
                                    cursor.secondChar = input[cursor.index + 1];
                                    if (cursor.firstChar != cursor.secondChar) {
                                        break lookup;
                                    }
                                }
                                result[cursor.index] = (char) (cursor.firstChar - shift);
                                result[cursor.index + 1] = (char) (cursor.secondChar - shift);
                                int next2 = counterA + 101;
                                counterB = next2 % 128;
                                int parity2 = next2 % 2;
                                break pairDone;
                            }
                            int column;
                            try {
                                // A reflected helper receives cursor and the width and returns a
                                // column; cursor's row and column fields, read after this call,
                                // are set nowhere else in this method.
                                Object[] args = new Object[13];
                                args[12] = cursor;
                                args[11] = (int) charValue;
                                args[10] = cursor;
                                args[9] = cursor;
                                args[8] = (int) charValue;
                                args[7] = cursor;
                                args[6] = cursor;
                                args[5] = (int) charValue;
                                args[4] = cursor;
                                args[3] = cursor;
                                args[2] = (int) charValue;
                                args[1] = cursor;
                                args[0] = cursor;
                                Object method = ReflectionCache.methods.get(1667263827);
                                if (method == null) {
                                    char classKey = (char) (2498 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                                    float distance = PointF.length(0.0f, 0.0f);
                                    method = ((Class) ReflectionCache.resolveClass(classKey, 5 - (distance > 0.0f ? 1 : distance == 0.0f ? 0 : -1), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 112)).getMethod("", Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methods.put(1667263827, method);
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break failed;
                            }
                            // When the returned column equals the second character's column, the
                            // first slot comes from another reflected helper and the second from
                            // secondRow * width + secondColumn.
                            if (column == cursor.secondColumn) {
                                int firstSlot;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = cursor;
                                    args[9] = (int) charValue;
                                    args[8] = cursor;
                                    args[7] = (int) charValue;
                                    args[6] = (int) charValue;
                                    args[5] = cursor;
                                    args[4] = cursor;
                                    args[3] = (int) charValue;
                                    args[2] = (int) charValue;
                                    args[1] = cursor;
                                    args[0] = cursor;
                                    Object method = ReflectionCache.methods.get(-717369110);
                                    if (method == null) {
                                        char classKey = (char) (-1 - MotionEvent.axisFromString(""));
                                        int classLength = 5 - TextUtils.getOffsetBefore("", 0);
                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        Class owner = (Class) ReflectionCache.resolveClass(classKey, classLength, (packedPositionForGroup < 0 ? -1 : packedPositionForGroup == 0 ? 0 : 1) + 1741);
                                        byte nameOffset = (byte) 0;
                                        byte nameCount = (byte) nameOffset;
                                        Object[] nameOut = new Object[1];
                                        // The helper's method name is assembled by decodeString
                                        // rather than stored as text.
                                        decodeString(nameOffset, nameCount, (byte) nameCount, nameOut);
                                        method = owner.getMethod((String) nameOut[0], Object.class, Object.class, int.class, int.class, Object.class, Object.class, int.class, int.class, Object.class, int.class, Object.class);
                                        ReflectionCache.methods.put(-717369110, method);
                                    }
                                    firstSlot = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable caught) {
                                    error = caught;
                                    break failed;
                                }
                                int secondSlot = cursor.secondRow * charValue + cursor.secondColumn;
                                result[cursor.index] = table[firstSlot];
                                result[cursor.index + 1] = table[secondSlot];
                            } else if (cursor.firstRow == cursor.secondRow) {
                                int next2 = counterA + 39;
                                counterB = next2 % 128;
                                int parity2 = next2 % 2;
                                cursor.firstColumn = (cursor.firstColumn + charValue - 1) % charValue;
                                cursor.secondColumn = (cursor.secondColumn + charValue - 1) % charValue;
                                int firstSlot = cursor.firstRow * charValue + cursor.firstColumn;
                                int secondSlot = cursor.secondRow * charValue + cursor.secondColumn;
                                result[cursor.index] = table[firstSlot];
                                result[cursor.index + 1] = table[secondSlot];
                            } else {
                                int firstSlot = cursor.firstRow * charValue + cursor.secondColumn;
                                int secondSlot = cursor.secondRow * charValue + cursor.firstColumn;
                                result[cursor.index] = table[firstSlot];
                                result[cursor.index + 1] = table[secondSlot];
                            }
                        }
                        cursor.index += 2;
                    }
                }
                // Every character, including shifted and unpaired ones, is XORed with 0x359a as
                // the last step before the String is built.
                for (int position = 0; position < count; position++) {
                    int next = counterA + 5;
                    counterB = next % 128;
                    int parity = next % 2;
                    result[position] = (char) (result[position] ^ 0x359a);
                }
                output[0] = new String(result);
                return;
            }
            // Reflective calls wrap a thrown exception in InvocationTargetException, so its cause
            // is thrown when present and the caught error itself otherwise.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables leave this method without a throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns true when left and right match by deepEqualsPair's rules, for example two distinct
     * arrays each holding [1, 2] and "a"; two nulls also give true.
     */
    public static final <T> boolean arraysEqual(T[] left, T[] right) {
        return (Boolean) invokeDispatch(new Object[]{left, right}, -420319294, 420319294, (int) System.currentTimeMillis());
    }

    public ArrayUtils2() {}

    // Builds a string byte by byte from the encoded table and stores it in output[0].
    private static void decodeString(byte offset, byte count, byte step, Object[] output) {
        // The three arguments set the first output byte, the output length and the starting table
        // index; size = 1 - 3 * count, so count = -2 yields 7 bytes.
        int acc = 120 - (3 * offset);
        int size = 1 - (3 * count);
        int index = 3 - (4 * step);
        byte[] table = encodedTable;
        byte[] result = new byte[size];
        int k;
        // A missing table moves the starting value back by index before the loop begins.
        if (table == null) {
            k = 0;
            acc += -index;
        } else {
            k = 0;
        }
        // Each pass writes the current value as a byte, stops once size bytes exist, then advances
        // index and subtracts table[index]; if the entries read are 5 then -2, a start of 100
        // yields 100, 95, 97.
        while (true) {
            int next = k + 1;
            result[k] = (byte) acc;
            if (next == size) {
                break;
            }
            index++;
            acc += -table[index];
            k = next;
        }
        // The String(byte[], int) constructor forms each char as (0 << 8) | (byte & 0xff), so
        // bytes map to chars 0 to 255 and negative bytes land in 128 to 255.
        output[0] = new String(result, 0);
    }

    /**
     * The cast to T is erased, so the original throwable propagates unchanged; the
     * RuntimeException return type lets callers write throw rethrow(x), which ends the path at
     * that statement.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
