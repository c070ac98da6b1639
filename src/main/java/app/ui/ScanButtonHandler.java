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
 * Intro shown before the first manual capture of a document type: what to photograph, and a
 * button that starts the capture.
 */
public class ScanButtonHandler extends Fragment {
    /**
     * What the start button does: the workflow starts the capture. scanStarted is set on the first
     * tap (ScanButtonClickListener).
     */
    interface Callback {
        void startScan();
    }

    Callback scanCallback;
    boolean scanStarted;

    public static ScanButtonHandler newInstance(DocType docType, String settings) {
        ScanButtonHandler fragment = new ScanButtonHandler();
        Bundle args = new Bundle();
        args.putString("MiSnapDocumentType", docType.toString());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DocType docType = new DocType(requireArguments().getString("MiSnapDocumentType"));
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView text = new TextView(requireContext());
        if (docType.isCheck()) {
            text.setText(docType.isCheckBack() ? R.string.misnap_check_back_text_ux2 : R.string.misnap_check_front_text_ux2);
        } else {
            text.setText(docType.toString());
        }
        layout.addView(text);
        Button start = new Button(requireContext());
        start.setId(android.R.id.button1);
        start.setText(android.R.string.ok);
        scanCallback = ((ChequeCaptureActivity) requireActivity()).getWorkflow()::onScanError;
        start.setOnClickListener(new ScanButtonClickListener(this));
        layout.addView(start);
        return layout;
    }
}
