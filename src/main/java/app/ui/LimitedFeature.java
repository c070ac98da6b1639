package app.ui;

import androidx.camera.core.impl.Quirk;

/**
 * A device quirk (looked up in CameraX's DeviceQuirks) that makes CameraModeMapper replace
 * template 2 by template 1.
 */
public interface LimitedFeature extends Quirk {
}
