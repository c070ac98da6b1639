package app.ui;

public interface ToggleCallback {
    void onToggle(Boolean bool);

    void onToggleAt(Boolean bool, Integer num);
}
