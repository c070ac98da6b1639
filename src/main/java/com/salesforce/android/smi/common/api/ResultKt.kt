@file:JvmName("ResultKt")

package com.salesforce.android.smi.common.api

import androidx.lifecycle.MutableLiveData

/**
 * If this [Result] is an instance of [Result.Success], return the data, otherwise return the
 * [fallback] object.
 */
public fun <T> Result<T>.successOr(fallback: T): T {
    // A Success holding null also returns fallback, because ?: cannot tell a null payload apart
    // from a non-Success result.
    return (this as? Result.Success<T>)?.data ?: fallback
}

/**
 * If this [Result] is an instance of [Result.Success], return the data, otherwise return null.
 */
public val <T> Result<T>.data: T?
    get() = (this as? Result.Success)?.data

/**
 * If this [Result] is an instance of [Result.Success], update the given [liveData] with the
 * data value.
 */
public fun <T> Result<T>.updateOnSuccess(liveData: MutableLiveData<T>) {
    // Empty, Error and Loading leave liveData untouched, so it keeps its last successful value.
    if (this is Result.Success) {
        liveData.postValue(this.data)
    }
}
