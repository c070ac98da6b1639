package com.lanlazo.misnapcontroller;

/**
 * The picture a capture produced, with the document's corners in it.
 */
public class MiSnapControllerResult {
    private final byte[] finalFrame;
    private final int[][] fourCorners;

    /**
     * @param finalFrame  the captured picture (JPEG)
     * @param fourCorners the document's corners in the picture
     */
    public MiSnapControllerResult(byte[] finalFrame, int[][] fourCorners) {
        this.finalFrame = finalFrame;
        this.fourCorners = fourCorners;
    }

    public byte[] getFinalFrame() {
        return finalFrame;
    }

    public int[][] getFourCorners() {
        return fourCorners;
    }
}
