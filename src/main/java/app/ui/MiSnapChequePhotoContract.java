package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.Map;

import kotlin.Unit;

import org.json.JSONObject;

/**
 * Takes one picture of a cheque side with ChequeCaptureActivity, started with the subclass's
 * capture settings as DepositFragment starts it; gives back the picture (JPEG), or null when the
 * capture was cancelled.
 */
public abstract class MiSnapChequePhotoContract extends ActivityResultContract<Unit, byte[]> {

    protected abstract Map<String, Object> getParams();

    @Override
    public Intent createIntent(Context context, Unit input) {
        Intent camera = new Intent(context, ChequeCaptureActivity.class);
        camera.putExtra("misnap.lanlazo.com.JobSettings", new JSONObject(getParams()).toString());
        return camera;
    }

    @Override
    public byte[] parseResult(int resultCode, Intent intent) {
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return null;
        }
        return intent.getByteArrayExtra("com.lanlazo.misnap.PICTURE");
    }
}
