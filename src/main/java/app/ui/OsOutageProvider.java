/*
 * Builds an operating-system Outage, choosing between two sets of string resources by comparing
 * the given deprecation instant with a fixed cut-off. Both results share the same id, link and
 * final -1.
 */
package app.ui;

import android.app.Application;
import android.icu.util.Calendar;

import androidx.annotation.NonNull;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.models.api.Outage;

import java.time.Instant;
import java.util.Locale;

public final class OsOutageProvider {
    public static final int $stable = 0;

    @NonNull
    public final Outage buildOsUpdateOutage(@NonNull Application context, @NonNull Instant deprecationDate) {
        Calendar minimumAvailable = Calendar.getInstance(Locale.getDefault());
        // The cut-off is midnight of a fixed day in the default time zone; Calendar.set leaves the
        // milliseconds field at its current value.
        minimumAvailable.set(2024, Calendar.MAY, 31, 0, 0, 0);

        // An instant equal to the cut-off, to the millisecond, takes this branch and gets the
        // min_os strings; any later instant gets the update_your_os strings.
        if (deprecationDate.toEpochMilli() <= minimumAvailable.getTime().getTime()) {
            String title = context.getString(R.string.min_os_title);
            String description = context.getString(R.string.min_os_title);
            String message = context.getString(R.string.min_os_body);

            return new Outage("99991234", title, description, message, "https://online.example", -1);
        } else {
            String title = context.getString(R.string.update_your_os_title);
            String description = context.getString(R.string.update_your_os_title);
            String message = context.getString(R.string.update_your_os_body);

            return new Outage("99991234", title, description, message, "https://online.example", -1);
        }
    }
}
