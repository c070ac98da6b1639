/*
 * Adds one location status code to the inherited StatusCodes constants.
 */
package app.ui;

public class LocationStatusCodes extends StatusCodes {
  public static final int CODE_8502 = 8502;
  
  private LocationStatusCodes() {}
}
