/*
 * Computes shared dimension constants once, when the class loads: a u541 padding made from three
 * dp values, and a rounded corner shape.
 */
package app.ui;

import app.ui.u541;

public final class DimensionDefaults {
  private static final u541 padding;

  private static final CornerShape cornerShape;

  public static final u541 getPadding() {
    return padding;
  }

  public static final CornerShape getCornerShape() {
    return cornerShape;
  }

  static {
    // The first two padding values use 4 dp and the third uses 8 dp.
    float size = 4;
    DimensionValue first = (DimensionValue) Units.toValue(DimensionConverter.toDp(size));
    DimensionValue second = (DimensionValue) Units.toValue(DimensionConverter.toDp(size));
    DimensionValue third = (DimensionValue) Units.toValue(DimensionConverter.toDp(8));
    padding = new u541(first, second, third);
    // The getters expose the values computed here and never recompute them.
    cornerShape = Units.roundedCornerShape(DimensionConverter.toDp(14), 0.0F, 0.0F, 0.0F, 14, (Object)null);
  }
}
