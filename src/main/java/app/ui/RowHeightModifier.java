/*
 * Row scope that adds a modifier sized to a fraction of the row height, plus a static helper that
 * supplies the default fraction.
 */
package app.ui;

import androidx.compose.foundation.layout.LayoutScopeMarker;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Modifier;

@LayoutScopeMarker
public interface RowHeightModifier extends RowScope {
    Modifier fillMaxRowHeight(Modifier modifier, float f);

    // Bit 0 of the mask means the fraction was omitted and falls back to 1.
    static Modifier fillMaxRowHeight$default(RowHeightModifier rowHeightModifier, Modifier modifier, float f, int i, Object obj) {
        // A non-null trailing argument marks a super call, which this default-argument helper
        // rejects.
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fillMaxRowHeight");
        }
        // With mask 1, any f passed in becomes 1.0f; with mask 0, the caller's f is kept.
        if ((i & 1) != 0) {
            f = 1.0f;
        }
        return rowHeightModifier.fillMaxRowHeight(modifier, f);
    }
}
