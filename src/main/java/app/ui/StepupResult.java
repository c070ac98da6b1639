/*
 * Mutable value class that pairs a state string with a StepupLevel, with equality, hash and string
 * form all derived from both fields. The setters change fields that hashCode uses, so an instance
 * changed while stored in a hash-based collection can no longer be found there.
 */
package app.ui;

import com.teldelor.mobile.sdk.secure.conditionalmfaflow.StepupLevel;
import kotlin.jvm.internal.Intrinsics;

public final class StepupResult {

    private String state;
    private StepupLevel level;

    public StepupResult(String state, StepupLevel level) {
        Intrinsics.checkNotNullParameter(state, "");
        Intrinsics.checkNotNullParameter(level, "");
        this.state = state;
        this.level = level;
    }

    public final String getState() {
        return state;
    }

    public final void setState(String state) {
        Intrinsics.checkNotNullParameter(state, "");
        this.state = state;
    }

    public final void setLevel(StepupLevel level) {
        Intrinsics.checkNotNullParameter(level, "");
        this.level = level;
    }

    public final StepupLevel getLevel() {
        return level;
    }

    @Override public String toString() {
        return "StepupResult(" + "state=" + state + ", " + "level=" + level + ")";
    }

    @Override public int hashCode() {
        // Both fields are non-null through every constructor and setter, so neither hash needs a
        // null guard.
        return (state.hashCode() * 31) + level.hashCode();
    }

    @Override public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StepupResult)) {
            return false;
        }
        StepupResult that = (StepupResult) other;
        if (!Intrinsics.areEqual(state, that.state)) {
            return false;
        }
        // level is compared by reference, not with equals.
        if (level != that.level) {
            return false;
        }
        return true;
    }

    /**
     * Builds a new instance and leaves this one unchanged.
     */
    public final StepupResult copy(String state, StepupLevel level) {
        Intrinsics.checkNotNullParameter(state, "");
        Intrinsics.checkNotNullParameter(level, "");
        return new StepupResult(state, level);
    }

    public final StepupLevel level() {
        return level;
    }

    public final String state() {
        return state;
    }

    // Copy with defaults: a set bit in mask keeps the current value instead of the given one.
    public static StepupResult copy$default(StepupResult result, String state, StepupLevel level, int mask,
            Object unused) {
        // For example, mask 2 with state "x" gives a copy with state "x" and the current level;
        // the last argument is ignored.
        return result.copy((mask & 1) != 0 ? result.state : state,
                (mask & 2) != 0 ? result.level : level);
    }
}
