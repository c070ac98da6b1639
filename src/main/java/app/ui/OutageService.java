package app.ui;

import androidx.annotation.NonNull;

import ca.teldelor.MobileBanking.models.api.Outage;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Returns the list of outages.
 */
public interface OutageService {
    /**
     * The result arrives through the continuation, not the return value.
     */
    Object fetchOutages(
            @NonNull CoroutineDispatcher context,
            Continuation<? super ApiResult<List<Outage>>> continuation
    );

    final class DefaultImpls {
        public static Object fetchOutages$default(OutageService service, CoroutineDispatcher context, Continuation continuation,
                int mask, Object handler) {
            // Any non-null handler is rejected, so this bridge serves only direct calls with an
            // optional context.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: outages");
            }
            // Bit 0 of the mask means the context was omitted and the default one is used.
            return service.fetchOutages((mask & 1) != 0 ? Dispatchers.getIO() : context, continuation);
        }
    }
}
