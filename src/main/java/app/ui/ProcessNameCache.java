package app.ui;

import android.app.Application;
import androidx.annotation.Nullable;

/** Utilities for obtaining the name of the currently running process. */
public class ProcessNameCache {

    private static int counter = 0;

    @Nullable
    private static String processName;

    /**
     * @return The name of the currently running process.
     */
    public static String getProcessName() {
        // The value is looked up once and then reused. Concurrent first calls may each perform the
        // lookup.
        if (processName == null) {
            processName = Application.getProcessName();
        }
        return processName;
    }

    private ProcessNameCache() {}

}
