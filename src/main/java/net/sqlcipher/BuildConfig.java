package net.sqlcipher;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.ui.Cursor2;
import core.ReflectionCache;

public final class BuildConfig {
  private final static byte[] sourceBytes = new byte[]{};
  private static char[] table;
  private static char marker;
  public static final boolean DEBUG = false;
  public static final String VERSION_NAME;
  public static final int VERSION_CODE = 1;
  public static final String FLAVOR;
  public static final String BUILD_TYPE;
  public static final String APPLICATION_ID;

  private final static  int seed = 44;
  private static int stateA = 0;
  private static int stateB = 1;
  private static int index = 0;
  private static int slotA = 1;

  static {
    initTable();
    byte versionOffset = (byte) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 80);
    int versionLength = TextUtils.indexOf("", '0', 0, 0) + 6;
    char[] versionChars = {};
    Object[] versionOut = new Object[1];
    decodeString(versionOffset, versionLength, versionChars, versionOut);
    VERSION_NAME = ((String) versionOut[0]).intern();
    FLAVOR = "";
    byte buildTypeOffset = (byte) (android.os.Process.getGidForName("") + 7);
    int buildTypeLength = TextUtils.indexOf("", '0', 0, 0) + 8;
    char[] buildTypeChars = {};
    Object[] buildTypeOut = new Object[1];
    decodeString(buildTypeOffset, buildTypeLength, buildTypeChars, buildTypeOut);
    BUILD_TYPE = ((String) buildTypeOut[0]).intern();
    byte applicationIdOffset = (byte) (110 - ExpandableListView.getPackedPositionGroup(0L));
    int applicationIdLength = TextUtils.getCapsMode("", 0, 0) + 13;
    char[] applicationIdChars = {};
    Object[] applicationIdOut = new Object[1];
    decodeString(applicationIdOffset, applicationIdLength, applicationIdChars, applicationIdOut);
    APPLICATION_ID = ((String) applicationIdOut[0]).intern();
    int i8 = slotA + 65;
    index = i8 % 128;
    if (i8 % 2 != 0) {
      throw null;
    }
  }

  static void initTable() {
    table = new char[]{};
    marker = '\u3aa4';
  }

  // Decodes an encoded constant pairwise against the lookup table, then applies a final XOR pass.
  private static void decodeString(byte offset, int charCount, char[] encoded, Object[] out) {
    try {
      int i = 2 % 2;
      Cursor2 cd = new Cursor2();
      char[] charArray = BuildConfig.table;
      Throwable failure;
      decode: {
        if (charArray != null) {
          int i6 = stateA + 125;
          stateB = i6 % 128;
          int parity = i6 % 2;
          int length = charArray.length;
          char[] charArray2 = new char[length];
          for (int i7 = 0; i7 < length; i7++) {
            char charAt = charArray[i7];
            char converted;
            try {
              Object[] args = {(int) charAt};
              Object method = ReflectionCache.methodCache.get(-1496255148);
              if (method == null) {
                method = ((Class<?>) ReflectionCache.loadClass((char) (21379 - TextUtils.indexOf("", "", 0, 0)),
                    8 - View.resolveSizeAndState(0, 0, 0), Color.argb(0, 0, 0, 0) + 2807))
                    .getMethod("", int.class);
                ReflectionCache.methodCache.put(-1496255148, method);
              }
              converted = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable error) {
              failure = error;
              break decode;
            }
            charArray2[i7] = converted;
          }
          charArray = charArray2;
        }
        char markerChar = marker;
        char charValue;
        try {
          Object[] args = {(int) markerChar};
          Object method = ReflectionCache.methodCache.get(-1496255148);
          if (method == null) {
            method = ((Class<?>) ReflectionCache.loadClass((char) (21379 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                8 - (ViewConfiguration.getScrollBarSize() >> 8), Color.green(0) + 2807))
                .getMethod("", int.class);
            ReflectionCache.methodCache.put(-1496255148, method);
          }
          charValue = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable error) {
          failure = error;
          break decode;
        }
        char[] charArray3 = new char[charCount];
        int pairEnd;
        if (charCount % 2 != 0) {
          int i11 = stateB + 19;
          stateA = i11 % 128;
          if (i11 % 2 != 0) {
            pairEnd = charCount + 23;
            charArray3[pairEnd] = (char) (encoded[pairEnd] >>> offset);
          } else {
            pairEnd = charCount - 1;
            charArray3[pairEnd] = (char) (encoded[pairEnd] - offset);
          }
        } else {
          pairEnd = charCount;
        }
        if (pairEnd > 1) {
          cd.row = 0;
          int i12 = stateA + 109;
          stateB = i12 % 128;
          if (i12 % 2 == 0) {
            int unused = 5 / 3;
          }
          while (cd.row < pairEnd) {
            cd.first = encoded[cd.row];
            cd.second = encoded[cd.row + 1];
            if (cd.first == cd.second) {
              charArray3[cd.row] = (char) (cd.first - offset);
              charArray3[cd.row + 1] = (char) (cd.second - offset);
            } else {
              int result;
              try {
                Object[] args = new Object[13];
                args[12] = cd;
                args[11] = (int) charValue;
                args[10] = cd;
                args[9] = cd;
                args[8] = (int) charValue;
                args[7] = cd;
                args[6] = cd;
                args[5] = (int) charValue;
                args[4] = cd;
                args[3] = cd;
                args[2] = (int) charValue;
                args[1] = cd;
                args[0] = cd;
                Object method = ReflectionCache.methodCache.get(1667263827);
                if (method == null) {
                  char classSeed = (char) (2498 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                  long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                  method = ((Class<?>) ReflectionCache.loadClass(classSeed,
                      6 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                      (ViewConfiguration.getWindowTouchSlop() >> 8) + 112))
                      .getMethod("", Object.class, Object.class, Integer.TYPE, Object.class, Object.class, Integer.TYPE, Object.class, Object.class, Integer.TYPE, Object.class, Object.class, Integer.TYPE, Object.class);
                  ReflectionCache.methodCache.put(1667263827, method);
                }
                result = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable error) {
                failure = error;
                break decode;
              }
              if (result == cd.colOffset) {
                int i21 = stateB + 101;
                stateA = i21 % 128;
                int i22 = i21 % 2;
                int result1;
                try {
                  Object[] args = new Object[11];
                  args[10] = cd;
                  args[9] = (int) charValue;
                  args[8] = cd;
                  args[7] = (int) charValue;
                  args[6] = (int) charValue;
                  args[5] = cd;
                  args[4] = cd;
                  args[3] = (int) charValue;
                  args[2] = (int) charValue;
                  args[1] = cd;
                  args[0] = cd;
                  Object method = ReflectionCache.methodCache.get(-717369110);
                  if (method == null) {
                    Class<?> cls = (Class<?>) ReflectionCache.loadClass((char) (-1
                        - ExpandableListView.getPackedPositionChild(0L)),
                        View.getDefaultSize(0, 0) + 5,
                        1741 - (android.os.Process.myPid() >> 22));
                    byte nameSeed = (byte) 0;
                    byte nameSeed2 = (byte) nameSeed;
                    Object[] nameOut = new Object[1];
                    fillStringBytes(nameSeed, nameSeed2, (byte) nameSeed2, nameOut);
                    method = cls.getMethod((String) nameOut[0], Object.class, Object.class, int.class,
                        int.class, Object.class, Object.class, int.class, int.class,
                        Object.class, int.class, Object.class);
                    ReflectionCache.methodCache.put(-717369110, method);
                  }
                  result1 = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                  failure = error;
                  break decode;
                }
                int result2 = (cd.col * charValue) + cd.colOffset;
                charArray3[cd.row] = charArray[result1];
                charArray3[cd.row + 1] = charArray[result2];
              } else if (cd.rowOffset == cd.col) {
                cd.x = ((cd.x + charValue) - 1) % charValue;
                cd.colOffset = ((cd.colOffset + charValue) - 1) % charValue;
                int result2 = (cd.rowOffset * charValue) + cd.x;
                int result3 = (cd.col * charValue) + cd.colOffset;
                charArray3[cd.row] = charArray[result2];
                charArray3[cd.row + 1] = charArray[result3];
              } else {
                int result4 = (cd.rowOffset * charValue) + cd.colOffset;
                int result5 = (cd.col * charValue) + cd.x;
                charArray3[cd.row] = charArray[result4];
                charArray3[cd.row + 1] = charArray[result5];
              }
            }
            cd.row += 2;
          }
        }
        int i4 = 0;
        while (i4 < charCount) {
          int i23 = stateB + 31;
          stateA = i23 % 128;
          if (i23 % 2 != 0) {
            charArray3[i4] ^= 0x2d3b;
            i4 += 109;
            continue;
          }
          charArray3[i4] ^= 0x359a;
          i4++;
        }
        out[0] = new String(charArray3);
        return;
      }
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  private static void fillStringBytes(byte valueSeed, byte lengthSeed, byte indexSeed, Object[] out) {
    int sourceIndex = 4 - indexSeed * 4;
    int value = 120 - valueSeed * 2;
    int length = 1 - lengthSeed * 4;
    byte[] source = sourceBytes;
    byte[] bytes = new byte[length];
    int pos;
    if (source == null) {
      pos = 0;
      sourceIndex++;
      value += length;
    } else {
      pos = 0;
    }
    while (true) {
      bytes[pos] = (byte) value;
      if (++pos == length) {
        out[0] = new String(bytes, 0);
        return;
      }
      byte next = source[sourceIndex];
      sourceIndex++;
      value += next;
    }
  }

  // Lets checked throwables pass through a method without a throws clause.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
