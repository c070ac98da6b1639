package app.ui;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.RoutingType;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.EstimatedWaitTime;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType;

import kotlin.jvm.internal.Intrinsics;

/**
 * Seven-field immutable record. estimatedWaitTime is the only field that hashing and equality
 * allow to be null. Every other field is dereferenced in hashCode.
 */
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
    public DatabaseRoutingResult(String str, String str2, RoutingFailureType routingFailureType, RoutingType routingType, String str3, EstimatedWaitTime estimatedWaitTime, String str4) {
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(str2, "");
        Intrinsics.checkNotNullParameter(routingFailureType, "");
        Intrinsics.checkNotNullParameter(routingType, "");
        Intrinsics.checkNotNullParameter(str3, "");
        Intrinsics.checkNotNullParameter(str4, "");
        this.id = str;
        this.recordId = str2;
        this.failureType = routingFailureType;
        this.routingType = routingType;
        this.failureReason = str3;
        this.estimatedWaitTime = estimatedWaitTime;
        this.parentEntryId = str4;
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

    public final EstimatedWaitTime getEstimatedWaitTime() {
        return this.estimatedWaitTime;
    }

    public final String getParentEntryId() {
        return this.parentEntryId;
    }

    @Override
    public String toString() {
        String str = this.id;
        String str2 = this.recordId;
        RoutingFailureType routingFailureType = this.failureType;
        RoutingType routingType = this.routingType;
        String str3 = this.failureReason;
        EstimatedWaitTime estimatedWaitTime = this.estimatedWaitTime;
        String str4 = this.parentEntryId;
        return "DatabaseRoutingResult(id=" + str + ", recordId=" + str2 + ", failureType=" + routingFailureType + ", routingType=" + routingType + ", failureReason=" + str3 + ", estimatedWaitTime=" + estimatedWaitTime + ", parentEntryId=" + str4 + ")";
    }

    @Override
    public int hashCode() {
        EstimatedWaitTime estimatedWaitTime = this.estimatedWaitTime;
        // Fields are folded in declaration order, multiplying by 31 at each step. A null
        // estimatedWaitTime adds 0. Example: every hash is 1 and the wait time is null:
        // 1→32→993→30784→954305→29583455, then *31+1 = 917087106. Any other null field throws
        // NullPointerException here.
        int hashCode = ((((((((((this.id.hashCode() * 31) + this.recordId.hashCode()) * 31) + this.failureType.hashCode()) * 31) + this.routingType.hashCode()) * 31) + this.failureReason.hashCode()) * 31) + (estimatedWaitTime == null ? 0 : estimatedWaitTime.hashCode())) * 31;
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
        if (!Intrinsics.areEqual(this.estimatedWaitTime, databaseRoutingResult.estimatedWaitTime)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.parentEntryId, (Object) databaseRoutingResult.parentEntryId)) {
            return false;
        }
        return true;
    }

    public final DatabaseRoutingResult copy(String str, String str2, RoutingFailureType routingFailureType, RoutingType routingType, String str3, EstimatedWaitTime estimatedWaitTime, String str4) {
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(str2, "");
        Intrinsics.checkNotNullParameter(routingFailureType, "");
        Intrinsics.checkNotNullParameter(routingType, "");
        Intrinsics.checkNotNullParameter(str3, "");
        Intrinsics.checkNotNullParameter(str4, "");
        return new DatabaseRoutingResult(str, str2, routingFailureType, routingType, str3, estimatedWaitTime, str4);
    }

    /**
     * Mask bits follow parameter position: 1 id, 2 recordId, 4 failureType, 8 routingType, 16
     * failureReason, 32 estimatedWaitTime, 64 parentEntryId. Example: mask 96 keeps this wait time
     * and parent entry id and takes the rest from the arguments.
     */
    public static DatabaseRoutingResult copy$default(DatabaseRoutingResult databaseRoutingResult, String str, String str2, RoutingFailureType routingFailureType, RoutingType routingType, String str3, EstimatedWaitTime estimatedWaitTime, String str4, int i, Object obj) {
        if ((i & 1) != 0) {
            str = databaseRoutingResult.id;
        }
        if ((i & 2) != 0) {
            str2 = databaseRoutingResult.recordId;
        }
        if ((i & 4) != 0) {
            routingFailureType = databaseRoutingResult.failureType;
        }
        if ((i & 8) != 0) {
            routingType = databaseRoutingResult.routingType;
        }
        if ((i & 16) != 0) {
            str3 = databaseRoutingResult.failureReason;
        }
        if ((i & 32) != 0) {
            estimatedWaitTime = databaseRoutingResult.estimatedWaitTime;
        }
        if ((i & 64) != 0) {
            str4 = databaseRoutingResult.parentEntryId;
        }
        return databaseRoutingResult.copy(str, str2, routingFailureType, routingType, str3, estimatedWaitTime, str4);
    }

    /**
     * componentN numbers come from constructor position, not from the order of these methods.
     * component5 is failureReason and component7 is parentEntryId.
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
