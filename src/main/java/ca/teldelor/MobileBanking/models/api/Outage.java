package ca.teldelor.MobileBanking.models.api;

/**
 * A service notice the bank publishes (GET v1/outages): what is affected, how badly, and when.
 */
public class Outage {
    private String id;
    private Type type;
    private String title;
    private String description;
    private String message;
    private String link;
    private String startDate;
    private String endDate;
    /** Lower values are listed first. */
    private int priority;

    public Outage() {
    }

    /** A notice the app makes itself (no type or dates). */
    public Outage(String id, String title, String description, String message, String link, int priority) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.message = message;
        this.link = link;
        this.priority = priority;
    }

    public String getId() {
        return id;
    }

    public Type getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getMessage() {
        return message;
    }

    public String getLink() {
        return link;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public Integer getPriority() {
        return priority;
    }

    public enum Type {
        OUTAGE,
        TECHNICAL_DIFFICULTY,
        TECHNICAL_DIFFICULTY_BLOCKING,
        WARNING,
        INFORMATIVE
    }
}
