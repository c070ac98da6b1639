package app.ui;

import androidx.lifecycle.Observer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * An [Observer] for [Event]s, simplifying the pattern of checking if the [Event]'s content has
 * already been handled.
 *
 * The action is *only* called if the [Event]'s contents has not been handled.
 */
public class EventObserver2<T> implements Observer {
  private final Function1<T, Unit> action;

  @SuppressWarnings("unchecked")
  public EventObserver2(final Function1<? super T, Unit> action) {
    this.action = (Function1<T, Unit>) action;
  }

  @Override
  public void onChanged(final Object o) {
    // The cast is unchecked, so a value that is not an Event throws ClassCastException.
    handleEvent((Event) o);
  }

  public void handleEvent(final Event<? extends T> event) {
    final T contentIfNotHandled = event.getContentIfNotHandled();
    // An Event wrapping null never reaches the action, just like one already handled.
    if (contentIfNotHandled != null) {
      action.invoke(contentIfNotHandled);
    }
  }
}
