/*
 * Lists five employment kinds and converts between them and the app's string resources. It gives
 * localized labels for display, English labels through Utility.getEnglishString, and a reverse
 * lookup from a localized label back to a constant.
 */
package ca.teldelor.MobileBanking.models;

import android.content.Context;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.helpers.Utility;

import java.io.Serializable;
import java.util.HashMap;

public enum EmploymentType implements Serializable {
    FULL,
    PART,
    SELF,
    RETIRED,
    OTHER;

    @Override
    public String toString() {
        // Title-cases the constant name, so RETIRED becomes Retired. This text is what toString
        // and string concatenation show, while valueOf still needs the upper-case form given by
        // name().
        String label = super.toString();

        return label.substring(0, 1).toUpperCase() + label.substring(1).toLowerCase();
    }

    /**
     * The map is rebuilt on every call. Its OTHER entry uses the employment "other" string,
     * as findByString does.
     */
    public String getDisplayText(Context context) {
        HashMap<EmploymentType, String> text = new HashMap<>();
        text.put(FULL, context.getString(R.string.account_holder_employment_full));
        text.put(PART, context.getString(R.string.account_holder_employment_part));
        text.put(SELF, context.getString(R.string.account_holder_employment_self));
        text.put(RETIRED, context.getString(R.string.account_holder_employment_retired));
        text.put(OTHER, context.getString(R.string.account_holder_employment_other));
        return text.get(this);
    }

    /**
     * The mapping matches getDisplayText except that OTHER uses the relationship "other"
     * string, and each string is fetched through Utility.getEnglishString.
     */
    public String getEnglishText(Context context) {
        HashMap<EmploymentType, String> text = new HashMap<>();
        text.put(FULL, Utility.getEnglishString(context, R.string.account_holder_employment_full));
        text.put(PART, Utility.getEnglishString(context, R.string.account_holder_employment_part));
        text.put(SELF, Utility.getEnglishString(context, R.string.account_holder_employment_self));
        text.put(RETIRED, Utility.getEnglishString(context, R.string.account_holder_employment_retired));
        text.put(OTHER, Utility.getEnglishString(context, R.string.account_holder_relationship_other));
        return text.get(this);
    }

    /**
     * Inverts the getDisplayText mapping, so a label it produced maps back to its constant, while
     * unknown labels and null give null. The method ignores the constant it is called on. English
     * labels match only where they equal the localized strings, and the English OTHER label comes
     * from a different resource.
     */
    public EmploymentType findByString(Context context,  String label) {
        HashMap<String, EmploymentType> typeHashMap = new HashMap<>();
        typeHashMap.put(context.getString(R.string.account_holder_employment_full), FULL);
        typeHashMap.put(context.getString(R.string.account_holder_employment_part), PART);
        typeHashMap.put(context.getString(R.string.account_holder_employment_self), SELF);
        typeHashMap.put(context.getString(R.string.account_holder_employment_retired), RETIRED);
        typeHashMap.put(context.getString(R.string.account_holder_employment_other), OTHER);
        return typeHashMap.get(label);
    }
}
