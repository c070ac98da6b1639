package app.ui;

import org.jetbrains.annotations.Nullable;

public final class NullableChecks {
    private static final boolean isEmptyItem(final ItemInfo itemInfo) {
        // Empty when null or when none of its four values is set
        return (
            itemInfo == null ||
            (
                itemInfo.getId() == null &&
                itemInfo.getName() == null &&
                itemInfo.getType() == null &&
                itemInfo.getValue() == null
            )
        );
    }

    /**
     * Accepts null and reports it as empty, so callers need no null check first.
     */
    public static final boolean isEmpty(@Nullable ItemInfo itemInfo) {
        return isEmptyItem(itemInfo);
    }
}
