package app.ui;

/**
 * Asks the capture overlay (CameraOverlayView) to show its ghost image again.
 */
public class ShowGhostEvent {
}
