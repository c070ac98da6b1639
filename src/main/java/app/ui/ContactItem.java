package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One entry of the contact-us list (ContactUsScreen): a section header when it has no click action,
 * otherwise a row with its subtitle and icon that runs the action when tapped.
 */
public final class ContactItem {
    private final String title;
    private final String subtitle;
    private final Integer icon;
    private final Function0<Unit> onClick;

    public ContactItem(String title, String subtitle, Integer icon, Function0<Unit> onClick) {
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.onClick = onClick;
    }

    public final String getTitle() {
        return title;
    }

    public final String getSubtitle() {
        return subtitle;
    }

    public final Integer getIcon() {
        return icon;
    }

    public final Function0<Unit> getOnClick() {
        return onClick;
    }
}
