/*
 * Groups string codes into fixed arrays that static accessors hand to callers. Every code is a
 * String constant, so numeric-looking codes such as "400" are text and match only equal strings.
 * Most accessors return the shared static array itself. getObserverCodes, getOtherCodes,
 * getActivityCodes and getCheckCodes return fresh copies, and getCombinedCodes builds a new
 * concatenated array. Several arrays can be reached through two or three accessors, and some codes
 * sit in more than one array, so different lists can overlap.
 */
package app.ui;

import java.util.Arrays;

import kotlin.collections.ArraysKt;

public class StatusCodes {

    /**
     * Declaration order carries no meaning; only the arrays below decide which groups a code
     * belongs to, and each array sets its own order.
     */
    public static final String CODE_USA = "USA";
    public static final String CODE_USAM = "USAM";
    public static final String CODE_31 = "31";
    public static final String CODE_400 = "400";
    public static final String CODE_401 = "401";
    public static final String CODE_43 = "43";
    public static final String CODE_35 = "35";
    public static final String CODE_51 = "51";
    public static final String CODE_W = "W";
    public static final String CODE_USAB = "USAB";
    /**
     * Held only by CHECK_CODES, so getCheckCodes is the only accessor whose result contains it.
     */
    public static final String CODE_EXTERNAL = "EXTERNAL";
    /**
     * Appears in RESTRICTED_CODES and in no other array.
     */
    public static final String CODE_LOCKED = "LOCKED";
    public static final String CODE_101 = "101";
    public static final String CODE_Y = "Y";
    public static final String CODE_Z = "Z";
    public static final String CODE_100 = "100";
    public static final String CODE_106 = "106";
    public static final String CODE_108 = "108";
    public static final String CODE_104 = "104";
    public static final String CODE_15 = "15";
    public static final String CODE_105 = "105";
    public static final String CODE_107 = "107";
    public static final String CODE_201 = "201";
    public static final String CODE_20 = "20";
    public static final String CODE_200 = "200";
    public static final String CODE_X = "X";
    public static final String CODE_MSIL = "MSIL";
    public static final String CODE_ONEF = "ONEF";
    public static final String CODE_O = "O";
    public static final String CODE_ONEV = "ONEV";
    public static final String CODE_ONE = "ONE";
    public static final String CODE_N = "N";
    public static final String CODE_P = "P";
    public static final String CODE_202 = "202";
    public static final String CODE_Q = "Q";
    public static final String CODE_RRSP = "RRSP";
    public static final String CODE_300 = "300";
    public static final String CODE_30 = "30";
    public static final String CODE_S = "S";
    public static final String CODE_109 = "109";
    public static final String CODE_10 = "10";
    public static final String CODE_25 = "25";
    public static final String CODE_RRIF = "RRIF";
    public static final String CODE_SBA = "SBA";
    public static final String CODE_SAA = "SAA";
    public static final String CODE_U = "U";
    public static final String CODE_SDTR = "SDTR";
    public static final String CODE_SMTH = "SMTH";
    public static final String CODE_T = "T";
    public static final String CODE_TFSA = "TFSA";
    public static final String CODE_52 = "52";
    public static final String CODE_53 = "53";
    public static final String CODE_LOCB = "LOCB";
    public static final String CODE_54 = "54";
    public static final String CODE_56 = "56";
    public static final String CODE_55 = "55";
    public static final String CODE_60 = "60";
    public static final String CODE_61 = "61";
    public static final String CODE_65 = "65";
    public static final String CODE_67 = "67";
    public static final String CODE_68 = "68";
    public static final String CODE_R = "R";
    public static final String CODE_50 = "50";
    public static final String CODE_69 = "69";
    public static final String CODE_70 = "70";
    public static final String CODE_66 = "66";
    public static final String CODE_91 = "91";
    public static final String CODE_LILA = "LILA";
    public static final String CODE_90 = "90";
    public static final String CODE_89 = "89";
    public static final String CODE_81 = "81";
    public static final String CODE_80 = "80";
    public static final String CODE_94 = "94";
    public static final String CODE_93 = "93";
    public static final String CODE_M = "M";
    public static final String CODE_M511 = "M511";
    public static final String CODE_LOCR = "LOCR";
    public static final String CODE_LOCS = "LOCS";
    public static final String CODE_92 = "92";
    public static final String CODE_96 = "96";
    public static final String CODE_402 = "402";
    public static final String CODE_L = "L";
    public static final String CODE_M510 = "M510";
    public static final String CODE_95 = "95";
    public static final String CODE_ADVM = "ADVM";
    public static final String CODE_ADVA = "ADVA";
    public static final String CODE_ADVB = "ADVB";
    public static final String CODE_97 = "97";
    public static final String CODE_A = "A";
    public static final String CODE_BISA = "BISA";
    public static final String CODE_AILC = "AILC";
    public static final String CODE_ASRS = "ASRS";
    public static final String CODE_AMUT = "AMUT";
    public static final String CODE_B = "B";
    public static final String CODE_BIUS = "BIUS";
    public static final String CODE_C = "C";
    public static final String CODE_CNCL = "CNCL";
    public static final String CODE_BUSR = "BUSR";
    public static final String CODE_BUS = "BUS";
    public static final String CODE_E = "E";
    public static final String CODE_CONF = "CONF";
    public static final String CODE_CONE = "CONE";
    public static final String CODE_CONEF = "CONEF";
    public static final String CODE_OTHERS = "OTHERS";
    public static final String CODE_V = "V";
    public static final String CODE_RES = "RES";
    public static final String CODE_102 = "102";
    public static final String CODE_CONEV = "CONEV";
    public static final String CODE_MBP = "MBP";
    public static final String CODE_MONE = "MONE";
    public static final String CODE_G = "G";
    public static final String CODE_F = "F";
    public static final String CODE_H = "H";
    public static final String CODE_EBA = "EBA";
    public static final String CODE_FOUN = "FOUN";
    public static final String CODE_IRP = "IRP";
    public static final String CODE_ILOC = "ILOC";
    public static final String CODE_K = "K";
    public static final String CODE_J = "J";
    public static final String CODE_MLI = "MLI";
    public static final String CODE_MANU = "MANU";
    public static final String CODE_HSA = "HSA";
    public static final String CODE_LOCM = "LOCM";
    public static final String CODE_103 = "103";

    /**
     * Holds 35 numeric codes in ascending numeric order; generalTypes, savingsTypes and
     * getGeneralCodes all return this one instance.
     */
    private static final String[] GENERAL_CODES = new String[]{CODE_10, CODE_15, CODE_20, CODE_25, CODE_30, CODE_31, CODE_35, CODE_43, CODE_50, CODE_51, CODE_52, CODE_53, CODE_54, CODE_55,
            CODE_56, CODE_60, CODE_61, CODE_65, CODE_66, CODE_67, CODE_68, CODE_69, CODE_70, CODE_80, CODE_81, CODE_100, CODE_101, CODE_102, CODE_103, CODE_104, CODE_105, CODE_106,
            CODE_107, CODE_108, CODE_109};
    /**
     * Holds 13 codes: 89 to 97, then 300, 400, 401 and 402. CHECK_CODES repeats nine of them but
     * not 91, 92, 400 or 401.
     */
    private static final String[] SERVICE_CODES = new String[]{CODE_89, CODE_90, CODE_91, CODE_92, CODE_93, CODE_94, CODE_95, CODE_96, CODE_97, CODE_300, CODE_400, CODE_401, CODE_402};
    /**
     * Four codes, reachable only through getRestrictedCodes.
     */
    private static final String[] RESTRICTED_CODES = new String[]{CODE_RRSP, CODE_LOCKED, CODE_TFSA, CODE_RRIF};
    /**
     * Holds 24 one-letter codes, in alphabetical order except that J, K, V and W come last; F, N,
     * O and Z also sit in CHECK_CODES.
     */
    private static final String[] SINGLE_LETTER_CODES = new String[]{CODE_A, CODE_B, CODE_C, CODE_E, CODE_F, CODE_G, CODE_H, CODE_L, CODE_M, CODE_N, CODE_O, CODE_P, CODE_Q, CODE_R,
            CODE_S, CODE_T, CODE_U, CODE_X, CODE_Y, CODE_Z, CODE_J, CODE_K, CODE_V, CODE_W};
    /**
     * Holds 15 codes, mostly letters but including "200"; all six ACCOUNT_TYPES entries are
     * members, and "200" also sits in CHECK_CODES.
     */
    private static final String[] MIXED_CODES = new String[]{CODE_AILC, CODE_AMUT, CODE_ASRS, CODE_ILOC, CODE_IRP, CODE_LOCM, CODE_LOCR, CODE_LOCS, CODE_MSIL, CODE_RES, CODE_CNCL,
            CODE_CONF, CODE_LOCB, CODE_LILA, CODE_200};
    /**
     * Holds eight codes; OBSERVER_CODES is exactly its four entries that end in F or V, so those
     * four match both lists.
     */
    private static final String[] VOLUME_CODES = new String[]{CODE_201, CODE_ONE, CODE_ONEV, CODE_ONEF, CODE_202, CODE_CONE, CODE_CONEV, CODE_CONEF};
    private static final String[] OBSERVER_CODES = new String[]{CODE_ONEF, CODE_ONEV, CODE_CONEF, CODE_CONEV};
    /**
     * Holds 21 codes in ASCII order, with digits sorting before letters (M510 and M511 come before
     * MANU). HSA and EBA are also in ACTIVITY_CODES, and BISA, BIUS, M510 and M511 are also in
     * CHECK_CODES.
     */
    private static final String[] ALL_CODES = new String[]{CODE_ADVA, CODE_ADVB, CODE_ADVM, CODE_BISA, CODE_BIUS, CODE_BUS, CODE_BUSR, CODE_EBA, CODE_FOUN, CODE_HSA, CODE_M510, CODE_M511,
            CODE_MANU, CODE_MLI, CODE_SAA, CODE_SBA, CODE_SDTR, CODE_SMTH, CODE_USA, CODE_USAB, CODE_USAM};
    /**
     * Three codes, each also present in CHECK_CODES.
     */
    private static final String[] OTHER_CODES = new String[]{CODE_OTHERS, CODE_MBP, CODE_MONE};
    private static final String[] ACTIVITY_CODES = new String[]{CODE_HSA, CODE_EBA};

    /**
     * Holds 24 codes drawn from several groups: nine service codes, four one-letter codes, 200,
     * 201 and 202, four from ALL_CODES, and all three of OTHER_CODES, plus EXTERNAL. Only
     * getCheckCodes exposes it, and only as a clone.
     */
    private static final String[] CHECK_CODES = new String[]{CODE_89, CODE_90, CODE_93, CODE_94, CODE_95, CODE_96, CODE_97, CODE_300, CODE_402, CODE_F, CODE_N, CODE_O, CODE_Z,
            CODE_200, CODE_201, CODE_202, CODE_BISA, CODE_BIUS, CODE_M510, CODE_M511, CODE_OTHERS, CODE_MBP, CODE_MONE, CODE_EXTERNAL};

    /** Borrowing (line of credit) types: the ones whose available balance the accounts list shows and totals. */
    public static final String[] ACCOUNT_TYPES = new String[]{CODE_AILC, CODE_ILOC, CODE_LOCB, CODE_LOCM, CODE_LOCR, CODE_LOCS};

    /** The account-type lists that EligibilityHelper builds its filters from. */
    public static String[] chequingTypes() {
        // Returns MIXED_CODES itself, the same instance as getMixedCodes, so a write through
        // either result is seen by both.
        return MIXED_CODES;
    }

    /**
     * Returns ALL_CODES without copying it, the same instance as getAllCodes.
     */
    public static String[] businessTypes() {
        return ALL_CODES;
    }

    /**
     * Same instance as savingsTypes and getGeneralCodes, so all three results change together if
     * any caller writes into one.
     */
    public static String[] generalTypes() {
        return GENERAL_CODES;
    }

    /**
     * Same SINGLE_LETTER_CODES instance as getSingleLetterCodes.
     */
    public static String[] gicTypes() {
        return SINGLE_LETTER_CODES;
    }

    /**
     * Same SERVICE_CODES instance as getServiceCodes.
     */
    public static String[] numberedTypes() {
        return SERVICE_CODES;
    }

    /**
     * Unlike getObserverCodes, this hands out OBSERVER_CODES itself, so a caller writing into it
     * changes what later copies from getObserverCodes contain.
     */
    public static String[] excludedTypes() {
        return OBSERVER_CODES;
    }

    public static String[] savingsTypes() {
        return GENERAL_CODES;
    }

    /**
     * Same VOLUME_CODES instance as getVolumeCodes; its eight entries also end every
     * getCombinedCodes result.
     */
    public static String[] sessionTypes() {
        return VOLUME_CODES;
    }

    /** The everyday account types (HSA, EBA) that access cards are issued on. */
    public static String[] statusTypes() {
        // Hands out ACTIVITY_CODES directly, whereas getActivityCodes returns a copy.
        return ACTIVITY_CODES;
    }

    /**
     * Hands out OTHER_CODES directly, whereas getOtherCodes returns a copy.
     */
    public static String[] remoteTypes() {
        return OTHER_CODES;
    }

    public static String[] getAllCodes() {
        return ALL_CODES;
    }

    public static String[] getRestrictedCodes() {
        return RESTRICTED_CODES;
    }

    public static String[] getSingleLetterCodes() {
        return SINGLE_LETTER_CODES;
    }

    public static String[] getVolumeCodes() {
        return VOLUME_CODES;
    }

    /**
     * Copying the full length yields a new four-element array; the String elements are shared but
     * immutable, so edits to the result never reach OBSERVER_CODES.
     */
    public static String[] getObserverCodes() {
        return Arrays.copyOf(OBSERVER_CODES, OBSERVER_CODES.length);
    }

    public static String[] getServiceCodes() {
        return SERVICE_CODES;
    }

    public static String[] getGeneralCodes() {
        return GENERAL_CODES;
    }

    public static String[] getMixedCodes() {
        return MIXED_CODES;
    }

    /**
     * Returns a new three-element copy on each call, independent of OTHER_CODES.
     */
    public static String[] getOtherCodes() {
        return Arrays.copyOf(OTHER_CODES, OTHER_CODES.length);
    }

    /**
     * Returns a new two-element copy on each call, independent of ACTIVITY_CODES.
     */
    public static String[] getActivityCodes() {
        return Arrays.copyOf(ACTIVITY_CODES, ACTIVITY_CODES.length);
    }

    /**
     * Joins ALL_CODES, MIXED_CODES and VOLUME_CODES, in that order, into a new array of 21 + 15 +
     * 8 = 44 codes; the three inputs share no code, so no value repeats.
     */
    public static String[] getCombinedCodes() {
        return ArraysKt.plus(ArraysKt.plus(getAllCodes(), getMixedCodes()), getVolumeCodes());
    }

    /**
     * clone gives a new 24-element array on each call, so callers cannot alter CHECK_CODES through
     * the result.
     */
    public static String[] getCheckCodes() {
        return CHECK_CODES.clone();
    }
}
