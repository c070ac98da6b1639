/*
 * Holds named integer thresholds and a single inclusive range test against 3200000.
 */
package app.ui;

public final class IdRanges {
   public static final int RANGE_4100000 = 4100000;
   public static final int RANGE_4400000 = 4400000;
   public static final int RANGE_7500000 = 7500000;
   public static final int RANGE_8000000 = 8000000;
   public static final int RANGE_7000000 = 7000000;
   public static final int RANGE_7800000 = 7800000;
   public static final int RANGE_7200000 = 7200000;
   public static final int RANGE_5000000 = 5000000;
   public static final int RANGE_4300000 = 4300000;
   public static final int RANGE_6000000 = 6000000;

   public static boolean isAtLeast3200000(int value) {
      // The bound is inclusive: 3200000 itself passes, while 3199999 does not.
      return value >= 3200000;
   }

   private IdRanges() {
   }
}
