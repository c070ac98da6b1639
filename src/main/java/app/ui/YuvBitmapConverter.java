/*
 * Converts between Android Bitmaps and raw pixel forms: ARGB ints, packed RGB bytes, int-packed
 * byte buffers and NV21-style YUV bytes. bitmapToYuv reads a bitmap's pixels and passes them to
 * argbToYuv. Most of the other helpers wrap a single Bitmap, ByteBuffer or YuvImage call. Byte
 * order differs between helpers: some use native order, intsToBytes uses big-endian, and
 * bytesToBitmapSwapOrder reads opposite to native.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.YuvImage;

import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;

import java.io.ByteArrayOutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;

public class YuvBitmapConverter {
   // Writes the Y plane first, then interleaved V/U samples (NV21 layout).
   public static void argbToYuv(byte[] yuv, int[] argb, int width, int height) {
      // V/U samples start right after the Y plane; for a 4x2 image that is byte 8.
      int uvIndex = width * height;
      int yIndex = 0;
      int index = 0;

      for (int row = 0; row < height; row++) {
         int col = 0;
         while (col < width) {
            int pixel = argb[index];
            int red = (0xff0000 & pixel) >> 16;
            int green = (0xff00 & pixel) >> 8;
            // Starts at 255, so a u above 255 is left at this value and gets the upper clamp
            // without a separate branch.
            int clampedU = 255;
            int blue = pixel & 0xff;
            // Integer weights scaled by 256, with 128 added to round before the shift. Pure white
            // (255, 255, 255) gives (220*255+128)>>8 = 219, plus 16, so y = 235.
            int y = (red * 66 + green * 129 + blue * 25 + 128 >> 8) + 16;
            int u = (red * -38 - green * 74 + blue * 112 + 128 >> 8) + 128;
            int v = (red * 112 - green * 94 - blue * 18 + 128 >> 8) + 128;
            if (y < 0) {
               y = 0;
            } else if (y > 255) {
               y = 255;
            }

            yuv[yIndex] = (byte) y;
            // On even rows, index parity equals column parity. One V/U pair is therefore written
            // per 2x2 block, taken from its top-left pixel; a 4x2 image writes two pairs.
            if (row % 2 == 0 && index % 2 == 0) {
               if (v < 0) {
                  v = 0;
               } else if (v > 255) {
                  v = 255;
               }

               yuv[uvIndex] = (byte) v;
               // Taken before the increment, so after V then U are written the index has moved on
               // by exactly two.
               int nextUvIndex = uvIndex + 2;
               if (u < 0) {
                  clampedU = 0;
               } else if (u <= 255) {
                  clampedU = u;
               }

               uvIndex++;
               yuv[uvIndex] = (byte) clampedU;
               uvIndex = nextUvIndex;
            }

            index++;
            col++;
            yIndex++;
         }
      }
   }

   public static Bitmap rawBytesToBitmap(byte[] bytes, int width, int height) {
      // Each four bytes are read as one ARGB int in native order. Trailing bytes beyond a multiple
      // of four are ignored, and there must be at least width*height ints.
      IntBuffer intBuffer = ByteBuffer.wrap(bytes).order(ByteOrder.nativeOrder()).asIntBuffer();
      int[] pixels = new int[intBuffer.remaining()];
      intBuffer.get(pixels);
      return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
   }

   public static byte[] yuvRoundTrip(byte[] data, int width, int height) {
      YuvImage image = new YuvImage(data, 17, width, height, (int[])null);
      image.compressToJpeg(new Rect(0, 0, width, height), 100, new ByteArrayOutputStream());
      // Returns the data held by the YuvImage, not the JPEG bytes.
      return image.getYuvData();
   }

   @Deprecated
   public static Bitmap decodeBitmap(byte[] data) {
      return BitmapFactoryInstrumentation.decodeByteArray(data, 0, data.length);
   }

   public static byte[] intsToBytes(int[] values) {
      // Writes four bytes per int in big-endian order, so 0xFF102030 becomes FF 10 20 30. On a
      // little-endian device, bytesToBitmapSwapOrder reads this layout back, while
      // rawBytesToBitmap does not.
      ByteBuffer buffer = ByteBuffer.allocate(values.length * 4);
      buffer.asIntBuffer().put(values);
      return buffer.array();
   }

   public static ByteBuffer bitmapToBuffer(Bitmap bitmap) {
      // Sized at four bytes per pixel. copyPixelsToBuffer advances the position, so the rewind
      // returns it to 0 for the caller.
      ByteBuffer buffer = ByteBuffer.allocate(bitmap.getWidth() * bitmap.getHeight() * 4).order(ByteOrder.nativeOrder());
      bitmap.copyPixelsToBuffer(buffer);
      ((Buffer) buffer).rewind();
      return buffer;
   }

   public static byte[] bitmapToYuv(Bitmap bitmap) {
      int width = bitmap.getWidth();
      int height = bitmap.getHeight();
      int[] pixels = new int[width * height];
      // Fills one ARGB int per pixel, row by row, with a stride equal to width.
      bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
      // Y takes one byte per pixel and the interleaved V/U adds one pair per 2x2 block, rounded
      // up at odd edges. For 4x2 that is 8 + 4 = 12.
      byte[] yuv = new byte[width * height + 2 * ((width + 1) / 2) * ((height + 1) / 2)];
      argbToYuv(yuv, pixels, width, height);
      return yuv;
   }

   public static int[] bitmapToArgbInts(Bitmap bitmap) {
      int width = bitmap.getWidth();
      int height = bitmap.getHeight();
      int[] pixels = new int[width * height];
      bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
      return pixels;
   }

   public static byte[] argbToRgb(int[] argb, int width, int height) {
      // Length comes from argb.length, but only the first width*height pixels are written. Each
      // pixel becomes three bytes in R, G, B order with alpha dropped, so 0x80FF1020 gives FF 10
      // 20.
      byte[] rgb = new byte[argb.length * 3];
      int index = 0;
      int count = 0;

      while(count < width * height) {
         int pixel = argb[index];
         rgb[index * 3 + 0] = (byte)(pixel >> 16 & 255);
         rgb[index * 3 + 1] = (byte)(pixel >> 8 & 255);
         rgb[index * 3 + 2] = (byte)(pixel >> 0 & 255);
         ++count;
         ++index;
      }

      return rgb;
   }

   public static Bitmap bytesToBitmapSwapOrder(byte[] bytes, int width, int height) {
      ByteOrder nativeOrder = ByteOrder.nativeOrder();
      ByteOrder bigEndian = ByteOrder.BIG_ENDIAN;
      // Chooses little-endian when native order is big-endian, and big-endian otherwise, so ints
      // are always read opposite to native order.
      ByteOrder order = nativeOrder == bigEndian ? ByteOrder.LITTLE_ENDIAN : bigEndian;

      IntBuffer intBuffer = ByteBuffer.wrap(bytes).order(order).asIntBuffer();
      int[] pixels = new int[intBuffer.remaining()];
      intBuffer.get(pixels);
      return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
   }
}
