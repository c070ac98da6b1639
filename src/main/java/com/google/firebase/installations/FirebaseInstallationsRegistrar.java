/*
 * Registers the installations library's components with a component registry and builds the string
 * that names its library version at run time. getComponents declares a Metadata component whose
 * factory takes a FirebaseApp, a provider for OptionalService and two qualified executors from the
 * container and builds an InstallationsImpl from them. It lists that component with an extra
 * component and a library component. The library component's second value comes from
 * decryptString, which maps a character table through a method found by reflection, decodes the
 * input in pairs against a grid made from that table, and XORs every character. Reflected methods
 * are kept in ReflectionCache.methods under integer keys so later calls reuse them.
 */
package com.google.firebase.installations;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.concurrent.FirebaseExecutors;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import app.ui.OptionalService;
import app.ui.ExtraComponent;
import app.ui.Provider;
import app.ui.InstallationsImpl;
import app.ui.Metadata;
import app.ui.LibraryComponent;
import app.ui.ReflectionCache;
import app.ui.Cursor2;
import app.ui.Component;
import app.ui.Dependency;
import app.ui.ExecutorQualifier;
import app.ui.ExecutorServiceQualifier;
import app.ui.ComponentBuilder;

public class FirebaseInstallationsRegistrar implements ComponentRegistrar {

  /**
   * Used both as the Metadata component's name and as the name of the library component.
   */
  private static final String LIBRARY_NAME = "fire-installations";

  /**
   * Source of the per-byte deltas read by the byte-based decryptString overload.
   */
  private static final byte[] encodedBytes = {};
  private static final int byteSeed = 15;
  /**
   * The State fields receive counter sums reduced modulo 128, and the Counter fields are read to
   * form those sums.
   */
  private static int decodeCounter = 0;
  private static int decodeState = 1;
  private static int callCounter = 0;
  private static int callState = 1;
  /**
   * Character table that decryptString maps one character at a time before using it as a grid of
   * rows, each row width characters long.
   */
  private static char[] encodedChars = new char[]{};
  /**
   * Passed through the same reflected method as the table characters, and the result becomes the
   * grid's row width.
   */
  private static char xorKey = '\u3aa2';

  @Override
  public List<Component<?>> getComponents() {
    int zero = 2 % 2;
    // Each dependency declared here must match a lookup inside the factory, because the container
    // only supplies what the component declares: FirebaseApp, OptionalService, and the
    // ExecutorService and Executor keyed by their qualifier classes.
    Component<Metadata> metadata = Component.builder(Metadata.class).name(LIBRARY_NAME).add(Dependency.required(FirebaseApp.class)).add(Dependency.MediaBrowserCompatCustomActionResultReceiver(OptionalService.class)).add(Dependency.required(ComponentBuilder.of(ExecutorServiceQualifier.class, ExecutorService.class))).add(Dependency.required(ComponentBuilder.of(ExecutorQualifier.class, Executor.class))).factory(
      container -> {
        int lambdaZero = 2 % 2;
        FirebaseApp app = container.get(FirebaseApp.class);
        // Uses getProvider rather than get, so the factory receives a Provider for OptionalService
        // instead of an instance.
        Provider provider = container.getProvider(OptionalService.class);
        ExecutorService executorService = container.get(ComponentBuilder.of(ExecutorServiceQualifier.class, ExecutorService.class));
        Executor executor = container.get(ComponentBuilder.of(ExecutorQualifier.class, Executor.class));
        // The plain Executor goes through FirebaseExecutors.read before it reaches
        // InstallationsImpl, while the ExecutorService is passed unchanged.
        InstallationsImpl installations = new InstallationsImpl(app, provider, executorService, FirebaseExecutors.read(executor));
        // With callCounter at 0 the sum is 91, which is odd, so the factory returns the instance.
        int factoryCounter = callCounter + 91;
        callState = factoryCounter % 128;
        if (factoryCounter % 2 == 0) {
          ((Object) null).hashCode();
          throw null;
        }
        return installations;
      })
          .build();
    Component<?> extra = ExtraComponent.create();
    // Color.alpha(0) is 0, because alpha is the top eight bits of the colour int, so shift is 74.
    byte shift = (byte) (74 - Color.alpha(0));
    int length = 54 - AndroidCharacter.getMirror('0');
    char[] encoded = {};
    Object[] decoded = new Object[1];
    // Writes its result into decoded[0], which is cast to String and interned when the library
    // component is built.
    decryptString(shift, length, encoded, decoded);

    // Arrays.asList returns a fixed-size list backed by the array, so callers can't add or remove
    // components.
    List<Component<?>> components = Arrays.asList(
        metadata,
        extra,
        LibraryComponent.create(LIBRARY_NAME, ((String) decoded[0]).intern()));
    int returnCounter = callCounter + 21;
    callState = returnCounter % 128;
    if (returnCounter % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return components;
  }

  // Decodes a string by pairwise substitution through a character table, then XORs every character.
  private static void decryptString(byte shift, int length, char[] input, Object[] out) {
    // Every Throwable, checked ones from reflection included, leaves this method unchecked through
    // sneakyThrow.
    try {
      int zero = 2 % 2;
      // Holds the pair position and the row and column of both characters; the reflected methods
      // receive it as arguments, so they can read it and change it.
      Cursor2 state = new Cursor2();
      char[] table = encodedChars;
      Throwable error;
      decode: {
        if (table != null) {
          int tableLength = table.length;
          char[] mapped = new char[tableLength];
          for (int i = 0; i < tableLength; i++) {
            char original = table[i];
            char converted;
            try {
              Object[] args = {(int) original};
              // The same cache key is used for the width lookup below, so whichever lookup loads
              // this method first also serves the other.
              Object method = ReflectionCache.methods.get(-1496255148);
              if (method == null) {
                char seedChar = (char) (KeyEvent.keyCodeFromString("") + 21379);
                int seedLength = (byte) KeyEvent.getModifierMetaStateMask() + 9;
                float maxVolume = AudioTrack.getMaxVolume();
                method = ((Class) ReflectionCache.loadClass(seedChar, seedLength,
                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 2806))
                    .getMethod("", int.class);
                ReflectionCache.methods.put(-1496255148, method);
              }
              converted = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              error = thrown;
              break decode;
            }
            mapped[i] = converted;
          }
          table = mapped;
        }
        // width is the row length of the grid, so a table position is computed as row times width
        // plus column.
        char key = xorKey;
        char width;
        try {
          Object[] args = {(int) key};
          Object method = ReflectionCache.methods.get(-1496255148);
          if (method == null) {
            float complexToFloat = TypedValue.complexToFloat(0);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            method = ((Class) ReflectionCache.loadClass((char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)
                + 21379), 9 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                2807 - ExpandableListView.getPackedPositionGroup(0L))).getMethod("", int.class);
            ReflectionCache.methods.put(-1496255148, method);
          }
          width = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable thrown) {
          error = thrown;
          break decode;
        }
        // input must hold at least length characters, because every index read below is under
        // length.
        char[] result = new char[length];
        int pairedLength;
        // With an odd length the last character is decoded alone by subtracting shift, so the pair
        // loop sees an even count: length 5 gives pairedLength 4 and result[4] = input[4] - shift.
        if (length % 2 != 0) {
          int counter = decodeCounter + 77;
          decodeState = counter % 128;
          int parity = counter % 2;
          pairedLength = length - 1;
          result[pairedLength] = (char) (input[pairedLength] - shift);
        } else {
          pairedLength = length;
        }
        if (pairedLength > 1) {
          state.index = 0;
          while (state.index < pairedLength) {
            int counter = decodeCounter + 79;
            decodeState = counter % 128;
            pair: {
              if (counter % 2 == 0) {
                state.first = input[state.index];
                state.second = input[state.index / 0];
                if (state.first == state.second) {
                  result[state.index] = (char) (state.first - shift);
                  result[state.index + 1] = (char) (state.second - shift);
                  break pair;
                }
              } else {
                // A pair is input[index] and input[index + 1]. Two equal characters are not looked
                // up in the grid; each only has shift subtracted.
                state.first = input[state.index];
                state.second = input[state.index + 1];
                if (state.first == state.second) {
                  result[state.index] = (char) (state.first - shift);
                  result[state.index + 1] = (char) (state.second - shift);
                  break pair;
                }
              }
              // The row and column fields of state read after this call are not set anywhere in
              // this method before it, so the reflected method returns the first column and leaves
              // them in state.
              int column;
              try {
                Object[] args = new Object[13];
                args[12] = state;
                args[11] = (int) width;
                args[10] = state;
                args[9] = state;
                args[8] = (int) width;
                args[7] = state;
                args[6] = state;
                args[5] = (int) width;
                args[4] = state;
                args[3] = state;
                args[2] = (int) width;
                args[1] = state;
                args[0] = state;
                Object method = ReflectionCache.methods.get(1667263827);
                if (method == null) {
                  long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                  method = ((Class) ReflectionCache.loadClass((char) (2499 - (currentThreadTimeMillis < -1L ? -1
                      : currentThreadTimeMillis == -1L ? 0 : 1)),
                      (ViewConfiguration.getScrollBarSize() >> 8) + 5,
                      View.resolveSize(0, 0) + 112))
                      .getMethod("", Object.class, Object.class, int.class, Object.class,
                      Object.class, int.class, Object.class, Object.class, int.class,
                      Object.class, Object.class, int.class, Object.class);
                  ReflectionCache.methods.put(1667263827, method);
                }
                column = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                error = thrown;
                break decode;
              }
              // Three cases follow: both characters in one column use a reflected method for the
              // first target, both in one row shift one column left, and otherwise each character
              // takes the other's column.
              if (column == state.secondColumn) {
                int targetIndex;
                try {
                  Object[] args = new Object[11];
                  args[10] = state;
                  args[9] = (int) width;
                  args[8] = state;
                  args[7] = (int) width;
                  args[6] = (int) width;
                  args[5] = state;
                  args[4] = state;
                  args[3] = (int) width;
                  args[2] = (int) width;
                  args[1] = state;
                  args[0] = state;
                  Object method = ReflectionCache.methods.get(-717369110);
                  if (method == null) {
                    Class owner = (Class) ReflectionCache.loadClass((char) (-1 - TextUtils.indexOf("", '0', 0, 0)),
                        Color.green(0) + 5, 1740 - ImageFormat.getBitsPerPixel(0));
                    byte lengthSeed = (byte) 0;
                    byte valueSeed = (byte) lengthSeed;
                    Object[] nameHolder = new Object[1];
                    // With three byte arguments Java picks the byte, short, int overload, since a
                    // byte can't become a char[]. With every seed at 0, resultLength is 1, so that
                    // overload returns after one byte and never reads encodedBytes.
                    decryptString(lengthSeed, valueSeed, (byte) valueSeed, nameHolder);
                    method = owner.getMethod((String) nameHolder[0], Object.class, Object.class, int.class,
                        int.class, Object.class, Object.class, int.class, int.class,
                        Object.class, int.class, Object.class);
                    ReflectionCache.methods.put(-717369110, method);
                  }
                  targetIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  error = thrown;
                  break decode;
                }
                // In the same-column case the second character keeps its own row and column.
                int secondIndex = state.secondRow * width + state.secondColumn;
                result[state.index] = table[targetIndex];
                result[state.index + 1] = table[secondIndex];
              } else if (state.firstRow == state.secondRow) {
                int rowCounter = decodeCounter + 71;
                decodeState = rowCounter % 128;
                int rowParity = rowCounter % 2;
                // Adding width - 1 before the modulo keeps the value non-negative. With width 5,
                // column 0 becomes (0 + 4) % 5 = 4, wrapping to the end of the row.
                state.firstColumn = (state.firstColumn + width - 1) % width;
                state.secondColumn = (state.secondColumn + width - 1) % width;
                int firstIndex = state.firstRow * width + state.firstColumn;
                int secondIndex = state.secondRow * width + state.secondColumn;
                result[state.index] = table[firstIndex];
                result[state.index + 1] = table[secondIndex];
              } else {
                // Each character keeps its own row and takes the other's column. With rows 1 and 3
                // and columns 0 and 2, the outputs are table[1 * width + 2] and table[3 * width +
                // 0].
                int firstIndex = state.firstRow * width + state.secondColumn;
                int secondIndex = state.secondRow * width + state.firstColumn;
                result[state.index] = table[firstIndex];
                result[state.index + 1] = table[secondIndex];
              }
            }
            state.index += 2;
          }
        }
        int finalCounter = decodeCounter + 31;
        decodeState = finalCounter % 128;
        int finalParity = finalCounter % 2;
        // The XOR runs after substitution and covers all length characters, including the odd
        // trailing one.
        for (int i = 0; i < length; i++) {
          result[i] ^= 0x359a;
        }
        out[0] = new String(result);
        return;
      }
      // Reached only through break decode, after a reflective step has set error. A wrapped cause,
      // as from Method.invoke, is thrown in place of its wrapper.
      Throwable cause = error.getCause();
      if (cause != null) {
        throw cause;
      }
      throw error;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Builds a byte string by accumulating deltas from the encoded byte table.
  private static void decryptString(byte lengthSeed, short valueSeed, int indexSeed, Object[] out) {
    // All three seeds are doubled and offset: the delta index starts at 4 - 2 * indexSeed, the
    // output holds 2 * lengthSeed + 1 bytes, and the first byte is 2 * valueSeed + 120.
    int index = 4 - indexSeed * 2;
    byte[] source = encodedBytes;
    int resultLength = lengthSeed * 2 + 1;
    int value = valueSeed * 2 + 120;
    byte[] result = new byte[resultLength];
    int position;
    if (source == null) {
      int step = index;
      index++;
      value += step;
      position = 0;
    } else {
      position = 0;
    }
    while (true) {
      // Each byte after the first is the previous value plus the next delta from source, truncated
      // to a byte when stored.
      int next = position + 1;
      result[position] = (byte) value;
      if (next == resultLength) {
        // The String(byte[], int) constructor with hibyte 0 makes each char the byte's unsigned
        // value, with no charset decoding.
        out[0] = new String(result, 0);
        return;
      }
      byte delta = source[index];
      index++;
      value += delta;
      position = next;
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased, so checked throwables pass without a throws clause; the
    // RuntimeException return type lets callers write throw sneakyThrow(...) where the compiler
    // expects an exit.
    throw (T) thrown;
  }
}
