package com.lansano.otpublishers.headless.Public.DataModel;

import java.net.URL;

/**
 * A url the SDK loads, by kind, so a proxy domain can be chosen for it.
 */
public abstract class OTProxyType {

    public final URL url;

    OTProxyType(URL url) {
        this.url = url;
    }

    /** The preference centre logo. */
    public static final class PCLogo extends OTProxyType {
        public PCLogo(URL url) {
            super(url);
        }
    }
}
