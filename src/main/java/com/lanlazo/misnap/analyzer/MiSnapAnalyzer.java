package com.lanlazo.misnap.analyzer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;

import com.lanlazo.misnap.documents.BaseDocument;

import java.util.EnumSet;
import java.util.Set;

import org.json.JSONObject;

import app.ui.MiSnapParameters;

/**
 * Judges camera frames against the capture parameters (MiSnapParameters, thresholds on a 0..1000
 * scale). The document is taken to be the bright area that stands out from a darker background;
 * on it the analyzer measures:
 * <ul>
 * <li>corner confidence: how much of the document's bounding box is bright (a tilted or torn
 * document fills less of it);</li>
 * <li>horizontal fill: document width against frame width; padding: smallest gap to a frame
 * edge against frame width;</li>
 * <li>brightness: mean luma of the document; contrast: (document - background) / document;
 * busy background: share of background close to the background mean;</li>
 * <li>sharpness: how steep the edges of the print are against its contrast (edges spread over
 * three pixels or more fail the default);</li>
 * <li>rotation and skew: slope of the top edge and the difference of the document's height at
 * its left and right quarters, against angle/1000 of 45 degrees;</li>
 * <li>wrong document: the aspect ratio expected for the document type; glare: the share of
 * saturated pixels on the document.</li>
 * </ul>
 * A frame is good to capture when every check passes.
 */
public class MiSnapAnalyzer {
    private static final int GRID = 320;

    private final MiSnapParameters parameters;
    private volatile boolean released;
    private boolean rotated;

    public MiSnapAnalyzer(Context context, JSONObject jsonData, int cameraOrientation, int inputImageFormat,
                          boolean returnDiagnosticResult) {
        this.parameters = new MiSnapParameters(jsonData);
    }

    /**
     * Prepares the analyzer.
     *
     * @return true when it is ready
     */
    public boolean init() {
        released = false;
        return true;
    }

    /**
     * Releases the analyzer; frames that arrive afterwards are not analysed (code 2).
     */
    public void deinit() {
        released = true;
    }

    /**
     * Analyses a preview frame. Only YUV frames (luma plane first) are read; others get code 2.
     */
    public MiSnapAnalyzerResult onPreviewFrame(byte[] image, int width, int height, int imageFormat) {
        boolean yuv = imageFormat == ImageFormat.NV21 || imageFormat == ImageFormat.YV12
                || imageFormat == ImageFormat.YUV_420_888;
        if (released || !yuv || image == null || width <= 0 || height <= 0 || image.length < width * height) {
            return new MiSnapAnalyzerResult(2);
        }
        return analyze(image, width, height);
    }

    /**
     * Analyses a still picture (JPEG). A picture that cannot be decoded gets code 2.
     */
    public MiSnapAnalyzerResult onManualPictureTaken(byte[] image) {
        Bitmap bitmap = image == null ? null : BitmapFactory.decodeByteArray(image, 0, image.length);
        if (released || bitmap == null) {
            return new MiSnapAnalyzerResult(2);
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] argb = new int[width * height];
        bitmap.getPixels(argb, 0, width, 0, 0, width, height);
        byte[] luma = new byte[width * height];
        for (int i = 0; i < argb.length; i++) {
            int c = argb[i];
            luma[i] = (byte) ((299 * ((c >> 16) & 0xff) + 587 * ((c >> 8) & 0xff) + 114 * (c & 0xff)) / 1000);
        }
        return analyze(luma, width, height);
    }

    /**
     * Sets how the document lies in the frame: when the two orientations differ by an odd number
     * of quarter turns, the document's long side runs along the frame's short side.
     */
    public void updateOrientation(int documentOrientation, int deviceOrientation) {
        rotated = ((documentOrientation - deviceOrientation) & 1) == 1;
    }

    private MiSnapAnalyzerResult analyze(byte[] luma, int width, int height) {
        Set<MiSnapAnalyzerResult.FrameChecks> failed = EnumSet.noneOf(MiSnapAnalyzerResult.FrameChecks.class);
        int step = Math.max(1, Math.max(width, height) / GRID);
        int gw = width / step;
        int gh = height / step;
        int[] grid = new int[gw * gh];
        int[] histogram = new int[256];
        for (int gy = 0; gy < gh; gy++) {
            for (int gx = 0; gx < gw; gx++) {
                int v = luma[gy * step * width + gx * step] & 0xff;
                grid[gy * gw + gx] = v;
                histogram[v]++;
            }
        }
        int threshold = otsu(histogram, grid.length);

        // Document box: columns and rows holding at least half as many bright cells as the fullest.
        int[] colCount = new int[gw];
        int[] rowCount = new int[gh];
        for (int gy = 0; gy < gh; gy++) {
            for (int gx = 0; gx < gw; gx++) {
                if (grid[gy * gw + gx] > threshold) {
                    colCount[gx]++;
                    rowCount[gy]++;
                }
            }
        }
        int left = firstAtLeast(colCount, half(colCount), true);
        int right = firstAtLeast(colCount, half(colCount), false);
        int top = firstAtLeast(rowCount, half(rowCount), true);
        int bottom = firstAtLeast(rowCount, half(rowCount), false);
        boolean found = left >= 0 && top >= 0 && right - left >= 2 && bottom - top >= 2;
        if (!found) {
            left = 0;
            top = 0;
            right = gw - 1;
            bottom = gh - 1;
        }

        long docSum = 0;
        long bgSum = 0;
        int docCells = 0;
        int brightInBox = 0;
        int saturated = 0;
        int gx0 = gw, gy0 = gh, gx1 = -1, gy1 = -1;
        int[] boxHistogram = new int[256];
        for (int gy = 0; gy < gh; gy++) {
            for (int gx = 0; gx < gw; gx++) {
                int v = grid[gy * gw + gx];
                if (gx >= left && gx <= right && gy >= top && gy <= bottom) {
                    docSum += v;
                    docCells++;
                    boxHistogram[v]++;
                    if (v > threshold) brightInBox++;
                    if (v >= 250) {
                        saturated++;
                        gx0 = Math.min(gx0, gx);
                        gy0 = Math.min(gy0, gy);
                        gx1 = Math.max(gx1, gx);
                        gy1 = Math.max(gy1, gy);
                    }
                } else {
                    bgSum += v;
                }
            }
        }
        int bgCells = grid.length - docCells;
        double docMean = docSum / (double) docCells;
        double bgMean = bgCells > 0 ? bgSum / (double) bgCells : docMean;
        int solid = 0;
        for (int gy = 0; gy < gh; gy++) {
            for (int gx = 0; gx < gw; gx++) {
                boolean inBox = gx >= left && gx <= right && gy >= top && gy <= bottom;
                if (!inBox && Math.abs(grid[gy * gw + gx] - bgMean) <= 40) solid++;
            }
        }

        int x0 = left * step;
        int y0 = top * step;
        int x1 = Math.min(width - 1, (right + 1) * step - 1);
        int y1 = Math.min(height - 1, (bottom + 1) * step - 1);
        int docWidth = x1 - x0 + 1;
        int docHeight = y1 - y0 + 1;
        int frameAcross = rotated ? height : width;
        int docAcross = rotated ? docHeight : docWidth;

        check(failed, MiSnapAnalyzerResult.FrameChecks.FOUR_CORNER_CONFIDENCE,
                found && brightInBox * 1000L / docCells >= parameters.cornerConfidence());
        check(failed, MiSnapAnalyzerResult.FrameChecks.HORIZONTAL_MINFILL,
                found && docAcross * 1000L / frameAcross >= parameters.viewfinderMinHorizontalFill());
        int padding = Math.min(Math.min(x0, y0), Math.min(width - 1 - x1, height - 1 - y1));
        check(failed, MiSnapAnalyzerResult.FrameChecks.MIN_PADDING,
                found && padding * 1000L / frameAcross >= parameters.minPadding());
        int brightness = (int) (docMean * 1000 / 255);
        check(failed, MiSnapAnalyzerResult.FrameChecks.MIN_BRIGHTNESS, brightness >= parameters.brightness());
        check(failed, MiSnapAnalyzerResult.FrameChecks.MAX_BRIGHTNESS, brightness <= parameters.maxBrightness());
        int contrast = docMean <= 0 ? 0 : (int) ((docMean - bgMean) * 1000 / docMean);
        check(failed, MiSnapAnalyzerResult.FrameChecks.LOW_CONTRAST, found && contrast >= parameters.contrast());
        check(failed, MiSnapAnalyzerResult.FrameChecks.BUSY_BACKGROUND,
                bgCells == 0 || solid * 1000L / bgCells >= parameters.solidBackground());
        check(failed, MiSnapAnalyzerResult.FrameChecks.SHARPNESS,
                sharpness(luma, width, x0, y0, x1, y1, step, boxHistogram, docCells) >= parameters.sharpness());

        double maxDegrees = parameters.angle() * 45.0 / 1000;
        int colA = left + (right - left) / 4;
        int colB = right - (right - left) / 4;
        int topA = edge(grid, gw, colA, top, bottom, threshold, 1);
        int topB = edge(grid, gw, colB, top, bottom, threshold, 1);
        int heightA = edge(grid, gw, colA, bottom, top, threshold, -1) - topA;
        int heightB = edge(grid, gw, colB, bottom, top, threshold, -1) - topB;
        double dx = Math.max(1, colB - colA);
        double rotation = Math.toDegrees(Math.atan2(Math.abs(topB - topA), dx));
        double skew = Math.toDegrees(Math.atan2(Math.abs(heightB - heightA) / 2.0, dx));
        check(failed, MiSnapAnalyzerResult.FrameChecks.ROTATION_ANGLE, found && rotation <= maxDegrees);
        check(failed, MiSnapAnalyzerResult.FrameChecks.MAX_SKEW_ANGLE, found && skew <= maxDegrees);

        double aspect = rotated ? docHeight / (double) docWidth : docWidth / (double) docHeight;
        boolean rightDocument;
        if (parameters.hasCheck()) {
            rightDocument = aspect >= 1.8 && aspect <= 3.0;
        } else if (parameters.hasPassport()) {
            rightDocument = aspect >= 1.2 && aspect <= 1.6;
        } else if (parameters.hasIdDocument()) {
            rightDocument = aspect >= 1.35 && aspect <= 1.85;
        } else {
            rightDocument = true;
        }
        check(failed, MiSnapAnalyzerResult.FrameChecks.WRONG_DOCUMENT, found && rightDocument);
        int glareScore = (int) Math.max(0, 1000 - saturated * 20000L / docCells);
        check(failed, MiSnapAnalyzerResult.FrameChecks.GLARE,
                parameters.noGlare() == 0 || glareScore >= parameters.noGlare());

        int[][] corners = found
                ? new int[][]{{x0, y0}, {x1, y0}, {x1, y1}, {x0, y1}}
                : new int[4][2];
        int[][] glare = gx1 >= 0
                ? new int[][]{{gx0 * step, gy0 * step}, {gx1 * step, gy1 * step}}
                : new int[2][2];
        return new MiSnapAnalyzerResult(failed.isEmpty() ? 1 : 0, corners, glare, failed, null);
    }

    /**
     * Steepness of the print's edges against its contrast, 0..1000: the gradient-weighted mean
     * step between neighbouring pixels, doubled, over the spread between the box's 5th and 95th
     * luma percentiles. A box without edges scores 0.
     */
    private static int sharpness(byte[] luma, int width, int x0, int y0, int x1, int y1, int step,
                                 int[] histogram, int cells) {
        long sum = 0;
        long squares = 0;
        for (int y = y0; y < y1; y += step) {
            for (int x = x0; x < x1; x++) {
                int v = luma[y * width + x] & 0xff;
                int dh = Math.abs((luma[y * width + x + 1] & 0xff) - v);
                int dv = Math.abs((luma[(y + 1) * width + x] & 0xff) - v);
                if (dh >= 8) {
                    sum += dh;
                    squares += dh * dh;
                }
                if (dv >= 8) {
                    sum += dv;
                    squares += dv * dv;
                }
            }
        }
        int low = percentile(histogram, cells, 5);
        int high = percentile(histogram, cells, 95);
        if (sum == 0 || high <= low) {
            return 0;
        }
        return (int) Math.min(1000, 2000.0 * squares / sum / (high - low));
    }

    private static int percentile(int[] histogram, int total, int percent) {
        long wanted = (long) total * percent / 100;
        long seen = 0;
        for (int v = 0; v < 256; v++) {
            seen += histogram[v];
            if (seen > wanted) return v;
        }
        return 255;
    }

    private static int otsu(int[] histogram, int total) {
        long sumAll = 0;
        for (int v = 0; v < 256; v++) sumAll += (long) v * histogram[v];
        long sumBack = 0;
        int weightBack = 0;
        double best = -1;
        int threshold = 0;
        for (int v = 0; v < 256; v++) {
            weightBack += histogram[v];
            if (weightBack == 0) continue;
            int weightFore = total - weightBack;
            if (weightFore == 0) break;
            sumBack += (long) v * histogram[v];
            double meanBack = sumBack / (double) weightBack;
            double meanFore = (sumAll - sumBack) / (double) weightFore;
            double between = (double) weightBack * weightFore * (meanBack - meanFore) * (meanBack - meanFore);
            if (between > best) {
                best = between;
                threshold = v;
            }
        }
        return threshold;
    }

    private static int half(int[] counts) {
        int max = 0;
        for (int c : counts) max = Math.max(max, c);
        return Math.max(1, (max + 1) / 2);
    }

    private static int firstAtLeast(int[] counts, int min, boolean fromStart) {
        for (int i = 0; i < counts.length; i++) {
            int index = fromStart ? i : counts.length - 1 - i;
            if (counts[index] >= min) return index;
        }
        return -1;
    }

    /**
     * First bright row in the given column, scanning from one row towards another.
     */
    private static int edge(int[] grid, int gw, int col, int from, int to, int threshold, int direction) {
        for (int row = from; direction > 0 ? row <= to : row >= to; row += direction) {
            if (grid[row * gw + col] > threshold) return row;
        }
        return from;
    }

    private static void check(Set<MiSnapAnalyzerResult.FrameChecks> failed, MiSnapAnalyzerResult.FrameChecks check,
                              boolean passed) {
        if (!passed) failed.add(check);
    }

    /**
     * Extra data an analyzer may attach to its result: the document as read by OCR.
     */
    public static class MiSnapAnalyzerOCRExtraInfo {
        public BaseDocument documentOcr;
    }
}
