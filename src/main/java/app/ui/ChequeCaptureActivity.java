package app.ui;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.lanlazo.misnap.misnapworkflow_UX2.R;

/**
 * Captures one side of a cheque. Started for a result with the capture settings as a JSON string
 * in the extra "misnap.lanlazo.com.JobSettings"; on success the result carries the picture (JPEG)
 * in "com.lanlazo.misnap.PICTURE". The capture screens are run by MiSnapWorkflowActivity.
 */
public class ChequeCaptureActivity extends AppCompatActivity {
    // MiSnapWorkflowActivity's first state: check the camera permission.
    private static final int STATE_CHECK_PERMISSION = 1;

    private MiSnapWorkflowActivity workflow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.misnapWorkflowFragmentContainer);
        setContentView(container);
        workflow = new MiSnapWorkflowActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        workflow.resume(STATE_CHECK_PERMISSION);
    }

    @Override
    protected void onPause() {
        workflow.pause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        workflow.destroy();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        workflow.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * The workflow, for the capture screens' buttons.
     */
    public MiSnapWorkflowActivity getWorkflow() {
        return workflow;
    }
}
