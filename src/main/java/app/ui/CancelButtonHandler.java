package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.lanlazo.misnap.params.DocType;

/**
 * Asked for help during manual capture: go back to the capture or cancel it.
 */
public class CancelButtonHandler extends Fragment {
    /**
     * What the cancel button does: the workflow's cancel. cancelPending is set on the first tap
     * (CancelButtonClickListener).
     */
    interface Callback {
        void cancel();
    }

    Callback cancelCallback;
    boolean cancelPending;

    public static CancelButtonHandler newInstance(DocType docType) {
        return new CancelButtonHandler();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        Button back = new Button(requireContext());
        back.setId(android.R.id.button1);
        back.setText(android.R.string.ok);
        back.setOnClickListener(v -> ((ChequeCaptureActivity) requireActivity()).getWorkflow().onRetry());
        layout.addView(back);
        Button cancel = new Button(requireContext());
        cancel.setId(android.R.id.button2);
        cancel.setText(android.R.string.cancel);
        cancelCallback = ((ChequeCaptureActivity) requireActivity()).getWorkflow()::onCancelClicked;
        cancel.setOnClickListener(new CancelButtonClickListener(this));
        layout.addView(cancel);
        return layout;
    }
}
