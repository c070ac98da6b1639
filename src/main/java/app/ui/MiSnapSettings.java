package app.ui;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class MiSnapSettings extends MiSnapChequePhotoContract {

    public static final int STABILITY_FLAGS = 8;
    /**
     * Built once per instance. The same map is returned by every getParams call.
     */
    private final Map<String, Object> settings = MapsKt.mapOf(
            TuplesKt.to("MiSnapDocumentType", "CheckBack"),
            TuplesKt.to("MiSnapImageQuality", 30));

    @Override
    protected Map<String, Object> getParams() {
        return settings;
    }
}
