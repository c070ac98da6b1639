/*
 * Empty Room auto-migration spec that overrides no hooks, so the interface's defaults apply.
 */
package app.ui;

import androidx.room.migration.AutoMigrationSpec;

public final class DefaultMarker
implements AutoMigrationSpec {
}
