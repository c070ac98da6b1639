/*
 * Deprecated holder of integer constants; the private constructor prevents instances.
 */
package app.ui;

@Deprecated
public final class PriorityConstants {
  public static final int CODE_0 = 0;
  
  public static final int CODE_1 = 1;
  
  public static final int CODE_1000 = 1000;
  
  public static final int CODE_1001 = 1001;
  
  public static final int CODE_1002 = 1002;
  
  private PriorityConstants() {}
}
