/*
 * Maps a stored DeviceRegistration to a network RegisterDeviceRequest and back, choosing the
 * request kind by whether a device token is present. A non-empty token yields a push notification
 * request carrying that token, and an empty one yields a capabilities-only request. Both kinds use
 * the same push service provider constant.
 */
package app.ui;

import com.salesforce.android.smi.core.internal.data.domain.DeviceRegistrationStatus;
import com.salesforce.android.smi.network.internal.dto.request.RegisterDeviceRequest;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

/**
 * Conversions between [DeviceRegistration] and the [RegisterDeviceRequest] of the network layer.
 */
public final class DeviceRegistrationMappingKt {
    public static final RegisterDeviceRequest toRegisterDeviceRequest(DeviceRegistration deviceRegistration) {
        RegisterDeviceRequest registerDeviceRequest;
        Intrinsics.checkNotNullParameter(deviceRegistration, "");
        // Only the token's length decides the branch, so a token made of whitespace still counts
        // as present.
        boolean hasDeviceToken = deviceRegistration.getDeviceToken().length() > 0;
        if (hasDeviceToken) {
            registerDeviceRequest = new RegisterDeviceRequest.RegisterPushNotificationsRequest(deviceRegistration.getDeviceToken(), RegisterDeviceRequest.PUSH_SERVICE_PROVIDER);
        } else {
            if (hasDeviceToken) throw new NoWhenBranchMatchedException();
            registerDeviceRequest = new RegisterDeviceRequest.RegisterCapabilitiesRequest(RegisterDeviceRequest.PUSH_SERVICE_PROVIDER);
        }
        return registerDeviceRequest;
    }

    public static final DeviceRegistration toDeviceRegistration(RegisterDeviceRequest registerDeviceRequest) {
        Intrinsics.checkNotNullParameter(registerDeviceRequest, "");
        // Going back, only the token is carried over. The first argument is empty, the third is
        // null, the status is Registered, the version comes from BuildVersionInfo and the last
        // argument is 1. A capabilities request maps to an empty token.
        DeviceRegistration deviceRegistration = registerDeviceRequest instanceof RegisterDeviceRequest.RegisterPushNotificationsRequest ? new DeviceRegistration("", ((RegisterDeviceRequest.RegisterPushNotificationsRequest)registerDeviceRequest).getDeviceToken(), null, DeviceRegistrationStatus.Registered, BuildVersionInfo.INSTANCE.getCapabilitiesVersion(), 1L) : (registerDeviceRequest instanceof RegisterDeviceRequest.RegisterCapabilitiesRequest ? new DeviceRegistration("", "", null, DeviceRegistrationStatus.Registered, BuildVersionInfo.INSTANCE.getCapabilitiesVersion(), 1L) : null);
        // Any other request subtype leaves the result null and ends in
        // NoWhenBranchMatchedException.
        if (deviceRegistration == null) throw new NoWhenBranchMatchedException();
        return deviceRegistration;
    }
}
