package com.salesforce.android.smi.network;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Process;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import core.ReflectionCache;
import app.ui.SizeHolder;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String SDK_VERSION;

  public static final String SDK_SHA;

  public static final String SDK_CAPABILITIES_VERSION;

  public static final String LIBRARY_PACKAGE_NAME;

  public static final String BUILD_TYPE;

  private static int slot = 0;

  private static int nextSlot = 1;

  private static final byte[] encodedBytes;

  private static final int xorSeed = 224;

  private static char keyA;

  private static char keyB;

  private static char keyC;

  private static char keyD;

  private static int keyIndex = 0;

  private static int nextKeyIndex = 1;

  static {
    encodedBytes = new byte[0];
    initKeys();
    char[] versionData = {};
    int versionLength = Color.blue(0) + 5;
    Object[] versionResult = new Object[1];
    decryptString(versionData, versionLength, versionResult);
    SDK_VERSION = ((String) versionResult[0]).intern();
    char[] shaData = {};
    int shaLength = 8 - (Process.getThreadPriority(0) + 20 >> 6);
    Object[] shaResult = new Object[1];
    decryptString(shaData, shaLength, shaResult);
    SDK_SHA = ((String) shaResult[0]).intern();
    char[] capabilitiesData = {};
    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
    int capabilitiesLength = 3 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
    Object[] capabilitiesResult = new Object[1];
    decryptString(capabilitiesData, capabilitiesLength, capabilitiesResult);
    SDK_CAPABILITIES_VERSION = ((String) capabilitiesResult[0]).intern();
    char[] packageData = {};
    int packageLength = 34 - Color.alpha(0);
    Object[] packageResult = new Object[1];
    decryptString(packageData, packageLength, packageResult);
    LIBRARY_PACKAGE_NAME = ((String) packageResult[0]).intern();
    char[] buildTypeData = {};
    int buildTypeLength = 6 - TextUtils.indexOf("", '0');
    Object[] buildTypeResult = new Object[1];
    decryptString(buildTypeData, buildTypeLength, buildTypeResult);
    BUILD_TYPE = ((String) buildTypeResult[0]).intern();
    int counter = nextKeyIndex + 57;
    keyIndex = counter % 128;
    int parity = counter % 2;
  }

  // Decodes pairs of chars with a 16-round cipher whose steps are resolved by reflection.
  private static void decryptString(char[] encrypted, int outputLength, Object[] out) {
    try {
      int unused = 2 % 2;
      SizeHolder holder = new SizeHolder();
      char[] decrypted = new char[encrypted.length];
      holder.position = 0;
      char[] block = new char[2];
      while (holder.position < encrypted.length) {
        int counter = slot + 95;
        nextSlot = counter % 128;
        int parity = counter % 2;
        block[0] = encrypted[holder.position];
        block[1] = encrypted[holder.position + 1];
        int secondCounter = slot + 21;
        nextSlot = secondCounter % 128;
        int secondParity = secondCounter % 2;
        int sum = 58224;
        int round = 0;
        while (true) {
          Throwable error;
          step: {
            if (round < 16) {
              char right = block[1];
              char left = block[0];
              int mixed = left + sum ^ (left << 4) + (char) (int) (keyB ^ 0x1024f7cde183eab3L);
              int shifted = left >>> 5;
              char roundKey = keyD;
              char newRight;
              try {
                Object[] args = new Object[4];
                args[3] = (int) roundKey;
                args[2] = shifted;
                args[1] = mixed;
                args[0] = (int) right;
                Object method = ReflectionCache.methodCache.get(-1116925713);
                if (method == null) {
                  Class target = (Class) ReflectionCache.loadClass((char) TextUtils.getTrimmedLength(""),
                      (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5,
                      2421 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                  byte zero = (byte) 0;
                  byte zeroCopy = (byte) zero;
                  Object[] name = new Object[1];
                  decodeString(zero, zeroCopy, (byte) zeroCopy, name);
                  method = target.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                  ReflectionCache.methodCache.put(-1116925713, method);
                }
                newRight = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                error = thrown;
                break step;
              }
              block[1] = newRight;
              char currentLeft = block[0];
              int secondMixed = newRight + sum ^ (newRight << 4)
                  + (char) (int) (keyA ^ 0x1024f7cde183eab3L);
              int secondShifted = newRight >>> 5;
              char secondRoundKey = keyC;
              char newLeft;
              try {
                Object[] args = new Object[4];
                args[3] = (int) secondRoundKey;
                args[2] = secondShifted;
                args[1] = secondMixed;
                args[0] = (int) currentLeft;
                Object method = ReflectionCache.methodCache.get(-1116925713);
                if (method == null) {
                  char classSeed = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                  int classLength = Color.rgb(0, 0, 0) + 16777221;
                  float minVolume = AudioTrack.getMinVolume();
                  Class target = (Class) ReflectionCache.loadClass(classSeed, classLength,
                      2421 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                  byte zero = (byte) 0;
                  byte zeroCopy = (byte) zero;
                  Object[] name = new Object[1];
                  decodeString(zero, zeroCopy, (byte) zeroCopy, name);
                  method = target.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                  ReflectionCache.methodCache.put(-1116925713, method);
                }
                newLeft = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                error = thrown;
                break step;
              }
              block[0] = newLeft;
              sum -= 40503;
              round++;
              continue;
            }
            decrypted[holder.position] = block[0];
            decrypted[holder.position + 1] = block[1];
            try {
              Object[] args = {holder, holder};
              Object method = ReflectionCache.methodCache.get(1582982284);
              if (method == null) {
                method = ((Class) ReflectionCache.loadClass((char) (15845 - TextUtils.lastIndexOf("", '0', 0)),
                    (ViewConfiguration.getEdgeSlop() >> 16) + 5,
                    48 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                    .getMethod("", Object.class, Object.class);
                ReflectionCache.methodCache.put(1582982284, method);
              }
              ((Method) method).invoke(null, args);
              break;
            } catch (Throwable thrown) {
              error = thrown;
            }
          }
          Throwable cause = error.getCause();
          if (cause != null) {
            throw cause;
          }
          throw error;
        }
      }
      out[0] = new String(decrypted, 0, outputLength);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  static void initKeys() {
    keyA = (char) 0x2a96;
    keyC = (char) 1014;
    keyB = (char) 21736;
    keyD = (char) 63450;
  }

  private static void decodeString(byte offset, byte lengthSeed, int countSeed, Object[] out) {
    int index = 4 - lengthSeed * 3;
    byte[] data = encodedBytes;
    int count = countSeed * 4;
    int value = offset * 4 + 68;
    byte[] bytes = new byte[1 - count];
    int last = 0 - count;
    int position = -1;
    if (data == null) {
      value = index + last;
      index++;
    }
    while (true) {
      position++;
      bytes[position] = (byte) value;
      if (position == last) {
        out[0] = new String(bytes, 0);
        return;
      }
      value += data[index];
      index++;
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
