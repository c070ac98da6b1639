package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;

import com.lanlazo.misnap.misnapworkflow_UX2.R;

/**
 * Overlay over the camera while a capture runs, with the help button.
 */
public class HelpFragmentFactory extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImageButton help = new ImageButton(requireContext());
        help.setId(R.id.misnap_overlay_help_button);
        help.setImageResource(R.drawable.misnap_button_help_ux2);
        help.setOnClickListener(v -> ((ChequeCaptureActivity) requireActivity()).getWorkflow().onHelp());
        return help;
    }
}
