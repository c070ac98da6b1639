/*
 * Immutable Result that pairs a required Status with a success flag; equals and hashCode both use
 * both fields, so two instances match only when the statuses are equal and the flags agree.
 */
package app.ui;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.api.Result;

public class StatusResult2 implements Result {
    private final Status status;
    private final boolean success;

    public StatusResult2(Status status, boolean success) {
        // A null status fails here, so the other methods read status without null checks.
        this.status = Preconditions.checkNotNull(status, "Status must not be null");
        this.success = success;
    }

    public boolean isSuccess() {
        return this.success;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (o == this) {
            return true;
        }
        if (!(o instanceof StatusResult2)) {
            return false;
        }
        StatusResult2 statusResult2 = (StatusResult2) o;
        return this.status.equals(statusResult2.status) && this.success == statusResult2.success;
    }

    @Override
    public final int hashCode() {
        // Example: with a status hash of 0 and success true, (0 + 527) * 31 + 1 = 16338.
        return (this.status.hashCode() + 527) * 31 + (this.success ? 1 : 0);
    }

    @Override
    public Status getStatus() {
        return this.status;
    }
}
