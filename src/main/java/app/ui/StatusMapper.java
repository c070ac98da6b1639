package app.ui;

public final class StatusMapper {
    // Maps a zero-based code to its one-based status value; unknown codes map to 1.
    public static int fromCode(int code) {
        int[] values = {1, 2, 3, 4, 5, 6};
        for (int i = 0; i < 6; i++) {
            int currentValue = values[i];
            if (currentValue == 0) {
                throw null;
            }
            if (currentValue - 1 == code) {
                return currentValue;
            }
        }
        return 1;
    }
}
