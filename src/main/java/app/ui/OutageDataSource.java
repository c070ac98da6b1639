/*
 * Supplies the outage list: one OS update outage when the device SDK level is below the
 * feature-flag minimum, otherwise an empty list. OutageSourceProvider builds it from the injected
 * FeatureFlags and Application.
 */
package app.ui;

import android.app.Application;
import android.os.Build;

import ca.teldelor.MobileBanking.helpers.AnalyticsHelper;
import ca.teldelor.MobileBanking.models.api.Outage;

import java.time.Instant;
import java.util.List;
import javax.inject.Inject;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;

public final class OutageDataSource implements OutageService {
    public static final int LIMIT = 8;
    private final Application application;
    private final FeatureFlags featureFlags;

    @Inject
    public OutageDataSource(FeatureFlags featureFlags, Application application) {
        // Both dependencies must be non-null; a null for either one throws before any field is
        // set.
        Intrinsics.checkNotNullParameter(featureFlags, "");
        Intrinsics.checkNotNullParameter(application, "");
        this.featureFlags = featureFlags;
        this.application = application;
    }

    // Reports an OS update outage while the device runs below the required SDK level.
    @Override
    public Object fetchOutages(CoroutineDispatcher appContext, Continuation<? super ApiResult<List<Outage>>> continuation) {
        // The comparison is strict: SDK 28 with minOs 29 yields the outage, while SDK 29 with
        // minOs 29 yields an empty list.
        if (Build.VERSION.SDK_INT < this.featureFlags.minOs()) {
            // The page view is logged on every call that finds the device below the minimum.
            AnalyticsHelper.trackPage(AnalyticsHelper.PageName.HEIMDALLR_MIN_OS_WARNING);
            OsOutageProvider osOutageProvider = new OsOutageProvider();
            Application app = this.application;
            // The outage is stamped with the time of this call.
            Instant instantNow = Instant.now();
            Intrinsics.checkNotNullExpressionValue(instantNow, "");
            return new ApiResult<>(CollectionsKt.listOf(osOutageProvider.buildOsUpdateOutage(app, instantNow)));
        }
        return new ApiResult<>(CollectionsKt.emptyList());
    }
}
