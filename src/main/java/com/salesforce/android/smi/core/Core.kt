package com.salesforce.android.smi.core

import android.content.Context
import com.salesforce.android.smi.common.api.Result
import java.util.UUID
import java.util.logging.Level

/**
 * These members are also reachable directly on CoreClient, whose companion delegates every one of
 * them to InternalCoreClient.
 */
interface Core {
    fun setLogLevel(level: Level, logCategory: LogCategory = LogCategory.SMI)

    /**
     * Register the device token for the [Context] and register the developer name.
     *
     * @param context Instance of the [Context].
     * @param token The device token to register with the SMI SDK.
     * @param developerName const string to identify the developer name.
     *
     * @return [Result.Success] to indicate the given device token was valid and has been submitted.
     * [Result.Error] to indicate an error with the provided device's token.
     */
    @Deprecated(
        message = "developerName is no longer needed for registering notifications.",
        replaceWith = ReplaceWith(imports = [
            "com.salesforce.android.smi.core.internal.InternalCoreClient.Companion.provideDeviceToken"
        ], expression = "provideDeviceToken(context, token)")
    )
    /**
     * A call with only context and token resolves to the two-argument overload, not this one,
     * because Kotlin prefers the candidate that needs no default arguments.
     */
    suspend fun provideDeviceToken(
        context: Context,
        token: String,
        developerName: String = DEFAULT,
    ): Result<String>

    /**
     * Register the device token for the [Context].
     *
     * @param context Instance of the [Context].
     * @param token The device token to register with the SMI SDK.
     *
     * @return [Result.Success] to indicate the given device token was valid and has been submitted.
     * [Result.Error] to indicate an error with the provided device's token.
     */
    suspend fun provideDeviceToken(
        context: Context,
        token: String,
    ): Result<String>

    suspend fun destroyStorage(context: Context): Result<Boolean>

    /**
     * Unlike its neighbours this returns a plain Int rather than a Result.
     */
    suspend fun delete(context: Context, conversationId: UUID): Int

    suspend fun clearStorage(context: Context): Result<Unit>

    companion object {
        // Private to the companion, yet usable as the default for developerName, because
        // default-value expressions are resolved inside this interface's scope.
        private const val DEFAULT = "Default"
    }
}
