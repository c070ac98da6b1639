/*
 * Holds a pair of access-card lists, active and inactive, as an immutable value with content-based
 * equality. Both lists are stored by reference exactly as passed, so equals, hashCode and toString
 * reflect their contents at the time of the call. copy and copy$default build a new pair in which
 * either list can be replaced.
 */
package app.ui;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AccessCardList {
    public static final int MAX_CARDS = 8;

    private final List<AccessCard2> activeCards;
    private final List<AccessCard2> inactiveCards;

    /**
     * Rejects a null list before storing it. The lists are kept as given, so later changes to the
     * caller's lists show through the getters, equals and hashCode.
     */
    public AccessCardList(
            List<AccessCard2> activeCards,
            List<AccessCard2> inactiveCards) {
        Intrinsics.checkNotNullParameter(activeCards, "");
        Intrinsics.checkNotNullParameter(inactiveCards, "");
        this.activeCards = activeCards;
        this.inactiveCards = inactiveCards;
    }

    public final List<AccessCard2> getActiveCards() {
        return activeCards;
    }

    public final List<AccessCard2> getInactiveCards() {
        return inactiveCards;
    }

    @Override
    public String toString() {
        List<AccessCard2> active = activeCards;
        List<AccessCard2> inactive = inactiveCards;
        StringBuilder lStringBuilder = new StringBuilder();
        lStringBuilder.append("AccessCardList(activeCards=");
        lStringBuilder.append(active);
        lStringBuilder.append(", ");
        lStringBuilder.append("inactiveCards=");
        lStringBuilder.append(inactive);
        lStringBuilder.append(")");
        return lStringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Combines both list hashes in field order, which keeps it consistent with equals. For two
        // empty lists each hash is 1, giving 1 * 31 + 1 = 32.
        return activeCards.hashCode() * 31 + inactiveCards.hashCode();
    }

    @Override
    public boolean equals(Object pOther) {
        if (this == pOther) {
            return true;
        }

        if (!(pOther instanceof AccessCardList other)) {
            return false;
        }

        // Lists are compared by content, so two instances holding different list objects with
        // equal elements are equal.
        if (!Intrinsics.areEqual(activeCards, other.activeCards)) {
            return false;
        }

        if (!Intrinsics.areEqual(inactiveCards, other.inactiveCards)) {
            return false;
        }

        return true;
    }

    public final AccessCardList copy(
            List<AccessCard2> activeCards,
            List<AccessCard2> inactiveCards) {
        Intrinsics.checkNotNullParameter(activeCards, "");
        Intrinsics.checkNotNullParameter(inactiveCards, "");
        return new AccessCardList(activeCards, inactiveCards);
    }

    /**
     * These are positional accessors that follow constructor order: component1 returns the active
     * list and component2 returns the inactive list.
     */
    public final List<AccessCard2> component2() {
        return inactiveCards;
    }

    public final List<AccessCard2> component1() {
        return activeCards;
    }

    // Bit 1 of the mask keeps the current active cards, bit 2 the current inactive cards.
    public static AccessCardList copy$default(
            AccessCardList accessCardList,
            List list,
            List list2,
            int mask,
            Object unused) {
        // For example, mask 1 keeps the current active list and takes list2 as the inactive list,
        // mask 3 copies both current lists, and mask 0 uses both arguments.
        return accessCardList.copy((mask & 1) != 0 ? accessCardList.activeCards : list,
                (mask & 2) != 0 ? accessCardList.inactiveCards : list2);
    }
}
