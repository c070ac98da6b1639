/*
 * Lays out one item by taking its data and content type from a LayoutSource, its cells from an
 * ItemProvider and a size from the packed parent constraints, then handing all of it to a
 * subclass's buildResult. getFrame calls layoutItem, which calls resolveResult with the
 * constructor's specification as the per-row item limit. Constraints with neither a fixed width
 * nor a fixed height are rejected before buildResult runs.
 */
package app.ui;

import java.util.List;

/**
 * Base implementation of FrameSource that gathers an item's data and size
 * and passes them to {@link #buildResult}.
 */
public abstract class AbstractLayoutBuilder implements FrameSource{
    /**
     * Source of the config and of each item's data and content type, keyed by item index.
     */
    private final LayoutSource layoutSource;
    private final ItemProvider itemGrid;
    /**
     * Passed unchanged to resolveResult as maxItemsInEachRow on every layoutItem call.
     */
    private final int specification;
    public static final int DEFAULT_VALUE = 0;
    
    public AbstractLayoutBuilder(
        LayoutSource layoutSource,
        ItemProvider itemGrid,
        int specification
    ) {
        this.layoutSource = layoutSource;
        this.itemGrid = itemGrid;
        this.specification = specification;
    }

    public final LayoutConfig getConfig() {
        return layoutSource.getConfig();
    }

    public ItemResult layoutItem(int item, int inGridRange, int lineCount, long parentConstraints) {
        return (resolveResult(item, parentConstraints, inGridRange, lineCount, specification));
    }

    @Override
    public ItemFrame getFrame(
        int item,
        int inGridRange,
        int lineCount,
        long parentConstraints
    ) {
        // getFrame returns whatever layoutItem returns, so a subclass that overrides layoutItem
        // also changes what getFrame produces.
        return layoutItem(item, inGridRange, lineCount, parentConstraints);
    }

    public final ItemResult resolveResult(
        final int item,
        long parentConstraints,
        final int inGridRange,
        final int lineCount,
        final int maxItemsInEachRow
    ) {
        // Extracts data for the item
        final Object item0 = layoutSource.getItem(item);
        final Object contentType = layoutSource.getContentType(item);
        // The cells are requested with the original constraints before the size check below, so
        // this call happens even when that check then throws.
        final List<ListItem> cells = itemGrid.getCells(item, parentConstraints);
        
        // The size is the fixed width if there is one, otherwise the fixed height
        long resultingParentConstraints = parentConstraints;
        final int height;
        if (PackedConstraints.hasFixedWidth(resultingParentConstraints)) {
            height = PackedConstraints.fixedWidth(resultingParentConstraints);
        } else if (PackedConstraints.hasFixedHeight(resultingParentConstraints)) {
            height = PackedConstraints.fixedHeight(resultingParentConstraints);
        } else {
            // For example, constraints with neither dimension fixed end here, and buildResult is
            // not called.
            throw new IllegalArgumentException("does not have fixed height".toString());
        }
        // The item index goes in as itemsBefore, and the constraints go in unchanged as
        // resultingParentConstraints.
        return buildResult(
                        item,
                        item0,
                        contentType,
                        height,
                        maxItemsInEachRow,
                        cells,
                        resultingParentConstraints,
                        inGridRange,
                        lineCount
        );
    }

    /**
     * Builds the ItemResult for a single item.
     */
    public abstract ItemResult buildResult(
        final int itemsBefore,
        final Object item,
        final Object contentType,
        final int itemHeight,
        final int maxItemsInEachRow,
        final List<? extends ListItem> cells,
        final long resultingParentConstraints,
        final int inGridRange,
        final int lineCount
    );
}
