/*
 * Converts an API Outage into a NotificationModel. A null title or message becomes an empty
 * string, the link passes through unchanged, and a missing type is treated as INFORMATIVE. OUTAGE,
 * TECHNICAL_DIFFICULTY and TECHNICAL_DIFFICULTY_BLOCKING all map to an Outage notification,
 * WARNING maps to Warning and INFORMATIVE maps to Info. Any other type constant throws
 * NoWhenBranchMatchedException.
 */
package app.ui;

import ca.teldelor.MobileBanking.models.api.Outage;
import ca.teldelor.principal.notification.NotificationModel;
import ca.teldelor.principal.notification.NotificationType;

import kotlin.NoWhenBranchMatchedException;

public final class OutageNotificationMapper {
  public static final NotificationModel map(final Outage outage) {
    return mapOutage(outage);
  }

  private static final NotificationModel mapOutage(final Outage outage) {
    String title = outage.getTitle();
    if (title == null) {
      title = "";
    }

    String body = outage.getMessage();
    if (body == null) {
      body = "";
    }

    String link = outage.getLink();

    final Outage.Type safeType = outage.getType();
    final Outage.Type type = safeType == null ? Outage.Type.INFORMATIVE : safeType;
    final NotificationType notificationType = mapType(type);
    // The last four fields get fixed values, the same for every outage.
    return new NotificationModel(title, notificationType, body, link, "", -1, "", "");
  }

  private static final NotificationType mapType(final Outage.Type type) {
    switch (type) {
      case OUTAGE:
      case TECHNICAL_DIFFICULTY:
      case TECHNICAL_DIFFICULTY_BLOCKING:
        return new NotificationType.Outage();
      case WARNING:
        return new NotificationType.Warning();
      case INFORMATIVE:
        return new NotificationType.Info();
      default:
        throw new NoWhenBranchMatchedException();
    }
  }
}
