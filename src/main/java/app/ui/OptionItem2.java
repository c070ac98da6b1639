/*
 * A selectable option with a title, icon, tint and position; the subtitle resource defaults to
 * null.
 */
package app.ui;

public interface OptionItem2 {

    String getTitle();

    default Integer getSubtitleRes() { return null; }

    int getIconRes();

    Integer getIconTintRes();

    int getPosition();

}
