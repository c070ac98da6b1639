package app.ui;

import com.google.android.gms.common.api.Status;

final class BooleanStatusCallback extends BooleanCallback {
    private final RemoveAccountOperation mOperation;

    BooleanStatusCallback(RemoveAccountOperation operation) {
        this.mOperation = operation;
    }

    @Override
    public final void onResult(boolean booleanResult) {
        RemoveAccountOperation operation = mOperation;
        // True maps to Status.RESULT_SUCCESS and false to AccountManagerImpl.errorStatus.
        // Either way the operation receives a StatusResult.
        Status status = booleanResult ? Status.RESULT_SUCCESS : AccountManagerImpl.errorStatus;
        operation.setResult(new StatusResult(status));
    }
}
