package app.ui;

import androidx.fragment.app.Fragment;

/**
 * Overlay over the camera while a barcode is scanned.
 */
public class BarcodeOverlayFragment extends Fragment {
}
