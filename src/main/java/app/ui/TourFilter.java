/*
 * Picks which tours from ToursRepository are shown to the current user. Each available tour is
 * tested by its own eligibility rule, and those that pass are kept in repository order.
 */
package app.ui;

import ca.teldelor.MobileBanking.accounts.domain.EligibilityHelper;
import ca.teldelor.MobileBanking.fragments.more.profile.banking_profile.api.ProfileKey;
import ca.teldelor.MobileBanking.models.CustomerDetails;
import ca.teldelor.MobileBanking.models.api.CustomerDetailsResponse;
import ca.teldelor.MobileBanking.tours.data.Tour;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import javax.inject.Inject;

public final class TourFilter {
    public static final int STABILITY = 8;
    private final ToursRepository toursRepository;
    /**
     * Only exposed through getAccountsRepository; no filtering rule here reads it.
     */
    private final LegacyAccountsRepository accountsRepository;
    private final FeatureFlags featureFlags;
    private final CacheStore cacheStore;

    @Inject
    public TourFilter(ToursRepository toursRepository, LegacyAccountsRepository accountsRepository,
            FeatureFlags featureFlags, CacheStore cacheStore) {
        this.toursRepository = toursRepository;
        this.accountsRepository = accountsRepository;
        this.featureFlags = featureFlags;
        this.cacheStore = cacheStore;
    }

    public final LegacyAccountsRepository getAccountsRepository() {
        return accountsRepository;
    }

    public final List<Tour> getFilteredTours() {
        List<Tour> filtered = new ArrayList<>();
        // The repository's order is preserved; an empty list yields an empty result.
        for (Tour tour : (Iterable<Tour>) toursRepository.availableTours()) {
            if (shouldInclude(tour)) {
                filtered.add(tour);
            }
        }
        return filtered;
    }

    private final boolean shouldInclude(Tour tour) {
        // Every tour the repository offers needs a branch here, because any other value throws
        // NoWhenBranchMatchedException and aborts the whole filtering.
        switch (tour) {
            case NOTIFICATIONS_AND_ALERTS:
                return isNotificationsTourEligible();
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    // Needs the feature flag and cached customer details that the eligibility helper does not reject
    private final boolean isNotificationsTourEligible() {
        // A profile missing from the cache, or one without customer details, makes the tour
        // ineligible rather than failing.
        CustomerDetailsResponse response = (CustomerDetailsResponse) cacheStore.get(ProfileKey.PROFILE);
        CustomerDetails customerDetails;
        if (response != null) {
            customerDetails = response.getCustomerDetails();
        } else {
            customerDetails = null;
        }
        // The flag is checked first, so with it off the customer details are never inspected.
        return featureFlags.isNotificationsTourEnabled() && customerDetails != null
                && !EligibilityHelper.isFCifType(customerDetails);
    }
}
