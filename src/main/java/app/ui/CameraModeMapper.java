package app.ui;

import androidx.camera.core.impl.Quirks;
import androidx.camera.core.internal.compat.quirk.DeviceQuirks;

public class CameraModeMapper {
    private final boolean hasLegacy;
    private final boolean hasLimited;

    public CameraModeMapper(Quirks registry) {
        hasLegacy = registry.contains(LegacyFeature.class);
        // Checked through DeviceQuirks instead of the registry. Both flags are fixed at
        // construction.
        hasLimited = (DeviceQuirks.get(LimitedFeature.class) != null);
    }

    public int mapTemplate(int template) {
        // Template 2 is replaced by template 1 when either feature is present
        if ((hasLegacy || hasLimited) && template == 2) {
            return 1;
        }
        return template;
    }
}
