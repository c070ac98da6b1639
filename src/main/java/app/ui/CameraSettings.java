/*
 * Holds a camera's supported preview and picture sizes, flash modes and focus modes, along with
 * the chosen size, format, mode, rotation and JPEG quality, plus a JSON object of extra integers.
 * The list constructor picks the first entry of each non-empty list. The Camera.Parameters
 * constructor copies both the lists and the current choices, turning Camera.Size into Resolution
 * through toResolutions and toResolution. Setters change only the chosen values. The supported
 * lists are set at construction and returned as the stored references.
 */
package app.ui;

import android.hardware.Camera;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Camera settings: supported and selected sizes, modes and formats.
 */
public class CameraSettings {
    private List<Resolution> previewSizes;
    private List<Resolution> pictureSizes;
    private List<String> flashModes;
    private List<String> focusModes;
    private Resolution pictureSize;
    private Resolution previewSize;
    /**
     * The list constructor leaves this at 0; only the Camera.Parameters constructor or the setter
     * assigns it.
     */
    private int previewFormat;
    private int pictureFormat;
    /**
     * Stays Integer.MIN_VALUE until setRotation is called. Neither constructor assigns it, so
     * callers can treat that value as unset.
     */
    private int rotation = Integer.MIN_VALUE;
    /**
     * Stays null when the list constructor gets a null or empty flash list.
     */
    private String flashMode;
    private String focusMode;
    /**
     * The list constructor leaves this at 0.
     */
    private int jpegQuality;

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    /**
     * Builds a new Resolution, so the chosen size need not appear in previewSizes.
     */
    public void setPreviewSize(int width, int height) {
        previewSize = new Resolution(width, height);
    }

    public void setPreviewFormat(int previewFormat) {
        this.previewFormat = previewFormat;
    }

    public void setPictureSize(int width, int height) {
        pictureSize = new Resolution(width, height);
    }

    public void setPictureFormat(int pictureFormat) {
        this.pictureFormat = pictureFormat;
    }

    public void setJpegQuality(int jpegQuality) {
        this.jpegQuality = jpegQuality;
    }

    public void setFocusMode(String focusMode) {
        this.focusMode = focusMode;
    }

    public void setFlashMode(String flashMode) {
        this.flashMode = flashMode;
    }

    /**
     * A JSONException is only printed, so the caller gets no sign that the put failed.
     */
    public void putExtra(String key, int value) {
        try {
            extras.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public List<Resolution> getPreviewSizes() {
        return previewSizes;
    }

    public List<Resolution> getPictureSizes() {
        return pictureSizes;
    }

    public List<String> getFocusModes() {
        return focusModes;
    }

    public List<String> getFlashModes() {
        return flashModes;
    }

    public int getRotation() {
        return rotation;
    }

    public Resolution getPreviewSize() {
        return previewSize;
    }

    public int getPreviewFormat() {
        return previewFormat;
    }

    public Resolution getPictureSize() {
        return pictureSize;
    }

    public int getPictureFormat() {
        return pictureFormat;
    }

    /**
     * Returns the live object, so later callers see any change made through it.
     */
    public JSONObject getExtras() {
        return extras;
    }

    public int getJpegQuality() {
        return jpegQuality;
    }

    public String getFocusMode() {
        return this.focusMode;
    }

    public String getFlashMode() {
        return this.flashMode;
    }

    /**
     * Field initializers run before either constructor body, so extras is never null even though
     * it is declared after the methods.
     */
    private JSONObject extras = new JSONObject();

    /**
     * Throws NullPointerException when sizes is null, because the loop iterates it directly.
     */
    List<Resolution> toResolutions(List<Camera.Size> sizes) {
        List<Resolution> resolutions = new ArrayList<>();
        for (Camera.Size size : sizes) {
            resolutions.add(new Resolution(size.width, size.height));
        }
        return resolutions;
    }

    Resolution toResolution(Camera.Size size) {
        return new Resolution(size.width, size.height);
    }

    /**
     * Null lists are kept as null and leave the matching choice null. For example, focusModes
     * [auto, fixed] selects auto, and an empty list selects nothing.
     */
    public CameraSettings(List<Resolution> previewSizes, List<Resolution> pictureSizes, List<String> flashModes, List<String> focusModes) {
        this.previewSizes = previewSizes;
        this.pictureSizes = pictureSizes;
        this.flashModes = flashModes;
        this.focusModes = focusModes;

        if (flashModes != null && !flashModes.isEmpty()) {
            this.flashMode = flashModes.get(0);
        }
        if (focusModes != null && !focusModes.isEmpty()) {
            this.focusMode = focusModes.get(0);
        }

        if (previewSizes != null && !previewSizes.isEmpty()) {
            this.previewSize = previewSizes.get(0);
        }
        if (pictureSizes != null && !pictureSizes.isEmpty()) {
            this.pictureSize = pictureSizes.get(0);
        }
    }

    /**
     * Takes the camera's current selections rather than the first supported entry.
     * getSupportedFlashModes returns null on cameras without flash, so flashModes may be null
     * here. Rotation and extras are left at their defaults.
     */
    public CameraSettings(Camera.Parameters params) {
        previewSizes = toResolutions(params.getSupportedPreviewSizes());
        pictureSizes = toResolutions(params.getSupportedPictureSizes());
        flashModes = params.getSupportedFlashModes();
        focusModes = params.getSupportedFocusModes();
        flashMode = params.getFlashMode();
        focusMode = params.getFocusMode();

        // These are fresh objects, but Resolution.equals compares width and height, so they can
        // still be matched by value against entries in the supported lists.
        previewSize = toResolution(params.getPreviewSize());
        pictureSize = toResolution(params.getPictureSize());

        previewFormat = params.getPreviewFormat();
        pictureFormat = params.getPictureFormat();

        jpegQuality = params.getJpegQuality();
    }
}
