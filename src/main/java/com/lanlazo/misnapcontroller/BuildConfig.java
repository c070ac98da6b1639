package com.lanlazo.misnapcontroller;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.ui.IntRange;
import core.ReflectionCache;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  private static long keyMask;
  public static final int VERSION_CODE = -1;
  private static final byte[] NAME_TABLE = {};
  private static final int DECODE_BASE;
  // Counters that only steer the decoder's control flow
  private static int flowCounter;
  private static int flowState;
  private static int initState;
  private static int initCounter;
  public static final String VERSION_NAME;
  public static final String LIBRARY_PACKAGE_NAME;
  public static final String FLAVOR;
  public static final String BUILD_TYPE;
  @Deprecated
  public static final String APPLICATION_ID;

  static {
    DECODE_BASE = 87;
    flowCounter = 0;
    flowState = 1;
    initState = 0;
    initCounter = 1;
    initKeyMask();
    VERSION_NAME = "";
    char[] packageChars = {};
    int packageKey = 56443 - (ViewConfiguration.getTouchSlop() >> 8);
    Object[] packageResult = new Object[1];
    decodeString(packageChars, packageKey, packageResult);
    LIBRARY_PACKAGE_NAME = ((String) packageResult[0]).intern();
    FLAVOR = "";
    char[] buildTypeChars = {};
    float complexToFloat = TypedValue.complexToFloat(0);
    int buildTypeKey = 21647 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
    Object[] buildTypeResult = new Object[1];
    decodeString(buildTypeChars, buildTypeKey, buildTypeResult);
    BUILD_TYPE = ((String) buildTypeResult[0]).intern();
    char[] applicationIdChars = {};
    int applicationIdKey = 56443 - (ViewConfiguration.getPressedStateDuration() >> 16);
    Object[] applicationIdResult = new Object[1];
    decodeString(applicationIdChars, applicationIdKey, applicationIdResult);
    APPLICATION_ID = ((String) applicationIdResult[0]).intern();
    int step = initCounter + 47;
    initState = step % 128;
    int parity = step % 2;
  }

  // Decodes an encrypted char array with the given key and stores the string in result[0]
  private static void decodeString(char[] encoded, int key, Object[] result) {
    try {
      int zero = 2 % 2;
      IntRange state = new IntRange();
      state.key = key;
      int length = encoded.length;
      long[] decoded = new long[length];
      state.index = 0;
      while (true) {
        Throwable error;
        failed: {
          if (state.index >= encoded.length) {
            char[] chars = new char[length];
            state.index = 0;
            int step = flowState + 101;
            flowCounter = step % 128;
            int parity = step % 2;
            while (state.index < encoded.length) {
              int innerStep = flowCounter + 91;
              flowState = innerStep % 128;
              if (innerStep % 2 == 0) {
                chars[state.index] = (char) (int) decoded[state.index];
                try {
                  Object[] args = {state, state};
                  Object advance = ReflectionCache.cache.get(-941328452);
                  if (advance == null) {
                    char classKey = (char) (MotionEvent.axisFromString("") + 45933);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    Class holder = (Class) ReflectionCache.loadClass(classKey,
                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 4,
                        2530 - (packedPosition < 0L ? -1
                        : packedPosition == 0L ? 0 : 1));
                    byte first = (byte) 0;
                    byte second = (byte) first;
                    Object[] name = new Object[1];
                    decodeName(first, second, (byte) second, name);
                    advance = holder.getMethod((String) name[0], Object.class, Object.class);
                    ReflectionCache.cache.put(-941328452, advance);
                  }
                  ((Method) advance).invoke(null, args);
                } catch (Throwable thrown) {
                  Throwable cause = thrown.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw thrown;
                }
                throw null;
              }
              chars[state.index] = (char) (int) decoded[state.index];
              try {
                Object[] args = {state, state};
                Object advance = ReflectionCache.cache.get(-941328452);
                if (advance == null) {
                  char classKey = (char) (TextUtils.getOffsetAfter("", 0) + 45932);
                  int classLength = TextUtils.indexOf("", "") + 5;
                  float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                  Class holder = (Class) ReflectionCache.loadClass(classKey, classLength,
                      (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 2531);
                  byte first = (byte) 0;
                  byte second = (byte) first;
                  Object[] name = new Object[1];
                  decodeName(first, second, (byte) second, name);
                  advance = holder.getMethod((String) name[0], Object.class, Object.class);
                  ReflectionCache.cache.put(-941328452, advance);
                }
                ((Method) advance).invoke(null, args);
              } catch (Throwable thrown) {
                error = thrown;
                break failed;
              }
              int nextStep = flowCounter + 31;
              flowState = nextStep % 128;
              int nextParity = nextStep % 2;
            }
            result[0] = new String(chars);
            return;
          }
          int step = flowCounter + 85;
          flowState = step % 128;
          if (step % 2 == 0) {
            int position = state.index;
            char current = encoded[state.index];
            long mixed;
            try {
              Object[] args = new Object[3];
              args[2] = state;
              args[1] = state;
              args[0] = (int) current;
              Object transform = ReflectionCache.cache.get(-50128701);
              if (transform == null) {
                transform = ((Class) ReflectionCache.loadClass((char) (46389 - (ViewConfiguration.getScrollBarSize() >> 8)),
                    8 - (android.os.Process.myTid() >> 22),
                    4009 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                    .getMethod("", int.class, Object.class, Object.class);
                ReflectionCache.cache.put(-50128701, transform);
              }
              mixed = (Long) ((Method) transform).invoke(null, args);
            } catch (Throwable thrown) {
              error = thrown;
              break failed;
            }
            decoded[position] = mixed ^ (keyMask ^ 0x7d1db6ecb6a811e3L);
            try {
              Object[] args = {state, state};
              Object advance = ReflectionCache.cache.get(-941328452);
              if (advance == null) {
                char classKey = (char) (ExpandableListView.getPackedPositionChild(0L) + 45933);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                Class holder = (Class) ReflectionCache.loadClass(classKey,
                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                    + 4, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 2531);
                byte first = (byte) 0;
                byte second = (byte) first;
                Object[] name = new Object[1];
                decodeName(first, second, (byte) second, name);
                advance = holder.getMethod((String) name[0], Object.class, Object.class);
                ReflectionCache.cache.put(-941328452, advance);
              }
              ((Method) advance).invoke(null, args);
              continue;
            } catch (Throwable thrown) {
              error = thrown;
            }
          } else {
            int position = state.index;
            char current = encoded[state.index];
            long mixed;
            try {
              Object[] args = new Object[3];
              args[2] = state;
              args[1] = state;
              args[0] = (int) current;
              Object transform = ReflectionCache.cache.get(-50128701);
              if (transform == null) {
                transform = ((Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getEdgeSlop() >> 16) + 46389),
                    8 - TextUtils.indexOf("", "", 0), 4009 - Drawable.resolveOpacity(0, 0)))
                    .getMethod("", int.class, Object.class, Object.class);
                ReflectionCache.cache.put(-50128701, transform);
              }
              mixed = (Long) ((Method) transform).invoke(null, args);
            } catch (Throwable thrown) {
              error = thrown;
              break failed;
            }
            decoded[position] = mixed ^ (keyMask ^ 0x7d1db6ecb6a811e3L);
            try {
              Object[] args = {state, state};
              Object advance = ReflectionCache.cache.get(-941328452);
              if (advance == null) {
                Class holder = (Class) ReflectionCache.loadClass((char) (45932 - Color.blue(0)),
                    4 - (byte) KeyEvent.getModifierMetaStateMask(),
                    KeyEvent.getDeadChar(0, 0) + 2531);
                byte first = (byte) 0;
                byte second = (byte) first;
                Object[] name = new Object[1];
                decodeName(first, second, (byte) second, name);
                advance = holder.getMethod((String) name[0], Object.class, Object.class);
                ReflectionCache.cache.put(-941328452, advance);
              }
              ((Method) advance).invoke(null, args);
              continue;
            } catch (Throwable thrown) {
              error = thrown;
            }
          }
        }
        Throwable cause = error.getCause();
        if (cause != null) {
          throw cause;
        }
        throw error;
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  static void initKeyMask() {
    keyMask = 987457223154600902L;
  }

  // Builds a string from the byte table and stores it in result[0]
  private static void decodeName(byte count, byte base, short offset, Object[] result) {
    int last = count * 3;
    int index = offset * 4 + 4;
    int value = 109 - base * 3;
    byte[] table = NAME_TABLE;
    byte[] bytes = new byte[last + 1];
    int position = -1;
    if (table == null) {
      value += -index++;
    }
    while (true) {
      position++;
      bytes[position] = (byte) value;
      if (position == last) {
        result[0] = new String(bytes, 0);
        return;
      }
      byte delta = table[index];
      index++;
      value += -delta;
    }
  }

  // Throws a checked throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
