/*
 * Immutable holder that pairs an IV with its ciphertext and a flag that isGcm reports. The arrays
 * are kept by reference as passed in, and turning the payload into bytes is left to
 * AesCipherEngine.pack.
 */
package app.ui;

public class EncryptedPayload {
    private final byte[] iv;
    private final byte[] ciphertext;
    private final boolean withMac;

    public EncryptedPayload(byte[] iv, byte[] ciphertext, boolean withMac) {
        this.iv = iv;
        this.ciphertext = ciphertext;
        this.withMac = withMac;
    }

    public byte[] getIv() {
        return iv;
    }

    public byte[] getCiphertext() {
        return ciphertext;
    }

    public boolean isGcm() {
        return withMac;
    }

    public byte[] toBytes() {
        return AesCipherEngine.pack(this);
    }
}
