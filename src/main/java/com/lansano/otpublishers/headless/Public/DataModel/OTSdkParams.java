package com.lansano.otpublishers.headless.Public.DataModel;

/**
 * Options of startSDK.
 */
public final class OTSdkParams {

    public final OTUXParams otuxParams;

    OTSdkParams(SdkParamsBuilder builder) {
        otuxParams = builder.otuxParams;
    }

    public OTUXParams getOTUXParams() {
        return otuxParams;
    }

    public static final class SdkParamsBuilder {

        OTUXParams otuxParams;

        public static SdkParamsBuilder newInstance() {
            return new SdkParamsBuilder();
        }

        public SdkParamsBuilder setOTUXParams(OTUXParams params) {
            otuxParams = params;
            return this;
        }

        public OTSdkParams build() {
            return new OTSdkParams(this);
        }
    }
}
