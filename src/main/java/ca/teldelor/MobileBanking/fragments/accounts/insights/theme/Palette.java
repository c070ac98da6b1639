/*
 * Supplies the dashboard's visual themes as static lookups keyed by a theme position.
 * getColorThemes and getDashboardImages build parallel lists in the same order, so index 0 is
 * travel and index 7 is the brand theme, and one position selects both a card palette and a
 * background image. paletteChangeListener takes that position from the first fully visible item of
 * a horizontal list, recolours the dashboard cards, records the position and persists it. The
 * name, logo tint and scrim tint helpers map the same position back to its background drawable. No
 * state is shared, because every list is rebuilt on each call.
 */
package ca.teldelor.MobileBanking.fragments.accounts.insights.theme;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.fragments.accounts.insights.card.InsightCard;
import ca.teldelor.MobileBanking.fragments.accounts.insights.card.InsightCard.CardType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.ImageViewCompat;
import app.ui.InsightsDashboardModel;

import static androidx.recyclerview.widget.RecyclerView.NO_POSITION;

/**
 * Color palettes are pre-defined color schemes used to visually represent data in dashboard cards.
 */

public class Palette
        implements Serializable
{
    /**
     * A fixed stream identifier keeps serialized instances compatible across compatible class
     * changes, even though the class declares no instance fields.
     */
    private static final long serialVersionUID = -271115555681822538L;

    /**
     * Returns the color palettes available for the dashboard.
     *
     * @return the color palettes.
     */
    public static ArrayList<HashMap<CardType, ColorTheme>> getColorThemes()
    {
        // The insertion order here is the theme index used everywhere else, so it must match
        // getDashboardImages entry for entry. Reordering only one of the two lists would pair
        // cards with the wrong background.
        ArrayList<HashMap<CardType, ColorTheme>> colorPalettes = new ArrayList<>();
        colorPalettes.add(travelPalette());
        colorPalettes.add(suburbPalette());
        colorPalettes.add(waveformPalette());
        colorPalettes.add(lavaPalette());
        colorPalettes.add(auroraPalette());
        colorPalettes.add(flowPalette());
        colorPalettes.add(mountainsPalette());

        // The brand palette sits at index 7, the same slot as dashboard_bg_teldelor in the image
        // list.
        colorPalettes.add(teldelorPalette());

        return colorPalettes;
    }

    /**
     * Returns the background images available for the dashboard.
     *
     * @return the background images.
     */
    public static ArrayList<Integer> getDashboardImages()
    {
        // A fresh list is built on every call, so callers can change the returned list without
        // affecting later lookups.
        ArrayList<Integer> dashboardImages = new ArrayList<>();
        dashboardImages.add(R.drawable.travel_bg);
        dashboardImages.add(R.drawable.suburb_bg);
        dashboardImages.add(R.drawable.waveform_bg);
        dashboardImages.add(R.drawable.lava_bg);
        dashboardImages.add(R.drawable.aurora_bg);
        dashboardImages.add(R.drawable.flow_bg);
        dashboardImages.add(R.drawable.mountains_bg);
        dashboardImages.add(R.drawable.dashboard_bg_teldelor);
        return dashboardImages;
    }

    public static String getThemeName(int position)
    {
        // Out-of-range positions give null, for example -1 or 8 with the current eight images.
        if ((position < 0) || (position >= getDashboardImages().size()))
        {
            return null;
        }

        // The switch works on the drawable id rather than the index, so each name follows its
        // image if the list order changes. For example, position 2 resolves to waveform_bg and
        // returns "AbstractWaveformTheme".
        switch (getDashboardImages().get(position))
        {
            case R.drawable.suburb_bg:
                return "SuburbTheme";
            case R.drawable.travel_bg:
                return "TravelTheme";
            case R.drawable.waveform_bg:
                return "AbstractWaveformTheme";
            case R.drawable.lava_bg:
                return "AbstractLavaTheme";
            case R.drawable.aurora_bg:
                return "AbstractAuroraTheme";
            case R.drawable.flow_bg:
                return "AbstractFlowTheme";
            case R.drawable.mountains_bg:
                return "AbstractMountainsTheme";
            case R.drawable.dashboard_bg_teldelor:
                return "BrandTheme";
            // Reached only by an image that is in the list but has no case here.
            default:
                return null;
        }
    }

    /**
     * Travel theme.
     */
    private static HashMap<CardType, ColorTheme> travelPalette()
    {
        HashMap<CardType, ColorTheme> travelPalette = new HashMap<>();
        // Only the travel and suburb palettes mark the available-balance card as light, which
        // makes ColorTheme.getTextColor return color_on_surface for that card and color_on_primary
        // for the rest.
        travelPalette.put(CardType.AVAILABLE_BALANCE, new ColorTheme(R.color.travel_palette_1, true));
        travelPalette.put(CardType.FREE_BANKING, new ColorTheme(R.color.travel_palette_3, false));
        travelPalette.put(CardType.CREDIT_CARD_SPENDING, new ColorTheme(R.color.travel_palette_4, false));
        travelPalette.put(CardType.CREDIT_CARD_LIMIT, new ColorTheme(R.color.travel_palette_5, false));
        travelPalette.put(CardType.CREDIT_CARD_CASHBACK, new ColorTheme(R.color.travel_palette_6, false));

        return travelPalette;
    }

    /**
     * Suburb theme.
     */
    private static HashMap<CardType, ColorTheme> suburbPalette()
    {
        HashMap<CardType, ColorTheme> suburbPalette = new HashMap<>();
        suburbPalette.put(CardType.AVAILABLE_BALANCE, new ColorTheme(R.color.suburb_palette_1, true));
        suburbPalette.put(CardType.FREE_BANKING, new ColorTheme(R.color.suburb_palette_3, false));
        suburbPalette.put(CardType.CREDIT_CARD_SPENDING, new ColorTheme(R.color.suburb_palette_4, false));
        suburbPalette.put(CardType.CREDIT_CARD_LIMIT, new ColorTheme(R.color.suburb_palette_5, false));
        suburbPalette.put(CardType.CREDIT_CARD_CASHBACK, new ColorTheme(R.color.suburb_palette_6, false));

        return suburbPalette;
    }

    /**
     * Abstract flow theme.
     */
    private static HashMap<CardType, ColorTheme> flowPalette()
    {
        HashMap<CardType, ColorTheme> flowPalette = new HashMap<>();
        // Every card type in this palette uses a non-light theme, so all of its cards get
        // color_on_primary text.
        flowPalette.put(CardType.AVAILABLE_BALANCE, new ColorTheme(R.color.flow_1, false));
        flowPalette.put(CardType.FREE_BANKING, new ColorTheme(R.color.flow_3, false));
        flowPalette.put(CardType.CREDIT_CARD_SPENDING, new ColorTheme(R.color.flow_4, false));
        flowPalette.put(CardType.CREDIT_CARD_LIMIT, new ColorTheme(R.color.flow_5, false));
        flowPalette.put(CardType.CREDIT_CARD_CASHBACK, new ColorTheme(R.color.flow_6, false));

        return flowPalette;
    }

    /**
     * Abstract aurora theme.
     */
    private static HashMap<CardType, ColorTheme> auroraPalette()
    {
        HashMap<CardType, ColorTheme> auroraPalette = new HashMap<>();
        auroraPalette.put(CardType.AVAILABLE_BALANCE, new ColorTheme(R.color.aurora_1, false));
        auroraPalette.put(CardType.FREE_BANKING, new ColorTheme(R.color.aurora_3, false));
        auroraPalette.put(CardType.CREDIT_CARD_SPENDING, new ColorTheme(R.color.aurora_4, false));
        auroraPalette.put(CardType.CREDIT_CARD_LIMIT, new ColorTheme(R.color.aurora_5, false));
        auroraPalette.put(CardType.CREDIT_CARD_CASHBACK, new ColorTheme(R.color.aurora_6, false));

        return auroraPalette;
    }

    /**
     * Abstract waveform theme.
     */
    private static HashMap<CardType, ColorTheme> waveformPalette()
    {
        HashMap<CardType, ColorTheme> waveformPalette = new HashMap<>();
        waveformPalette.put(CardType.AVAILABLE_BALANCE, new ColorTheme(R.color.waveform_1, false));
        waveformPalette.put(CardType.FREE_BANKING, new ColorTheme(R.color.waveform_3, false));
        waveformPalette.put(CardType.CREDIT_CARD_SPENDING, new ColorTheme(R.color.waveform_4, false));
        waveformPalette.put(CardType.CREDIT_CARD_LIMIT, new ColorTheme(R.color.waveform_5, false));
        waveformPalette.put(CardType.CREDIT_CARD_CASHBACK, new ColorTheme(R.color.waveform_6, false));

        return waveformPalette;
    }

    /**
     * Abstract mountains theme.
     */
    private static HashMap<CardType, ColorTheme> mountainsPalette()
    {
        HashMap<CardType, ColorTheme> mountainsPalette = new HashMap<>();
        mountainsPalette.put(CardType.AVAILABLE_BALANCE, new ColorTheme(R.color.mountains_1, false));
        mountainsPalette.put(CardType.FREE_BANKING, new ColorTheme(R.color.mountains_3, false));
        mountainsPalette.put(CardType.CREDIT_CARD_SPENDING, new ColorTheme(R.color.mountains_4, false));
        mountainsPalette.put(CardType.CREDIT_CARD_LIMIT, new ColorTheme(R.color.mountains_5, false));
        mountainsPalette.put(CardType.CREDIT_CARD_CASHBACK, new ColorTheme(R.color.mountains_6, false));

        return mountainsPalette;
    }

    /**
     * Abstract lava theme.
     */
    private static HashMap<CardType, ColorTheme> lavaPalette()
    {
        HashMap<CardType, ColorTheme> lavaPalette = new HashMap<>();
        lavaPalette.put(CardType.AVAILABLE_BALANCE, new ColorTheme(R.color.lava_1, false));
        lavaPalette.put(CardType.FREE_BANKING, new ColorTheme(R.color.lava_3, false));
        lavaPalette.put(CardType.CREDIT_CARD_SPENDING, new ColorTheme(R.color.lava_4, false));
        lavaPalette.put(CardType.CREDIT_CARD_LIMIT, new ColorTheme(R.color.lava_5, false));
        lavaPalette.put(CardType.CREDIT_CARD_CASHBACK, new ColorTheme(R.color.lava_6, false));

        return lavaPalette;
    }

    /**
     * Brand theme.
     */
    private static HashMap<CardType, ColorTheme> teldelorPalette()
    {
        HashMap<CardType, ColorTheme> teldelorPalette = new HashMap<>();
        teldelorPalette.put(CardType.AVAILABLE_BALANCE, new ColorTheme(R.color.dashboard_theme_teldelor_1, false));
        teldelorPalette.put(CardType.FREE_BANKING, new ColorTheme(R.color.dashboard_theme_teldelor_3, false));
        teldelorPalette.put(CardType.CREDIT_CARD_SPENDING, new ColorTheme(R.color.dashboard_theme_teldelor_4, false));
        teldelorPalette.put(CardType.CREDIT_CARD_LIMIT, new ColorTheme(R.color.dashboard_theme_teldelor_5, false));
        teldelorPalette.put(CardType.CREDIT_CARD_CASHBACK, new ColorTheme(R.color.dashboard_theme_teldelor_7, false));

        return teldelorPalette;
    }

    /**
     * Updates the given dashboard cards with a consistent color palette based on the given card
     * type.
     *
     * @param dashboardModel the dashboard cards.
     * @param colorPalette   the map associating a card type to a color theme.
     */
    private static void applyColorThemes(InsightsDashboardModel dashboardModel, HashMap<CardType, ColorTheme> colorPalette)
    {
        // The double cast through a raw List reinterprets the card list's element type without a
        // compile error. The cast is unchecked, so an element that is not an InsightCard fails
        // with ClassCastException only when the loop reads it.
        for (InsightCard card : (List<InsightCard>) (List) dashboardModel.getCards().getValue())
        {
            // A card type that has no entry in the palette gets null from HashMap.get, so that
            // card is given a null theme.
            card.setColorTheme(colorPalette.get(card.getCardType()));
        }
    }

    /**
     * Changes the color palette of the dashboard.
     *
     * @param dashboardModel the dashboard model.
     * @param layoutManager  the layout manager.
     * @param currentTheme   the current theme index.
     */
    public static int paletteChangeListener(InsightsDashboardModel dashboardModel, LinearLayoutManager layoutManager, int currentTheme)
    {
        // This is NO_POSITION (-1) when no item is fully on screen, for example partway through a
        // swipe.
        int firstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
        // Work is skipped when no item is fully visible, when the visible item is already the
        // current theme, or when the position has no palette. Example: currentTheme 0 and item 3
        // fully visible applies the lava palette, stores position 3 and returns 3. With item 0
        // visible, nothing changes and 0 is returned.
        if (firstCompletelyVisibleItemPosition != NO_POSITION && currentTheme != firstCompletelyVisibleItemPosition && firstCompletelyVisibleItemPosition < getColorThemes().size())
        {
            // The themes are applied before the position is set (which reposts the cards), so the
            // redraw uses the new colours; persistCards then saves position and themes.
            applyColorThemes(dashboardModel, getColorThemes().get(firstCompletelyVisibleItemPosition));
            dashboardModel.setDashboardPosition(firstCompletelyVisibleItemPosition);
            dashboardModel.persistCards();
        }
        // The visible position is returned even when nothing was applied, so the result can be
        // NO_POSITION.
        return firstCompletelyVisibleItemPosition;
    }

    /**
     * Set the dashboard logo to a suitable colour.
     * On the suburb, travel and waveform backgrounds
     * use the on_background colour. Else, use on_error.
     *
     * @param position the position of the current dashboard theme.
     */
    public static void setDashboardLogoColour(int position, ImageView dashboardLogo, Context context)
    {
        int colorRes;
        // An invalid position returns before any tint is set, so the logo keeps whatever tint it
        // had.
        if ((position < 0) || (position > getDashboardImages().size() - 1))
        {
            // position is invalid, exit
            return;
        }

        int id = getDashboardImages().get(position);


        // Indices 0 to 2 (travel, suburb and waveform) get color_on_background. Lava, aurora,
        // flow, mountains and the brand image (indices 3 to 7) fall to color_on_error.
        switch (id)
        {
            case R.drawable.suburb_bg:
            case R.drawable.travel_bg:
            case R.drawable.waveform_bg:
                colorRes = R.color.color_on_background;
                break;

            default:
                colorRes = R.color.color_on_error;
        }

        // The colour resource is resolved without a theme and wrapped as a single-colour
        // ColorStateList, so the logo has the same tint in every view state.
        ImageViewCompat.setImageTintList(dashboardLogo, ColorStateList.valueOf(ResourcesCompat.getColor(context.getResources(), colorRes, null)));
    }

    /**
     * Get the correct scrim colour resource
     *
     * @param position the current dashboard theme
     */
    public static int getDashboardLogoScrimTint(int position)
    {
        // Transparent is the result for an invalid position and for any image with no case below.
        int tint = android.R.color.transparent;

        if ((position < 0) || (position > getDashboardImages().size() - 1))
        {
            return tint;
        }

        int id = getDashboardImages().get(position);

        // The switch has no default, so an id without a case keeps the transparent tint.
        switch (id)
        {
            case R.drawable.suburb_bg:
                tint = R.color.suburb_palette_scrim;
                break;
            case R.drawable.travel_bg:
                tint = R.color.travel_palette_scrim;
                break;
            case R.drawable.waveform_bg:
                tint = R.color.waveform_scrim;
                break;
            case R.drawable.lava_bg:
                tint = R.color.lava_scrim;
                break;
            case R.drawable.aurora_bg:
                tint = R.color.aurora_scrim;
                break;
            case R.drawable.flow_bg:
                tint = R.color.flow_scrim;
                break;
            case R.drawable.mountains_bg:
                tint = R.color.mountains_scrim;
                break;
            case R.drawable.dashboard_bg_teldelor:
                tint = R.color.dashboard_theme_teldelor_scrim;
                break;
        }

        return tint;
    }

    /**
     * Set the dashboard background scrim to a suitable colour.
     * It is transparent unless the dashboard offset is zero.
     *
     * @param position        the current dashboard theme
     * @param dashboardScrim  the actual scrim view
     * @param currentVerticalOffset the current dashboard offset
     * @param context         the context
     */
    public static void setDashboardLogoScrimTint(int position, View dashboardScrim, int currentVerticalOffset, Context context)
    {
        int tint = android.R.color.transparent;

        // Example: offset 0 at position 4 gives aurora_scrim. An offset of -50 stays transparent
        // whatever the position.
        if (currentVerticalOffset == 0)
        {
            tint = getDashboardLogoScrimTint(position);
        }

        // Both branches produce a colour resource id, so the same resolve-and-tint step serves the
        // transparent case and the themed case.
        dashboardScrim.setBackgroundTintList(ColorStateList.valueOf(ResourcesCompat.getColor(context.getResources(), tint, null)));
    }
}
