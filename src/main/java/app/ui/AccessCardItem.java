package app.ui;

/**
 * An entry of the access card picker: the label its row shows. Written from AccountItemPreview's
 * call, which draws getLabel() as the row's text.
 */
public final class AccessCardItem {
    private final String label;

    public AccessCardItem(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return label;
    }
}
