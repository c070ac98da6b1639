package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lanlazo.misnap.analyzer.MiSnapAnalyzerResult;
import com.lanlazo.misnap.misnapworkflow_UX2.R;
import com.lanlazo.misnap.params.DocType;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shown when automatic capture gave up: why the frames failed (FailureReasonCollector's JSON
 * strings), then a manual try or leaving.
 */
public class ActionButtonHandler extends Fragment {

    public static ActionButtonHandler newInstance(DocType docType, ArrayList<String> failureReasons) {
        ActionButtonHandler fragment = new ActionButtonHandler();
        Bundle args = new Bundle();
        args.putStringArrayList(FailureReasonCollector.KEY_FAILURE_TYPE, failureReasons);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        for (String reason : requireArguments().getStringArrayList(FailureReasonCollector.KEY_FAILURE_TYPE)) {
            int text = textFor(reason);
            if (text != 0) {
                TextView view = new TextView(requireContext());
                view.setText(text);
                layout.addView(view);
            }
        }
        Button retry = new Button(requireContext());
        retry.setId(android.R.id.button1);
        retry.setText(android.R.string.ok);
        retry.setOnClickListener(v -> ((ChequeCaptureActivity) requireActivity()).getWorkflow().onRetry());
        layout.addView(retry);
        Button exit = new Button(requireContext());
        exit.setId(android.R.id.button2);
        exit.setText(android.R.string.cancel);
        exit.setOnClickListener(v -> ((ChequeCaptureActivity) requireActivity()).getWorkflow().onExit());
        layout.addView(exit);
        return layout;
    }

    private static int textFor(String reason) {
        MiSnapAnalyzerResult.FrameChecks check;
        try {
            check = MiSnapAnalyzerResult.FrameChecks.valueOf(
                    new JSONObject(reason).optString(FailureReasonCollector.KEY_FAILURE_TYPE));
        } catch (JSONException | IllegalArgumentException e) {
            return 0;
        }
        switch (check) {
            case GLARE: return R.string.misnap_glare_ux2;
            case WRONG_DOCUMENT: return R.string.misnap_wrong_doc_generic_ux2;
            case LOW_CONTRAST: return R.string.misnap_low_contrast_ux2;
            case BUSY_BACKGROUND: return R.string.misnap_busy_background_ux2;
            case HORIZONTAL_MINFILL: return R.string.misnap_get_closer_generic_ux2;
            case MIN_PADDING: return R.string.misnap_too_close_generic_ux2;
            case MAX_BRIGHTNESS: return R.string.misnap_less_light_ux2;
            case MIN_BRIGHTNESS: return R.string.misnap_more_light_ux2;
            case SHARPNESS: return R.string.misnap_hold_steady_ux2;
            case ROTATION_ANGLE:
            case MAX_SKEW_ANGLE: return R.string.misnap_hold_center_generic_ux2;
            default: return 0;
        }
    }
}
