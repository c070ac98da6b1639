/*
 * Adapts a Kotlin function to DateFilterListener, and it also holds a static helper that calls a
 * method found by reflection. Each selected DateFilter is passed on to
 * DateRangeComposablesKt.dispatchDateFilter together with the stored function. On its first call,
 * invokeCachedMethod loads a class through ReflectionCache, builds the method name with
 * decodeName, looks the method up and stores it in ReflectionCache.methods under a fixed key.
 * Later calls reuse the stored Method. Any failure is unwrapped to its cause and rethrown
 * unchecked through sneakyThrow.
 */
package app.ui;

import android.util.TypedValue;
import android.view.View;
import android.widget.ExpandableListView;

import ca.teldelor.MobileBanking.models.DateFilter;

import core.ReflectionCache;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function1;

public final class DateFilterAdapter2 implements DateFilterListener {
   private static final byte[] NAME_BYTES = {};
   private static final int NAME_SEED = 43;
   /**
    * Receives every DateFilter this listener is given, through dispatchDateFilter.
    */
   public final Function1 function;

   public DateFilterAdapter2(Function1 function) {
      this.function = function;
   }

   // Decodes a method name from NAME_BYTES into out[0].
   @SuppressWarnings("deprecation")
   private static void decodeName(short offsetSeed, short lengthSeed, short valueSeed, Object[] out) {
      // The seeds set the output length, the start index in data and the first byte value, so the
      // same seeds always give the same name.
      int length = lengthSeed * 3;
      byte[] data = NAME_BYTES;
      int index = offsetSeed * 4 + 4;
      int value = valueSeed * 2 + 119;
      byte[] decoded = new byte[length + 1];
      int position;
      if (data == null) {
         int next = index;
         next++;
         position = 0;
         value = index + length;
         index = next;
      } else {
         position = 0;
      }

      // The first byte is the seeded start value, and each later byte adds the next delta from
      // data to the running value, until length + 1 bytes are written.
      while(true) {
         decoded[position] = (byte)value;
         if (position == length) {
            // This deprecated constructor uses zero as the high byte of each char, so each byte
            // becomes one char in the range 0 to 255. That use is why the deprecation warning is
            // suppressed.
            out[0] = new String(decoded, 0);
            return;
         }

         position++;
         byte delta = data[index];
         index++;
         value = delta + value;
      }
   }

   // Looks up the target method reflectively once, caches it, and invokes it.
   @SuppressWarnings("rawtypes")
   public static long invokeCachedMethod(long first, long second, long third, int flags) {
      try {
         try {
            Object[] args = new Object[]{first, second, third, flags};
            // A null entry means this is the first call, so the lookup below runs only once for
            // each cache key.
            Object cached = ReflectionCache.methods.get(-1968931007);
            if (cached == null) {
               // These calls take zero inputs, and the ternaries below reduce their results to
               // signs of -1, 0 or 1, which offset the fixed loader arguments.
               char zero = (char)View.resolveSize(0, 0);
               long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
               float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
               Class target = (Class)ReflectionCache.loadClass(zero, 4 - (packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1)), 1845 - (fraction > 0.0F ? 1 : (fraction == 0.0F ? 0 : -1)));
               byte seed = (byte)0;
               Object[] name = new Object[1];
               decodeName(seed, seed, seed, name);
               // getMethod finds only public methods. The invoke call below passes null as the
               // receiver, so the method must be static.
               cached = target.getMethod((String)name[0], long.class, long.class, long.class, int.class);
               ReflectionCache.methods.put(-1968931007, cached);
            }

            // The result is unboxed to a long, so the invoked method must return a non-null Long.
            return (Long)((Method)cached).invoke(null, args);
         } catch (Throwable thrown) {
            // Reflection wraps an exception thrown by the invoked method in
            // InvocationTargetException. Unwrapping it lets callers see the original exception.
            Throwable cause = thrown.getCause();
            if (cause != null) {
               throw cause;
            }
            throw thrown;
         }
      } catch (Throwable undeclared) {
         // The declared return value is never produced. It only lets this line use throw so that
         // the method compiles.
         throw sneakyThrow(undeclared);
      }
   }

   @Override
   public final void onDateFilterSelected(DateFilter filter) {
      DateRangeComposablesKt.dispatchDateFilter(this.function, filter);
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
