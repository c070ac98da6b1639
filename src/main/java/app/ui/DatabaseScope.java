/*
 * View model holding one ReviewManager, built in the constructor from the Play review factory and
 * wrapped in DebugReviewManager together with the feature flags; callers reach it only through
 * getReviewManager.
 */
package app.ui;

import android.content.Context;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import javax.inject.Inject;

public final class DatabaseScope extends BaseViewModel {

    private final ReviewManager reviewManager;

    public static final int VERSION = 8;

    @Inject
    public DatabaseScope(Context context, FeatureFlags featureFlags) {
        this.reviewManager = new DebugReviewManager(ReviewManagerFactory.create(context), featureFlags);
    }

    public final ReviewManager getReviewManager() {
        return this.reviewManager;
    }

}
