/*
 * Registers two components with the Firebase component framework and returns them as a list. The
 * first is an AbtController built from the Context and a deferred provider of AnalyticsDependency.
 * The second comes from ComponentFactory.create, whose second argument is a string that
 * decodeChars builds at run time. decodeChars maps each character through a method it looks up by
 * reflection and keeps in ReflectionCache.methodCache, then rotates and reverses the buffer.
 * decodeName builds the method names used for those lookups. The static counter fields are
 * rewritten modulo 128 on every call and are shared by all of these methods.
 */
package com.google.firebase.abt.component;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.components.ComponentRegistrar;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import app.ui.AbtController;
import app.ui.AnalyticsDependency;
import app.ui.ComponentFactory;
import app.DependencySpec;
import app.ui.Dimensions3;
import app.ReflectionCache;
import app.RegisteredComponent;

public class AbtRegistrar implements ComponentRegistrar {
  private static final String EMPTY_NAME = "";
  /**
   * Table that decodeName reads from. With all-zero seeds decodeName writes one byte and returns
   * before it reads any entry.
   */
  private static final byte[] emptyBytes = {};
  private static final int nameSeed;
  private static int decodeCounter;
  private static int decodeParity;
  private static int flowCounter;
  private static int flowParity;
  private static int charKey;

  static {
    nameSeed = 14;
    decodeCounter = 0;
    decodeParity = 1;
    flowCounter = 0;
    flowParity = 1;
    // Passed as the second argument to the reflective per-character mapping in decodeChars.
    charKey = 376342934;
  }

  @Override
  public List<RegisteredComponent<?>> getComponents() {
    int unusedMod = 2 % 2;
    RegisteredComponent component = RegisteredComponent.builder(AbtController.class)
            .name("")
            .add(DependencySpec.required(Context.class))
            .add(DependencySpec.deferred(AnalyticsDependency.class))
            .factory(container -> {
              int unusedInner = 2 % 2;
              Context context = container.get(Context.class);
              // The controller receives the provider itself, not a value taken from it.
              AbtController controller = new AbtController(context, container.getProvider(AnalyticsDependency.class));
              int next = flowCounter + 31;
              flowParity = next % 128;
              if (next % 2 == 0) {
                int trap = 5 / 0;
              }
              return controller;
            })
            .build();
    // All three decodeChars arguments come from platform static calls with constant arguments.
    // length sizes the output and must not exceed the number of encoded characters.
    int rotation = 5 - ExpandableListView.getPackedPositionGroup(0L);
    int delta = 90 - ImageFormat.getBitsPerPixel(0);
    int length = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 6;
    char[] encoded = {};
    Object[] holder = new Object[1];
    // reverse is true, so the decoded buffer is reversed after rotation; the resulting String is
    // written into holder[0].
    decodeChars(rotation, delta, true, length, encoded, holder);
    // The decoded string is interned before ComponentFactory.create receives it alongside
    // EMPTY_NAME.
    List coms = Arrays.asList(new RegisteredComponent[]{ component, ComponentFactory.create(EMPTY_NAME, ((String) holder[0]).intern()) });
    int next = flowCounter + 125;
    flowParity = next % 128;
    int unusedParity = next % 2;
    return coms;
  }

  /**
   * Decodes a character table into a string, optionally rotating and reversing it.
   */
  private static void decodeChars(int rotation, int delta, boolean reverse, int length, char[] input, Object[] output) {
    try {
      int unusedMod = 2 % 2;
      Dimensions3 state = new Dimensions3();
      // state.index drives both loops but is never incremented here; each pass ends with a
      // reflective call on state, which must advance it or the loop never ends.
      char[] decoded = new char[length];
      state.index = 0;
      while (state.index < length) {
        int next = decodeParity + 19;
        decodeCounter = next % 128;
        int unusedParity = next % 2;
        state.current = input[state.index];
        // delta shifts each input character first; the reflective call below then replaces the
        // shifted value with one computed from it and charKey.
        decoded[state.index] = (char) (delta + state.current);
        int index = state.index;
        char substitute = decoded[index];
        int magicKey = charKey;
        char charValue;
        try {
          Object[] args = new Object[2];
          args[1] = magicKey;
          args[0] = (int) substitute;
          // The Method is cached under a fixed key, so the class load and getMethod happen only on
          // the first lookup and later characters reuse the handle.
          Object handle = ReflectionCache.methodCache.get(-644361364);
          if (handle == null) {
            char value = (char) (ViewConfiguration.getTapTimeout() >> 16);
            long position = ExpandableListView.getPackedPositionForGroup(0);
            handle = ((Class) ReflectionCache.loadClass(value,
                    (position < 0L ? -1 : position == 0L ? 0 : 1) + 7,
                    4001 - MotionEvent.axisFromString(""))).getMethod("", int.class, int.class);
            ReflectionCache.methodCache.put(-644361364, handle);
          }
          charValue = (Character) ((Method) handle).invoke(null, args);
        }
        catch (Throwable nextThrown) {
          Throwable cause = nextThrown.getCause();
          if (cause != null) {
            throw cause;
          }
          throw nextThrown;
        }
        decoded[index] = charValue;
        // Advances the decoding state by reflection.
        try {
          Object[] args = {state, state};
          Object handle = ReflectionCache.methodCache.get(2124398270);
          if (handle == null) {
            Class target = (Class) ReflectionCache.loadClass((char) View.MeasureSpec.getSize(0),
                    5 - ExpandableListView.getPackedPositionType(0L), 2421 - View.resolveSize(0, 0));
            byte zero = (byte) 0;
            byte zeroCopy = (byte) zero;
            Object[] decodeStringArgs = new Object[1];
            decodeName(zero, zeroCopy, (byte) zeroCopy, decodeStringArgs);
            handle = target.getMethod((String) decodeStringArgs[0], Object.class, Object.class);
            ReflectionCache.methodCache.put(2124398270, handle);
          }
          ((Method) handle).invoke(null, args);
        }
        catch (Throwable nextThrown) {
          Throwable cause = nextThrown.getCause();
          if (cause != null) {
            throw cause;
          }
          throw nextThrown;
        }
      }
      // Left rotation by rotation places: for length 6, rotation 2, "abcdef" becomes "cdefab" as
      // temp[0..2) goes to the end and temp[2..6) to the front. This needs 0 < rotation <= length.
      if (rotation > 0) {
        int next = decodeCounter + 21;
        decodeParity = next % 128;
        int unusedParity = next % 2;
        state.rotation = rotation;
        char[] temp = new char[length];
        System.arraycopy(decoded, 0, temp, 0, length);
        System.arraycopy(temp, 0, decoded, length - state.rotation, state.rotation);
        System.arraycopy(temp, state.rotation, decoded, 0, length - state.rotation);
      }
      if (reverse) {
        int next = decodeCounter + 37;
        decodeParity = next % 128;
        int unusedParity = next % 2;
        char[] swapped = new char[length];
        state.index = 0;
        while (state.index < length) {
          // swapped[i] takes decoded[length-1-i]; as in the first loop, i advances only through
          // the reflective call that follows.
          swapped[state.index] = decoded[length - state.index - 1];
          try {
            Object[] args = {state, state};
            Object handle = ReflectionCache.methodCache.get(2124398270);
            if (handle == null) {
              Class target = (Class) ReflectionCache.loadClass((char) Drawable.resolveOpacity(0, 0),
                      View.MeasureSpec.getMode(0) + 5, TextUtils.indexOf("", '0') + 2422);
              byte zero = (byte) 0;
              byte zeroCopy = (byte) zero;
              Object[] decodeStringArgs = new Object[1];
              decodeName(zero, zeroCopy, (byte) zeroCopy, decodeStringArgs);
              handle = target.getMethod((String) decodeStringArgs[0], Object.class, Object.class);
              ReflectionCache.methodCache.put(2124398270, handle);
            }
            ((Method) handle).invoke(null, args);
          }
          catch (Throwable nextThrown) {
            Throwable cause = nextThrown.getCause();
            if (cause != null) {
              throw cause;
            }
            throw nextThrown;
          }
        }
        int after = decodeParity + 67;
        decodeCounter = after % 128;
        int unusedAfter = after % 2;
        decoded = swapped;
      }
      String result = new String(decoded);
      int next = decodeCounter + 113;
      decodeParity = next % 128;
      int unusedParity = next % 2;
      // The result is handed back through output[0], since the method returns void.
      output[0] = result;
    }
    catch (Throwable nextThrown) {
      // rethrow lets any Throwable, checked ones included, pass out without a throws clause.
      throw rethrow(nextThrown);
    }
  }

  /**
   * Builds a byte string of length 1 - 3*lengthSeed, starting at 115 - 3*valueSeed, and subtracts
   * successive table entries from offsetSeed*3 + 4 onward for each further byte. With all seeds 0
   * the length is 1, so only the first byte is written and table is not read.
   */
  private static void decodeName(byte valueSeed, short lengthSeed, byte offsetSeed, Object[] output) {
    int length = 1 - lengthSeed * 3;
    int value = 115 - valueSeed * 3;
    byte[] table = emptyBytes;
    int position = offsetSeed * 3 + 4;
    byte[] decoded = new byte[length];
    int carrier;
    // table is assigned a non-null array, so the else branch is the one taken.
    if (table == null) {
      value += -position;
      position++;
      carrier = 0;
    } else {
      carrier = 0;
    }
    while (true) {
      int nextCarrier = carrier + 1;
      decoded[carrier] = (byte) value;
      if (nextCarrier == length) {
        output[0] = new String(decoded, 0);
        return;
      }
      value += -table[position];
      position++;
      carrier = nextCarrier;
    }
  }

  /**
   * The unchecked cast to T lets the caller throw any Throwable; the declared RuntimeException
   * return is never produced.
   */
  private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable x) throws T {
    throw (T)x;
  }
}
