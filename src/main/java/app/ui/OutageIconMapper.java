/*
 * Maps an outage's type to the drawable shown for it, falling back to the info icon.
 */
package app.ui;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.models.api.Outage;

public final class OutageIconMapper {
    @DrawableRes
    public static final int iconRes(@NonNull Outage outage) {
        Outage.Type type = outage.getType();
        // Needed because a switch on a null enum throws NullPointerException.
        if (type == null) {
            return R.drawable.ic_outage_info;
        }
        return switch (type) {
            case WARNING -> R.drawable.ic_outage_warning;
            case OUTAGE,
                    TECHNICAL_DIFFICULTY,
                    TECHNICAL_DIFFICULTY_BLOCKING -> R.drawable.ic_outage_outage;
            // Every other type also gets the info icon.
            default -> R.drawable.ic_outage_info;
        };
    }
}
