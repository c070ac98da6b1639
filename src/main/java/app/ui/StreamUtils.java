/*
 * Copies streams into other streams or byte arrays through fixed-size buffers, and closes
 * Closeable and ParcelFileDescriptor objects while discarding IOException. The four-argument copy
 * does the work for readBytes and for the two-argument copy. toByteArray has its own loop and
 * never closes its input.
 */
package app.ui;

import android.os.ParcelFileDescriptor;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import com.google.android.gms.common.internal.Preconditions;
import androidx.annotation.Nullable;

/**
 * @deprecated
 */
@Deprecated
public final class StreamUtils {
   private StreamUtils() {
   }

   /**
    * @deprecated
    */
   @Deprecated
   public static byte[] readBytes(InputStream in) throws IOException {
      // Closes the input stream after reading it.
      return readBytes(in, true);
   }

   @ResultIgnorabilityUnspecified
   /**
    * @deprecated
    */
   @Deprecated
   public static long copy(InputStream in, OutputStream out) throws IOException {
      // Both streams are left open, so the caller still owns and must close them.
      return copy(in, out, false, 1024);
   }

   @ResultIgnorabilityUnspecified
   /**
    * @deprecated
    */
   @Deprecated
   public static long copy(InputStream in, OutputStream out, boolean closeStreams, int bufferSize) throws IOException {
      // bufferSize must be positive. A negative size throws when the buffer is allocated, and with
      // zero each read returns 0 and never -1.
      byte[] buffer = new byte[bufferSize];
      long total = 0L;

      int count;
      try {
         while((count = in.read(buffer, 0, bufferSize)) != -1) {
            total += (long)count;
            out.write(buffer, 0, count);
         }
      } finally {
         // With closeStreams set, both streams are closed even when a read or write throws. Close
         // errors are swallowed, and any original exception still propagates.
         if (closeStreams) {
            closeQuietly(in);
            closeQuietly(out);
         }

      }

      // The total counts every byte written. For example, 2500 bytes with a 1024 buffer take at
      // least three reads whose counts add up to 2500.
      return total;
   }

   /**
    * @deprecated
    */
   @Deprecated
   public static byte[] readBytes(InputStream in, boolean closeStream) throws IOException {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      copy(in, out, closeStream, 1024);
      return out.toByteArray();
   }

   /**
    * @deprecated
    */
   @Deprecated
   public static byte[] toByteArray(InputStream in) throws IOException {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      // Rejects a null input before the buffer is allocated.
      Preconditions.checkNotNull(in);
      Preconditions.checkNotNull(out);
      byte[] buffer = new byte[4096];

      while(true) {
         int count = in.read(buffer);
         if (count == -1) {
            return out.toByteArray();
         }

         out.write(buffer, 0, count);
      }
   }

   public static void closeQuietly(@Nullable Closeable closeable) {
      if (closeable != null) {
         try {
            closeable.close();
         } catch (IOException ignored) {
         }

      }
   }

   public static void closeDescriptorQuietly(@Nullable ParcelFileDescriptor descriptor) {
      if (descriptor != null) {
         try {
            descriptor.close();
         } catch (IOException ignored) {
         }

      }
   }

   // checks for the gzip magic number 0x1f 0x8b
   public static boolean isGzipped(byte[] data) {
      boolean result;
      // Each byte is masked to 0..255 and the two are combined little-endian: 0x1f then 0x8b gives
      // 0x8b1f, which is 35615. Arrays shorter than two bytes give false.
      if (data.length > 1 && ((data[1] & 255) << 8 | data[0] & 255) == 35615) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }
}
