package com.lanlazo.misnaphybridcontroller;

public class MiSnapHybridControllerResult {

    private final byte[] finalFrame;

    private final int[][] fourCorners;

    private final String extractedBarcode;

    private final byte[] rawBarcode;

    /**
     * @param finalFrame The byte array of the final frame.
     * @param fourCorners Coordinates of the corners of the document in the final frame.
     * @param extractedBarcode Decoded barcode.
     * @param rawBarcode Barcode as a byte array.
     */
    public MiSnapHybridControllerResult(byte[] finalFrame, int[][] fourCorners,
                                    String extractedBarcode, byte[] rawBarcode) {
        this.finalFrame = finalFrame;
        this.fourCorners = fourCorners;
        this.extractedBarcode = extractedBarcode;
        this.rawBarcode = rawBarcode;
    }

    /**
     * Gets the byte array of the final frame.
     * @return The byte array of the final frame.
     */
    public byte[] getFinalFrame() {
        return finalFrame;
    }

    /**
     * Gets the coordinates of the four corners.
     * @return The coordinates of the corners of the document in the final frame.
     */
    public int[][] getFourCorners() {
        return fourCorners;
    }

    /**
     * @return The decoded barcode.
     */
    public String getExtractedBarcode() {
        return extractedBarcode;
    }

    /**
     * @return The raw barcode as a byte array.
     */
    public byte[] getRawBarcode() {
        return rawBarcode;
    }
}
