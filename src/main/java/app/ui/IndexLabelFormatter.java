package app.ui;

/**
 * Formats the label shown for an index.
 */
public interface IndexLabelFormatter {

    /**
     * The default formatter.
     */
    IndexLabelFormatter DEFAULT = new DefaultIndexLabelFormatter(LabelDefaults.getDefault());

    /**
     * Format the required index.
     *
     * @param index the index to format.
     * @return the formatted text for the index.
     */
    CharSequence format(int index);
}
