/*
 * Reads a file from the app's assets either as raw bytes or as a decoded Bitmap. Both methods
 * return null when the asset cannot be opened or read, printing or logging the error instead of
 * throwing.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;

import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class AssetImageLoader {
   private static final String TAG;

   static {
      TAG = "com.lanlazo.imaging.ImageLoader";
   }

   public static byte[] loadBytes(Context context, String fileName) {
      ByteArrayOutputStream output = new ByteArrayOutputStream();
      InputStream input = null;

      try {
         input = context.getAssets().open(fileName);
         // Reads in 16 KB chunks until read returns -1. Only the count actually read is copied, so
         // a short last chunk adds no padding.
         byte[] buffer = new byte[16384];

         while(true) {
            int read = input.read(buffer, 0, buffer.length);
            if (read == -1) {
               break;
            }

            output.write(buffer, 0, read);
         }

         return output.toByteArray();
      } catch (IOException e) {
         LogInstrumentation.e(TAG, e.getMessage());
         return null;
      } finally {
         // Both streams are closed on success and failure alike. An IOException from close is
         // printed and does not replace the value already chosen for return.
         try {
            output.close();
            if (input != null) {
               input.close();
            }
         } catch (IOException e) {
            e.printStackTrace();
         }
      }
   }

   public static Bitmap loadBitmap(Context context, String fileName) {
      InputStream input = null;

      try {
         input = context.getAssets().open(fileName);
         return BitmapFactoryInstrumentation.decodeStream(input);
      } catch (IOException e) {
         e.printStackTrace();
         return null;
      } finally {
         // input is still null here when open failed.
         StreamUtils.closeQuietly(input);
      }
   }
}
