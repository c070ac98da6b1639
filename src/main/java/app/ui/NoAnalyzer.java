/*
 * Analyzer that does no image analysis. It always initializes successfully, returns a result built
 * with 1 for every preview frame, ignores orientation updates and rejects manual captures.
 */
package app.ui;

import android.content.Context;

import com.lanlazo.misnap.analyzer.MiSnapAnalyzer;
import com.lanlazo.misnap.analyzer.MiSnapAnalyzerResult;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import org.json.JSONObject;

public class NoAnalyzer extends MiSnapAnalyzer
{
    public static final String TAG = "com.lanlazo.misnap.analyzer.NoAnalyzer";

    public NoAnalyzer(final Context context, final JSONObject jsonData, final int cameraOrientation,
                      final int inputImageFormat, final boolean returnDiagnosticResult)
    {
        super(context, jsonData, cameraOrientation, inputImageFormat, returnDiagnosticResult);
    }

    @Override
    public boolean init()
    {
        LogInstrumentation.d(TAG, "Initializing NoAnalyzer");
        // There is no setup that could fail, so init always reports success.
        return true;
    }

    @Override
    public void deinit()
    {
        LogInstrumentation.d(TAG, "Deinit NoAnalyzer");
    }

    @Override
    public MiSnapAnalyzerResult onPreviewFrame(final byte[] image, final int width, final int height, final int imageFormat)
    {
        // The frame bytes, size and format are never read, so any input, including a null image,
        // gives the same result.
        return new MiSnapAnalyzerResult(1);
    }

    @Override
    public MiSnapAnalyzerResult onManualPictureTaken(final byte[] image)
    {
        // Callers must not route manual captures to this analyzer; the call always throws.
        throw new UnsupportedOperationException("NoAnalyzer doesn't support onManualPictureTaken()");
    }

    /**
     * Nothing here depends on orientation, so updates are accepted and ignored.
     */
    @Override
    public void updateOrientation(final int documentOrientation, final int deviceOrientation)
    {
    }
}
