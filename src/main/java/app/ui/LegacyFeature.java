package app.ui;

import androidx.camera.core.impl.Quirk;

/**
 * A camera quirk that makes CameraModeMapper replace template 2 by template 1.
 */
public interface LegacyFeature extends Quirk {
}
