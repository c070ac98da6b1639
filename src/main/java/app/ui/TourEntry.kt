package app.ui

import ca.teldelor.MobileBanking.tours.data.Tour
import java.util.Date

/** One stored entry of the tour history: when a tour was viewed or is planned for. */
data class TourEntry(val tour: Tour, val completedDate: Date? = null, val scheduledDate: Date? = null)
