/*
 * Source-retained type-use annotation that groups integer error code constants; it leaves nothing
 * at runtime, so it only helps tools that read the source.
 */
package app.ui;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.TYPE_USE})
public @interface LocationErrorCodes {
  public static final int CODE_100 = 100;
  
  static final int CODE_102 = 102;
  
  static final int CODE_104 = 104;
  
  static final int CODE_105 = 105;
}
