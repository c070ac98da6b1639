/*
 * Relationships a person can have to an account holder, with conversions to and from text.
 * toString gives the constant name capitalized, getDisplayText and getEnglishText look up the
 * constant's string resource in the context's language and through Utility.getEnglishString, and
 * findByString maps a display string back to a constant. Each lookup builds a fresh HashMap of all
 * seven constants on every call.
 */
package ca.teldelor.MobileBanking.models;

import android.content.Context;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.helpers.Utility;

import java.io.Serializable;
import java.util.HashMap;

public enum RelationshipType implements Serializable {
    SPOUSE,
    COMMON,
    DAUGHTER,
    SON,
    FATHER,
    MOTHER,
    OTHER;

    @Override
    public String toString() {
        String result = super.toString();
        // Uppercases the first letter and lowercases the rest: "SPOUSE" gives "S" + "pouse" =
        // "Spouse", and "COMMON" gives "Common".
        return result.substring(0, 1).toUpperCase() + result.substring(1).toLowerCase();
    }

    /**
     * All seven resources are read on every call even though only the entry for this constant is
     * returned.
     */
    public String getDisplayText(Context context) {
        HashMap<RelationshipType, String> map = new HashMap<>();
        map.put(SPOUSE, context.getString(R.string.account_holder_relationship_spouse));
        map.put(COMMON, context.getString(R.string.account_holder_relationship_common_law_partner));
        map.put(DAUGHTER, context.getString(R.string.account_holder_relationship_daughter));
        map.put(SON, context.getString(R.string.account_holder_relationship_son));
        map.put(FATHER, context.getString(R.string.account_holder_relationship_father));
        map.put(MOTHER, context.getString(R.string.account_holder_relationship_mother));
        map.put(OTHER, context.getString(R.string.account_holder_relationship_other));

        return map.get(this);
    }

    /**
     * Same table as getDisplayText, but each text comes from Utility.getEnglishString instead of
     * the context's own language.
     */
    public String getEnglishText(Context context) {
        HashMap<RelationshipType, String> map = new HashMap<>();
        map.put(SPOUSE, Utility.getEnglishString(context, R.string.account_holder_relationship_spouse));
        map.put(COMMON, Utility.getEnglishString(context, R.string.account_holder_relationship_common_law_partner));
        map.put(DAUGHTER, Utility.getEnglishString(context, R.string.account_holder_relationship_daughter));
        map.put(SON, Utility.getEnglishString(context, R.string.account_holder_relationship_son));
        map.put(FATHER, Utility.getEnglishString(context, R.string.account_holder_relationship_father));
        map.put(MOTHER, Utility.getEnglishString(context, R.string.account_holder_relationship_mother));
        map.put(OTHER, Utility.getEnglishString(context, R.string.account_holder_relationship_other));

        return map.get(this);
    }

    /**
     * Uses no state of the constant it is called on, so any constant gives the same result for the
     * same text.
     */
    public RelationshipType findByString(Context context, String text) {
        HashMap<String, RelationshipType> map = new HashMap<>();
        map.put(context.getString(R.string.account_holder_relationship_spouse), SPOUSE);
        map.put(context.getString(R.string.account_holder_relationship_common_law_partner), COMMON);
        map.put(context.getString(R.string.account_holder_relationship_daughter), DAUGHTER);
        map.put(context.getString(R.string.account_holder_relationship_son), SON);
        map.put(context.getString(R.string.account_holder_relationship_father), FATHER);
        map.put(context.getString(R.string.account_holder_relationship_mother), MOTHER);
        map.put(context.getString(R.string.account_holder_relationship_other), OTHER);

        // A text equal to none of the current-language strings, or null, gives null; matching is
        // exact and case-sensitive, and if two resources had the same text the later put would
        // win.
        return map.get(text);
    }
}
