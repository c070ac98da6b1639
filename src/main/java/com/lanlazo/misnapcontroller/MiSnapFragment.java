package com.lanlazo.misnapcontroller;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.lanlazo.misnap.analyzer.MiSnapAnalyzer;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

import app.ui.CodeMessage;
import app.ui.HelpMessage;
import app.ui.IntPair;
import app.ui.IntentPayload;
import app.ui.MiSnapController;
import app.ui.MiSnapParams2;
import app.ui.StillImageCamera;

/**
 * The document capture screen, loaded by name through MiSnapFragmentFactory. It runs the camera
 * and, for automatic capture, feeds its frames through the analyzer to MiSnapController. It tells
 * the workflow over the event bus: IntPair (capture mode, torch mode) once the camera runs,
 * IntentPayload with the picture once captured, and CodeMessage when it shuts down (RESULT_OK after
 * the capture's closing animation) or the camera cannot start.
 */
public class MiSnapFragment extends Fragment {
    private StillImageCamera camera;
    private MiSnapController controller;
    private boolean captured;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(requireContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
        JSONObject settings;
        try {
            settings = new JSONObject(requireActivity().getIntent().getStringExtra("misnap.lanlazo.com.JobSettings"));
        } catch (JSONException | NullPointerException e) {
            settings = new JSONObject();
        }
        MiSnapParams2 params = new MiSnapParams2(settings);
        camera = new StillImageCamera(requireContext());
        if (!camera.open()) {
            EventBus.getDefault().post(new CodeMessage(Activity.RESULT_CANCELED, "RESULT_ERROR_STARTING_CAMERA"));
            return;
        }
        MiSnapAnalyzer analyzer = new MiSnapAnalyzer(requireContext(), settings, 0, 0, true);
        analyzer.init();
        controller = new MiSnapController(requireContext(), camera, analyzer, settings);
        controller.getResults().observe(getViewLifecycleOwner(), this::onCaptured);
        // Manual capture takes its picture from the shutter button; only automatic capture
        // analyses the preview.
        if (params.isDualCapture()) {
            controller.start();
            camera.startPreview();
        }
        EventBus.getDefault().post(new IntPair(params.getCaptureMode(), params.getTorchMode()));
    }

    @Override
    public void onPause() {
        if (controller != null) {
            camera.stopPreview();
            controller.stop();
            controller = null;
        }
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    private void onCaptured(MiSnapControllerResult result) {
        captured = true;
        camera.stopPreview();
        Intent data = new Intent();
        data.putExtra("com.lanlazo.misnap.PICTURE", result.getFinalFrame());
        ArrayList<Point> corners = new ArrayList<>();
        for (int[] corner : result.getFourCorners()) {
            corners.add(new Point(corner[0], corner[1]));
        }
        data.putParcelableArrayListExtra("com.lanlazo.misnap.FourCorners", corners);
        EventBus.getDefault().post(new IntentPayload(data));
    }

    /**
     * Type 0 is posted when the capture's closing animation has run: the camera shuts down.
     */
    @Subscribe
    public void onEvent(HelpMessage message) {
        if (message.type == 0 && captured) {
            EventBus.getDefault().post(new CodeMessage(Activity.RESULT_OK, ""));
        }
    }
}
