package io.github.inflationx.calligraphy3;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.DecodeCursor;
import core.ReflectionCache;

public final class BuildConfig {
  private final static byte[] sourceBytes = new byte[]{};
  private static long mask;
  public static final boolean DEBUG = false;
  public static final String VERSION_NAME;
  public static final int VERSION_CODE = 32;
  public static final String FLAVOR;
  public static final String BUILD_TYPE;
  public static final String APPLICATION_ID;

  private final static  int seed = 209;
  private static int stateA = 0;
  private static int stateB = 1;
  private static int slotA = 0;
  private static int slotB = 1;

  static {
    initMask();
    char[] versionChars = {};
    int versionKey = 19709 - KeyEvent.getDeadChar(0, 0);
    Object[] versionOut = new Object[1];
    decodeString(versionChars, versionKey, versionOut);
    VERSION_NAME = ((String) versionOut[0]).intern();
    FLAVOR = "";
    char[] buildTypeChars = {};
    int buildTypeKey = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 49103;
    Object[] buildTypeOut = new Object[1];
    decodeString(buildTypeChars, buildTypeKey, buildTypeOut);
    BUILD_TYPE = ((String) buildTypeOut[0]).intern();
    char[] applicationIdChars = {};
    int applicationIdKey = 5197 - TextUtils.getTrimmedLength("");
    Object[] applicationIdOut = new Object[1];
    decodeString(applicationIdChars, applicationIdKey, applicationIdOut);
    APPLICATION_ID = ((String) applicationIdOut[0]).intern();
    int i11 = slotB + 105;
    slotA = i11 % 128;
    if (i11 % 2 != 0) {
      throw null;
    }
  }

  // Decodes an encoded constant; each step is delegated to reflectively resolved, cached helpers.
  private static void decodeString(char[] encoded, int key, Object[] out) {
    try {
      int i = 2 % 2;
      DecodeCursor cursor = new DecodeCursor();
      cursor.key = key;
      int length = encoded.length;
      long[] decoded = new long[length];
      cursor.pos = 0;
      while (true) {
        Throwable failure;
        decode: {
          if (cursor.pos >= encoded.length) {
            char[] chars = new char[length];
            cursor.pos = 0;
            while (true) {
              if (cursor.pos >= encoded.length) {
                out[0] = new String(chars);
                return;
              }
              int i4 = stateB + 27;
              stateA = i4 % 128;
              if (i4 % 2 != 0) {
                chars[cursor.pos] = (char) (int) decoded[cursor.pos];
                try {
                  Object[] args = {cursor, cursor};
                  Object method = ReflectionCache.methodCache.get(-941328452);
                  if (method == null) {
                    Class<?> cls = (Class<?>) ReflectionCache.loadClass((char) (45932 - TextUtils.indexOf("", "", 0, 0)),
                        4 - android.os.Process.getGidForName(""),
                        2530 - ImageFormat.getBitsPerPixel(0));
                    byte nameSeed = (byte) 0;
                    byte nameSeed2 = (byte) nameSeed;
                    Object[] nameOut = new Object[1];
                    fillStringBytes(nameSeed, nameSeed2, (byte) nameSeed2, nameOut);
                    method = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                    ReflectionCache.methodCache.put(-941328452, method);
                  }
                  ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                  Throwable cause = error.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw error;
                }
                int unused = 20 / 0;
                continue;
              }
              chars[cursor.pos] = (char) (int) decoded[cursor.pos];
              try {
                Object[] args = {cursor, cursor};
                Object method = ReflectionCache.methodCache.get(-941328452);
                if (method == null) {
                  long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                  Class<?> cls = (Class<?>) ReflectionCache.loadClass((char) ((zoomControlsTimeout < 0L ? -1
                      : zoomControlsTimeout == 0L ? 0 : 1) + 45931),
                      4 - TextUtils.indexOf("", '0', 0, 0),
                      2531 - (ViewConfiguration.getLongPressTimeout() >> 16));
                  byte nameSeed = (byte) 0;
                  byte nameSeed2 = (byte) nameSeed;
                  Object[] nameOut = new Object[1];
                  fillStringBytes(nameSeed, nameSeed2, (byte) nameSeed2, nameOut);
                  method = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                  ReflectionCache.methodCache.put(-941328452, method);
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable error) {
                failure = error;
                break;
              }
            }
          } else {
            int i6 = stateA + 109;
            stateB = i6 % 128;
            if (i6 % 2 == 0) {
              int pos = cursor.pos;
              char ch = encoded[cursor.pos];
              long longValue;
              try {
                Object[] args = new Object[3];
                args[2] = cursor;
                args[1] = cursor;
                args[0] = (int) ch;
                Object method = ReflectionCache.methodCache.get(-50128701);
                if (method == null) {
                  method = ((Class<?>) ReflectionCache.loadClass((char) (46389 - (android.os.Process.myPid() >> 22)),
                      (android.os.Process.myTid() >> 22) + 8,
                      (byte) KeyEvent.getModifierMetaStateMask() + 4010))
                      .getMethod("", int.class, Object.class, Object.class);
                  ReflectionCache.methodCache.put(-50128701, method);
                }
                longValue = (Long) ((Method) method).invoke(null, args);
              } catch (Throwable error) {
                failure = error;
                break decode;
              }
              decoded[pos] = longValue % (mask | 0x7d1db6ecb6a811e3L);
              try {
                Object[] args = {cursor, cursor};
                Object method = ReflectionCache.methodCache.get(-941328452);
                if (method == null) {
                  char classSeed = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 45932);
                  long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                  Class<?> cls = (Class<?>) ReflectionCache.loadClass(classSeed,
                      (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                      + 4, 2531 - Color.blue(0));
                  byte nameSeed = (byte) 0;
                  byte nameSeed2 = (byte) nameSeed;
                  Object[] nameOut = new Object[1];
                  fillStringBytes(nameSeed, nameSeed2, (byte) nameSeed2, nameOut);
                  method = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                  ReflectionCache.methodCache.put(-941328452, method);
                }
                ((Method) method).invoke(null, args);
                continue;
              } catch (Throwable error) {
                failure = error;
              }
            } else {
              int pos = cursor.pos;
              char ch = encoded[cursor.pos];
              long longValue;
              try {
                Object[] args = new Object[3];
                args[2] = cursor;
                args[1] = cursor;
                args[0] = (int) ch;
                Object method = ReflectionCache.methodCache.get(-50128701);
                if (method == null) {
                  char classSeed = (char) (46388 - TextUtils.indexOf("", '0', 0, 0));
                  int classLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 8;
                  long uptimeMillis = SystemClock.uptimeMillis();
                  method = ((Class<?>) ReflectionCache.loadClass(classSeed, classLength,
                      4010 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                      .getMethod("", int.class, Object.class, Object.class);
                  ReflectionCache.methodCache.put(-50128701, method);
                }
                longValue = (Long) ((Method) method).invoke(null, args);
              } catch (Throwable error) {
                failure = error;
                break decode;
              }
              decoded[pos] = longValue ^ (mask ^ 0x7d1db6ecb6a811e3L);
              try {
                Object[] args = {cursor, cursor};
                Object method = ReflectionCache.methodCache.get(-941328452);
                if (method == null) {
                  Class<?> cls = (Class<?>) ReflectionCache.loadClass((char) (45932 - TextUtils.indexOf("", "", 0)),
                      TextUtils.indexOf("", '0') + 6, Color.green(0) + 2531);
                  byte nameSeed = (byte) 0;
                  byte nameSeed2 = (byte) nameSeed;
                  Object[] nameOut = new Object[1];
                  fillStringBytes(nameSeed, nameSeed2, (byte) nameSeed2, nameOut);
                  method = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                  ReflectionCache.methodCache.put(-941328452, method);
                }
                ((Method) method).invoke(null, args);
                continue;
              } catch (Throwable error) {
                failure = error;
              }
            }
          }
        }
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  static void initMask() {
    mask = -1636222258876450037L;
  }

  private static void fillStringBytes(short lengthSeed, byte indexSeed, int valueSeed, Object[] out) {
    byte[] source = sourceBytes;
    int value = 109 - valueSeed * 4;
    int offset = lengthSeed * 3;
    int sourceIndex = 3 - indexSeed * 2;
    byte[] bytes = new byte[1 - offset];
    int last = 0 - offset;
    int pos;
    if (source == null) {
      pos = 0;
      value = sourceIndex + value;
    } else {
      pos = 0;
    }
    while (true) {
      bytes[pos] = (byte) value;
      if (pos == last) {
        out[0] = new String(bytes, 0);
        return;
      }
      sourceIndex++;
      pos++;
      value = source[sourceIndex] + value;
    }
  }

  // Lets checked throwables pass through a method without a throws clause.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
