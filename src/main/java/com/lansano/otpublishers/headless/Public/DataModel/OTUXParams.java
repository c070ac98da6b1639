package com.lansano.otpublishers.headless.Public.DataModel;

/**
 * How the SDK's screens look; the app sets only the theme.
 */
public final class OTUXParams {

    public final String otSdkTheme;

    OTUXParams(OTUXParamsBuilder builder) {
        otSdkTheme = builder.otSdkTheme;
    }

    public String getOTSDKTheme() {
        return otSdkTheme;
    }

    public static final class OTUXParamsBuilder {

        String otSdkTheme;

        public static OTUXParamsBuilder newInstance() {
            return new OTUXParamsBuilder();
        }

        public OTUXParamsBuilder setOTSDKTheme(String theme) {
            otSdkTheme = theme;
            return this;
        }

        public OTUXParams build() {
            return new OTUXParams(this);
        }
    }
}
