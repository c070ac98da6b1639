package com.lansano.otpublishers.headless.Public.DataModel;

/**
 * Proxy domains for the urls the SDK loads. The app sets none, so every url is loaded from its own
 * domain (null).
 */
public final class OTCustomConfigurator {

    public static String getProxyDomainURLString(OTProxyType proxyType) {
        return null;
    }
}
