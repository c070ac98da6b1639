/*
 * Top-level JSON body for statements: the account's statement preference under statementPreference
 * and the Statement records under statementList. Both values must be non-null at construction.
 * Equality, hashing, copying and destructuring follow the same data-class pattern as Statement.
 * Equality checks the preference by reference and then compares the lists element by element, so
 * two roots with the same statements in a different order are not equal.
 */
package app.ui;

import ca.teldelor.MobileBanking.statement.data.model.Preference;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class StatementRoot {
    public static final int stable = 8;

    @SerializedName("statementPreference")
    private final Preference statementPreference;

    @SerializedName("statementList")
    private final List<Statement> statementList;

    public StatementRoot(Preference preference, List<Statement> list) {
        Intrinsics.checkNotNullParameter(preference, "");
        Intrinsics.checkNotNullParameter(list, "");
        this.statementPreference = preference;
        this.statementList = list;
    }

    public final Preference getStatementPreference() {
        return this.statementPreference;
    }

    public final List<Statement> getStatementList() {
        return this.statementList;
    }

    @Override
    public String toString() {
        Preference preference = this.statementPreference;
        List list = this.statementList;
        return "StatementRoot(preference=" + preference + ", list=" + list + ")";
    }

    @Override
    public int hashCode() {
        int result = this.statementPreference.hashCode();
        // With a preference hash of 7 and a list hash of 2, the result is 7*31+2 = 219.
        // List.hashCode depends on each Statement's hashCode and on their order.
        return result * 31 + this.statementList.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof StatementRoot)) {
            return false;
        } else {
            StatementRoot root = (StatementRoot)other;
            // A reference comparison: the preferences match only when both fields point to the
            // same Preference object.
            if (this.statementPreference != root.statementPreference) {
                return false;
            } else {
                // List equality calls Statement.equals pairwise, in order; an empty list equals
                // only another empty list.
                return Intrinsics.areEqual(this.statementList, root.statementList);
            }
        }
    }

    public final StatementRoot copy(Preference preference, List<Statement> list) {
        Intrinsics.checkNotNullParameter(preference, "");
        Intrinsics.checkNotNullParameter(list, "");
        return new StatementRoot(preference, list);
    }

    public final List<Statement> component2() {
        return this.statementList;
    }

    public final Preference component1() {
        return this.statementPreference;
    }

    // Each set bit in mask keeps the root's current value for that argument.
    public static StatementRoot copy$default(StatementRoot root, Preference preference, List list, int mask, Object unused) {
        // Bit 1 keeps the preference and bit 2 keeps the list. A kept list is the same object as
        // in root, passed straight to the new instance.
        return root.copy((mask & 1) != 0 ? root.statementPreference : preference,
                (mask & 2) != 0 ? root.statementList : list);
    }
}
