/*
 * Holds two fixed lookup tables for the UI. The first is a list of descriptions, each pairing a
 * numeric id and a two-letter code with a string resource. The second is a list of categories,
 * each with its own id, a category code, a title resource and a list of description codes.
 * Everything lives in the companion object, so callers use the class name with no instance, and
 * both lists are built and sorted once, when the companion is first touched. A typical path is
 * findCategory with a category code, then findDescriptions with the result, which resolves each
 * listed code through findDescription into Description entries. isSpecialCategory marks out the
 * three entries whose lists hold only "re", "su" or "ue", codes that have no matching description,
 * and no method changes either table.
 */
package app.ui

import ca.teldelor.MobileBanking.R

/**
 * Turns off the IDE spell-check inspection, which would otherwise flag the many two-letter codes
 * below.
 */
@Suppress("SpellCheckingInspection")
class CodeTable {
    /**
     * Both tables are private to this companion object, so outside code reaches them only through
     * the functions below; there is no per-instance state.
     */
    companion object {

        const val NONE = 0

        /**
         * Each entry is Description(id, code, string resource). Ids are decimal strings and are
         * not contiguous, since 159, 169 and 178 are absent, so an id is not a position in this
         * list; look entries up by code through findDescription. The sort compares ids as
         * integers, so "100" follows "99" instead of sitting next to "10" as a string sort would
         * place it. An id that is not a plain integer would make toInt throw while the companion
         * object initializes. The list is already written in id order, so the sort leaves it
         * unchanged.
         */
        private val descriptionTable = listOf(
            Description("1", "ac", R.string.description_ac),
            Description("2", "at", R.string.description_at),
            Description("3", "au", R.string.description_au),
            Description("4", "ad", R.string.description_ad),
            Description("5", "as", R.string.description_as),
            Description("6", "an", R.string.description_an),
            Description("7", "ai", R.string.description_ai),
            Description("8", "am", R.string.description_am),
            Description("9", "ay", R.string.description_ay),
            Description("10", "al",  R.string.description_al),
            Description("11", "ae", R.string.description_ae),
            Description("12", "ao", R.string.description_ao),
            Description("13", "ar", R.string.description_ar),
            Description("14", "ab", R.string.description_ab),
            Description("15", "aq", R.string.description_aq),
            Description("16", "ak", R.string.description_ak),
            Description("17", "aj", R.string.description_aj),
            Description("18", "ah", R.string.description_ah),
            Description("19", "af", R.string.description_af),
            Description("20", "ap", R.string.description_ap),
            Description("21", "aw", R.string.description_aw),
            Description("22", "ax", R.string.description_ax),
            Description("23", "az", R.string.description_az),
            Description("24", "ba", R.string.description_ba),
            Description("25", "bi", R.string.description_bi),
            Description("26", "bl", R.string.description_bl),
            Description("27", "bc", R.string.description_bc),
            Description("28", "bk", R.string.description_bk),
            Description("29", "ca", R.string.description_ca),
            Description("30", "ci", R.string.description_ci),
            Description("31", "cy", R.string.description_cy),
            Description("32", "ct", R.string.description_ct),
            Description("33", "ce", R.string.description_ce),
            Description("34", "cd", R.string.description_cd),
            Description("35", "cu", R.string.description_cu),
            Description("36", "cp", R.string.description_cp),
            Description("37", "cj", R.string.description_cj),
            Description("38", "cr", R.string.description_cr),
            Description("39", "cg", R.string.description_cg),
            Description("40", "cc", R.string.description_cc),
            Description("41", "co", R.string.description_co),
            Description("42", "cv", R.string.description_cv),
            Description("43", "ow", R.string.description_ow),
            Description("44", "cb", R.string.description_cb),
            Description("45", "cf", R.string.description_cf),
            Description("46", "cm", R.string.description_cm),
            Description("47", "ck", R.string.description_ck),
            Description("48", "sc", R.string.description_sc),
            Description("49", "cq", R.string.description_cq),
            Description("50", "cx", R.string.description_cx),
            Description("51", "cz", R.string.description_cz),
            Description("52", "dp", R.string.description_dp),
            Description("53", "dh", R.string.description_dh),
            Description("54", "dt", R.string.description_dt),
            Description("55", "de", R.string.description_de),
            Description("56", "dn", R.string.description_dn),
            Description("57", "di", R.string.description_di),
            Description("58", "ds", R.string.description_ds),
            Description("59", "do", R.string.description_do),
            Description("60", "bu", R.string.description_bu),
            Description("61", "es", R.string.description_es),
            Description("62", "ed", R.string.description_ed),
            Description("63", "ea", R.string.description_ea),
            Description("64", "el", R.string.description_el),
            Description("65", "ee", R.string.description_ee),
            Description("66", "en", R.string.description_en),
            Description("67", "ep", R.string.description_ep),
            Description("68", "ex", R.string.description_ex),
            Description("69", "fw", R.string.description_fw),
            Description("70", "fa", R.string.description_fa),
            Description("71", "fr", R.string.description_fr),
            Description("72", "fe", R.string.description_fe),
            Description("73", "br", R.string.description_br),
            Description("74", "fv", R.string.description_fv),
            Description("75", "fi", R.string.description_fi),
            Description("76", "fs", R.string.description_fs),
            Description("77", "ft", R.string.description_ft),
            Description("78", "fl", R.string.description_fl),
            Description("79", "fg", R.string.description_fg),
            Description("80", "fh", R.string.description_fh),
            Description("81", "fy", R.string.description_fy),
            Description("82", "fu", R.string.description_fu),
            Description("83", "ga", R.string.description_ga),
            Description("84", "cn", R.string.description_cn),
            Description("85", "ge", R.string.description_ge),
            Description("86", "ha", R.string.description_ha),
            Description("87", "he", R.string.description_he),
            Description("88", "hr", R.string.description_hr),
            Description("89", "ho", R.string.description_ho),
            Description("90", "ht", R.string.description_ht),
            Description("91", "ie", R.string.description_ie),
            Description("92", "in", R.string.description_in),
            Description("93", "it", R.string.description_it),
            Description("94", "ja", R.string.description_ja),
            Description("95", "jr", R.string.description_jr),
            Description("96", "ju", R.string.description_ju),
            Description("97", "lt", R.string.description_lt),
            Description("98", "la", R.string.description_la),
            Description("99", "gd", R.string.description_gd),
            Description("100", "lc", R.string.description_lc),
            Description("101", "po", R.string.description_po),
            Description("102", "ly", R.string.description_ly),
            Description("103", "se", R.string.description_se),
            Description("104", "sl", R.string.description_sl),
            Description("105", "lq", R.string.description_lq),
            Description("106", "lo", R.string.description_lo),
            Description("107", "le", R.string.description_le),
            Description("108", "lg", R.string.description_lg),
            Description("109", "mc", R.string.description_mc),
            Description("110", "ma", R.string.description_ma),
            Description("111", "ms", R.string.description_ms),
            Description("112", "mr", R.string.description_mr),
            Description("113", "mu", R.string.description_mu),
            Description("114", "mt", R.string.description_mt),
            Description("115", "me", R.string.description_me),
            Description("116", "mp", R.string.description_mp),
            Description("117", "mw", R.string.description_mw),
            Description("118", "md", R.string.description_md),
            Description("119", "ml", R.string.description_ml),
            Description("120", "mb", R.string.description_mb),
            Description("121", "mo", R.string.description_mo),
            Description("122", "mn", R.string.description_mn),
            Description("123", "mf", R.string.description_mf),
            Description("124", "ne", R.string.description_ne),
            Description("125", "so", R.string.description_so),
            Description("126", "np", R.string.description_np),
            Description("127", "nu", R.string.description_nu),
            Description("128", "ot", R.string.description_ot),
            Description("129", "or", R.string.description_or),
            Description("130", "og", R.string.description_og),
            Description("131", "op", R.string.description_op),
            Description("132", "os", R.string.description_os),
            Description("133", "pe", R.string.description_pe),
            Description("134", "pa", R.string.description_pa),
            Description("135", "pk", R.string.description_pk),
            Description("136", "pb", R.string.description_pb),
            Description("137", "pd", R.string.description_pd),
            Description("138", "ph", R.string.description_ph),
            Description("139", "pg", R.string.description_pg),
            Description("140", "pj", R.string.description_pj),
            Description("141", "pt", R.string.description_pt),
            Description("142", "pi", R.string.description_pi),
            Description("143", "pl", R.string.description_pl),
            Description("144", "ps", R.string.description_ps),
            Description("145", "pm", R.string.description_pm),
            Description("146", "pn", R.string.description_pn),
            Description("147", "pv", R.string.description_pv),
            Description("148", "pp", R.string.description_pp),
            Description("149", "pf", R.string.description_pf),
            Description("150", "pq", R.string.description_pq),
            Description("151", "pc", R.string.description_pc),
            Description("152", "py", R.string.description_py),
            Description("153", "pw", R.string.description_pw),
            Description("154", "px", R.string.description_px),
            Description("155", "pz", R.string.description_pz),
            Description("156", "ag", R.string.description_ag),
            Description("157", "cl", R.string.description_cl),
            Description("158", "rc", R.string.description_rc),
            Description("160", "ru", R.string.description_ru),
            Description("161", "rs", R.string.description_rs),
            Description("162", "si", R.string.description_si),
            Description("163", "st", R.string.description_st),
            Description("164", "sg", R.string.description_sg),
            Description("165", "cs", R.string.description_cs),
            Description("166", "sw", R.string.description_sw),
            Description("167", "mi", R.string.description_mi),
            Description("168", "sr", R.string.description_sr),
            Description("170", "tc", R.string.description_tc),
            Description("171", "te", R.string.description_te),
            Description("172", "tr", R.string.description_tr),
            Description("173", "tl", R.string.description_tl),
            Description("174", "th", R.string.description_th),
            Description("175", "ta", R.string.description_ta),
            Description("176", "ts", R.string.description_ts),
            Description("177", "uw", R.string.description_uw),
            Description("179", "vm", R.string.description_vm),
            Description("180", "vt", R.string.description_vt),
            Description("181", "wa", R.string.description_wa),
            Description("182", "wh", R.string.description_wh),
            Description("183", "wc", R.string.description_wc),
            Description("184", "wd", R.string.description_wd),
            Description("185", "wr", R.string.description_wr)
        ).sortedWith { o1: Description, o2: Description -> compareValues(o1.id.toInt(), o2.id.toInt()) }

        /**
         * Each entry is Category(id, category code, title resource, description codes). The id
         * only sets the sort order and is separate from the category code: id "5" carries code
         * "16" and id "16" carries code "17". Three entries share id "0" and code "12" with the
         * entry whose id is "12". sortedWith is a stable sort, so those three stay first and in
         * declared order: re, su, ue. Codes in each list are matched against descriptionCode by
         * findDescriptions, and one code may sit in several categories, as "ad" does.
         */
        private val categoryTable = listOf(
            Category("0", "12", R.string.category_re,
                listOf("re")),
            Category("0", "12", R.string.category_su,
                listOf("su")),
            Category("0", "12", R.string.category_ue,
                listOf("ue")),
            Category("1", "02", R.string.category_02, listOf(
                "ad", "fa", "fr", "fs",
                "fy", "ht", "gd", "lg",
                "mw", "ml", "og", "pz", "th"
            )),
            Category("2", "03", R.string.category_03, listOf(
                "at", "an", "am", "ae",
                "ak", "ah", "ax", "bc",
                "cc", "de", "ed", "ep",
                "ex", "ft", "ga", "it",
                "jr", "ma", "ms", "mf",
                "or", "pg", "pp", "px",
                "sr", "tl", "wr"
            )),
            Category("3", "04", R.string.category_04, listOf(
                "ad", "cd", "sc", "ea",
                "it", "sl", "ms", "pn",
                "pf", "su", "tc"
            )),
            Category("4", "05", R.string.category_05, listOf(
                "ac", "au", "ad", "as",
                "ay", "af", "aw", "ba",
                "bk", "ex", "br", "fv",
                "in", "it", "ma", "ms",
                "pd", "st", "cs", "ts",
                "uw"
            )),
            Category("5", "16", R.string.category_16, listOf(
                "ad", "ar", "bl", "ca",
                "dp", "ds", "el", "ex",
                "fw", "cn", "he", "ja",
                "la", "mc", "ma", "me",
                "pe", "pl", "ru", "tr",
                "wh", "wc"
            )),
            Category("6", "06", R.string.category_06, listOf(
                "ad", "cr", "cf", "ck",
                "di", "ex", "fe", "it",
                "ma", "mp", "mn", "ps",
                "pq", "pw", "sw"
            )),
            Category("7", "07", R.string.category_07, listOf(
                "ad", "cu", "cp", "dh",
                "dt", "dn", "do", "ex",
                "it", "lt", "ma", "ms",
                "mr", "mu", "md", "nu",
                "ot", "op", "os", "ph",
                "pt", "pc", "py", "sw",
                "te", "vt"
            )),
            Category("8", "08", R.string.category_08, listOf(
                "ad", "ep", "ex", "fh",
                "it", "ma", "cs", "ta", "wa"
            )),
            Category("9", "09", R.string.category_09, listOf(
                "ad", "cb", "cq", "ex",
                "fi", "it", "ju", "lc",
                "po", "ly", "se", "ma",
                "so", "pa", "pv", "sg"
            )),
            Category("10", "10", R.string.category_10, listOf(
                "ad", "ab", "ex", "hr",
                "it", "ma", "pi", "mi"
            )),
            Category("11", "11", R.string.category_11, listOf(
                "ac", "ad", "ex", "ma"
            )),
            Category("12", "12", R.string.category_12, listOf(
                "al", "cy", "ct", "cj",
                "cm", "fu", "ha", "ho",
                "np", "ag", "cl"
            )),
            Category("13", "13", R.string.category_13, listOf(
                "aq", "ap", "ci", "cg",
                "cv", "ow", "cx", "cz",
                "ee", "ex", "fg", "ie",
                "lq", "lo", "ma", "ms",
                "mb", "mo", "pk", "pb",
                "pm", "rs", "vm"
            )),
            Category("14", "14", R.string.category_14, listOf(
                "ad", "ai", "ao", "aj",
                "bi", "ce", "es", "en",
                "ge", "it", "mt", "pj",
                "rc", "si"
            )),
            Category("15", "15", R.string.category_15, listOf(
                "ad", "co", "en", "ex",
                "it", "ma", "ms", "wd"
            )),
            Category("16", "17", R.string.category_17, listOf(
                "ad", "az", "bu", "ex",
                "fl", "le", "ma", "ne", "pi"
            ))
        ).sortedWith { o1: Category, o2: Category -> compareValues(o1.id.toInt(), o2.id.toInt()) }

        /**
         * Returns the sorted table itself rather than a fresh list, typed as a read-only List, so
         * callers see entries in id order and cannot modify the table through this reference.
         */
        fun allCategories(): List<Category> {
            return categoryTable
        }

        fun findDescriptions(category: Category?): List<Description> {
            // A null category yields null here through the safe call, which leads to the empty
            // list below.
            val codes = category?.descriptionList
            return if (codes != null) {
                // The result keeps the order of the category's own list, not id order, and
                // silently drops codes that have no description. For example, category id "3"
                // lists eleven codes but returns ten descriptions, because its "su" has no entry.
                // The "su" category itself returns an empty list. Each code costs one linear scan
                // of the description table.
                codes.mapNotNull { findDescription(it) }
            } else {
                emptyList()
            }
        }

        /**
         * Matches on categoryCode with exact string equality, not on id, so "2" does not match
         * "02", and an unknown code returns null.
         */
        fun findCategory(code: String): Category? {
            // The scan runs in sorted id order and stops at the first hit. Four entries carry code
            // "12", so findCategory("12") always returns the id "0" entry listing "re", and never
            // the su, ue or id "12" entries.
            return allCategories().stream()
                .filter { it.categoryCode == code }
                .findFirst()
                .orElse(null)
        }

        // True when the category's first code is one of the standalone codes "re", "su" or "ue".
        fun isSpecialCategory(category: Category?): Boolean {
            // Each of the three codes is compared only with the first element of the list. A
            // category holding "su" later in its list, such as id "3", is therefore not special.
            for (c in listOf("re", "su", "ue")) {
                // A null category or an empty list gives null here, and contentEquals with a null
                // argument returns false, so both cases end in false. The value is the same on
                // every pass of the loop.
                val value = category?.descriptionList?.firstOrNull()
                // The comparison is case-sensitive, so a first code of "RE" would not count.
                if (c.contentEquals(value))
                    return true
            }
            // Reached for a null category, an empty list, or any other first code, for example
            // category id "1", whose list starts with "ad".
            return false
        }

        /**
         * Returns the first entry, in id order, whose descriptionCode equals the argument exactly,
         * or null when none does; findDescriptions relies on that null to drop unknown codes.
         */
        fun findDescription(code: String): Description? {
            // Linear scan over the whole table on each call: "ad" returns the id "4" entry, while
            // "re" reaches the end and returns null.
            return descriptionTable.stream()
                .filter { it.descriptionCode == code }
                .findFirst()
                .orElse(null)
        }
    }
}
