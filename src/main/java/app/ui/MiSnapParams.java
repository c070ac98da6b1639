/*
 * Supplies MiSnapChequePhotoContract with fixed capture parameters: document type CheckFront and
 * image quality 30, held in a read-only map that is built once per instance.
 */
package app.ui;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class MiSnapParams extends MiSnapChequePhotoContract {
    public static final int STABLE = 8;
    private final Map<String, Object> params = MapsKt.mapOf(TuplesKt.to("MiSnapDocumentType",
            "CheckFront"), TuplesKt.to("MiSnapImageQuality", Integer.valueOf(30)));

    @Override
    protected Map<String, Object> getParams() {
        return this.params;
    }
}
