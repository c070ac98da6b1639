package app.ui;

public final class StateAwareModifier extends Modifier.Node implements ParentDataNode {
    private Alignment.Vertical state;
    public static final int STABLE = 8;

    /**
     * Always returns LayoutParentData, reused or new.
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
    public LayoutParentData updateParentData(Density density, Object parentData) {
        LayoutParentData data = parentData instanceof LayoutParentData ? (LayoutParentData) parentData : null;
        if (data == null) {
            // Mask 15 sets bits 0 to 3 of the defaults mask.
            data = new LayoutParentData(0.0f, false, null, null, 15, null);
        }
        // Only the cross-axis alignment is overwritten, so other fields of reused data carry
        // through. The current state is read on every update.
        data.setCrossAxisAlignment(CrossAxisAlignment.Factory.of(this.state));
        return data;
    }
}
