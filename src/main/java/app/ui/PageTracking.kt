package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper

/** Reports [pageName] to analytics once when the page enters the composition. */
@Composable
fun TrackPage(pageName: AnalyticsHelper.PageName) {
    LaunchedEffect(pageName) { AnalyticsHelper.trackPage(pageName) }
}

@Composable
fun TrackPageView(pageName: AnalyticsHelper.PageName) = TrackPage(pageName)

@Composable
fun PageTracking(pageName: AnalyticsHelper.PageName) = TrackPage(pageName)

@Composable
fun trackPage(pageName: AnalyticsHelper.PageName) = TrackPage(pageName)

@Composable
fun TrackScreen(pageName: AnalyticsHelper.PageName) = TrackPage(pageName)

@Composable
fun TrackScreenView(pageName: AnalyticsHelper.PageName) = TrackPage(pageName)
