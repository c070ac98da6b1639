package app.ui;

import ca.teldelor.MobileBanking.fragments.transfers.etransfers.data.models.PaymentOption;

import java.util.List;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;

/**
 * Data Loader For Payment options
 */
public final class PaymentOptionsLoader {
    public static final int PAGE_SIZE = 8;

    private final EtransferContactApi api;

    /**
     * {@link PaymentOptionsLoader} initiated construction by dagger
     * @param api Api to call to load payment options for the customer
     */
    @Inject
    public PaymentOptionsLoader(EtransferContactApi api) {
        this.api = api;
    }

    /**
     * Loads payment options
     * @param pageToken - Token passed to the api to fetch the desired records
     * @param continuation A Kotlin coroutine continuation that resumes the coroutine when the operation completes
     * @return List of Payment options
     */
    public Object loadOptions(String pageToken, Continuation<? super List<PaymentOption>> continuation) {
        // Java form of a Kotlin suspend call: the return value is either the list itself or the
        // suspension marker, and in the second case the result arrives through the continuation.
        return this.api.getPaymentOptions(pageToken, continuation);
    }

}
