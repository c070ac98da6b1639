package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lanlazo.misnap.misnapworkflow_UX2.R;
import com.lanlazo.misnap.params.DocType;

/**
 * Help during automatic capture (asked for, or after a timeout): how to hold the document, then
 * try again or cancel.
 */
public class HelpButtonHandler extends Fragment {

    public static HelpButtonHandler newInstance(DocType docType) {
        return new HelpButtonHandler();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView text = new TextView(requireContext());
        text.setText(R.string.misnap_hold_steady_ux2);
        layout.addView(text);
        Button retry = new Button(requireContext());
        retry.setId(android.R.id.button1);
        retry.setText(android.R.string.ok);
        retry.setOnClickListener(v -> ((ChequeCaptureActivity) requireActivity()).getWorkflow().onRetry());
        layout.addView(retry);
        Button cancel = new Button(requireContext());
        cancel.setId(android.R.id.button2);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> ((ChequeCaptureActivity) requireActivity()).getWorkflow().onCancelClicked());
        layout.addView(cancel);
        return layout;
    }
}
