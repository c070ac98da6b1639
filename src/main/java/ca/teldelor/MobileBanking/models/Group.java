/*
 * A serializable display model for one list row: a title, an optional subtitle, two detail texts,
 * image and background resource ids, an int row type and an Enum route. A Group is filled either
 * by one of seven positional constructors, each setting a different subset of fields, or by the
 * nested Builder, which writes straight into a single Group and returns it from create(). Fields
 * left unset keep Java defaults: null for strings and route, 0 for ints. Apart from the Builder,
 * only contentDescription can be changed after construction.
 */
package ca.teldelor.MobileBanking.models;

import java.io.Serializable;

public class Group implements Serializable {
    private String title;
    private String subtitle;
    private String contentDescription;

    /**
     * Both ids are 0 when unset, so a reader sees the same value for "no image" as for an id of 0.
     */
    private int imageResourceId;
    private int imageBackgroundId;

    /**
     * An int kind code chosen by the caller; this class stores it without checking it against any
     * set of values.
     */
    private int type;
    /**
     * Typed as the raw Enum, so a constant of any enum can be stored here, and readers must cast
     * it back to the enum they expect.
     */
    private Enum route;

    private String detail;
    private String detail2;

    public Group() { }

    /**
     * Sets title, image, type and route; subtitle, details and background stay at their defaults.
     */
    public Group(String detailName, int accountInfoFaIcon, int accountRowContentType, Enum navState) {
        title = detailName;
        imageResourceId = accountInfoFaIcon;
        type = accountRowContentType;
        route = navState;
    }

    public Group(String headerTitle, String headerSubtitle, int headerDot, int groupItemHeader, Enum navState) {
        title = headerTitle;
        subtitle = headerSubtitle;
        imageResourceId = headerDot;
        type = groupItemHeader;
        route = navState;
    }

    /**
     * No image here, so imageResourceId stays 0.
     */
    public Group(String headerTitle, int groupItemHeader, Enum accountDetails) {
        title = headerTitle;
        type = groupItemHeader;
        route = accountDetails;
    }

    /**
     * Like the five-argument constructor, but without a route, so getRoute() returns null.
     */
    public Group(String headerTitle, String headerSubtitle, int headerIcon, int groupItemHeader) {
        title = headerTitle;
        subtitle = headerSubtitle;
        imageResourceId = headerIcon;
        type = groupItemHeader;
    }

    public Group(String text, int icon, int groupItemFooterLink) {
        title = text;
        imageResourceId = icon;
        type = groupItemFooterLink;
    }

    /**
     * Only title and type are set; every other field keeps its default.
     */
    public Group(String text, int groupItemFooterLink) {
        title = text;
        type = groupItemFooterLink;
    }

    /**
     * No title, so getTitle() returns null for rows built this way.
     */
    public Group(int imageRes, int itemType, Enum accountActivityEnum) {
        imageResourceId = imageRes;
        type = itemType;
        route = accountActivityEnum;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getDetail() {
        return detail;
    }

    public String getDetail2() {
        return detail2;
    }

    public int getImageResourceId() {
        return imageResourceId;
    }

    public int getImageBackgroundId() {
        return imageBackgroundId;
    }

    public int getType() {
        return type;
    }

    public Enum getRoute() {
        return route;
    }

    public String getContentDescription() {
        return contentDescription;
    }

    public void setContentDescription(String contentDescription) {
        this.contentDescription = contentDescription;
    }

    /**
     * Every setter returns this same Builder so calls can be chained.
     */
    public static class Builder {
        /**
         * The only Group this Builder ever touches: create() returns it rather than a copy, so a
         * setter called after create() still changes the returned object, and a second create()
         * returns the same instance.
         */
        private final Group group = new Group();

        public Builder setTitle(String title) {
            group.title = title;
            return this;
        }

        public Builder setSubtitle(String subtitle) {
            group.subtitle = subtitle;
            return this;
        }

        public Builder setDetail(String detail) {
            group.detail = detail;
            return this;
        }

        public Builder setDetail2(String detail2) {
            group.detail2 = detail2;
            return this;
        }

        public Builder setImageResourceId(int imageResourceId) {
            group.imageResourceId = imageResourceId;
            return this;
        }

        public Builder setImageBackgroundId(int imageBackgroundId) {
            group.imageBackgroundId = imageBackgroundId;
            return this;
        }

        public Builder setType(int type) {
            group.type = type;
            return this;
        }

        public Builder setRoute(Enum route) {
            group.route = route;
            return this;
        }

        public Builder setContentDescription(String contentDescription) {
            group.contentDescription = contentDescription;
            return this;
        }

        public Group create() {
            return group;
        }
    }
}
