package app.ui;

import com.salesforce.android.smi.core.internal.data.domain.DeviceRegistrationStatus;
import kotlin.coroutines.Continuation;

/**
 * The DAO of the device's notification-token row (DeviceRegistration); NotificationTokenDao
 * supplies the SQL.
 */
public abstract class DeviceDaoBase extends EntityDao<DeviceRegistration> {
  public abstract Object updateStatus(DeviceRegistrationStatus status,
      Continuation<? super Integer> continuation);

  public abstract Object updateCapabilitiesVersion(String capabilitiesVersion,
      Continuation<? super Integer> continuation);

  public abstract Object getNotificationToken(Continuation<? super DeviceRegistration> continuation);
}
