package app.ui;

import com.google.android.gms.tasks.Task;

/** A base interface that allows outstanding callbacks on a {@link Task} to be canceled. */
interface TaskCallback<TResult> {

  /**
   * Called once the task completes, whatever its outcome.
   */
  void dispatch(Task task);

  /**
   * StopCallbackFragment2 invokes this when the activity stops.
   */
  void cancel();
}
