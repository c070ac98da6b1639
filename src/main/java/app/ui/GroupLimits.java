/*
 * Wrapper holding only the send limits, read from the JSON key "sendLimits". The constructor and
 * copy reject null, and equality and hashing depend entirely on the wrapped SendLimits.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class GroupLimits {
    public static final int $stable = 8;
    @SerializedName(value = "sendLimits")
    private final SendLimits sendLimits;

    /**
     * Bit 0 of i keeps the current sendLimits instead of the argument. For example, i = 1 returns
     * a copy equal to this instance.
     */
    public static GroupLimits copy$default(GroupLimits groupLimits, SendLimits sendLimits2, int i, Object obj) {
        if ((i & 1) != 0) {
            sendLimits2 = groupLimits.sendLimits;
        }
        return groupLimits.copy(sendLimits2);
    }

    public final SendLimits component1() {
        return this.sendLimits;
    }

    public final GroupLimits copy(SendLimits sendLimits2) {
        Intrinsics.checkNotNullParameter(sendLimits2, "");
        return new GroupLimits(sendLimits2);
    }

    public final SendLimits getSendLimits() {
        return this.sendLimits;
    }

    public GroupLimits(SendLimits sendLimits2) {
        Intrinsics.checkNotNullParameter(sendLimits2, "");
        this.sendLimits = sendLimits2;
    }

    @Override
    public String toString() {
        return "GroupLimits(sendLimits=" + this.sendLimits + ")";
    }

    @Override
    public int hashCode() {
        // The hash is exactly the SendLimits hash, so a GroupLimits and its SendLimits hash alike.
        return this.sendLimits.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupLimits)) {
            return false;
        }
        GroupLimits groupLimits = (GroupLimits) obj;
        if (!Intrinsics.areEqual(this.sendLimits, groupLimits.sendLimits)) {
            return false;
        }
        return true;
    }
}
