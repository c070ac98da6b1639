package com.lanlazo.misnap.analyzer;

import java.util.EnumSet;
import java.util.Set;

/**
 * What the analyzer found in one frame: a result code, the document's four corners (top-left,
 * top-right, bottom-right, bottom-left; x/y in frame pixels), the two corners of the glare area,
 * and which frame checks passed.
 * <p>
 * Codes: 1 the frame is good to capture, 0 a check failed, 2 the frame was not analysed, 5 good
 * but held back by the controller.
 */
public class MiSnapAnalyzerResult {
    public enum FrameChecks {
        FOUR_CORNER_CONFIDENCE,
        MIN_PADDING,
        HORIZONTAL_MINFILL,
        MIN_BRIGHTNESS,
        MAX_BRIGHTNESS,
        SHARPNESS,
        LOW_CONTRAST,
        BUSY_BACKGROUND,
        ROTATION_ANGLE,
        MAX_SKEW_ANGLE,
        WRONG_DOCUMENT,
        GLARE
    }

    private int code;
    private int[][] corners;
    private int[][] glare;
    private final Set<FrameChecks> failed;
    private final Object extraInfo;

    /**
     * A result with the given code in which every check passed and nothing was located.
     */
    public MiSnapAnalyzerResult(int code) {
        this(code, new int[4][2], new int[2][2], EnumSet.noneOf(FrameChecks.class), null);
    }

    MiSnapAnalyzerResult(int code, int[][] corners, int[][] glare, Set<FrameChecks> failed, Object extraInfo) {
        this.code = code;
        this.corners = corners;
        this.glare = glare;
        this.failed = failed;
        this.extraInfo = extraInfo;
    }

    /**
     * @return true when the frame is good to capture (code 1).
     */
    public boolean isGoodFrame() {
        return code == 1;
    }

    public int getResultCode() {
        return code;
    }

    public void setResultCode(int code) {
        this.code = code;
    }

    public int[][] getCorners() {
        return corners;
    }

    public void setCorners(int[][] corners) {
        this.corners = corners;
    }

    public int[][] getGlare() {
        return glare;
    }

    public void setGlare(int[][] glare) {
        this.glare = glare;
    }

    /**
     * @return true when the given check passed on this frame.
     */
    public boolean checkPassed(FrameChecks check) {
        return !failed.contains(check);
    }

    /**
     * @return extra data read from the document, or null.
     */
    public Object getExtraInfo() {
        return extraInfo;
    }
}
