package ca.teldelor.MobileBanking.sdk;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import app.ui.BarcodeDecoder;
import app.ui.BarcodeParams;
import app.ui.DecodeResult;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.pdf417.PDF417Writer;
import com.lanlazo.misnap.params.DocType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The PDF417 code on the back of an ID document, read from a grayscale camera frame by the app's
 * BarcodeDecoder (through the barcode reader stand-in).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BarcodeDecoderTest {
    private static final String LICENCE = "ANSI 636012090002DL00410278ZO03190008DLDAQD1234-56789\nDCSSAMPLE\nDACJANE";

    @Test
    public void decodesThePdf417CodeOfAFrame() throws Exception {
        BitMatrix code = new PDF417Writer().encode(LICENCE, BarcodeFormat.PDF_417, 640, 240);
        int width = code.getWidth();
        int height = code.getHeight();
        byte[] frame = new byte[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                frame[y * width + x] = (byte) (code.get(x, y) ? 0 : 255);
            }
        }
        BarcodeDecoder decoder = new BarcodeDecoder(ApplicationProvider.getApplicationContext(),
                BarcodeParams.buildJson(new DocType("PDF417")), 1, 1);
        assertEquals(2, decoder.decode(frame, width, height).getStatus()); // before init
        decoder.init();
        try {
            DecodeResult result = decoder.decode(frame, width, height);
            assertEquals(0, result.getStatus());
            assertEquals(LICENCE, result.getText());
            assertEquals("SuccessPDF417", result.getType());
            // A frame with no code in it.
            assertEquals(1, decoder.decode(new byte[width * height], width, height).getStatus());
        } finally {
            decoder.release();
        }
    }
}
