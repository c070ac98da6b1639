package app.ui;

/**
 * Two hooks, one for start and one for stop.
 */
public interface LifecycleCallbacks {
  void onStart();
  void onStop();
}
