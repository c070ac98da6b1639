/*
 * Holds the outcome of a routing step as seven values: two ids, a failure type and reason, a
 * routing type, an optional estimated wait time and a parent entry id. Six of the seven fields are
 * required and are checked for null in both the constructor and copy. Only the wait time may be
 * null, and hashCode and equals handle that case. Equality and hashing run over all seven fields
 * in constructor order. copy$default rebuilds an instance from a mask that picks, for each field,
 * the argument or the source's value.
 */
package app.ui;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.RoutingType;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.EstimatedWaitTime;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType;

import kotlin.jvm.internal.Intrinsics;

public final class DatabaseRoutingResult {
    private final String id;
    private final String recordId;
    private final RoutingFailureType failureType;
    private final RoutingType routingType;
    private final String failureReason;
    private final EstimatedWaitTime estimatedWaitTime;
    private final String parentEntryId;

    /**
     * Every argument except estimatedWaitTime passes through Intrinsics.checkNotNullParameter. The wait
     * time is stored as given and may be null.
     */
    public DatabaseRoutingResult(String id, String recordId, RoutingFailureType failureType, RoutingType routingType, String failureReason, EstimatedWaitTime estimatedWaitTime, String parentEntryId) {
        Intrinsics.checkNotNullParameter(id, "");
        Intrinsics.checkNotNullParameter(recordId, "");
        Intrinsics.checkNotNullParameter(failureType, "");
        Intrinsics.checkNotNullParameter(routingType, "");
        Intrinsics.checkNotNullParameter(failureReason, "");
        Intrinsics.checkNotNullParameter(parentEntryId, "");
        this.id = id;
        this.recordId = recordId;
        this.failureType = failureType;
        this.routingType = routingType;
        this.failureReason = failureReason;
        this.estimatedWaitTime = estimatedWaitTime;
        this.parentEntryId = parentEntryId;
    }

    public final String getId() {
        return this.id;
    }

    public final String getRecordId() {
        return this.recordId;
    }

    public final RoutingFailureType getFailureType() {
        return this.failureType;
    }

    public final RoutingType getRoutingType() {
        return this.routingType;
    }

    public final String getFailureReason() {
        return this.failureReason;
    }

    /**
     * May return null. Every other getter returns a value that was checked at construction.
     */
    public final EstimatedWaitTime getEstimatedWaitTime() {
        return this.estimatedWaitTime;
    }

    public final String getParentEntryId() {
        return this.parentEntryId;
    }

    @Override
    public String toString() {
        // A null wait time prints as null. Every other field prints through its own toString.
        return "DatabaseRoutingResult(id=" + this.id + ", recordId=" + this.recordId + ", failureType=" + this.failureType + ", routingType=" + this.routingType + ", failureReason=" + this.failureReason + ", estimatedWaitTime=" + this.estimatedWaitTime + ", parentEntryId=" + this.parentEntryId + ")";
    }

    @Override
    public int hashCode() {
        EstimatedWaitTime estimatedWaitTime = this.estimatedWaitTime;
        // Folds the hashes left to right as h = h * 31 + next, starting from id's hash, and a null
        // wait time adds 0. With id hash 97 and recordId hash 98, the first step gives 97 * 31 +
        // 98 = 3105 before the next field is folded in. Int overflow wraps around, and the result
        // is still a valid hash.
        int hashCode = ((((((((((this.id.hashCode() * 31) + this.recordId.hashCode()) * 31) + this.failureType.hashCode()) * 31) + this.routingType.hashCode()) * 31) + this.failureReason.hashCode()) * 31) + (estimatedWaitTime == null ? 0 : estimatedWaitTime.hashCode())) * 31;
        // parentEntryId is added after the final multiply by 31 on the line above, so it is the
        // last term.
        return hashCode + this.parentEntryId.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DatabaseRoutingResult)) {
            return false;
        }
        DatabaseRoutingResult databaseRoutingResult = (DatabaseRoutingResult) other;
        // Checks run in constructor order and return false at the first mismatch.
        if (!Intrinsics.areEqual((Object) this.id, (Object) databaseRoutingResult.id)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.recordId, (Object) databaseRoutingResult.recordId)) {
            return false;
        }
        // failureType and routingType are compared by identity with !=, not through
        // Intrinsics.areEqual.
        if (this.failureType != databaseRoutingResult.failureType) {
            return false;
        }
        if (this.routingType != databaseRoutingResult.routingType) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.failureReason, (Object) databaseRoutingResult.failureReason)) {
            return false;
        }
        // Intrinsics.areEqual treats two null wait times as equal, and a null against a non-null
        // as unequal.
        if (!Intrinsics.areEqual(this.estimatedWaitTime, databaseRoutingResult.estimatedWaitTime)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.parentEntryId, (Object) databaseRoutingResult.parentEntryId)) {
            return false;
        }
        return true;
    }

    public final DatabaseRoutingResult copy(String id, String recordId, RoutingFailureType failureType, RoutingType routingType, String failureReason, EstimatedWaitTime estimatedWaitTime, String parentEntryId) {
        // Repeats the constructor's null checks. estimatedWaitTime is again exempt, so copying
        // with a null wait time is allowed.
        Intrinsics.checkNotNullParameter(id, "");
        Intrinsics.checkNotNullParameter(recordId, "");
        Intrinsics.checkNotNullParameter(failureType, "");
        Intrinsics.checkNotNullParameter(routingType, "");
        Intrinsics.checkNotNullParameter(failureReason, "");
        Intrinsics.checkNotNullParameter(parentEntryId, "");
        return new DatabaseRoutingResult(id, recordId, failureType, routingType, failureReason, estimatedWaitTime, parentEntryId);
    }

    public static DatabaseRoutingResult copy$default(DatabaseRoutingResult databaseRoutingResult, String id, String recordId, RoutingFailureType failureType, RoutingType routingType, String failureReason, EstimatedWaitTime estimatedWaitTime, String parentEntryId, int mask, Object marker) {
        // Mask bits pick the source's value instead of the argument: 1 id, 2 recordId, 4
        // failureType, 8 routingType, 16 failureReason, 32 estimatedWaitTime, 64 parentEntryId.
        // With mask 32 the wait time is kept from the source and everything else comes from the
        // arguments, so those six arguments must be non-null or copy throws.
        if ((mask & 1) != 0) {
            id = databaseRoutingResult.id;
        }
        if ((mask & 2) != 0) {
            recordId = databaseRoutingResult.recordId;
        }
        if ((mask & 4) != 0) {
            failureType = databaseRoutingResult.failureType;
        }
        if ((mask & 8) != 0) {
            routingType = databaseRoutingResult.routingType;
        }
        if ((mask & 16) != 0) {
            failureReason = databaseRoutingResult.failureReason;
        }
        if ((mask & 32) != 0) {
            estimatedWaitTime = databaseRoutingResult.estimatedWaitTime;
        }
        if ((mask & 64) != 0) {
            parentEntryId = databaseRoutingResult.parentEntryId;
        }
        return databaseRoutingResult.copy(id, recordId, failureType, routingType, failureReason, estimatedWaitTime, parentEntryId);
    }

    /**
     * The componentN accessors are declared out of numeric order, but each N still matches
     * constructor position, so component5 is failureReason and component7 is parentEntryId.
     */
    public final String component5() {
        return this.failureReason;
    }

    public final String component7() {
        return this.parentEntryId;
    }

    public final EstimatedWaitTime component6() {
        return this.estimatedWaitTime;
    }

    public final RoutingType component4() {
        return this.routingType;
    }

    public final RoutingFailureType component3() {
        return this.failureType;
    }

    public final String component2() {
        return this.recordId;
    }

    public final String component1() {
        return this.id;
    }
}
