/*
 * Lists each NotificationType's display text in declaration order, so a list position matches that
 * constant's ordinal.
 */
package app.ui;

import android.content.Context;

import ca.teldelor.MobileBanking.models.NotificationType;

public class NotificationTypeAdapter extends StringSelectAdapter {

  public NotificationTypeAdapter(Context context) {
    super(context);

    NotificationType[] types = NotificationType.values();
    for (NotificationType type : types) {
      add(type.getDisplayText(context));
    }    
  }
}
