/*
 * Converts, resizes, rotates, tags and stores camera images. The static pipeline helpers chain
 * decodeBitmap, fitAndRotate and compressJpeg, and yuvToResizedJpeg first turns NV21 data into a
 * quality-100 JPEG. compressJpeg recycles the bitmap it is given, so a bitmap passed to it must
 * not be used afterwards. The instance methods build a file under the public Pictures folder and
 * write bytes to it. addExifTag adds a description to existing JPEG bytes without recompressing
 * them.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.os.Environment;
import android.util.Pair;

import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.apache.commons.imaging.ImageReadException;
import org.apache.commons.imaging.ImageWriteException;
import org.apache.commons.imaging.formats.jpeg.exif.ExifRewriter;
import org.apache.commons.imaging.formats.tiff.constants.TiffTagConstants;
import org.apache.commons.imaging.formats.tiff.fieldtypes.FieldType;
import org.apache.commons.imaging.formats.tiff.write.TiffOutputField;
import org.apache.commons.imaging.formats.tiff.write.TiffOutputSet;

public class JpegUtils {

    /**
     * Returns true only when both the write and the close in finally succeed. Any exception is
     * logged and gives false.
     */
    protected boolean writeFile(byte[] data, File imageFile) {
        try {
            FileOutputStream fos = new FileOutputStream(imageFile);
            try {
                fos.write(data);
            } finally {
                fos.close();
            }
            return true;
        } catch (FileNotFoundException e) {
            LogInstrumentation.e("MiSnapHelloWorld", "FileNotFoundException", e);
        } catch (Exception e) {
            LogInstrumentation.e("MiSnapHelloWorld", "Exception", e);
        }
        return false;
    }

    public boolean saveImage(byte[] data, boolean addTimestamp) {
        return saveImageWithSuffix(data, addTimestamp, "");
    }

    public boolean saveImageWithSuffix(byte[] data, boolean press, String end) {
        return false;
    }


    public byte[] rotateAndCompress(byte[] image, int rotation, int quality) {
        Matrix matrix = new Matrix();
        Bitmap original = BitmapFactoryInstrumentation.decodeByteArray(image, 0, image.length);
        // Undecodable input is returned unchanged rather than failing.
        if (original == null) return image;
        if (0 != rotation) {
            matrix.postRotate(rotation, original.getWidth() / 2, original.getHeight() / 2);
        }
        return compressJpeg(Bitmap.createBitmap(original, 0, 0, original.getWidth(),
                original.getHeight(), matrix, false), quality);
    }

    protected File createImageFile(boolean timestamp, String sup) {
        try {
            // Returns null when the folder cannot be created or anything in building the path
            // throws.
            File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "MiSnap");
            if (!dir.exists()) {
                if (!dir.mkdirs()) {
                    LogInstrumentation.i("test", "failed to create directory");
                    return null;
                }
            }

            String imageFileName = buildFileName(timestamp, sup);
            File imageFile = new File(dir.getPath(), imageFileName);
            try {
                // An old file with the same name is removed so the caller writes a new file.
                // Without a timestamp the name repeats, so each save replaces the last.
                if (imageFile.exists()) {
                    imageFile.delete();
                }
            } catch (Exception e) {
            }
            return imageFile;
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Stores the tag as an ASCII image-description field in the EXIF directory and rewrites the
     * metadata without recompressing. Null input and any failure return the input bytes as they
     * were.
     */
    public byte[] addExifTag(byte[] imageData, String tag) {
        if (imageData != null) {
            TiffOutputSet outputSet = null;
            outputSet = new TiffOutputSet(ByteOrder.BIG_ENDIAN);
            try {
                byte[] data = TiffTagConstants.TIFF_TAG_IMAGE_DESCRIPTION.encodeValue(FieldType.ASCII, tag, outputSet.byteOrder);
                TiffOutputField field = new TiffOutputField(TiffTagConstants.TIFF_TAG_IMAGE_DESCRIPTION,
                        FieldType.ASCII, data.length, ((byte[]) data));
                outputSet.getOrCreateExifDirectory().add(field);
                ByteArrayOutputStream bos = new java.io.ByteArrayOutputStream(100);
                ExifRewriter er = new ExifRewriter();
                er.updateExifMetadataLossless(imageData, bos, outputSet);
                imageData = bos.toByteArray();
                bos.close();
            } catch (ImageWriteException e) {
                e.printStackTrace();
            } catch (ImageReadException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return imageData;
    }

    String buildFileName(boolean timestamp, String sup)
    {
        // Second-resolution timestamp in the US locale, so two saves within the same second get
        // the same name.
        String suffix = timestamp ? new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) : "MiSnap";
        return "IMG_" + suffix + sup + ".jpg";
    }

    /**
     * Returns the same bitmap when the size already matches, so callers must not assume a new
     * copy.
     */
    public static Bitmap scaleBitmap(Bitmap image, int width, int height) {
        if (image.getWidth() != width || image.getHeight() != height) {
            return Bitmap.createScaledBitmap(image, width, height, true);
        } else {
            return image;
        }
    }

    public static Bitmap rotateBitmap(Bitmap b, int degrees) {
        // Multiples of 360, including negative ones such as -360, return the input bitmap itself.
        if (0 != (degrees % 360)) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees, b.getWidth() / 2, b.getHeight() / 2);
            return Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), matrix, false);
        } else {
            return b;
        }
    }

    /**
     * Adds the rotation flags first, then mirroring reflects the angle. Rotated plus portrait
     * gives 270, which becomes 90 when mirrored; portrait alone mirrored gives 270.
     */
    public static int rotationFor(boolean rotated, boolean portrait, boolean mirrored) {
        int rotation = 0;

        if (rotated) rotation += 180;
        if (portrait) rotation += 90;
        if (mirrored) rotation = (360 - rotation) % 360;

        return rotation;
    }

    /**
     * Scales the longer side down to fit and keeps the aspect ratio, truncating the other side.
     * 4000x3000 with fit 1600 gives scale 2.5 and 1600x1200; 1000x3000 with fit 1500 gives
     * 500x1500. Square input takes the height branch, and sizes already within fit are returned
     * unchanged.
     */
    public static Pair<Integer,Integer> fitSize(int width, int height, int fit) {
        if (width > fit || height > fit) {
            if (width > height) {
                double scaleFactor = ((double) width / fit);
                width = fit;
                height = (int) (height / scaleFactor);
            } else {
                double scaleFactor = ((double) height / fit);
                height = fit;
                width = (int) (width / scaleFactor);
            }
        }
        return new Pair<>(width, height);
    }

    public static byte[] yuvToResizedJpeg(byte[] rawImage, int width, int height, int quality, int fitPixels, int rotateDegrees) {
        // Encodes at quality 100 first, so the only lossy step that counts is the final compress
        // at the requested quality.
        return compressJpeg(fitAndRotate(decodeBitmap(yuvToJpeg(rawImage, width, height, 100)), fitPixels, rotateDegrees), quality);
    }

    public static byte[] resizeJpeg(byte[] jpeg, int quality, int fitPixels, int rotateDegrees) {
        return compressJpeg(fitAndRotate(decodeBitmap(jpeg), fitPixels, rotateDegrees), quality);
    }

    /**
     * Reads the input as NV21. Null input or any failure while compressing returns null.
     */
    public static byte[] yuvToJpeg(byte[] yuv, int width, int height, int quality) {
        byte[] outImg = null;
        if (null == yuv) return null;
        ByteArrayOutputStream baos = null;
        try {
            baos = new ByteArrayOutputStream();
            YuvImage yuvImg = new YuvImage(yuv, ImageFormat.NV21, width, height, null);
            yuvImg.compressToJpeg(new Rect(0, 0, width, height), quality, baos);
            outImg = baos.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (null != baos) baos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return outImg;
    }

    public static byte[] toYuv(byte[] jpeg) {
        Bitmap bitmap = decodeBitmap(jpeg);
        final ByteBuffer buffer = YuvBitmapConverter.bitmapToBuffer(bitmap);
        // The decoded bitmap is recycled once its pixels are copied into the buffer, and the
        // buffer's backing array is returned.
        bitmap.recycle();
        return buffer.array();
    }

    public static Bitmap decodeBitmap(byte[] jpeg) {
        return BitmapFactoryInstrumentation.decodeByteArray(jpeg, 0, jpeg.length);
    }

    /**
     * Recycles b after compressing, so callers hand over ownership of the bitmap.
     */
    public static byte[] compressJpeg(Bitmap b, int quality) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        b.recycle();
        byte[] outputArray = baos.toByteArray();
        try {
            baos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return outputArray;
    }

    private static Bitmap fitAndRotate(Bitmap image, int fitPixels, int rotateDegrees) {
        // Scales before rotating, so the fit limit applies to the image's unrotated width and
        // height.
        Pair<Integer,Integer> fittedSize = fitSize(image.getWidth(), image.getHeight(), fitPixels);
        return rotateBitmap(scaleBitmap(image, fittedSize.first, fittedSize.second), rotateDegrees);
    }

    public boolean saveFile(byte[] data, File file) {
        return false;
    }
}
