package util;

/** What a consent-sync notice shows: its title and description. */
public final class SyncNotifData {
    public final String title;
    public final String description;

    public SyncNotifData(String title, String description) {
        this.title = title;
        this.description = description;
    }
}
