/*
 * View model for the tour screens that records finished tours through ToursRepository.
 */
package app.ui;

import ca.teldelor.MobileBanking.tours.data.Tour;
import javax.inject.Inject;

public final class TourViewModel extends BaseViewModel {
    public static final int STABILITY = 8;
    private final ToursRepository toursRepository;

    @Inject
    public TourViewModel(ToursRepository toursRepository) {
        super();
        this.toursRepository = toursRepository;
    }

    /**
     * Delegates entirely to the repository's markViewed; no state is kept here.
     */
    public final void markTourSeen(Tour tour) {
        toursRepository.markViewed(tour);
    }
}
