package com.salesforce.android.smi.common.api

/**
 * Representation of the outcome/result from an operation.
 *
 * ([Success]) Operation has completed and it produced the provided data.
 * ([Empty]) Operation has completed successfully completed but there is no data to provide.
 * ([Error]) Operation has completed and an issue has occurred and is being communicated back.
 * ([Loading]) Operation is in the process of loading.
 *
 */
public sealed class Result<out R> {

    /**
     * An operation has completed successfully and the data is being provided.
     */
    public data class Success<out T>(val data: T) : Result<T>()

    /**
     * An operation has completed successfully but there is no data to provide.
     */
    public object Empty : Result<Nothing>()

    /**
     * An operation has completed with an error that is being communicated.
     */
    public data class Error(val exception: Exception) : Result<Nothing>()

    /**
     * Operation is currently in the loading state.
     */
    public object Loading : Result<Nothing>()

    /**
     * No else branch is needed because Result is sealed, so adding a subclass stops this when from
     * compiling until it gets its own branch.
     */
    override fun toString(): String {
        return when (this) {
            is Success<*> -> "Success[data=$data]"
            is Error -> "Error[exception=$exception]"
            is Empty -> "Empty"
            is Loading -> "Loading"
        }
    }
}
