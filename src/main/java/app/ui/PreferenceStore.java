/*
 * Reads and writes string and boolean settings in SharedPreferences, using one of two preference
 * files chosen by the camera facing given to the constructor. Reads return an empty string or
 * false when the context is null or the key is absent. Writes return false for a null context or
 * key, and otherwise return the result of a synchronous commit.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Camera;

/**
 *
 * Reads and writes MiSnap settings in shared preferences, using a separate file
 * for the front and the back camera.
 *
 */
class PreferenceStore {
    /**
     * Set once by the constructor; every read and write opens this file.
     */
    String fileName;

    /**
     * Front facing selects the front file; back facing and any unknown value fall back to the back
     * file.
     */
    public PreferenceStore(int cameraFacing) {
        switch (cameraFacing) {
            case Camera.CameraInfo.CAMERA_FACING_FRONT:
                fileName = "MiSnapSettingsFrontCamera";
                break;
            case Camera.CameraInfo.CAMERA_FACING_BACK:
            default:
                fileName = "MiSnapSettingsBackCamera";
                break;
        }
    }

    /**
     * A missing key reads as an empty string, so a stored empty string and an absent key cannot be
     * told apart.
     */
    public String getStringPreference(Context context, String key) {
        if (context == null) {
            return "";
        }
        String value = "";
        SharedPreferences sharedPreferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        if (sharedPreferences != null) {
            value = sharedPreferences.getString(key, "");
        }
        return value;
    }

    public boolean setBooleanPreference(Context context, String key, boolean value) {
        // A null key is rejected for writes, while the read methods pass it straight to
        // SharedPreferences.
        if ((context == null) || (key == null)) {
            return false;
        }
        boolean result = false;
        SharedPreferences sharedPreferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            if (editor != null) {
                editor.putBoolean(key, value);
                // commit writes synchronously and returns whether the write succeeded, which
                // becomes this method's result.
                result = editor.commit();
            }
        }
        return result;
    }

    public boolean setStringPreference(Context context, String key, String value) {
        if ((context == null) || (key == null)) {
            return false;
        }
        boolean result = false;
        SharedPreferences sharedPreferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            if (editor != null) {
                editor.putString(key, value);
                result = editor.commit();
            }
        }
        return result;
    }

    /**
     * Defaults to false, so a stored false and an absent key look the same.
     */
    public boolean getBooleanPreference(Context context, String key) {
        if (context == null) {
            return false;
        }
        boolean value = false;
        SharedPreferences sharedPreferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        if (sharedPreferences != null) {
            value = sharedPreferences.getBoolean(key, false);
        }
        return value;
    }
}
