/*
 * Keeps a single device registration (device id plus push token) in the local database and serves
 * it to the network layer as register-device requests. The companion builds one shared instance
 * from a Context. Reads use the cached registration or else the stored row, and a missing row is
 * created and inserted on the spot. Status and capability updates write to the stored row and then
 * reload it, which also refreshes the cache.
 */
package app.ui

import android.content.Context
import com.salesforce.android.smi.core.internal.data.domain.DeviceRegistrationStatus
import com.salesforce.android.smi.core.internal.data.local.CoreDatabase
import com.salesforce.android.smi.network.internal.api.rest.NotificationTokenDomainDao
import com.salesforce.android.smi.network.internal.dto.request.RegisterDeviceRequest
import com.salesforce.android.smi.network.internal.dto.request.RegisterDeviceRequest.RegisterPushNotificationsRequest

class NotificationTokenRepository private constructor(
    context: Context,
    private val database: CoreDatabase = CoreDatabase.getInstance(context.applicationContext),
    private val deviceIdentity: DeviceIdentity = DeviceIdentity.getInstance(context)
) : NotificationTokenDomainDao {

    companion object : SingletonHolder2<NotificationTokenRepository, Context>({
        NotificationTokenRepository(
            it,
            CoreDatabase.getInstance(it.applicationContext),
            DeviceIdentity.getInstance(it)
        )
    })

    private var registration: DeviceRegistration? = null

    /**
     * With persist true the row is always inserted; otherwise ensureSaved writes it only when the
     * stored token or keyId differ.
     */
    suspend fun createRegistration(token: String = "", persist: Boolean = false): DeviceRegistration = DeviceRegistration(deviceIdentity.deviceId, token).also {
        when {
            persist -> saveRegistration(it)
            persist.not() -> ensureSaved(it)
        }
    }

    /**
     * The result is the request's deviceToken for push requests and an empty string for any other
     * request type, so it is never null.
     */
    override suspend fun save(request: RegisterDeviceRequest): String? = request.toDeviceRegistration().also {
        ensureSaved(it)
    }.let { (request as? RegisterPushNotificationsRequest)?.deviceToken.orEmpty() }

    override suspend fun read(deviceGuid: String?): RegisterDeviceRequest? = findRegistration()?.toRegisterDeviceRequest()

    override suspend fun readUnregistered(): RegisterDeviceRequest? = findRegistration(DeviceRegistrationStatus.Unregistered)?.toRegisterDeviceRequest()

    /**
     * The DAO result is discarded; reloading the row afterwards makes the returned request and the
     * cache reflect the new status.
     */
    override suspend fun updateStatusUnregistered(): RegisterDeviceRequest? = deviceDao().updateStatus(DeviceRegistrationStatus.Unregistered).run {
        loadRegistration().toRegisterDeviceRequest()
    }

    override suspend fun updateStatusRegistered(): RegisterDeviceRequest? = deviceDao().updateStatus(DeviceRegistrationStatus.Registered).run {
        loadRegistration().toRegisterDeviceRequest()
    }

    override suspend fun updateCapabilityVersion(): RegisterDeviceRequest? = deviceDao().updateCapabilityVersion(BuildVersionInfo.getCapabilitiesVersion()).run {
        loadRegistration().toRegisterDeviceRequest()
    }

    private fun deviceDao() = database.initializeViewTreeOwners()

    private suspend fun ensureSaved(registration: DeviceRegistration): String {
        loadRegistration().let {
            // For example, a stored row with the same token and keyId is left as is and no insert
            // happens.
            if (it.token == registration.token && it.keyId == registration.keyId) return registration.token
        }
        return saveRegistration(registration)
    }

    /**
     * A row id of -1 is treated as failure and throws; only a successful insert replaces the
     * cache.
     */
    private suspend fun saveRegistration(registration: DeviceRegistration): String = deviceDao()
        .insert(registration)
        .takeIf { it != -1L }
        ?.run { this@NotificationTokenRepository.let {
            it.registration = registration
            registration.token
        } } ?: throw Exception("Unknown error occurred saving FCM token")

    // With a status given, a registration on the current capabilities version is only returned when it has that status
    private suspend fun findRegistration(status: DeviceRegistrationStatus? = null) = (registration ?: loadRegistration()).let {
        when{
            // For example, asking for Unregistered when the row is Registered on an older
            // capabilities version still returns the row.
            status != null -> if (it.capabilitiesVersion == BuildVersionInfo.getCapabilitiesVersion() && it.status != status) null else it
            else -> it
        }
    }

    /**
     * createRegistration(persist = true) inserts directly, so this fallback does not call back
     * into loadRegistration.
     */
    private suspend fun loadRegistration() = (deviceDao().findRegistration() ?: createRegistration(persist = true)).also {
        registration = it
    }
}
