/*
 * Describes a file picked for upload and supplies static helpers for content URIs. The helpers
 * read a URI's display name, size, extension and MIME type, read a stream into bytes, and encode a
 * bitmap as Base64 PNG text. The name lookup feeds the extension helper, which in turn drives
 * validateExtension, getFileType and the FileType classifier, so all of them apply the same
 * extension rules. Content URIs are resolved through the activity's ContentResolver with a cursor
 * that is closed once the first row is read. Other schemes get fixed fallbacks instead of a query.
 * Instances only hold a name, type, size and thumbnail.
 */
package ca.teldelor.MobileBanking.models;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.util.Base64;
import android.webkit.MimeTypeMap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

public class UploadFile
{
    private static final String CONTENT = "content";
    private String fileName;
    private FileType fileType;
    private Integer fileSize;
    private Drawable thumbnail;

    public UploadFile()
    {
    }

    public UploadFile(String name, FileType type, Integer size, Drawable thumbnail)
    {
        this.fileName = name;
        this.fileType = type;
        this.fileSize = size;
        this.thumbnail = thumbnail;
    }

    /**
     * Takes both the name and the size from the intent URI's path, treated as a local file path.
     * File.length gives 0 when no file exists at that path. The size is stored in bytes, unlike
     * the kilobyte count from the static getFileSize, and the thumbnail stays null.
     */
    public UploadFile(Intent data, FileType fileType)
    {
        Uri uri = data.getData();
        File file = new File(uri.getPath());

        this.fileName = data.getData().getPath();
        this.fileSize = (int) file.length();
        this.fileType = fileType;
    }

    public String getFileName()
    {
        return this.fileName;
    }

    public void setFileName(String fileName)
    {
        this.fileName = fileName;
    }

    public FileType getFileType()
    {
        return this.fileType;
    }

    public Integer getFileSize()
    {
        return this.fileSize;
    }

    public void setFileType(FileType fileType)
    {
        this.fileType = fileType;
    }

    public Drawable getThumbnail()
    {
        return this.thumbnail;
    }

    /**
     * Returns the provider's display name for content URIs, or else the last segment of the URI
     * path. A null URI or any other scheme yields the fixed string ".jpg", whose extension the
     * helpers below read as "jpg".
     */
    public static String getFileName(Uri fileUri, Activity context) throws NullPointerException
    {
        if (fileUri != null && "content".equals(fileUri.getScheme()))
        {
            String result = null;
            Cursor cursor = context.getContentResolver().query(fileUri, null, null, null, null);

            try
            {
                // Only the first row is read; a null cursor or an empty result leaves result null,
                // so the code drops to the path fallback.
                if (cursor != null && cursor.moveToFirst())
                {
                    result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                }
            }
            finally
            {
                if (cursor != null)
                {
                    cursor.close();
                }
            }

            // Fall back to the last path segment when the provider has no display name
            if (result == null)
            {
                // For example, a path ending in "/files/scan.pdf" becomes "scan.pdf", and a path
                // with no slash is kept whole.
                result = fileUri.getPath();
                int cut = result.lastIndexOf('/');

                if (cut != -1)
                {
                    result = result.substring(cut + 1);
                }
            }

            return result;
        }

        return ".jpg";
    }

    /**
     * Returns the provider's SIZE column divided by 1000 with integer division, so 2,500,000 bytes
     * gives 2500 and 999 bytes gives 0. Non-content schemes and an empty cursor return null.
     * fileUri must be non-null, since getScheme is called on it before any check.
     */
    public static Integer getFileSize(Uri fileUri, Activity context) throws NullPointerException
    {
        Integer result = null;

        if ("content".equals(fileUri.getScheme()))
        {
            Cursor cursor = context.getContentResolver().query(fileUri, null, null, null, null);

            try
            {
                if (cursor != null && cursor.moveToFirst())
                {
                    result = cursor.getInt(cursor.getColumnIndex(OpenableColumns.SIZE)) / 1000;
                }
            }
            finally
            {
                if (cursor != null)
                {
                    cursor.close();
                }
            }
        }

        return result;
    }

    /**
     * Checks the extension from getFileName against the allowed list. Entries must be lowercase
     * with no dot, since the extension is lowercased and compared with equals. For "Scan.PNG" the
     * extension "png" matches an entry "png"; a name without a dot gives "" and matches only an
     * empty entry.
     */
    public static Boolean validateExtension(Uri fileUri, String[] allowedImgExtensions, Activity context)
    {
        String fileName = getFileName(fileUri, context);
        String extension = getExtension(fileName);
        Boolean isExtAllowed = false;

        for (String allowedExt : allowedImgExtensions)
        {
            if (allowedExt.equals(extension.toLowerCase(Locale.getDefault())))
            {
                isExtAllowed = true;
                break;
            }
        }

        return isExtAllowed;
    }

    /**
     * Returns the MIME type MimeTypeMap knows for the extension, such as "application/pdf" for
     * "pdf", or null when the extension is unknown or empty.
     */
    public static String getFileType(Uri fileUri, Activity context)
    {
        String fileName = UploadFile.getFileName(fileUri, context);
        String extension = getExtension(fileName).toLowerCase();
        String result = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);

        return result;
    }

    /**
     * Takes the text after the last dot: "a.tar.gz" gives "gz" and "name." gives "". Null names
     * and names without a dot also give "".
     */
    private static String getExtension(String fileName)
    {
        int dot = fileName == null ? -1 : fileName.lastIndexOf('.');
        return dot == -1 ? "" : fileName.substring(dot + 1);
    }

    /**
     * Retrieve (inputStream) out data into ByteArrayOutputStream then convert to byte array.
     * NOTE: Closing ByteArrayOutputStream has no effect
     */
    public static byte[] readBytes(InputStream inputStream) throws IOException
    {
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();

        int bufferSize = 1024;
        byte[] buffer = new byte[bufferSize];

        int len;

        // Reads in 1024-byte chunks until read returns -1, so the whole stream is held in memory;
        // the input stream is left open for the caller to close.
        while ((len = inputStream.read(buffer)) != -1)
        {
            byteBuffer.write(buffer, 0, len);
        }

        return byteBuffer.toByteArray();
    }

    /**
     * Retrieve the path from a given local URI
     */
    public static String getPath(Uri uri, Context context)
    {
        // Only content and file schemes are handled, compared case-insensitively; any other scheme
        // returns null.
        if ("content".equalsIgnoreCase(uri.getScheme()))
        {
            String[] proj = {MediaStore.Images.Media.DATA};
            Cursor cursor = context.getContentResolver().query(uri, proj, null, null, null);

            if (cursor != null)
            {
                try
                {
                    // getColumnIndexOrThrow throws IllegalArgumentException when the provider
                    // lacks the DATA column, and the finally block still closes the cursor. An
                    // empty cursor falls through to the null return.
                    int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);

                    if (cursor.moveToFirst())
                    {
                        return cursor.getString(column_index);
                    }
                }
                finally
                {
                    cursor.close();
                }
            }
        }
        else if ("file".equalsIgnoreCase(uri.getScheme()))
        {
            return uri.getPath();
        }

        return null;
    }

    /**
     * Convert Bitmap to Base64
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument of 100 has no effect, and Base64.DEFAULT output
        // contains line breaks.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] byteArray = baos.toByteArray();
        return Base64.encodeToString(byteArray, Base64.DEFAULT);
    }

    /**
     * Classifies a file name by its extension, lowercased with Locale.US so the result does not
     * depend on the device locale.
     */
    public enum FileType
    {
        IMAGE, PDF, TIFF, ERROR;

        public static FileType getFileType(String fileName)
        {
            String fileExtension = getExtension(fileName).toLowerCase(Locale.US);

            // Anything outside pdf, tif/tiff and png/jpg/jpeg maps to ERROR, including a null name
            // or a name with no extension; for example, "Photo.JPEG" gives IMAGE.
            switch (fileExtension)
            {
                case "pdf":
                    return PDF;
                case "tif":
                case "tiff":
                    return TIFF;
                case "png":
                case "jpg":
                case "jpeg":
                    return IMAGE;
                default:
                    return ERROR;
            }
        }
    }
}
