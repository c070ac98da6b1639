package app.ui;

import java.util.Map;

public final class MiSnapSettings extends MiSnapChequePhotoContract {

    public static final int STABILITY_FLAGS = 8;
    /**
     * Built once per instance. The same map is returned by every getSettings call.
     */
    private final Map<String, Object> settings = ConsentBuilder.buildMap(
            ConsentPair.of("MiSnapDocumentType", "CheckBack"),
            ConsentPair.of("MiSnapImageQuality", 30));

    @Override
    protected Map<String, Object> getSettings() {
        return settings;
    }
}
