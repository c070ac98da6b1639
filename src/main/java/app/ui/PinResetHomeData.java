/*
 * Pairs two non-null lists of AccessCard2, eligibleCards and ongoingRequestCards, with data-class
 * style copy, component accessors, equality and hashing over both.
 */
package app.ui;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PinResetHomeData {
    public static final int $stable = 8;
    private final List<AccessCard2> eligibleCards;
    private final List<AccessCard2> ongoingRequestCards;

    /**
     * Bit 1 keeps eligibleCards and bit 2 keeps ongoingRequestCards; i = 3 returns a copy equal to
     * this object.
     */
    public static /* synthetic */ PinResetHomeData copy$default(PinResetHomeData pinResetHomeData, List list, List list2, int i, Object obj) {
        if ((i & 1) != 0) {
            list = pinResetHomeData.eligibleCards;
        }
        if ((i & 2) != 0) {
            list2 = pinResetHomeData.ongoingRequestCards;
        }
        return pinResetHomeData.copy(list, list2);
    }

    public final List<AccessCard2> component1() {
        return this.eligibleCards;
    }

    public final List<AccessCard2> component2() {
        return this.ongoingRequestCards;
    }

    public final PinResetHomeData copy(List<AccessCard2> list, List<AccessCard2> list2) {
        Intrinsics.checkNotNullParameter(list, "");
        Intrinsics.checkNotNullParameter(list2, "");
        return new PinResetHomeData(list, list2);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PinResetHomeData)) {
            return false;
        }
        PinResetHomeData pinResetHomeData = (PinResetHomeData) obj;
        // List equality goes element by element in order, so the same cards in a different order
        // make the objects unequal.
        if (!Intrinsics.areEqual(this.eligibleCards, pinResetHomeData.eligibleCards)) {
            return false;
        }
        return Intrinsics.areEqual(this.ongoingRequestCards, pinResetHomeData.ongoingRequestCards);
    }

    public int hashCode() {
        // With list hashes 4 and 5 the result is 4*31 + 5 = 129; under the List hashCode contract
        // an empty list contributes 1.
        return (this.eligibleCards.hashCode() * 31) + this.ongoingRequestCards.hashCode();
    }

    public String toString() {
        List<AccessCard2> list = this.eligibleCards;
        List<AccessCard2> list2 = this.ongoingRequestCards;
        return "PinResetHomeData(eligibleCards=" + list + ", ongoingRequestCards=" + list2 + ")";
    }

    public final List<AccessCard2> getOngoingRequestCards() {
        return this.ongoingRequestCards;
    }

    public final List<AccessCard2> getEligibleCards() {
        return this.eligibleCards;
    }

    /**
     * Both lists are kept by reference, so changes a caller makes to a mutable list show through
     * this object.
     */
    public PinResetHomeData(List<AccessCard2> list, List<AccessCard2> list2) {
        Intrinsics.checkNotNullParameter(list, "");
        Intrinsics.checkNotNullParameter(list2, "");
        this.eligibleCards = list;
        this.ongoingRequestCards = list2;
    }
}
