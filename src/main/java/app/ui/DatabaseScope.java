package app.ui;

import android.content.Context;

import javax.inject.Inject;

public final class DatabaseScope extends BaseViewModel {

    private final Database database;

    public static final int VERSION = 8;

    @Inject
    public DatabaseScope(Context context, FeatureFlags featureFlags) {
        this.database = (Database) (new DebugReviewManager(ReviewManagerSource.INSTANCE.create(context), featureFlags, null, 4, null));
    }

    public final Database getDatabase() {
        return this.database;
    }

}
