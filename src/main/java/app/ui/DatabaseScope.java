package app.ui;

import android.content.Context;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import javax.inject.Inject;

public final class DatabaseScope extends BaseViewModel {

    private final ReviewManager database;

    public static final int VERSION = 8;

    @Inject
    public DatabaseScope(Context context, FeatureFlags featureFlags) {
        this.database = new DebugReviewManager(ReviewManagerFactory.create(context), featureFlags);
    }

    public final ReviewManager getDatabase() {
        return this.database;
    }

}
