/*
 * Registers four components with the Firebase component framework. Three produce a Blocking
 * through TransportInitializer: a plain one named fire-transport and a qualified one for
 * TransportDependency, both using the default destination, and a qualified one for Background
 * using the alternate destination. The fourth comes from ComponentFactory.create and pairs that
 * name with a string that decodeString builds at run time. decodeString gets the string length and
 * start position from reflective helpers cached in ReflectionCache.methodCache, then walks
 * shortTable or byteTable backwards, making each character from the one before it. decodeName
 * builds the reflective method names.
 */
package com.google.firebase.datatransport;

import android.content.Context;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.components.ComponentRegistrar;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import app.ui.Background;
import app.ui.Blocking;
import app.ui.ComponentBuilder;
import app.ui.ComponentFactory;
import app.DependencySpec;
import app.ReflectionCache;
import app.RegisteredComponent;
import app.ui.SlotInfo;
import app.ui.TransportDependency;
import app.ui.TransportInitializer;
import app.ui.TransportOptions;

public class TransportRegistrar implements ComponentRegistrar {
  /**
   * Entries are XORed with the same long constant as byteTable. After narrowing to short, only the
   * constant's low 16 bits affect the result.
   */
  private static short[] shortTable;
  private static final String TRANSPORT_NAME = "fire-transport";
  private static final byte[] emptyBytes = {};
  private static final int nameSeed;
  private static int decodeCounter;
  private static int decodeParity;
  private static int flowCounter;
  private static int flowParity;
  /**
   * positionKey, lengthKey and formatKey are passed to the reflective helpers or XORed into table
   * offsets and lengths inside decodeString.
   */
  private static int positionKey;
  private static int lengthKey;
  private static int formatKey;
  /**
   * When this table is empty, the key-mapping loop in decodeString runs zero times.
   */
  private static byte[] byteTable;

  static {
    nameSeed = 87;
    decodeCounter = 0;
    decodeParity = 1;
    flowCounter = 0;
    flowParity = 1;
    positionKey = 1207871083;
    lengthKey = -2139291171;
    formatKey = -391764841;
    byteTable = new byte[]{};
  }

  @Override
  public List<RegisteredComponent<?>> getComponents() {
    int unusedMod = 2 % 2;
    // This registration has a name and needs only the Context.
    RegisteredComponent component = RegisteredComponent.builder(Blocking.class)
            .name(TRANSPORT_NAME)
            .add(DependencySpec.required(Context.class))
            .factory(container -> {
              int unusedInner = 2 % 2;
              int next = flowCounter + 119;
              flowParity = next % 128;
              int unusedParity = next % 2;
              // initialize must run with the Context before getInstance, because the instance is
              // fetched right after initialization.
              TransportInitializer.initialize(container.get(Context.class));
              Blocking blocking = TransportInitializer.getInstance().create(TransportOptions.DEFAULT_DESTINATION);
              int after = flowParity + 17;
              flowCounter = after % 128;
              if (after % 2 != 0) {
                int trap = 35 / 0;
              }
              return blocking;
            }).build();
    // A qualified registration whose key comes from ComponentBuilder.of(TransportDependency,
    // Blocking). Its factory builds the same default-destination Blocking as the first.
    RegisteredComponent component0 = RegisteredComponent.qualifiedBuilder(ComponentBuilder.of(TransportDependency.class, Blocking.class)).add(DependencySpec.required(Context.class)).factory(container -> {
      int unusedInner = 2 % 2;
      int next = flowCounter + 71;
      flowParity = next % 128;
      int unusedParity = next % 2;
      TransportInitializer.initialize(container.get(Context.class));
      Blocking blocking = TransportInitializer.getInstance().create(TransportOptions.DEFAULT_DESTINATION);
      int after = flowParity + 95;
      flowCounter = after % 128;
      if (after % 2 != 0) {
        throw null;
      }
      return blocking;
      }).build();
    // Qualified by Background, this one uses ALTERNATE_DESTINATION. Both branches initialize and
    // create the same way.
    RegisteredComponent component1 = RegisteredComponent.qualifiedBuilder(ComponentBuilder.of(Background.class, Blocking.class)).add(DependencySpec.required(Context.class)).factory(container -> {
      int unusedInner = 2 % 2;
      int next = flowParity + 49;
      flowCounter = next % 128;
      Blocking blocking;
      if (next % 2 != 0) {
        TransportInitializer.initialize(container.get(Context.class));
        blocking = TransportInitializer.getInstance().create(TransportOptions.ALTERNATE_DESTINATION);
        int trap = 20 / 0;
      } else {
        TransportInitializer.initialize(container.get(Context.class));
        blocking = TransportInitializer.getInstance().create(TransportOptions.ALTERNATE_DESTINATION);
      }
      int after = flowCounter + 19;
      flowParity = after % 128;
      int unusedParity = after % 2;
      return blocking;
      }).build();
    // All five decodeString arguments come from platform static calls with constant arguments plus
    // fixed offsets.
    byte start = (byte) (-100 - TextUtils.getOffsetAfter("", 0));
    int encodedLength = -50 - ExpandableListView.getPackedPositionType(0L);
    int formatSeed = -1759192385 - (ViewConfiguration.getJumpTapTimeout() >> 16);
    short delta = (short) TextUtils.indexOf("", "", 0, 0);
    int offset = View.resolveSize(0, 0) + 947673202;
    Object[] holder = new Object[1];
    decodeString(start, encodedLength, formatSeed, delta, offset, holder);
    // Four components are returned, the last built from the interned decoded string.
    List coms = Arrays.asList(new RegisteredComponent[]{ component, component0, component1, ComponentFactory.create(TRANSPORT_NAME, ((String) holder[0]).intern()) });
    int next = flowParity + 45;
    flowCounter = next % 128;
    int unusedParity = next % 2;
    return coms;
  }

  /**
   * Decodes a string from the byte or short tables, using reflective helpers for key lookups.
   */
  private static void decodeString(byte start, int encodedLength, int formatSeed, short delta, int offset, Object[] output) {
    try {
      int unusedMod = 2 % 2;
      // slot carries the read position, the current and previous characters and the loop index
      // across the reflective format call and the decode loop.
      SlotInfo slot = new SlotInfo();
      StringBuilder buffer = new StringBuilder();
      int lengthSalt = lengthKey;
      Throwable failure;
      // Each reflective failure inside this labeled block stores the Throwable and breaks out,
      // which skips the output write. Below the block the cause is unwrapped and rethrown.
      failed: {
        int length;
        try {
          Object[] args = new Object[2];
          args[1] = lengthSalt;
          args[0] = encodedLength;
          Object handle = ReflectionCache.methodCache.get(465516360);
          if (handle == null) {
            Class target = (Class) ReflectionCache.loadClass((char) (-1 - TextUtils.indexOf("", '0', 0, 0)),
                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 5, 2546 - TextUtils.indexOf("", ""));
            byte zero = (byte) 0;
            byte three = (byte) (zero + 3);
            Object[] decodeStringArgs = new Object[1];
            decodeName(zero, three, (byte) (three - 3), decodeStringArgs);
            handle = target.getMethod((String) decodeStringArgs[0], int.class, int.class);
            ReflectionCache.methodCache.put(465516360, handle);
          }
          // The length comes from the reflective helper applied to encodedLength and lengthKey.
          length = (Integer) ((Method) handle).invoke(null, args);
        }
        catch (Throwable nextThrown) {
          failure = nextThrown;
          break failed;
        }
        int usingBytes;
        // A length of -1 means the real length must be read from a table; only then can usingBytes
        // be set.
        if (length == -1) {
          int next = decodeParity + 59;
          decodeCounter = next % 128;
          if (next % 2 == 0) {
            usingBytes = 1;
          } else {
            usingBytes = 0;
          }
        } else {
          usingBytes = 0;
        }
        if (usingBytes != 0) {
          int next = decodeCounter + 109;
          decodeParity = next % 128;
          byte[] keys;
          decrypted: {
            if (next % 2 == 0) {
              keys = byteTable;
              int trap = 5 / 0;
              if (keys == null) {
                break decrypted;
              }
            } else {
              keys = byteTable;
              if (keys == null) {
                break decrypted;
              }
            }
            int keysLength = keys.length;
            byte[] suppliedKeys = new byte[keysLength];
            // Each byteTable entry goes through a reflective byte mapping, and the results replace
            // keys; for an empty table nothing is mapped.
            for (int position = 0; position < keysLength; position++) {
              byte encoded = keys[position];
              byte byteValue;
              try {
                Object[] args = {(int) encoded};
                Object handle = ReflectionCache.methodCache.get(-878943035);
                if (handle == null) {
                  Class target = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                          KeyEvent.normalizeMetaState(0) + 5,
                          2521 - (ViewConfiguration.getEdgeSlop() >> 16));
                  byte zero = (byte) 0;
                  byte zeroCopy = (byte) zero;
                  Object[] decodeStringArgs = new Object[1];
                  decodeName(zero, zeroCopy, (byte) zeroCopy, decodeStringArgs);
                  handle = target.getMethod((String) decodeStringArgs[0], int.class);
                  ReflectionCache.methodCache.put(-878943035, handle);
                }
                byteValue = (Byte) ((Method) handle).invoke(null, args);
              }
              catch (Throwable nextThrown) {
                failure = nextThrown;
                break failed;
              }
              suppliedKeys[position] = byteValue;
            }
            keys = suppliedKeys;
          }
          // With byte keys, length is read from byteTable at an index the helper computes from
          // offset and positionKey. Otherwise it comes from shortTable at offset plus the XORed
          // positionKey.
          if (keys != null) {
            byte[] rawKeys = byteTable;
            int positionSalt = positionKey;
            int keyIndex;
            try {
              Object[] args = new Object[2];
              args[1] = positionSalt;
              args[0] = offset;
              Object handle = ReflectionCache.methodCache.get(465516360);
              if (handle == null) {
                char value = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                int size = 5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                Class target = (Class) ReflectionCache.loadClass(value, size,
                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 2545);
                byte zero = (byte) 0;
                byte three = (byte) (zero + 3);
                Object[] decodeStringArgs = new Object[1];
                decodeName(zero, three, (byte) (three - 3), decodeStringArgs);
                handle = target.getMethod((String) decodeStringArgs[0], int.class, int.class);
                ReflectionCache.methodCache.put(465516360, handle);
              }
              keyIndex = (Integer) ((Method) handle).invoke(null, args);
            }
            catch (Throwable nextThrown) {
              failure = nextThrown;
              break failed;
            }
            // XOR with the long and then narrowing to int and byte keeps only the low 8 bits, so
            // only the constant's low byte changes a table value.
            length = (byte) ((byte) (int) (rawKeys[keyIndex] ^ 0x4c20e52e807d01e5L)
                    + (int) (lengthKey ^ 0x4c20e52e807d01e5L));
          } else {
            length = (short) ((short) (int) (shortTable[offset
                    + (int) (positionKey ^ 0x4c20e52e807d01e5L)] ^ 0x4c20e52e807d01e5L)
                    + (int) (lengthKey ^ 0x4c20e52e807d01e5L));
          }
        }
        // If length is zero or negative, no characters are appended and an empty string is
        // returned.
        if (length > 0) {
          // Reading starts at the last encoded entry, and slot.position is decremented for each
          // later character, so the table is consumed from the end toward offset.
          int position = offset + length - 2 + (int) (positionKey ^ 0x4c20e52e807d01e5L);
          int adjust;
          if (usingBytes != 0) {
            int next = decodeParity + 35;
            decodeCounter = next % 128;
            if (next % 2 == 0) {
              adjust = 1;
            } else {
              adjust = 0;
            }
          } else {
            int next = decodeParity + 119;
            decodeCounter = next % 128;
            int unusedParity = next % 2;
            adjust = 0;
          }
          slot.position = position + adjust;
          int formatMeta = formatKey;
          Object invokeResult;
          try {
            Object[] args = new Object[4];
            args[3] = buffer;
            args[2] = formatMeta;
            args[1] = formatSeed;
            args[0] = slot;
            // The helper receives slot, formatSeed, formatKey and buffer. Its result is cast to
            // StringBuilder and takes slot.current as the first character.
            Object handle = ReflectionCache.methodCache.get(-970572655);
            if (handle == null) {
              Class target = (Class) ReflectionCache.loadClass((char) View.getDefaultSize(0, 0), 7 - View.getDefaultSize(0, 0),
                      1301 - (ViewConfiguration.getTapTimeout() >> 16));
              byte nameLength = (byte) emptyBytes.length;
              Object[] decodeStringArgs = new Object[1];
              decodeName((byte) 0, nameLength, (byte) (nameLength - 4), decodeStringArgs);
              handle = target.getMethod((String) decodeStringArgs[0], Object.class, int.class, int.class, Object.class);
              ReflectionCache.methodCache.put(-970572655, handle);
            }
            invokeResult = ((Method) handle).invoke(null, args);
          }
          catch (Throwable nextThrown) {
            failure = nextThrown;
            break failed;
          }
          ((StringBuilder) invokeResult).append(slot.current);
          slot.previous = slot.current;
          // XORing these bytes only decides whether keys is non-null, which is what selects byte
          // or short reading below.
          byte[] keys = byteTable;
          if (keys != null) {
            int keysLength = keys.length;
            byte[] plainKeys = new byte[keysLength];
            for (int index = 0; index < keysLength; index++) {
              plainKeys[index] = (byte) (int) (keys[index] ^ 0x4c20e52e807d01e5L);
            }
            keys = plainKeys;
          }
          int useBytes;
          if (keys != null) {
            int next = decodeCounter + 87;
            decodeParity = next % 128;
            if (next % 2 != 0) {
              useBytes = 1;
            } else {
              useBytes = 0;
            }
          } else {
            useBytes = 0;
          }
          // The index starts at 1 because the first character was already appended. Each next
          // character is previous + ((entry + delta) ^ start); for example, previous 97 with entry
          // + delta 3 and start 0 gives 100.
          slot.index = 1;
          while (slot.index < length) {
            if (useBytes != 0) {
              byte encoded = (byte) (int) (byteTable[slot.position--] ^ 0x4c20e52e807d01e5L);
              slot.current = (char) (slot.previous + ((byte) (encoded + delta) ^ start));
            } else {
              short encoded = (short) (int) (shortTable[slot.position--] ^ 0x4c20e52e807d01e5L);
              slot.current = (char) (slot.previous + ((short) (encoded + delta) ^ start));
            }
            buffer.append(slot.current);
            slot.previous = slot.current;
            slot.index++;
          }
        }
        // The result is handed back through output[0], since the method returns void.
        output[0] = buffer.toString();
        return;
      }
      // Unwraps the reflective wrapper so the helper's own exception is the one rethrown.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    }
    catch (Throwable nextThrown) {
      // rethrow lets checked Throwables pass out without a throws clause.
      throw rethrow(nextThrown);
    }
  }

  /**
   * Builds a byte string of lengthSeed*3 + 1 bytes. The first byte is 111 - valueSeed, and each
   * further byte adds table[position] after position advances from 3 - 4*offsetSeed. With
   * lengthSeed 0 only one byte is written, so seeds (0,3,0) give a single byte of 108 and table is
   * not read.
   */
  private static void decodeName(byte offsetSeed, short valueSeed, byte lengthSeed, Object[] output) {
    int last = lengthSeed * 3;
    byte[] table = emptyBytes;
    int position = 3 - offsetSeed * 4;
    int value = 111 - valueSeed;
    byte[] buffer = new byte[last + 1];
    int carrier;
    // table is assigned a non-null array, so the else branch is the one taken.
    if (table == null) {
      value = position + value;
      carrier = 0;
    } else {
      carrier = 0;
    }
    while (true) {
      buffer[carrier] = (byte) value;
      position++;
      if (carrier == last) {
        output[0] = new String(buffer, 0);
        return;
      }
      carrier++;
      value += table[position];
    }
  }

  /**
   * The unchecked cast to T lets any Throwable be thrown; the declared RuntimeException return is
   * never produced.
   */
  private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable x) throws T {
    throw (T)x;
  }
}
