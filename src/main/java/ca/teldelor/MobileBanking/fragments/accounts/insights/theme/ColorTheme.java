package ca.teldelor.MobileBanking.fragments.accounts.insights.theme;

import ca.teldelor.MobileBanking.R;

import java.io.Serializable;

/**
 * Pairs a card background colour resource ID with whether the card content uses the light theme.
 */
public class ColorTheme implements Serializable
{
    private int     backgroundColor;    // The background color a card should use.
    private boolean isLightTheme;        // UI should apply a light theme to elements on a card when true.

    public ColorTheme(int backgroundColor, boolean isLightTheme)
    {
        this.backgroundColor = backgroundColor;
        this.isLightTheme = isLightTheme;
    }

    public int getBackgroundColor()
    {
        return backgroundColor;
    }

    public boolean isLightTheme()
    {
        return isLightTheme;
    }

    /**
     * Returns a colour resource ID, not a resolved colour. Light themes get on_surface text and
     * all others get on_primary.
     */
    public int getTextColor()
    {
        return isLightTheme ? R.color.color_on_surface : R.color.color_on_primary;
    }
}
