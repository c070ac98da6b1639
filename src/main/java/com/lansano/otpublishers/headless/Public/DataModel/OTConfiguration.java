package com.lansano.otpublishers.headless.Public.DataModel;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import java.util.HashMap;
import java.util.Map;

/**
 * App-supplied look of the SDK's screens: a preference centre logo and typefaces by font name.
 */
public final class OTConfiguration {

    public Drawable pcLogo;
    public final Map<String, Typeface> otTypeFaceMap = new HashMap<>();

    public Typeface getOtTypeFaceMap(String fontName) {
        return otTypeFaceMap.get(fontName);
    }
}
