package app.ui;

public final class IndexClamp {
    // Unbounded unless the index check passes (or is skipped) and the constraints hold a value.
    public static final int clamp(long constraints, boolean storeUnchecked, int index) {
        // When storeUnchecked is true, the reader is never consulted.
        if (storeUnchecked || OverflowUtils.fits(index, OverflowUtils.reader.read())) {
            if (ConstraintsUtils.isValid(constraints)) {
                return ConstraintsUtils.extract(constraints);
            }
        }
        return Integer.MAX_VALUE;
    }
}
