/*
 * Builds a device ID from the Android secure ID and a SHA-1 hex digest of the encoded key that a
 * KeyStoreBuilder returns for that ID. It also reads or stores a certificate under the same ID as
 * alias. The nested builder collects a context and an optional KeyStoreBuilder and passes both to
 * the constructor, which supplies its own store when none is given.
 */
package app.ui;

import android.content.Context;
import android.provider.Settings;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.cert.Certificate;

public class DeviceIdentifier {

    private String androidId;

    private KeyStoreBuilder keyStoreBuilder;

    public DeviceIdentifier(Context context, KeyStoreBuilder keyStoreBuilder) {
        this.androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        this.keyStoreBuilder = keyStoreBuilder;

        // A null keyStoreBuilder is replaced by one built from the same context, so getDeviceId
        // still has a store to query.
        if (null == this.keyStoreBuilder) {
            this.keyStoreBuilder = KeyStoreBuilder.builder()
                    .context(context)
                    .build();
        }
    }

    public static DeviceIdentifierBuilder builder() {
        return new DeviceIdentifierBuilder();
    }

    public String getDeviceId() {
        String id;
        try {
            // The result has the form "<androidId>-<40 lowercase hex digits>", since SHA-1 yields
            // 20 bytes and toHex writes two digits per byte. Any failure, including a null key, is
            // rethrown unchecked.
            id = androidId +
                    "-" +
                    toHex(MessageDigest.getInstance("SHA1")
                            .digest(
                                    keyStoreBuilder
                                            .getKey(androidId)
                                            .getEncoded()));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        return id;
    }

    public Certificate getCertificate() throws GeneralSecurityException, IOException {
        // Builds a fresh KeyStoreBuilder from the app-wide context instead of the one held in the
        // field, keyed by the same androidId alias.
        return KeyStoreBuilder.builder()
                .context(App.getInstance().getContext())
                .build()
                .getCertificate(androidId);
    }

    public void saveCertificate(byte[] data) throws GeneralSecurityException, IOException {
        KeyStoreBuilder.builder()
                .context(App.getInstance().getContext())
                .build()
                .saveCertificate(androidId, data);
    }

    /**
     * Example: byte 0x0A becomes 0xFFFFFF0A, hex "ffffff0a", and is kept as "0a". Negative bytes
     * are masked with 0xFF first, so each byte gives exactly two digits.
     */
    private String toHex(byte[] encoded) {
        StringBuilder sb = new StringBuilder();
        for (byte b : encoded) {
            // Pads each byte to an 8-digit hex string and keeps the last two digits
            sb.append(Integer.toHexString((b & 0xFF) | 0xFFFFFF00).substring(6));
        }
        return sb.toString();
    }

    public static class DeviceIdentifierBuilder {
        private Context context;
        private KeyStoreBuilder keyStoreBuilder;

        DeviceIdentifierBuilder() {
        }

        public DeviceIdentifierBuilder context(Context context) {
            this.context = context;
            return this;
        }

        public DeviceIdentifierBuilder keyStoreBuilder(KeyStoreBuilder keyStoreBuilder) {
            this.keyStoreBuilder = keyStoreBuilder;
            return this;
        }

        public DeviceIdentifier build() {
            return new DeviceIdentifier(context, keyStoreBuilder);
        }

        @Override
        public String toString() {
            return "DeviceIdentifier.DeviceIdentifierBuilder(context=" + this.context + ", keyStoreManager=" + this.keyStoreBuilder + ")";
        }
    }
}
