package app.ui;

public class CameraModeMapper {
    private final boolean hasLegacy;
    private final boolean hasLimited;

    public CameraModeMapper(ComponentRegistry registry) {
        hasLegacy = registry.contains(LegacyFeature.class);
        // Checked through FeatureLookup instead of the registry. Both flags are fixed at
        // construction.
        hasLimited = (FeatureLookup.find(LimitedFeature.class) != null);
    }

    public int mapTemplate(int template) {
        // Template 2 is replaced by template 1 when either feature is present
        if ((hasLegacy || hasLimited) && template == 2) {
            return 1;
        }
        return template;
    }
}
