/*
 * Declares a fixed set of card background slots as properties of a singleton object, each pairing
 * a drawable resource with an InsightCardSpec that holds start and end colours plus a palette of
 * seven CardColours, each wrapping a colour resource id. Most slots build their end colours
 * through `rgb`, an alias for Compose's Color(red, green, blue), which takes 0..255 integers and
 * defaults alpha to fully opaque. The `all` list gathers the slots in a set order, with dashboard
 * placed last even though it is declared first.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color as rgb
import ca.teldelor.MobileBanking.R

/**
 * Card background slots, each pairing a drawable with its colour spec.
 */
object BackgroundThemes {
  val dashboard = CardSlot(
    backgroundResId = R.drawable.dashboard_bg_teldelor,
    designSpec = InsightCardSpec(
        startColor = defaultColor(),
        endColor = defaultColor(),
        solidBackground = @Composable { ThemeTokens.colors.dashboardAccent },
        palette = listOf(
            CardColours(R.color.dashboard_theme_teldelor_1),
            CardColours(R.color.dashboard_theme_teldelor_2),
            CardColours(R.color.dashboard_theme_teldelor_3),
            CardColours(R.color.dashboard_theme_teldelor_4),
            CardColours(R.color.dashboard_theme_teldelor_5),
            CardColours(R.color.dashboard_theme_teldelor_6),
            CardColours(R.color.dashboard_theme_teldelor_7)
        )
    ) )

  /**
   * Channels are 0..255 integers, so rgb(252, 52, 47) stores red as 252/255, about 0.99, and these
   * Color values are created once, when the object initialises.
   */
  val travel = CardSlot(
    backgroundResId = R.drawable.travel_bg,
    designSpec = InsightCardSpec(
        startColor = rgb(252, 52, 47),
        endColor = rgb(252, 196, 87),
        palette = listOf(
            CardColours(R.color.travel_palette_1),
            CardColours(R.color.travel_palette_2),
            CardColours(R.color.travel_palette_3),
            CardColours(R.color.travel_palette_4),
            CardColours(R.color.travel_palette_5),
            CardColours(R.color.travel_palette_6),
            CardColours(R.color.travel_palette_7)
        )
    ),
  )

  /**
   * Start rgb(54, 120, 100) and end rgb(205, 237, 222) are both greens, the end much lighter than
   * the start.
   */
  val suburb = CardSlot(
    backgroundResId = R.drawable.suburb_bg,
    designSpec = InsightCardSpec(
        startColor = rgb(54, 120, 100),
        endColor = rgb(205, 237, 222),
        palette = listOf(
            CardColours(R.color.suburb_palette_1),
            CardColours(R.color.suburb_palette_2),
            CardColours(R.color.suburb_palette_3),
            CardColours(R.color.suburb_palette_4),
            CardColours(R.color.suburb_palette_5),
            CardColours(R.color.suburb_palette_6),
            CardColours(R.color.suburb_palette_7)
        )
    )
  ) 

  /**
   * The trailing comma after waveform_7 is legal Kotlin and adds no eighth entry, so the palette
   * stays at seven.
   */
  val waveform = CardSlot(
    backgroundResId = R.drawable.waveform_bg,
    designSpec = InsightCardSpec(
        startColor = rgb(80, 87, 219),
        endColor = rgb(255, 91, 81),
        palette = listOf(
            CardColours(R.color.waveform_1),
            CardColours(R.color.waveform_2),
            CardColours(R.color.waveform_3),
            CardColours(R.color.waveform_4),
            CardColours(R.color.waveform_5),
            CardColours(R.color.waveform_6),
            CardColours(R.color.waveform_7),
        )
    ),
  )

  /**
   * Its end, rgb(45, 39, 65), is much darker than its start, rgb(205, 54, 31).
   */
  val lava = CardSlot(
    backgroundResId = R.drawable.lava_bg,
    designSpec = InsightCardSpec(
        startColor = rgb(205, 54, 31),
        endColor = rgb(45, 39, 65),
        palette = listOf(
            CardColours(R.color.lava_1),
            CardColours(R.color.lava_2),
            CardColours(R.color.lava_3),
            CardColours(R.color.lava_4),
            CardColours(R.color.lava_5),
            CardColours(R.color.lava_6),
            CardColours(R.color.lava_7)
        )
    ),
  )

  /**
   * Built the same way as the other slots, with seven aurora_ colour resources in the palette.
   */
  val aurora = CardSlot(
    backgroundResId = R.drawable.aurora_bg,
    designSpec = InsightCardSpec(
      startColor = rgb(182, 43, 197),
      endColor = rgb(52, 77, 255),
      palette = listOf(
          CardColours(R.color.aurora_1),
          CardColours(R.color.aurora_2),
          CardColours(R.color.aurora_3),
          CardColours(R.color.aurora_4),
          CardColours(R.color.aurora_5),
          CardColours(R.color.aurora_6),
          CardColours(R.color.aurora_7)
      )
    ),
  )

  /**
   * Ends at rgb(255, 91, 81), the same end colour as waveform; only the start colour differs.
   */
  val flow = CardSlot(
    backgroundResId = R.drawable.flow_bg,
    designSpec = InsightCardSpec(
        startColor = rgb(89, 76, 246),
        endColor = rgb(255, 91, 81),
        palette = listOf(
            CardColours(R.color.flow_1),
            CardColours(R.color.flow_2),
            CardColours(R.color.flow_3),
            CardColours(R.color.flow_4),
            CardColours(R.color.flow_5),
            CardColours(R.color.flow_6),
            CardColours(R.color.flow_7)
        )
    ),
  )

  /**
   * Start and end are the same rgb(98, 21, 137), so there is no difference between the two ends.
   * As the last slot declared, it must stay above `all`, because object properties initialise in
   * the order they appear and a list built earlier would hold null for any slot declared after it.
   */
  val mountains = CardSlot(
    backgroundResId = R.drawable.mountains_bg,
    designSpec = InsightCardSpec(
        startColor = rgb(98, 21, 137),
        endColor = rgb(98, 21, 137),
        palette = listOf(
            CardColours(R.color.mountains_1),
            CardColours(R.color.mountains_2),
            CardColours(R.color.mountains_3),
            CardColours(R.color.mountains_4),
            CardColours(R.color.mountains_5),
            CardColours(R.color.mountains_6),
            CardColours(R.color.mountains_7)
        )
    ) ,
  )


  /** Ordered slot list. */
  val all = listOf(
    travel,
    suburb,
    waveform,
    lava,
    aurora,
    flow,
    mountains,
    dashboard
  )
}
