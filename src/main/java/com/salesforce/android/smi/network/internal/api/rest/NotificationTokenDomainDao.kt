/*
 * Declares storage for device push registration requests keyed by String, plus status changes that
 * take no id.
 */
package com.salesforce.android.smi.network.internal.api.rest

import com.salesforce.android.smi.network.internal.api.PersistenceProvider
import com.salesforce.android.smi.network.internal.dto.request.RegisterDeviceRequest

internal interface NotificationTokenDomainDao : PersistenceProvider<String, RegisterDeviceRequest> {
    override suspend fun save(result: RegisterDeviceRequest): String
    /**
     * Unlike the other DAOs' reads, this read is declared non-null.
     */
    override suspend fun read(id: String): RegisterDeviceRequest
    /**
     * These updates take no id, and each returns a nullable request.
     */
    suspend fun updateStatusRegistered(): RegisterDeviceRequest?
    suspend fun updateStatusUnregistered(): RegisterDeviceRequest?
    suspend fun readUnregistered(): RegisterDeviceRequest
    suspend fun updateCapabilityVersion(): RegisterDeviceRequest?
}
