/*
 * Holds 22 string constants with no behavior; each value is the part of its name after SYMBOLOGY_.
 */
package app.ui;

public class SymbologyCodes
{
  /**
   * For example SYMBOLOGY_ARF holds "ARF". Code elsewhere can compare a received code against
   * these with equals, and the constants are static final, so they need no instance.
   */
  public static final String SYMBOLOGY_ARF = "ARF";
  public static final String SYMBOLOGY_AF = "AF";
  public static final String SYMBOLOGY_BF = "BF";
  public static final String SYMBOLOGY_CF = "CF";
  public static final String SYMBOLOGY_GF = "GF";
  public static final String SYMBOLOGY_LF = "LF";
  public static final String SYMBOLOGY_MA = "MA";
  public static final String SYMBOLOGY_MB = "MB";
  public static final String SYMBOLOGY_MC = "MC";
  public static final String SYMBOLOGY_MG = "MG";
  public static final String SYMBOLOGY_MI = "MI";
  public static final String SYMBOLOGY_MS = "MS";
  public static final String SYMBOLOGY_MV = "MV";
  public static final String SYMBOLOGY_MW = "MW";
  public static final String SYMBOLOGY_MY = "MY";
  public static final String SYMBOLOGY_MZ = "MZ";
  public static final String SYMBOLOGY_NF = "NF";
  public static final String SYMBOLOGY_OF = "OF";
  public static final String SYMBOLOGY_SF = "SF";
  public static final String SYMBOLOGY_TC = "TC";
  public static final String SYMBOLOGY_YF = "YF";
  public static final String SYMBOLOGY_ZF = "ZF";
}
