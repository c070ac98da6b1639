/*
 * Nineteen public String constants, each one or two letters long, and each equal to the suffix of
 * its own field name, so CODE_MT is "MT". Nothing in this class gives the codes a meaning; code
 * that references them decides how they are used.
 */
package app.ui;

/**
 * Two-letter codes.
 */
public class ShortCodes {
  public static final String CODE_MT = "MT";
  public static final String CODE_TF = "TF";
  public static final String CODE_TB = "TB";
  public static final String CODE_FT = "FT";
  public static final String CODE_MF = "MF";
  public static final String CODE_PU = "PU";
  public static final String CODE_PD = "PD";
  public static final String CODE_DL = "DL";
  public static final String CODE_SS = "SS";
  public static final String CODE_RR = "RR";
  public static final String CODE_ST = "ST";
  public static final String CODE_SA = "SA";
  public static final String CODE_SM = "SM";
  public static final String CODE_DR = "DR";
  public static final String CODE_RL = "RL";
  public static final String CODE_FO = "FO";
  public static final String CODE_FF = "FF";
  public static final String CODE_HB = "HB";
  /**
   * The only single-letter code; all the others have two letters.
   */
  public static final String CODE_C = "C";
}
