/*
 * Modifier node that writes its vertical alignment into a row child's parent data as the
 * cross-axis alignment. Layout calls modifyParentData, which delegates to updateParentData, so a
 * value set through setState takes effect on the next parent data update.
 */
package app.ui;

import androidx.compose.foundation.layout.CrossAxisAlignment;
import androidx.compose.foundation.layout.RowColumnParentData;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ParentDataModifierNode;
import androidx.compose.ui.unit.Density;

public final class StateAwareModifier extends Modifier.Node implements ParentDataModifierNode {
    /**
     * Vertical alignment that is converted to a cross-axis alignment on each parent data update.
     */
    private Alignment.Vertical state;
    public static final int STABLE = 8;

    /**
     * Always returns RowColumnParentData, reused or new.
     */
    @Override
    public Object modifyParentData(Density density, Object obj) {
        return updateParentData(density, obj);
    }

    public StateAwareModifier(Alignment.Vertical state) {
        this.state = state;
    }

    public final Alignment.Vertical getState() {
        return this.state;
    }

    public final void setState(Alignment.Vertical state) {
        this.state = state;
    }

    // Reuses the incoming parent data when it has the right type, otherwise starts from defaults.
    public RowColumnParentData updateParentData(Density density, Object parentData) {
        // Parent data of any other type, or null, is discarded.
        RowColumnParentData data = parentData instanceof RowColumnParentData ? (RowColumnParentData) parentData : null;
        if (data == null) {
            // All four values at their defaults.
            data = new RowColumnParentData();
        }
        // Only the cross-axis alignment is overwritten, so other fields of reused data keep their
        // values.
        data.setCrossAxisAlignment(CrossAxisAlignment.Companion.vertical$foundation_layout(this.state));
        return data;
    }
}
