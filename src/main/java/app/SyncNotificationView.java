package app;

/** A consent-sync notice ready to be shown (SyncNotificationManager shows it once built). */
public interface SyncNotificationView {
    void show();
}
