package com.lanlazo.misnap.documents;

/**
 * A machine-readable zone as read, one raw line.
 */
public class BasicMrz extends BaseDocument {
    private final String rawData;

    public BasicMrz(String rawData) {
        this.rawData = rawData;
    }

    public String getRawData() {
        return rawData;
    }
}
