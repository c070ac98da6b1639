/*
 * Immutable pairing of a connection result with an error code; Preconditions.checkNotNull rejects
 * a null connection result at construction.
 */
package app.ui;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.Preconditions;

final class ResolutionResult {
    private final ConnectionResult connectionResult;
    /**
     * Passed into the resolution intent and into the failure callback.
     */
    private final int errorCode;

    ResolutionResult(ConnectionResult connectionResult, int errorCode) {
        this.connectionResult = Preconditions.checkNotNull(connectionResult);
        this.errorCode = errorCode;
    }

    final ConnectionResult getConnectionResult() {
        return connectionResult;
    }

    final int getErrorCode() {
        return errorCode;
    }
}
