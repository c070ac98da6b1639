/*
 * Turns grayscale camera frames into DecodeResult objects through the native BarcodeScanner
 * library. The constructor only stores an application context, parsed BarcodeParams and two modes.
 * init then registers the SDK, sets active codes, direction, level, result type and minimum
 * lengths, and subscribes to EventBus so ScanEvent values retune the level. decode stores the
 * frame, runs scan to get the library's first result and toResult to convert it, until release
 * unregisters and cleans up. decode answers status 2 before init, status 3 while busy is set, and
 * otherwise the converted result.
 */
package app.ui;

import android.content.Context;

import com.manateeworks.BarcodeScanner;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

public class BarcodeDecoder {
    /**
     * Set only for the length of a decode call; a decode that finds it set returns status 3
     * without scanning.
     */
    protected boolean busy;
    protected BarcodeParams params;
    protected int width;
    protected int height;
    protected Context context;
    /**
     * Holds the latest frame by reference, along with width and height, because scan reads these
     * fields rather than taking arguments.
     */
    protected byte[] frame;
    protected boolean initialized;
    /**
     * Both modes feed computeDirection, which runs in registerSdk and in setModes.
     */
    protected int secondMode;
    protected int firstMode;

    public void setLevel(int level) {
        BarcodeScanner.MWBsetLevel(level);
    }

    /**
     * Recomputes the direction right away, so the change reaches the library without another init.
     */
    public void setModes(int first, int second) {
        this.firstMode = first;
        this.secondMode = second;
        BarcodeScanner.MWBsetDirection(computeDirection());
    }

    /**
     * Reached only between init, which registers this object with EventBus, and release, which
     * unregisters it.
     */
    @Subscribe
    public void onEvent(ScanEvent event) {
        setLevel(event.value);
    }

    public boolean init() {
        // Cleared first so that if registration throws, decode keeps answering status 2.
        this.initialized = false;
        registerSdk();
        EventBus.getDefault().register(this);
        // The level from params applies until a ScanEvent or setLevel call replaces it.
        BarcodeScanner.MWBsetLevel(this.params.getScanLevel());
        // Result type 2 makes scan parse the library output as an MWResults set instead of raw
        // bytes.
        BarcodeScanner.MWBsetResultType(2);
        // Five code values each get a minimum length of 5.
        BarcodeScanner.MWBsetMinLength(256, 5);
        BarcodeScanner.MWBsetMinLength(8192, 5);
        BarcodeScanner.MWBsetMinLength(8, 5);
        BarcodeScanner.MWBsetMinLength(1024, 5);
        BarcodeScanner.MWBsetMinLength(4096, 5);
        this.initialized = true;
        // Returns true whenever it finishes; failures surface only as exceptions.
        return true;
    }

    public void release() {
        EventBus.getDefault().unregister(this);
        BarcodeScanner.MWBcleanupLib();
        this.initialized = false;
    }

    /**
     * For example, a 1280x720 frame on an initialized, idle decoder sets busy, scans, converts,
     * clears busy and returns the converted result; a call before init returns status 2.
     */
    public DecodeResult decode(byte[] frameBytes, int frameWidth, int frameHeight) {
        DecodeResult result;
        if (!this.initialized) {
            result = new DecodeResult(2);
        } else if (this.busy) {
            return new DecodeResult(3);
        } else {
            this.busy = true;
            this.width = frameWidth;
            this.height = frameHeight;
            this.frame = frameBytes;
            // scan must run after the three fields above are set, since it reads the frame from
            // them.
            result = toResult(scan());
            this.busy = false;
        }
        return result;
    }

    private void registerSdk() {
        // The key is read from the app resources through the stored context, which is why the
        // constructor keeps it.
        BarcodeScanner.MWBregisterSDK(this.context.getResources().getString(
                com.lanlazo.misnap.barcode.R.string.barcode_sdk_key), this.context);
        BarcodeScanner.MWBsetActiveCodes(this.params.getActiveCodes());
        BarcodeScanner.MWBsetDirection(computeDirection());
    }

    // Direction 2 only when one mode is 1 and the other is 2
    private int computeDirection() {
        // Worked values: first 2 and second 1 gives 2; first 1 and second 1 gives 1; first 3 and
        // second 2 gives 1.
        return ((this.secondMode != 2) || (this.firstMode != 2)) && ((this.secondMode != 1) || (this.firstMode != 1)) && (((this.secondMode == 1) && (this.firstMode == 2)) || ((this.secondMode == 2) && (this.firstMode == 1))) ? 2 : 1;
    }

    private DecodeResult toResult(BarcodeScanner.MWResult resultBarcode) {
        DecodeResult result;
        if ((resultBarcode == null) || (resultBarcode.bytes == null)) {
            // No result, or a result without bytes, maps to status 1.
            result = new DecodeResult(1);
        } else {
            String[] charsets = {"UTF-8", "ISO-8859-1", "US-ASCII", "UTF-16"};

            String pdf417Result = null;
            // Tries each charset with a strict decoder, which throws on bytes it cannot map; the
            // first that accepts all bytes wins. For example, bytes C3 A9 decode as UTF-8 "é",
            // while a lone E9 fails UTF-8 and is read as ISO-8859-1 "é".
            for (String charsetName : charsets) {
                try {
                    CharsetDecoder decoder = Charset.forName(charsetName).newDecoder();
                    pdf417Result = decoder.decode(ByteBuffer.wrap(resultBarcode.bytes)).toString();
                    break;
                } catch (CharacterCodingException e) {
                    e.printStackTrace();
                }
            }

            if (pdf417Result == null) {
                // Falls back to the library's own text when every charset rejected the bytes.
                pdf417Result = resultBarcode.text;
            }

            // A negative type value yields status 1 even when the text decoded.
            if (resultBarcode.type >= 0) {
                // This constructor leaves status at its default 0, so 0 marks success.
                result = new DecodeResult(pdf417Result,
                        resultBarcode.bytes, "SuccessPDF417");
            } else {
                result = new DecodeResult(1);
            }
        }
        return result;
    }

    /**
     * Only the first entry of a result set is used. For type 1, text gets the
     * Arrays.toString form, so bytes 72 and 105 become "[72, 105]".
     */
    private BarcodeScanner.MWResult scan() {
        // Reads the frame, width and height that decode stored just before.
        byte[] arrayOfByte = BarcodeScanner.MWBscanGrayscaleImage(this.frame, this.width, this.height);

        BarcodeScanner.MWResult resultBarcode = null;

        // init sets result type 2, so this branch is the one taken after init.
        if ((arrayOfByte != null) && (BarcodeScanner.MWBgetResultType() == 2)) {
            BarcodeScanner.MWResults resultBarcodeSet = new BarcodeScanner.MWResults(arrayOfByte);
            // An empty set leaves resultBarcode null, which toResult turns into status 1.
            if (resultBarcodeSet.count > 0) {
                resultBarcode = resultBarcodeSet.getResult(0);
            }
        } else if ((arrayOfByte != null) && (BarcodeScanner.MWBgetResultType() == 1)) {
            resultBarcode = new BarcodeScanner.MWResult();
            resultBarcode.bytes = arrayOfByte;
            resultBarcode.text = Arrays.toString(resultBarcode.bytes);
            resultBarcode.type = BarcodeScanner.MWBgetLastType();
        }
        return resultBarcode;
    }

    public BarcodeDecoder(Context callerContext, JSONObject settingsJson, int first, int second) {
        // Stores the application context rather than the caller's; registerSdk later uses it to
        // read resources.
        this.context = callerContext.getApplicationContext();
        this.params = new BarcodeParams(settingsJson);
        this.firstMode = first;
        this.secondMode = second;
    }
}
