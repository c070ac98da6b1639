/*
 * Holds one ExecutorService, created when the class loads, whose threads come from a
 * NamedThreadFactory named "GAC_Transform". TransformedResultImpl submits its transform work to
 * it.
 */
package app.ui;

import java.util.concurrent.ExecutorService;
import com.google.android.gms.internal.base.zat;
import com.google.android.gms.common.util.concurrent.NamedThreadFactory;

public final class TransformExecutors {

    /**
     * Built once and shared by every caller of getExecutor.
     */
    private static final ExecutorService EXECUTOR = zat.zaa()
            .zaa(new NamedThreadFactory("GAC_Transform"), 1);

    public static ExecutorService getExecutor() {
        return EXECUTOR;
    }
}
