/*
 * Chooses camera resolutions from lists of supported sizes and computes display rotation; the
 * class has no state. findBestSize prefers a size of at least 640x480 whose aspect ratio matches
 * or comes nearest to width/height, then the largest size fitting inside it. findClosestWidth and
 * findMatchingResolution pick the candidate with the smallest width excess whose height is at
 * least 0.5625 times the width. getDisplayOrientation combines CameraInfo orientation with the
 * device rotation, and applyDisplayOrientation passes that to a CaptureController.
 */
package app.ui;

import android.content.Context;
import android.hardware.Camera;

import com.lanlazo.misnapcontroller.OrientationUtils;

import java.util.List;

public class CameraHelper
{
  public void applyDisplayOrientation(Context context, CaptureController cameraController, int cameraId) {
    cameraController.setRotation(getDisplayOrientation(context, cameraId));
  }

  /**
   * With width 1280 the height floor is 720; among 1920x1080, 1280x720 and 1280x960, the last is
   * returned because equal excess (0) replaces the earlier pick. Returns null when the list is
   * empty or no size qualifies.
   */
  public Resolution findClosestWidth(List<Resolution> sizes, int width) {
    if (sizes == null)
      return null;
    Resolution size = null;
    double minLength = Double.MAX_VALUE;
    for (Resolution candidate : sizes) {
      double length = Math.abs(candidate.getWidth() - width);
      if ((length > minLength) || (candidate.getWidth() < width) || (candidate.getHeight() < width * 0.5625D))
        continue;
      size = candidate;
      minLength = length;
    }

    return size;
  }

  public Resolution findMatchingResolution(List<Resolution> sizes, Resolution desired, int defaultWidth, float aspectDifferenceTreshold) {
    Resolution size = null;
    // A zero height is rejected here because the aspect ratio below divides by it.
    if ((sizes == null) || (desired == null) || (desired.getHeight() == 0)) {
      return size;
    }
    // An exact entry found by contains is returned without any search.
    if (sizes.contains(desired)) {
      return desired;
    }

    double desiredAspectRatio = (double) desired.getWidth() / desired.getHeight();
    int desiredWidth = desired.getWidth();

    double minLength = Double.MAX_VALUE;
    // Example: for desired 1280x720 with threshold 0.1, 1920x1080 (ratio 1.778) is kept with
    // excess 640, while 1280x960 (ratio 1.333) is dropped for its aspect gap.
    for (Resolution candidate : sizes) {
      double length = Math.abs(candidate.getWidth() - desiredWidth);
      double aspectRatio = (double) candidate.getWidth() / candidate.getHeight();
      if ((length > minLength) || (candidate.getWidth() < desiredWidth) || (candidate.getHeight() < desiredWidth * 0.5625D) || (Math.abs(aspectRatio - desiredAspectRatio) > aspectDifferenceTreshold))
        continue;
      size = candidate;
      minLength = length;
    }

    if (size == null) {
      // When no candidate passes the aspect check, the choice falls back to width alone, using
      // defaultWidth.
      size = findClosestWidth(sizes, defaultWidth);
    }

    return size;
  }

  public Resolution findBestSize(int width, int height, MiSnapParams2 miSnapParams, CaptureController cameraController, List<Resolution> sizes, boolean recappr, boolean isTablet, CameraConfig config)
  {
    // recappr and isTablet take precedence and return config sizes without looking at the list.
    if (recappr)
      return config.getMaxResolution();
    if (isTablet)
      return config.getDefaultResolution();
    if ((sizes == null) || (sizes.size() == 0)) {
      return null;
    }
    double tr = (double) width / height;
    Resolution optimalSize = null;
    double minDiff = Double.MAX_VALUE;
    int DESIRED_MIN_PIXELS = 640 * 480;

    for (Resolution size : sizes) {
      double ratio = (double) size.getWidth() / size.getHeight();
      int pixels = size.getWidth() * size.getHeight();
      // minDiff stores the current best's ratio, not a difference. A size is taken when it has at
      // least 640x480 pixels and its ratio equals tr exactly or is strictly closer to tr than the
      // best ratio. For 1920x1080, sizes 640x480, 1280x720 and 1920x1080 are taken in turn, so
      // 1920x1080 wins.
      if (((tr != ratio) || ((tr != minDiff) || (pixels < DESIRED_MIN_PIXELS)) && ((tr == minDiff) || (pixels < DESIRED_MIN_PIXELS))) && (Math.abs(tr - ratio) >= Math.abs(tr - minDiff)) || (pixels < DESIRED_MIN_PIXELS)) {
        continue;
      }
      optimalSize = size;
      minDiff = ratio;
    }

    if (optimalSize == null)
    {
      double minPixelsDiff = Double.MAX_VALUE;
      for (Resolution size : sizes) {
        // Fallback: only sizes fitting inside width by height count, and the pixel minimum no
        // longer applies.
        if ((size.getWidth() > width) || (size.getHeight() > height)) {
          continue;
        }
        int pixels = size.getWidth() * size.getHeight();
        if (optimalSize == null) {
          optimalSize = size;
          minPixelsDiff = pixels;
          continue;
        }
        // A size replaces the current pick only if it is larger in at least one dimension and has
        // more pixels.
        if (((size.getWidth() <= optimalSize.getWidth()) && (size.getHeight() <= optimalSize.getHeight())) || (pixels <= minPixelsDiff)) {
          continue;
        }
        optimalSize = size;
        minPixelsDiff = pixels;

      }

    }

    if (optimalSize == null) {
      // With nothing chosen, a single-entry list still returns its only size; longer lists return
      // null.
      if (sizes.size() == 1) {
        return sizes.get(0);
      }
    }
    else {
      // A pick under 600 pixels tall gives null when params require high resolution.
      if ((600 > optimalSize.getHeight()) && (miSnapParams.requiresHighResolution()))
      {
        optimalSize.getWidth();
        optimalSize.getHeight();
        return null;
      }
      optimalSize.getWidth();
      optimalSize.getHeight();
    }

    return optimalSize;
  }

  public int getDisplayOrientation(Context context, int cameraId)
  {
    android.hardware.Camera.CameraInfo info = new android.hardware.Camera.CameraInfo();
    Camera.getCameraInfo(cameraId, info);

    int degrees = 0;
    // Rotations 0 to 3 map to 0, 90, 180 and 270 degrees; any other value leaves degrees at 0.
    int rotation = OrientationUtils.getDeviceOrientation(context);
    switch (rotation) {
      case 0:
        degrees = 0;
        break;
      case 1:
        degrees = 90;
        break;
      case 2:
        degrees = 180;
        break;
      case 3:
        degrees = 270;
    }

    int result;

    // Facing 1 is the front camera, whose result is mirrored: orientation 270 at rotation 1 gives
    // (270+90)%360 = 0, then (360-0)%360 = 0. A back camera with orientation 90 at rotation 0
    // gives 90.
    if (info.facing == 1) {
      result = (info.orientation + degrees) % 360;
      result = (360 - result) % 360;
    } else {
      result = (info.orientation - degrees + 360) % 360;
    }

    return result;
  }
}
