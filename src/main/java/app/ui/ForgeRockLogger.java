/*
 * Forwards ForgeRock SDK log calls to New Relic's Android log instrumentation under the fixed tag
 * "ForgeRock". Each public method checks that its varargs array is non-null, replaces a null tag
 * or message with an empty string, copies the arguments and hands everything to the private log
 * method. log builds one line from a runtime-built prefix, the tag and the caller's format string,
 * then picks the instrumentation call by level. decode builds that prefix through reflective
 * helpers whose Method objects are cached in ReflectionCache.methods. The static counters are read
 * and rewritten by nearly every method without synchronization.
 */
package app.ui;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.lang.reflect.Method;
import java.util.Arrays;

import core.ReflectionCache;
import kotlin.jvm.internal.Intrinsics;

import org.forgerock.android.auth.Logger;

public final class ForgeRockLogger implements LogInterceptor {

  // Byte table used by getName to build reflective method names.
  private static final byte[] EMPTY_BYTES = {};
  private static final int BASE_KEY;
  // Counters driving the generated control flow.
  private static int decodeCounter;
  /**
   * Every update adds a constant to another counter and takes the result mod 128, so values stay
   * in 0..127; for example, flowCounter 0 plus 53 stores 53 in flowSeed.
   */
  private static int decodeSeed;
  private static int flowCounter;
  private static int flowSeed;
  // Key passed to the reflective character decoder.
  private static int charKey;

  static {
    BASE_KEY = 202;
    decodeCounter = 0;
    decodeSeed = 1;
    flowCounter = 0;
    flowSeed = 1;
    charKey = 376343015;
  }

  // Decodes an encoded char array through reflectively loaded helpers and stores the string in result[0].
  private static void decode(int rotation, int offset, boolean reverse, int length, char[] source, Object[] result) {
    try {
      int unused = 2 % 2;
      // The loop below changes state.current only through the reflective call cached under
      // 2124398270, so that call must advance the index or the loop will not end.
      Dimensions3 state = new Dimensions3();
      char[] chars = new char[length];
      state.current = 0;
      while (state.current < length) {
        int counter = decodeSeed + 17;
        decodeCounter = counter % 128;
        int parity = counter % 2;
        state.write = source[state.current];
        // Each source char is first shifted by offset, and the result is then passed through the
        // reflective char helper.
        chars[state.current] = (char) (offset + state.write);
        int index = state.current;
        char value = chars[index];
        int key = charKey;
        char decodedChar;
        try {
          Object[] args = new Object[2];
          args[1] = key;
          args[0] = (int) value;
          // On a cache miss, the class is loaded and the method resolved once, then stored under
          // the same key so later characters and later calls reuse it.
          Object method = ReflectionCache.methods.get(-644361364);
          if (method == null) {
            char classKey = (char) (MotionEvent.axisFromString("") + 1);
            float minVolume = AudioTrack.getMinVolume();
            method = ((Class) ReflectionCache.loadClass(classKey, 7 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                Color.red(0) + 4002)).getMethod("", int.class, int.class);
            ReflectionCache.methods.put(-644361364, method);
          }
          decodedChar = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          // Reflective invocation wraps the helper's exception, so the cause is rethrown when
          // present and the helper's own failure reaches the caller.
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        chars[index] = decodedChar;
        // Advances the decoder state to the next character.
        try {
          Object[] args = {state, state};
          Object method = ReflectionCache.methods.get(2124398270);
          if (method == null) {
            Class stateClass = (Class) ReflectionCache.loadClass((char) (TextUtils.indexOf("", '0', 0) + 1), 5 - Color.green(0),
                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 2421);
            byte zero = (byte) 0;
            byte zeroCopy = (byte) zero;
            Object[] name = new Object[1];
            getName(zero, zeroCopy, (byte) zeroCopy, name);
            method = stateClass.getMethod((String) name[0], Object.class, Object.class);
            ReflectionCache.methods.put(2124398270, method);
          }
          ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
      }
      // Rotates left by rotation: with length 5, rotation 2 and "abcde", copy[0..1] lands at index
      // 3 and copy[2..4] lands at index 0, giving "cdeab". rotation must not exceed length, or
      // arraycopy throws.
      if (rotation > 0) {
        int counter = decodeCounter + 1;
        decodeSeed = counter % 128;
        int parity = counter % 2;
        state.rotation = rotation;
        char[] copy = new char[length];
        System.arraycopy(chars, 0, copy, 0, length);
        System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation);
        System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation);
        int next = decodeSeed + 87;
        decodeCounter = next % 128;
        int nextParity = next % 2;
      }
      if (reverse) {
        char[] reversed = new char[length];
        state.current = 0;
        while (state.current < length) {
          // Index i takes chars[length - 1 - i], so "abc" becomes "cba"; state.current again
          // advances through the cached reflective method.
          reversed[state.current] = chars[length - state.current - 1];
          try {
            Object[] args = {state, state};
            Object method = ReflectionCache.methods.get(2124398270);
            if (method == null) {
              Class stateClass = (Class) ReflectionCache.loadClass((char) Drawable.resolveOpacity(0, 0),
                  (KeyEvent.getMaxKeyCode() >> 16) + 5,
                  2421 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
              byte zero = (byte) 0;
              byte zeroCopy = (byte) zero;
              Object[] name = new Object[1];
              getName(zero, zeroCopy, (byte) zeroCopy, name);
              method = stateClass.getMethod((String) name[0], Object.class, Object.class);
              ReflectionCache.methods.put(2124398270, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
        }
        chars = reversed;
      }
      result[0] = new String(chars);
    } catch (Throwable thrown) {
      // Passes any Throwable, checked ones included, to the caller without declaring it.
      throw rethrow(thrown);
    }
  }

  private final void log(Logger.Level level, String tag, Throwable e, String format, Object... args) {
    int unused = 2 % 2;
    String message = "";
    // Any Exception while building the text leaves the block early, so the entry is still written
    // but with an empty message, and the counter update below is skipped.
    prefix: {
      try {
        Object[] formatArgs = new Object[2];
        int rotation = Drawable.resolveOpacity(0, 0) + 5;
        int offset = 139 - (ViewConfiguration.getTouchSlop() >> 8);
        int length = 5 - (ViewConfiguration.getLongPressTimeout() >> 16);
        char[] encoded = {};
        Object[] decoded = new Object[1];
        decode(rotation, offset, false, length, encoded, decoded);
        formatArgs[0] = ((String) decoded[0]).intern();
        formatArgs[1] = tag;
        // An IllegalFormatException from a format that does not match its arguments is caught
        // above, which empties the message.
        message = String.format("", formatArgs) + String.format(format, Arrays.copyOf(args, args.length));
      } catch (Exception e1) {
        break prefix;
      }
      int counter = flowCounter + 53;
      flowSeed = counter % 128;
      int parity = counter % 2;
    }
    // DEBUG goes to d and INFO to i, both without the throwable. WARN goes to w with the
    // throwable. ERROR reaches e only on the path below, and any other level writes nothing.
    switch (level) {
      case DEBUG:
        LogInstrumentation.d("ForgeRock", message);
        return;
      default: {
        int counter = flowCounter + 77;
        int state = counter % 128;
        flowSeed = state;
        if (level != Logger.Level.INFO) {
          if (level == Logger.Level.WARN) {
            LogInstrumentation.w("ForgeRock", message, e);
            return;
          }
          state += 35;
          flowCounter = state % 128;
          // An odd state here returns before the ERROR check. Only an even value lets an ERROR
          // entry through to e with its throwable.
          if (state % 2 != 0) {
            return;
          }
          if (level != Logger.Level.ERROR) {
            return;
          }
          LogInstrumentation.e("ForgeRock", message, e);
          return;
        }
        LogInstrumentation.i("ForgeRock", message);
        int next = flowCounter + 51;
        flowSeed = next % 128;
        int parity = next % 2;
        return;
      }
    }
  }

  @Override
  public void error(String s, Throwable t, String str, Object... obj) {
    int unused = 2 % 2;
    // obj must be non-null; Kotlin's parameter check throws otherwise.
    Intrinsics.checkNotNullParameter(obj, "");
    Logger.Level level = Logger.Level.ERROR;
    String re;
    // A null tag becomes "" so log can still concatenate it into the prefix.
    if (s == null) {
      int counter = flowCounter + 59;
      flowSeed = counter % 128;
      if (counter % 2 == 0) {
        throw null;
      }
      re = "";
    } else {
      re = s;
    }
    String message;
    if (str == null) {
      int counter = flowCounter + 47;
      flowSeed = counter % 128;
      int parity = counter % 2;
      message = "";
    } else {
      message = str;
    }
    // The varargs array is copied, so log works on its own array rather than the caller's.
    log(level, re, t, message, Arrays.copyOf(obj, obj.length));
  }

  @Override
  public void error(String tag, String message, Object... args) {
    int unused = 2 % 2;
    int counter = flowCounter + 53;
    flowSeed = counter % 128;
    int parity = counter % 2;
    Intrinsics.checkNotNullParameter(args, "");
    Logger.Level level = Logger.Level.ERROR;
    String tagText;
    if (tag == null) {
      int next = flowSeed + 69;
      flowCounter = next % 128;
      if (next % 2 != 0) {
        int ignored = 3 / 5;
      }
      tagText = "";
    } else {
      tagText = tag;
    }
    String messageText;
    if (message == null) {
      int next = flowCounter + 107;
      flowSeed = next % 128;
      if (next % 2 == 0) {
        int ignored = 36 / 0;
      }
      messageText = "";
    } else {
      messageText = message;
    }
    // Passes a null throwable, so the error entry carries no stack trace.
    log(level, tagText, null, messageText, Arrays.copyOf(args, args.length));
  }

  @Override
  public void warn(String s, String str, Object... obj) {
    int unused = 2 % 2;
    int counter = flowSeed + 81;
    flowCounter = counter % 128;
    if (counter % 2 != 0) {
      Intrinsics.checkNotNullParameter(obj, "");
      Logger.Level level = Logger.Level.WARN;
      throw null;
    }
    Intrinsics.checkNotNullParameter(obj, "");
    Logger.Level level = Logger.Level.WARN;
    String re;
    if (s == null) {
      int next = flowCounter + 75;
      flowSeed = next % 128;
      if (next % 2 == 0) {
        int ignored = 5 / 3;
      }
      re = "";
    } else {
      re = s;
    }
    String message;
    if (str == null) {
      int next = flowCounter + 85;
      flowSeed = next % 128;
      if (next % 2 == 0) {
        int ignored = 56 / 0;
      }
      message = "";
    } else {
      message = str;
    }
    // Same null-to-empty handling as the other methods, but with no throwable, so w gets null.
    log(level, re, null, message, Arrays.copyOf(obj, obj.length));
  }

  @Override
  public void warn(String s, Throwable t, String str, Object... obj) {
    int unused = 2 % 2;
    int counter = flowCounter + 49;
    flowSeed = counter % 128;
    if (counter % 2 == 0) {
      Intrinsics.checkNotNullParameter(obj, "");
      Logger.Level level = Logger.Level.WARN;
      throw null;
    }
    Intrinsics.checkNotNullParameter(obj, "");
    Logger.Level level = Logger.Level.WARN;
    String re;
    if (s == null) {
      int next = flowSeed + 21;
      flowCounter = next % 128;
      int parity = next % 2;
      re = "";
    } else {
      re = s;
    }
    // The throwable is forwarded, so w receives it together with the formatted message.
    log(level, re, t, str == null ? "" : str, Arrays.copyOf(obj, obj.length));
    int next = flowCounter + 11;
    flowSeed = next % 128;
    int parity = next % 2;
  }

  @Override
  public void debug(String s, String str, Object... obj) {
    int unused = 2 % 2;
    Intrinsics.checkNotNullParameter(obj, "");
    Logger.Level level = Logger.Level.DEBUG;
    // debug and debugLog both log at DEBUG, which log sends to d without a throwable.
    String re = s == null ? "" : s;
    String message;
    if (str == null) {
      int counter = flowCounter + 45;
      int state = counter % 128;
      flowSeed = state;
      if (counter % 2 == 0) {
        throw null;
      }
      state += 75;
      flowCounter = state % 128;
      int parity = state % 2;
      message = "";
    } else {
      message = str;
    }
    log(level, re, null, message, Arrays.copyOf(obj, obj.length));
  }

  @Override
  public void info(String s, String str, Object... obj) {
    int unused = 2 % 2;
    int counter = flowCounter + 55;
    flowSeed = counter % 128;
    int parity = counter % 2;
    // Arguments are checked and defaulted as in the other level methods before log formats them.
    Intrinsics.checkNotNullParameter(obj, "");
    Logger.Level level = Logger.Level.INFO;
    String re;
    if (s == null) {
      int next = flowCounter + 49;
      flowSeed = next % 128;
      int nextParity = next % 2;
      re = "";
    } else {
      re = s;
    }
    String message;
    if (str == null) {
      int next = flowCounter + 53;
      flowSeed = next % 128;
      int nextParity = next % 2;
      message = "";
    } else {
      message = str;
    }
    log(level, re, null, message, Arrays.copyOf(obj, obj.length));
    int next = flowCounter + 29;
    flowSeed = next % 128;
    if (next % 2 == 0) {
      throw null;
    }
  }

  @Override
  public void debugLog(String tag, String log, Object... payload) {
    int unused = 2 % 2;
    Intrinsics.checkNotNullParameter(payload, "");
    Logger.Level level = Logger.Level.DEBUG;
    String mEventInterceptor;
    if (tag == null) {
      int counter = flowCounter + 121;
      flowSeed = counter % 128;
      int parity = counter % 2;
      mEventInterceptor = "";
    } else {
      mEventInterceptor = tag;
    }
    String message;
    if (log == null) {
      int counter = flowSeed + 69;
      flowCounter = counter % 128;
      if (counter % 2 != 0) {
        int ignored = 93 / 0;
      }
      message = "";
    } else {
      message = log;
    }
    // Follows the same path as debug: DEBUG level, empty defaults and a copied payload.
    log(level, mEventInterceptor, null, message, Arrays.copyOf(payload, payload.length));
  }

  @Override
  public boolean isNetworkEnabled() {
    int unused = 2 % 2;
    int counter = flowCounter + 19;
    flowSeed = counter % 128;
    if (counter % 2 == 0) {
      Logger.Companion.isDebugEnabled();
      ((Object) null).hashCode();
      throw null;
    }
    // Reports the ForgeRock Logger's debug flag; nothing network-specific is checked here.
    boolean enabled = Logger.Companion.isDebugEnabled();
    int next = flowSeed + 23;
    flowCounter = next % 128;
    if (next % 2 != 0) {
      int ignored = 51 / 0;
    }
    return enabled;
  }

  // Builds a method name from EMPTY_BYTES and stores it in result[0].
  private static void getName(short lengthSeed, byte indexSeed, int valueSeed, Object[] result) {
    // Callers in decode pass all-zero seeds, giving an array length of 1 and last 0. The loop then
    // stops after storing the first byte, before the table is read.
    int index = 4 - indexSeed * 2;
    int value = 115 - valueSeed * 4;
    byte[] table = EMPTY_BYTES;
    int doubled = lengthSeed * 2;
    byte[] bytes = new byte[1 - doubled];
    int last = 0 - doubled;
    int position = -1;
    if (table == null) {
      value += -last;
      index++;
    }
    while (true) {
      position++;
      bytes[position] = (byte) value;
      if (position == last) {
        // The hibyte String constructor makes each char (hibyte << 8) | (byte & 0xff). With hibyte
        // 0, each byte maps to one char in 0..255.
        result[0] = new String(bytes, 0);
        return;
      }
      value += -table[index];
      index++;
    }
  }

  /**
   * Because the type parameter is erased, the cast does nothing at runtime. This lets a checked
   * Throwable be thrown without a throws clause, and the return type lets callers write throw
   * rethrow(x).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
