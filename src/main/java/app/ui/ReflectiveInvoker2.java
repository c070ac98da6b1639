/*
 * Kotlin zero-argument function whose invoke runs NavigationActions.run on the navigator it was
 * built with, plus a static helper that calls a char-returning static method through reflection.
 * invokeCharMethod resolves that method once, caches it in ReflectionCache.methodCache under a
 * fixed key, and reuses it on later calls; the class comes from ReflectionCache.loadClass and the
 * method name from decodeName. Failures from the reflective call are unwrapped to their cause and
 * rethrown unchecked through sneakyThrow.
 */
package app.ui;

import android.os.SystemClock;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function0;

public final class ReflectiveInvoker2 implements Function0 {
   private static final byte[] encodedBytes = {};
   private static final int encodedBase;
   /**
    * Held so invoke can pass it to NavigationActions.run each time the function is called.
    */
   public final ScreenNavigator navigator;

   static {
      encodedBase = 102;
   }

   // Decodes a method name from encodedBytes into out[0]
   private static void decodeName(int length, byte seed, int offset, Object[] out) {
      byte[] data = encodedBytes;
      int index = offset * 4 + 4;
      int value = seed * 2 + 72;
      int doubled = length * 2;
      byte[] chars = new byte[1 - doubled];
      int last = 0 - doubled;
      int position;
      if (data == null) {
         int previous = index;
         position = 0;
         index++;
         value = last + previous;
      } else {
         position = 0;
      }

      // Each pass stores the running value, stops once position equals last, and otherwise adds
      // the next byte from data to value.
      while(true) {
         chars[position] = (byte) value;
         if (position == last) {
            out[0] = new String(chars, 0);
            return;
         }

         byte delta = data[index];
         position++;
         index++;
         value += delta;
      }
   }

   // Looks up a char-returning method by reflection, caches it and calls it
   public static char invokeCharMethod(int first, int second) {
      try {
         try {
            Object[] args = new Object[2];
            args[1] = second;
            args[0] = first;
            // Only a call that finds no cache entry pays for the class lookup and name decoding;
            // later calls reuse the stored Method.
            Object method = ReflectionCache.methodCache.get(209199445);
            if (method == null) {
               long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
               long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
               Class target = (Class) ReflectionCache.loadClass((char) ((currentThreadTimeMillis < -1L ? -1
                           : currentThreadTimeMillis == -1L ? 0 : 1) + 9058),
                     6 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                     2367 - (ViewConfiguration.getJumpTapTimeout() >> 16));
               byte seed = (byte) 0;
               byte offset = (byte) seed;
               Object[] name = new Object[1];
               decodeName(seed, offset, (byte) offset, name);
               method = target.getMethod((String) name[0], int.class, int.class);
               ReflectionCache.methodCache.put(209199445, method);
            }

            // The null receiver means the method is called as a static method; the boxed Character
            // result is unboxed on return.
            return (Character) ((Method) method).invoke(null, args);
         } catch (Throwable e) {
            // Reflection wraps failures of the called method in InvocationTargetException, so its
            // cause is rethrown to surface the original error; a throwable with no cause is
            // rethrown as is.
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
      } catch (Throwable thrown) {
         // sneakyThrow always throws, so this throw is never reached; it only satisfies the
         // compiler's need for a return or throw here.
         throw sneakyThrow(thrown);
      }
   }

   public ReflectiveInvoker2(ScreenNavigator navigator) {
      this.navigator = navigator;
   }

   @Override
   public final Object invoke() {
      return NavigationActions.run(this.navigator);
   }

   // Rethrows a checked throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so the original throwable, checked or not, is thrown
      // unchanged without being declared.
      throw (T) thrown;
   }
}
