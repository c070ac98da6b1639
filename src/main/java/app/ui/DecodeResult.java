/*
 * Holds what BarcodeDecoder.decode returns: a status alone, or text, raw bytes and a type label.
 */
package app.ui;

public class DecodeResult {
    /**
     * Stays 0 with the three-argument constructor; BarcodeDecoder uses 1, 2 and 3 for failures.
     */
    private int status;
    private String text;
    private byte[] rawBytes;
    private String type;


    public int getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public byte[] getRawBytes() {
        return rawBytes;
    }

    public String getText() {
        return text;
    }

    public DecodeResult(String text, byte[] rawBytes, String type) {
        this.text = text;
        this.rawBytes = rawBytes;
        this.type = type;
    }

    public DecodeResult(int status) {
        this.status = status;
    }

}
