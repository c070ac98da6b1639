package app.ui;

/**
 * The two buttons of a dialog: the positive one and the one that cancels.
 */
public interface LifecycleCallbacks {
  void onPositive();
  void onNegative();
}
