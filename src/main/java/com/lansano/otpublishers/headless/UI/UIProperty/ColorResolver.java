package com.lansano.otpublishers.headless.UI.UIProperty;

/**
 * Picks the dark variant of a colour in dark mode (ui mode 11) when one is configured.
 */
public final class ColorResolver {

    public static final int DARK_MODE = 11;

    public String resolveColor(String color, int uiMode, String colorDark) {
        if (uiMode == DARK_MODE && colorDark != null && colorDark.length() != 0) {
            return colorDark;
        }
        return color;
    }
}
