/*
 * Serializes a string map into JSON object text, escaping keys and values with JsonUtils.escape.
 * decodeString turns slices of the static keyChars table into strings through reflective
 * per-character transforms. Each of those methods is looked up once and then cached in
 * ReflectionCache.methodCache. decodeName builds the method names for two of those lookups. The
 * static counters stateA, stateB, indexA and indexB are shared by every call, and each modulo-128
 * step keeps the stored value between 0 and 127.
 */
package app.ui;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.AndroidCharacter;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;

public class JsonMapWriter {
   private static final byte[] emptyByteArray = new byte[0];
   private static final int seedValue;
   private static int stateA = 0;
   private static int stateB = 1;
   private static int indexA = 0;
   private static int indexB = 1;
   private static char[] keyChars;

   static {
      seedValue = 22;
      keyChars = new char[0];
   }

   public static void writeMap(StringBuilder builder, HashMap<String, String> map) {
      int unused = 2 % 2;
      // Whether a comma precedes the first entry depends on the parity of indexB + 1. With the
      // initial indexB of 1 the counter is 2, so first starts true and no comma is written before
      // the first entry.
      int counter = indexB + 1;
      indexA = counter % 128;
      boolean first;
      Iterator<String> iterator;
      if (counter % 2 != 0) {
         builder.append("{");
         iterator = map.keySet().iterator();
         first = false;
      } else {
         builder.append("{");
         iterator = map.keySet().iterator();
         first = true;
      }

      while (iterator.hasNext()) {
         String key = iterator.next();
         // Each later entry gets a comma, because first is cleared at the end of every pass.
         if (!first) {
            builder.append(",");
         }

         // Entries follow HashMap iteration order, which is not guaranteed to match insertion
         // order.
         String value = map.get(key);
         builder.append("\"");
         builder.append(JsonUtils.escape(key));
         builder.append("\":");
         // A null value is not written as a quoted string; its text comes from decodeString with a
         // fixed mask instead of from the map.
         if (value == null) {
            byte[] mask = new byte[4];
            mask[0] = (byte) 0;
            mask[1] = (byte) 0;
            mask[2] = (byte) 1;
            mask[3] = (byte) 1;
            int[] params = new int[0];
            Object[] result = new Object[1];
            decodeString(false, mask, params, result);
            builder.append(((String) result[0]).intern());
         } else {
            builder.append("\"");
            builder.append(JsonUtils.escape(value));
            builder.append("\"");
            // These counter updates only shift the shared parity state and do not change what is
            // appended.
            int branchCounter = indexA + 15;
            indexB = branchCounter % 128;
            if (branchCounter % 2 == 0) {
               int half = 4 / 2;
            }
         }

         int loopCounter = indexA + 67;
         indexB = loopCounter % 128;
         int parity = loopCounter % 2;
         first = false;
      }

      builder.append("}");
   }

   // Decodes an entry of the key table into out[0]; params hold offset, length, shift and rotation.
   private static void decodeString(boolean reverse, byte[] mask, int[] params, Object[] out) {
      try {
         int unused = 2 % 2;
         IntBox index = new IntBox();
         int offset = params[0];
         int length = params[1];
         int shift = params[2];
         int rotation = params[3];
         // keyChars is read once. If it is non-null, each character first goes through a
         // reflective int-to-char method, and the mapped copy then replaces it.
         char[] source = keyChars;
         Throwable failure;
         decode: {
            if (source != null) {
               int sourceLength = source.length;
               char[] mapped = new char[sourceLength];
               for (int k = 0; k < sourceLength; k++) {
                  char sourceChar = source[k];
                  char charValue;
                  try {
                     Object[] args = {(int) sourceChar};
                     // The Method is resolved only on the first cache miss and stored under a
                     // fixed int key, so later calls skip the lookup.
                     Object method = ReflectionCache.methodCache.get(1554712372);
                     if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass((char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 46122),
                              5 - Color.argb(0, 0, 0, 0), ExpandableListView.getPackedPositionGroup(0L) + 107))
                              .getMethod("", int.class);
                        ReflectionCache.methodCache.put(1554712372, method);
                     }
                     charValue = (Character) ((Method) method).invoke(null, args);
                  } catch (Throwable thrown) {
                     failure = thrown;
                     // Any reflective failure leaves the labeled block and jumps to the rethrow
                     // logic after it.
                     break decode;
                  }
                  mapped[k] = charValue;
               }
               source = mapped;
            }

            char[] chars = new char[length];
            // The slice from offset for length chars must lie inside the source; otherwise
            // arraycopy throws, and the outer catch rethrows that exception.
            System.arraycopy(source, offset, chars, 0, length);
            if (mask != null) {
               int counter = stateB + 37;
               stateA = counter % 128;
               int parity = counter % 2;
               char[] decoded = new char[length];
               index.value = 0;
               char previous = '\0';
               while (index.value < length) {
                  int loopCounter = stateB + 55;
                  stateA = loopCounter % 128;
                  // The mask byte at each index picks one of two transforms. Both receive the
                  // current char and the previously decoded char, so each output depends on the
                  // one before it.
                  if (loopCounter % 2 != 0 ? mask[index.value] == 1 : mask[index.value] == 1) {
                     int position = index.value;
                     char current = chars[index.value];
                     char charValue;
                     try {
                        Object[] args = new Object[2];
                        args[1] = (int) previous;
                        args[0] = (int) current;
                        Object method = ReflectionCache.methodCache.get(-1237425035);
                        if (method == null) {
                           method = ((Class) ReflectionCache.resolveClass((char) (46122
                                 - ExpandableListView.getPackedPositionGroup(0L)),
                                 5 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                 (ViewConfiguration.getFadingEdgeLength() >> 16) + 107))
                                 .getMethod("", int.class, int.class);
                           ReflectionCache.methodCache.put(-1237425035, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                     } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                     }
                     decoded[position] = charValue;
                  } else {
                     int position = index.value;
                     char current = chars[index.value];
                     char charValue;
                     try {
                        Object[] args = new Object[2];
                        args[1] = (int) previous;
                        args[0] = (int) current;
                        Object method = ReflectionCache.methodCache.get(529218118);
                        if (method == null) {
                           float pointLength = PointF.length(0.0F, 0.0F);
                           Class targetClass = (Class) ReflectionCache.resolveClass((char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                 View.resolveSize(0, 0) + 7, (android.os.Process.myPid() >> 22) + 1154);
                           byte low = (byte) 0;
                           byte high = (byte) (low + 1);
                           Object[] name = new Object[1];
                           decodeName(low, high, (byte) (high - 1), name);
                           method = targetClass.getMethod((String) name[0], int.class, int.class);
                           ReflectionCache.methodCache.put(529218118, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                     } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                     }
                     decoded[position] = charValue;
                  }
                  // previous starts at zero for the first character and then carries each decoded
                  // value forward to the next step.
                  previous = decoded[index.value];
                  try {
                     // The loop body never increments index.value itself. It moves forward only
                     // through this reflective call, which receives the same IntBox as both
                     // arguments.
                     Object[] args = {index, index};
                     Object method = ReflectionCache.methodCache.get(837833958);
                     if (method == null) {
                        char classKey = (char) (31908 - AndroidCharacter.getMirror('0'));
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class targetClass = (Class) ReflectionCache.resolveClass(classKey,
                              (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 6,
                              1642 - (ViewConfiguration.getTapTimeout() >> 16));
                        byte low = (byte) 0;
                        byte high = (byte) low;
                        Object[] name = new Object[1];
                        decodeName(low, high, (byte) high, name);
                        method = targetClass.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(837833958, method);
                     }
                     ((Method) method).invoke(null, args);
                  } catch (Throwable thrown) {
                     failure = thrown;
                     break decode;
                  }
               }
               chars = decoded;
            }

            // Rotates the chars left by rotation places. For example, with length 5 and rotation
            // 2, split is 3, so copy[0..1] lands at chars[3..4] and copy[2..4] at chars[0..2],
            // turning abcde into cdeab.
            if (rotation > 0) {
               char[] copy = new char[length];
               System.arraycopy(chars, 0, copy, 0, length);
               int split = length - rotation;
               System.arraycopy(copy, 0, chars, split, rotation);
               System.arraycopy(copy, rotation, chars, 0, split);
            }

            // Reversal runs after rotation, so it acts on the already rotated chars.
            if (reverse) {
               char[] reversed = new char[length];
               index.value = 0;
               while (index.value < length) {
                  reversed[index.value] = chars[length - index.value - 1];
                  index.value++;
               }
               chars = reversed;
            }

            if (shift > 0) {
               index.value = 0;
               while (index.value < length) {
                  int loopCounter = stateA + 97;
                  stateB = loopCounter % 128;
                  int parity = loopCounter % 2;
                  // The shift value is subtracted from each char code; with shift 3, 'd' becomes
                  // 'a'.
                  chars[index.value] = (char) (chars[index.value] - params[2]);
                  index.value++;
               }
            }

            out[0] = new String(chars);
            return;
         }
         // Reached only through a break. The wrapper's cause is rethrown when present, so callers
         // see the invoked method's own exception rather than the reflection wrapper.
         Throwable cause = failure.getCause();
         if (cause != null) {
            throw cause;
         }
         throw failure;
      } catch (Throwable thrown) {
         // sneakyThrow lets checked throwables leave a method that declares none. The throw
         // keyword here only satisfies the compiler, because the call itself never returns.
         throw sneakyThrow(thrown);
      }
   }

   private static void decodeName(int first, int second, int third, Object[] out) {
      // Writes 1 - 3*first bytes. The first byte is 100 - second, minus one more step when the
      // table is null. Each further byte subtracts the next table delta, starting at index 4 -
      // 3*third. With first 0 only one byte is written and the table is never read.
      int position = 4 - third * 3;
      int current = 100 - second;
      int scaled = first * 3;
      byte[] table = emptyByteArray;
      byte[] result = new byte[1 - scaled];
      int last = 0 - scaled;
      int written = -1;
      if (table == null) {
         current += -position++;
      }

      while (true) {
         written++;
         result[written] = (byte) current;
         if (written == last) {
            // This constructor pairs each byte with a high byte of zero, so every byte maps to a
            // char from 0 to 255.
            out[0] = new String(result, 0);
            return;
         }
         byte delta = table[position];
         position++;
         current += -delta;
      }
   }

   /**
    * The unchecked cast to T is erased at runtime, so any Throwable, checked or not, is thrown
    * unchanged.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
