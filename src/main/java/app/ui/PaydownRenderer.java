/*
 * Stores the eleven arguments for a PaydownScreen.render call and exposes them as a two-argument
 * function. When invoked, it adds the composer and the changed flags and forwards everything to
 * render.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import java.time.ZonedDateTime;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PaydownRenderer implements Function2 {
  public final Function0 onAction1;

  public final ObservableListHolder secondaryListHolder;

  public final ZonedDateTime date;

  public final Function0 onAction2;

  public final ObservableListHolder listHolder;

  public final FetchState fetchState;

  public final Function0 onAction3;

  public final FetchState secondaryFetchState;

  public final TextValidatedField field;

  public final Function0 onAction4;

  public final int count;

  /**
   * The constructor parameters are in a different order from the field declarations; render
   * receives the values in constructor order.
   */
  public PaydownRenderer(FetchState fetchState, ObservableListHolder listHolder,
      ObservableListHolder secondaryListHolder, TextValidatedField field, ZonedDateTime date,
      FetchState secondaryFetchState, Function0 onAction1, Function0 onAction2, Function0 onAction3,
      Function0 onAction4, int count) {
    this.fetchState = fetchState;
    this.listHolder = listHolder;
    this.secondaryListHolder = secondaryListHolder;
    this.field = field;
    this.date = date;
    this.secondaryFetchState = secondaryFetchState;
    this.onAction1 = onAction1;
    this.onAction2 = onAction2;
    this.onAction3 = onAction3;
    this.onAction4 = onAction4;
    this.count = count;
  }

  @Override
  public final Object invoke(Object v1, Object v2) {
    // v2 is cast to Integer, not Number, so any other boxed type throws ClassCastException.
    // Whatever render returns is passed back unchanged.
    return PaydownScreen.render(fetchState, listHolder, secondaryListHolder, field, date, secondaryFetchState, onAction1, onAction2, onAction3, onAction4, count, (Composer) v1, ((Integer) v2).intValue());
  }
}
