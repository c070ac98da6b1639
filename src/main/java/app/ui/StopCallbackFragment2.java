/*
 * Keeps one fragment per activity host under a fixed tag. That fragment holds weak references to
 * task callbacks and cancels all of them when the activity stops.
 */
package app.ui;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * A lifecycle callback which calls {@link TaskCallback#cancel()} on its registered callbacks when stopped.
 */
final class StopCallbackFragment2 extends LifecycleFragment {

  /**
   * Holds WeakReference wrappers, so this list does not keep callbacks alive; callbacks already
   * collected are skipped in onStop.
   */
  private final List callbacks = new ArrayList<>();

  private StopCallbackFragment2(LifecycleFragmentHost host) {
    super(host);
    // Registering under the tag lets getInstance find this same instance on later calls.
    lifecycleFragmentHost.addFragment("TaskOnStopCallback", this);
  }

  public static StopCallbackFragment2 getInstance(Activity activity) {
    LifecycleFragmentHost host = getFragment(activity);
    // Locking the host makes the lookup and the creation one step, so concurrent callers for one
    // host get a single fragment.
    synchronized (host) {
      StopCallbackFragment2 callbackFragment =
              host.getFragment("TaskOnStopCallback", StopCallbackFragment2.class);
      if (callbackFragment == null) {
        callbackFragment = new StopCallbackFragment2(host);
      }
      return callbackFragment;
    }
  }

  @Override
  public final void onStop() {
    synchronized (this.callbacks) {
      for (WeakReference weakRef :
              (List<WeakReference>) this.callbacks
      ) {
        TaskCallback callback = (TaskCallback) weakRef.get();
        if (callback != null) {
          callback.cancel();
        }
      }
      // Cleared after a stop, so each registered callback is canceled at most once; callbacks
      // added later wait for the next stop.
      this.callbacks.clear();
    }
  }

  public final void addCallback(TaskCallback taskCallback) {
    synchronized (this.callbacks) {
      this.callbacks.add(new WeakReference(taskCallback));
    }
  }

}
