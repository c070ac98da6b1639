package ca.teldelor.MobileBanking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Paint;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import app.ui.ChequeCaptureActivity;
import app.ui.StillImageCamera;
import app.ui.YuvBitmapConverter;

import com.lanlazo.misnap.analyzer.MiSnapAnalyzer;
import com.lanlazo.misnap.analyzer.MiSnapAnalyzerResult;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * J41, capture part: the deposit screen starts the cheque capture with its settings (request 3)
 * and gets the picture back; the analyzer refuses frames that are too dark or too small.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "land", shadows = YuvImageShadow.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class J41ChequeCaptureTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void clearImage() {
        System.clearProperty(StillImageCamera.IMAGE_PROPERTY);
    }

    @Test
    public void startedWithTheDepositSettingsReturnsTheFrontPicture() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_AUTOFOCUS, true);
        File image = folder.newFile("cheque.jpg");
        try (FileOutputStream out = new FileOutputStream(image)) {
            cheque(1280, 720, 1024, 200, 50).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        System.setProperty(StillImageCamera.IMAGE_PROPERTY, image.getPath());

        // As DepositFragment.launchMiSnap builds it for the front.
        JSONObject options = new JSONObject();
        options.put("MiSnapDocumentType", "CheckFront");
        options.put("MiSnapImageQuality", 30);
        Intent camera = new Intent(app, ChequeCaptureActivity.class);
        camera.putExtra("misnap.lanlazo.com.JobSettings", options.toString());

        try (ActivityScenario<ChequeCaptureActivity> scenario = ActivityScenario.launchActivityForResult(camera)) {
            // The intro for a first automatic capture of a cheque front; its button starts the camera.
            scenario.onActivity(activity -> activity.findViewById(android.R.id.button1).performClick());
            for (int i = 0; i < 120 && scenario.getState() != Lifecycle.State.DESTROYED; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
                Thread.sleep(50);
            }
            Instrumentation.ActivityResult result = scenario.getResult();
            assertEquals(Activity.RESULT_OK, result.getResultCode());
            byte[] picture = result.getResultData().getByteArrayExtra("com.lanlazo.misnap.PICTURE");
            assertNotNull(picture);
            Bitmap front = BitmapFactory.decodeByteArray(picture, 0, picture.length);
            assertEquals(1280, front.getWidth());
            assertEquals(720, front.getHeight());
            // The cheque's paper in the middle, the dark table at the edge.
            assertTrue(Color.red(front.getPixel(640, 250)) > 150);
            assertTrue(Color.red(front.getPixel(20, 20)) < 90);
        }
    }

    @Test
    public void analyzerRefusesChequesTooDarkOrTooSmall() throws Exception {
        JSONObject settings = new JSONObject();
        settings.put("MiSnapDocumentType", "CheckFront");
        settings.put("MiSnapImageQuality", 30);
        MiSnapAnalyzer analyzer = new MiSnapAnalyzer(ApplicationProvider.getApplicationContext(), settings, 0, 0, true);
        analyzer.init();

        MiSnapAnalyzerResult good = analyze(analyzer, cheque(1280, 720, 1024, 200, 50));
        assertTrue(good.isGoodFrame());

        MiSnapAnalyzerResult dark = analyze(analyzer, cheque(1280, 720, 1024, 60, 15));
        assertFalse(dark.isGoodFrame());
        assertFalse(dark.checkPassed(MiSnapAnalyzerResult.FrameChecks.MIN_BRIGHTNESS));
        assertTrue(dark.checkPassed(MiSnapAnalyzerResult.FrameChecks.HORIZONTAL_MINFILL));

        MiSnapAnalyzerResult small = analyze(analyzer, cheque(1280, 720, 420, 200, 50));
        assertFalse(small.isGoodFrame());
        assertFalse(small.checkPassed(MiSnapAnalyzerResult.FrameChecks.HORIZONTAL_MINFILL));
        assertTrue(small.checkPassed(MiSnapAnalyzerResult.FrameChecks.MIN_BRIGHTNESS));
    }

    private static MiSnapAnalyzerResult analyze(MiSnapAnalyzer analyzer, Bitmap frame) {
        return analyzer.onPreviewFrame(YuvBitmapConverter.bitmapToYuv(frame), frame.getWidth(), frame.getHeight(),
                ImageFormat.NV21);
    }

    /**
     * A cheque (aspect 2.3, grey value paper) with dark print, centred on a table (grey value
     * table), in a frame of the given size.
     */
    private static Bitmap cheque(int width, int height, int chequeWidth, int paper, int table) {
        Bitmap frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(frame);
        canvas.drawColor(Color.rgb(table, table, table));
        int chequeHeight = chequeWidth * 10 / 23;
        int left = (width - chequeWidth) / 2;
        int top = (height - chequeHeight) / 2;
        Paint paint = new Paint();
        paint.setColor(Color.rgb(paper, paper, paper - 5));
        canvas.drawRect(left, top, left + chequeWidth, top + chequeHeight, paint);
        paint.setColor(Color.rgb(paper / 6, paper / 6, paper / 6));
        int unit = chequeWidth / 64;
        for (int line = 1; line <= 4; line++) {
            int y = top + line * chequeHeight / 6;
            for (int x = left + 3 * unit; x < left + chequeWidth - 6 * unit; x += 3 * unit) {
                canvas.drawRect(x, y, x + 2 * unit, y + unit, paint);
            }
        }
        return frame;
    }
}
