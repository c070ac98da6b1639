/*
 * Source-retained type-use annotation grouping three level constants from 0 to 2; it has no effect
 * at runtime.
 */
package app.ui;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.TYPE_USE})
public @interface PriorityType {
  public static final int LEVEL_0 = 0;
  
  public static final int LEVEL_1 = 1;
  
  public static final int LEVEL_2 = 2;
}
