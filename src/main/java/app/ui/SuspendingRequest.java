/*
 * Declares four suspending steps in continuation form: fetching a response, converting it to a
 * result, storing a result, and execute, which produces a Result wrapper.
 */
package app.ui;

import com.salesforce.android.smi.common.api.Result;

import kotlin.coroutines.Continuation;

public interface SuspendingRequest<ResultType, ResponseType> {
        Object convert(ResponseType responseType, Continuation<? super ResultType> continuation);

        Object fetchResponse(Continuation<? super ResponseType> continuation);

        Object execute(Continuation<? super Result<? extends ResultType>> continuation);

        Object store(ResultType resulttype, Continuation<? super ResultType> continuation);

 }
