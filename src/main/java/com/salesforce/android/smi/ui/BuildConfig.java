package com.salesforce.android.smi.ui;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.ui.ByteWordMixer;
import core.ReflectionCache;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String SDK_VERSION;

  public static final String SDK_SHA;

  public static final String SDK_CAPABILITIES_VERSION;

  public static final String LIBRARY_PACKAGE_NAME;

  public static final String BUILD_TYPE;

  private static int writeIndex = 0;

  private static int readIndex = 1;

  private static final byte[] encodedBytes;

  private static final int xorSeed = 249;

  private static int[] keyInts;

  private static int keyIndex = 0;

  private static int nextKeyIndex = 1;

  static {
    encodedBytes = new byte[0];
    initKeys();
    int[] versionData = {};
    int versionLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 5;
    Object[] versionResult = new Object[1];
    decryptInts(versionData, versionLength, versionResult);
    SDK_VERSION = ((String) versionResult[0]).intern();
    int[] shaData = {};
    int shaLength = 7 - TextUtils.indexOf("", '0');
    Object[] shaResult = new Object[1];
    decryptInts(shaData, shaLength, shaResult);
    SDK_SHA = ((String) shaResult[0]).intern();
    int[] capabilitiesData = {-1431959762, 113756944};
    int capabilitiesLength = 3 - Color.green(0);
    Object[] capabilitiesResult = new Object[1];
    decryptInts(capabilitiesData, capabilitiesLength, capabilitiesResult);
    SDK_CAPABILITIES_VERSION = ((String) capabilitiesResult[0]).intern();
    int[] packageData = {};
    int packageLength = 29 - TextUtils.getTrimmedLength("");
    Object[] packageResult = new Object[1];
    decryptInts(packageData, packageLength, packageResult);
    LIBRARY_PACKAGE_NAME = ((String) packageResult[0]).intern();
    int[] buildTypeData = {};
    int buildTypeLength = 7 - View.getDefaultSize(0, 0);
    Object[] buildTypeResult = new Object[1];
    decryptInts(buildTypeData, buildTypeLength, buildTypeResult);
    BUILD_TYPE = ((String) buildTypeResult[0]).intern();
    int counter = readIndex + 99;
    writeIndex = counter % 128;
    int parity = counter % 2;
  }

  // Decodes pairs of ints with a 16-round block cipher whose steps are resolved by reflection.
  private static void decryptInts(int[] encrypted, int outputLength, Object[] out) {
    try {
      int unused = 2 % 2;
      ByteWordMixer mixer = new ByteWordMixer();
      char[] block = new char[4];
      char[] decrypted = new char[encrypted.length * 2];
      int[] keys = keyInts;
      Throwable error;
      failure: {
        if (keys != null) {
          int counter = nextKeyIndex + 93;
          keyIndex = counter % 128;
          int count;
          int[] transformed;
          if (counter % 2 != 0) {
            count = keys.length;
            transformed = new int[count];
          } else {
            count = keys.length;
            transformed = new int[count];
          }
          for (int i = 0; i < count; i++) {
            int key = keys[i];
            int value;
            try {
              Object[] args = {key};
              Object method = ReflectionCache.methodCache.get(1955669441);
              if (method == null) {
                Class target = (Class) ReflectionCache.loadClass((char) (38847 - Color.blue(0)),
                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5,
                    (ViewConfiguration.getPressedStateDuration() >> 16) + 2561);
                byte offset = (byte) -1;
                byte lengthSeed = (byte) (offset + 1);
                Object[] name = new Object[1];
                decodeShortString(offset, lengthSeed, (byte) (lengthSeed + 2), name);
                method = target.getMethod((String) name[0], int.class);
                ReflectionCache.methodCache.put(1955669441, method);
              }
              value = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              error = thrown;
              break failure;
            }
            transformed[i] = value;
          }
          keys = transformed;
        }
        int keyCount = keys.length;
        int[] keyCopy = new int[keyCount];
        int[] source = keyInts;
        if (source != null) {
          int sourceCount = source.length;
          int[] transformedSource = new int[sourceCount];
          for (int i = 0; i < sourceCount; i++) {
            int key = source[i];
            int value;
            try {
              Object[] args = {key};
              Object method = ReflectionCache.methodCache.get(1955669441);
              if (method == null) {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                Class target = (Class) ReflectionCache.loadClass((char) ((packedPositionForChild < 0L ? -1
                    : packedPositionForChild == 0L ? 0 : 1) + 38848), Color.red(0) + 5,
                    TextUtils.indexOf("", '0') + 2562);
                byte offset = (byte) -1;
                byte lengthSeed = (byte) (offset + 1);
                Object[] name = new Object[1];
                decodeShortString(offset, lengthSeed, (byte) (lengthSeed + 2), name);
                method = target.getMethod((String) name[0], int.class);
                ReflectionCache.methodCache.put(1955669441, method);
              }
              value = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              error = thrown;
              break failure;
            }
            transformedSource[i] = value;
          }
          source = transformedSource;
        }
        System.arraycopy(source, 0, keyCopy, 0, keyCount);
        mixer.index = 0;
        blocks: while (true) {
          if (mixer.index < encrypted.length) {
            block[0] = (char) (encrypted[mixer.index] >> 16);
            block[1] = (char) encrypted[mixer.index];
            block[2] = (char) (encrypted[mixer.index + 1] >> 16);
            block[3] = (char) encrypted[mixer.index + 1];
            mixer.left = (block[0] << 16) + block[1];
            mixer.right = (block[2] << 16) + block[3];
            ByteWordMixer.reverse(keyCopy);
            int counter = keyIndex + 97;
            nextKeyIndex = counter % 128;
            int parity = counter % 2;
            for (int round = 0; round < 16; round++) {
              mixer.left ^= keyCopy[round];
              int mixed = ByteWordMixer.mix(mixer.left);
              int next;
              try {
                Object[] args = new Object[4];
                args[3] = mixer;
                args[2] = mixer;
                args[1] = mixed;
                args[0] = mixer;
                Object method = ReflectionCache.methodCache.get(1111984764);
                if (method == null) {
                  Class target = (Class) ReflectionCache.loadClass((char) (TextUtils.lastIndexOf("", '0', 0) + 1),
                      View.combineMeasuredStates(0, 0) + 7,
                      1288 - TextUtils.lastIndexOf("", '0', 0, 0));
                  byte offset = (byte) -1;
                  byte lengthSeed = (byte) (offset + 1);
                  Object[] name = new Object[1];
                  decodeShortString(offset, lengthSeed, (byte) lengthSeed, name);
                  method = target.getMethod((String) name[0], Object.class, int.class, Object.class,
                      Object.class);
                  ReflectionCache.methodCache.put(1111984764, method);
                }
                next = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                error = thrown;
                break blocks;
              }
              mixer.left = mixer.right;
              mixer.right = next;
            }
            int swap = mixer.left;
            mixer.left = mixer.right;
            mixer.right = swap;
            mixer.right ^= keyCopy[16];
            mixer.left ^= keyCopy[17];
            int finalLeft = mixer.left;
            int finalRight = mixer.right;
            block[0] = (char) (mixer.left >>> 16);
            block[1] = (char) mixer.left;
            block[2] = (char) (mixer.right >>> 16);
            block[3] = (char) mixer.right;
            ByteWordMixer.reverse(keyCopy);
            decrypted[mixer.index * 2] = block[0];
            decrypted[mixer.index * 2 + 1] = block[1];
            decrypted[mixer.index * 2 + 2] = block[2];
            decrypted[mixer.index * 2 + 3] = block[3];
            try {
              Object[] args = {mixer, mixer};
              Object method = ReflectionCache.methodCache.get(-866178701);
              if (method == null) {
                float maxVolume = AudioTrack.getMaxVolume();
                Class target = (Class) ReflectionCache.loadClass((char) ((maxVolume > 0.0F ? 1
                    : maxVolume == 0.0F ? 0 : -1) - 1), 5 - Color.green(0), KeyEvent.keyCodeFromString("") + 2516);
                byte offset = (byte) -1;
                byte lengthSeed = (byte) (offset + 1);
                Object[] name = new Object[1];
                decodeShortString(offset, lengthSeed, (byte) (lengthSeed + 1), name);
                method = target.getMethod((String) name[0], Object.class, Object.class);
                ReflectionCache.methodCache.put(-866178701, method);
              }
              ((Method) method).invoke(null, args);
              continue;
            } catch (Throwable thrown) {
              error = thrown;
              break;
            }
          }
          out[0] = new String(decrypted, 0, outputLength);
          return;
        }
      }
      Throwable cause = error.getCause();
      if (cause != null) {
        throw cause;
      }
      throw error;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  static void initKeys() {
    keyInts = new int[0];
  }

  private static void decodeShortString(short offset, short lengthSeed, short valueSeed, Object[] out) {
    int last = lengthSeed * 2;
    byte[] data = encodedBytes;
    int index = offset + 4;
    int value = 104 - valueSeed;
    byte[] bytes = new byte[last + 1];
    int position;
    if (data == null) {
      position = 0;
      value = index + last;
    } else {
      position = 0;
    }
    while (true) {
      bytes[position] = (byte) value;
      index++;
      int nextPosition = position + 1;
      if (position == last) {
        out[0] = new String(bytes, 0);
        return;
      }
      byte delta = data[index];
      position = nextPosition;
      value = delta + value;
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
